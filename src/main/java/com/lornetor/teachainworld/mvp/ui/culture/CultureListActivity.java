/*
 * Shows a list screen whose header and data both come from the "title" intent extra. initView sets
 * the header, and initEventLoadData asks CultureListPresenter to load the list for that same
 * title. The presenter reaches the bound RecyclerView through recyclerView() from the view
 * contract rather than receiving it as an argument. The back icon finishes the screen and the
 * message icon opens MyMessageActivity.
 */
package com.lornetor.teachainworld.mvp.ui.culture;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.CultureListContract;
import com.lornetor.teachainworld.mvp.presenter.CultureListPresenter;
import com.lornetor.teachainworld.mvp.ui.me.MyMessageActivity;

public class CultureListActivity extends BaseActivity<CultureListPresenter> implements CultureListContract.IView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * @return 返回Presenter
     */
    @Override
    protected CultureListPresenter buildPresenter() {
        return new CultureListPresenter();
    }

    /**
     * @return 返回布局文件
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_culture_list;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    /**
     * 初始化界面
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(getIntent().getStringExtra("title"));
    }

    /**
     * 事件处理和加载网络数据
     */
    @Override
    protected void initEventLoadData() {
        // The title extra also serves as the key telling the presenter which list to load, so
        // changing the header text passed in also changes the data requested.
        mPresenter.getCultureListData(getIntent().getStringExtra("title"));
    }

    /**
     * One ButterKnife handler covers both icons and chooses the action by view id.
     */
    @OnClick({R.id.img_btn_back,R.id.img_message})
    void allOnClick(View view){
        switch (view.getId()){
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.img_message:
                Intent intent = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Implements the view contract so the presenter can get to the ButterKnife-bound list without
     * holding a reference to the activity's field.
     */
    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }
}
