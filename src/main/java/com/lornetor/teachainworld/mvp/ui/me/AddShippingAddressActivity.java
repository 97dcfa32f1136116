/*
 * Serves both adding a new shipping address and editing one passed in by the caller. initView
 * decides the mode: if the intent carries a parcel under "shoppingAddressDetail", it keeps the
 * parcel and shows the delete button; otherwise it hides the button. initEventLoadData then asks
 * the presenter for the region data and hands it the form views together with the kept address,
 * which is null in add mode. Clicks on back, the region row, the default switch, commit and delete
 * go to the presenter, and the presenter can close the screen through fis().
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.AddShoppingAddressContract;
import com.lornetor.teachainworld.mvp.presenter.AddShoppingAddressPresenter;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * 新增和编辑收货地址
 */
public class AddShippingAddressActivity extends BaseActivity<AddShoppingAddressPresenter> implements AddShoppingAddressContract.IView {
    @BindView(R.id.tv_region)
    TextView tvRegion;//地区
    @BindView(R.id.swith_button)
    SwitchButton switchButton;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_detailed_address)
    TextView tvDetailedAddress;
    @BindView(R.id.tv_del_address)
    TextView tvDelAddress;

    /**
     * Address being edited; null in add mode and assigned only in initView.
     */
    private ShippingAddressBean shippingAddressBean;


    @Override
    protected AddShoppingAddressPresenter buildPresenter() {
        return new AddShoppingAddressPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_shipping_address;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getExtras() is used without a null check, so the activity must be started with some
        // extras even when adding; a bundle without this key means add mode.
        if (getIntent().getExtras().getParcelable("shoppingAddressDetail") != null) {
            shippingAddressBean = getIntent().getExtras().getParcelable("shoppingAddressDetail");
            tvDelAddress.setVisibility(View.VISIBLE);
        } else {
            tvDelAddress.setVisibility(View.GONE);
        }

    }


    @Override
    protected void initEventLoadData() {
        mPresenter.getArea();//获取地区
        // Passes the address kept by initView, so that method must have run before this one for
        // edit mode to reach the presenter.
        mPresenter.setShippingAddress(tvName, tvPhone, tvRegion, tvDetailedAddress, switchButton, shippingAddressBean);
    }

    @OnClick({R.id.img_btn_back, R.id.ll_region_selection, R.id.swith_button, R.id.tv_commit,R.id.tv_del_address})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.ll_region_selection:
                mPresenter.showPicker(tvRegion);
                break;
            case R.id.swith_button:
                mPresenter.setDefaultAddress(switchButton);
                break;
            case R.id.tv_commit:
                mPresenter.commitAddress(tvName, tvPhone, tvDetailedAddress);
                break;
            case R.id.tv_del_address:
                mPresenter.showDelAddressPopu();
                break;
            default:
                break;
        }
    }

    @Override
    public TextView tvDelAddress() {
        return tvDelAddress;
    }

    /**
     * Lets the presenter finish this activity through the view contract.
     */
    @Override
    public void fis() {
        finish();
    }
}
