/*
 * Shows a titled content list whose title comes from the "title" intent extra. When the title
 * matches the tea-culture heading, a message block with an introduction and its own footer is
 * shown, and any other title hides that block and uses a different footer. Loading the list is
 * left to TeaCulturePresenter, which gets the RecyclerView and the same title in
 * initEventLoadData. The back icon closes the screen and the message icon opens MyMessageActivity.
 */
package com.lornetor.teachainworld.mvp.ui.culture;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.TeaCultureContract;
import com.lornetor.teachainworld.mvp.presenter.TeaCulturePresenter;
import com.lornetor.teachainworld.mvp.ui.me.MyMessageActivity;

public class CultureActivity extends BaseActivity<TeaCulturePresenter> implements TeaCultureContract.IView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_bottom_message)
    TextView tvBottomMessage;



    /**
     * Stored so that initEventLoadData can pass the same title to the presenter that initView
     * displayed.
     */
    private String title;

    /**
     * @return 返回Presenter
     */
    @Override
    protected TeaCulturePresenter buildPresenter() {
        return new TeaCulturePresenter();
    }

    /**
     * @return 返回布局文件
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_culture;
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

        title = getIntent().getStringExtra("title");

        tvTitle.setText(title);

        // Exact string match chooses the layout, so any other title, including one with a small
        // difference, takes the branch that hides the message block.
        if (title.equals("茶文化")) {
            llMessage.setVisibility(View.VISIBLE);
            tvMessage.setText("我们致力于打造一款能够宣扬传统文化的“区块链+茶文化”平台，让更多人在了解茶文化的同时还能够体会到文化精神所带来的乐趣。");
            tvBottomMessage.setText("茶链世界-茶文化传播者");
        } else {
            llMessage.setVisibility(View.GONE);
            tvBottomMessage.setText("茶链世界-看美好风景，品人生茶味");
        }
    }


    /**
     * 事件处理和加载网络数据
     */
    @Override
    protected void initEventLoadData() {
        // The presenter gets the RecyclerView directly along with the title, which it uses to
        // decide which content to load.
        mPresenter.setData(recyclerView, title);
    }

    /**
     * ButterKnife sends clicks on both icons to this one handler, which branches on the view id.
     */
    @OnClick({R.id.img_btn_back, R.id.img_message})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.img_message:
                Intent intent = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(intent);
                break;
        }
    }
}
