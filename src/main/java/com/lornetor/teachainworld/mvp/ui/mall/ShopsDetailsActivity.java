/*
 * Shows a shop's details page. The avatar, name, scope text and list are bound from
 * activity_shop_details and exposed to ShopsDetailsPresenter through the contract accessors. At
 * initEventLoadData the presenter is asked for the shop details, and it reaches the views only
 * through those accessors.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.ShopsDetailsContract;
import com.lornetor.teachainworld.mvp.presenter.ShopsDetailsPresenter;

public class ShopsDetailsActivity extends BaseActivity<ShopsDetailsPresenter> implements ShopsDetailsContract.IView {
    @BindView(R.id.img_shop_avatar)
    ImageView imgShopAvatar;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_scope)
    TextView tvShopScope;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected ShopsDetailsPresenter buildPresenter() {
        return new ShopsDetailsPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {

        mPresenter.getShopDetails();
    }
    /**
     * Only the back button is routed here, and finishing returns to whichever screen opened this
     * one.
     */
    @OnClick(R.id.img_btn_back)
    void allOnClick(View view){
        switch (view.getId()){
            case R.id.img_btn_back:
                finish();
                break;
        }
    }

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }

    @Override
    public ImageView imgShopAvatar() {
        return imgShopAvatar;
    }

    @Override
    public TextView tvShopName() {
        return tvShopName;
    }

    @Override
    public TextView tvShopScope() {
        return tvShopScope;
    }
}
