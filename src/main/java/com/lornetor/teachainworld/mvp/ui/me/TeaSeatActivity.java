/*
 * Screen with a back button and one RecyclerView. On load it asks TeaSeatPresenter for
 * findYesterdayPrice and then findteaPlaceList. The presenter reaches the list only through
 * recyclerView().
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.TeaSeatContract;
import com.lornetor.teachainworld.mvp.presenter.TeaSeatPresenter;

/**
 * 茶位
 */
public class TeaSeatActivity extends BaseActivity<TeaSeatPresenter> implements TeaSeatContract.IView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected TeaSeatPresenter buildPresenter() {
        return new TeaSeatPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tea_seat;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        mPresenter.findYesterdayPrice();
        mPresenter.findteaPlaceList();
    }



    /**
     * Only the back id is routed to this handler, so the switch has a single case.
     */
    @OnClick({R.id.img_btn_back})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;

        }
    }

    /**
     * Implements TeaSeatContract.IView and returns null after the view binding has been unbound.
     */
    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }

}
