/*
 * Tea-market trading screen. It requests its list data through the presenter when loading starts
 * and exposes its RecyclerView through the contract. The back button finishes the activity, and
 * the rules button asks the presenter for the agreement.
 */
package com.lornetor.teachainworld.mvp.ui.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.TeaSeatDealContract;
import com.lornetor.teachainworld.mvp.presenter.TeaSeatDealPresenter;

/**
 * 茶市交易
 */
public class TeaSeatDealActivity extends BaseActivity<TeaSeatDealPresenter> implements TeaSeatDealContract.IView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_tea_seat_del;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {

        // Starts the load; the presenter can reach the list only through the recyclerView
        // accessor.
        mPresenter.getTeaSeatData();
    }

    @Override
    protected TeaSeatDealPresenter buildPresenter() {
        return new TeaSeatDealPresenter();
    }


    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }

    /**
     * Both ids route here, and the switch on view id picks the action.
     */
    @OnClick({R.id.img_btn_back, R.id.tv_rules})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:

                finish();
                break;
            case R.id.tv_rules:

                mPresenter.findAgreement();
                break;
        }
    }

}
