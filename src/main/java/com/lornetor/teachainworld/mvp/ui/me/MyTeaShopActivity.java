/*
 * Shows the user's tea shop. Each onResume asks MyTeaShopPresenter for the shop details, and the
 * activity exposes its avatar, name, business-scope, list and empty-state views through accessor
 * methods for the presenter to fill. A click on the shop-details row is handed to the presenter,
 * the order-management row opens OrderManagementActivity, and the back image finishes the
 * activity. initData, initView and initEventLoadData do nothing, so all loading happens on resume.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.MyTeaShopContract;
import com.lornetor.teachainworld.mvp.presenter.MyTeaShopPresenter;

public class MyTeaShopActivity extends BaseActivity<MyTeaShopPresenter> implements MyTeaShopContract.IView {

    @BindView(R.id.ll_shop_details)
    LinearLayout llShopDetails;
    @BindView(R.id.tv_is_gone)
    TextView tvIsGone;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_businessScope)
    TextView tvBusinessScope;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    @Override
    protected MyTeaShopPresenter buildPresenter() {
        return new MyTeaShopPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_teashop;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {

    }

    @OnClick({R.id.img_btn_back, R.id.rl_shop_details, R.id.ll_order_management})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.rl_shop_details:
                // Unlike the order-management case, this activity builds no intent here; the
                // presenter decides what happens next.
                mPresenter.intentTeaShopDetails();
                break;
            case R.id.ll_order_management://订单管理
                Intent intent = new Intent(this, OrderManagementActivity.class);
                // Started with no extras, so the order screen receives nothing from this one.
                startActivity(intent);
                break;
        }
    }

    /**
     * These accessors implement the contract's view interface. They return the bound fields, which
     * stay null until binding has run and again after unbind.
     */
    @Override
    public LinearLayout llShopDetails() {
        return llShopDetails;
    }

    @Override
    public TextView tvIsGone() {
        return tvIsGone;
    }

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }

    @Override
    public ImageView imgAvatar() {
        return imgAvatar;
    }

    @Override
    public TextView tvShopName() {
        return tvShopName;
    }

    @Override
    public TextView tvBusinessScope() {
        return tvBusinessScope;
    }

    @Override
    public RelativeLayout rlNoData() {
        return rlNoData;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the shop details refresh after the user
        // returns from the details or order screens.
        mPresenter.findShopDetail();//查询我的茶店详情
    }
}
