/*
 * Holds an application form: enterprise name, registration id, legal person, phone, address and a
 * business-licence image. initView shows bg_applyforin_one in bgState, and the presenter reads the
 * fields and the licence image through the contract accessors. Tapping the licence image calls
 * saveBusinessLicense, and tapping next calls getOneMessage. Results of activities started from
 * this screen are forwarded to the presenter.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.ApplyForInContract;
import com.lornetor.teachainworld.mvp.presenter.ApplyForInPresenter;

/**
 * 个人中心--申请进驻页面
 */
public class ApplyForInActivity extends BaseActivity<ApplyForInPresenter> implements ApplyForInContract.IView {
    @BindView(R.id.img_business_license)
    ImageView imgBusinessLicense;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.ev_enterprise_name)
    EditText evEnterpriseName;
    @BindView(R.id.ev_enterprise_registeredid)
    EditText evEnterpriseRegisteredid;
    @BindView(R.id.ev_legal_person)
    EditText evLegalPerson;
    @BindView(R.id.ev_phone)
    EditText evPhone;
    @BindView(R.id.ev_enterprise_address)
    EditText evEnterpriseAddress;
    @BindView(R.id.bg_state)
    ImageView bgState;


    @Override
    protected ApplyForInPresenter buildPresenter() {
        return new ApplyForInPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_applyforin;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Glide loads the drawable into bgState asynchronously and ties the request to this
        // activity's lifecycle.
        Glide.with(this)
                .load(R.mipmap.bg_applyforin_one)
                .into(bgState);
    }

    /**
     * Nothing is fetched on start; the presenter acts only on clicks and activity results.
     */
    @Override
    protected void initEventLoadData() {
    }

    @OnClick({R.id.img_btn_back, R.id.img_business_license, R.id.tv_next_step})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.img_business_license:
                mPresenter.saveBusinessLicense();
                break;
            case R.id.tv_next_step:
                mPresenter.getOneMessage();
                break;

        }
    }

    /**
     * Super runs first, then requestCode, resultCode and data go to the presenter unchanged; every
     * result is forwarded, so the presenter must match requestCode itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public EditText evEnterpriseName() {
        return evEnterpriseName;
    }

    @Override
    public EditText evEnterpriseRegisteredid() {
        return evEnterpriseRegisteredid;
    }

    @Override
    public EditText evLegalPerson() {
        return evLegalPerson;
    }

    @Override
    public EditText evPhone() {
        return evPhone;
    }

    @Override
    public EditText evEnterpriseAddress() {
        return evEnterpriseAddress;
    }

    @Override
    public ImageView imgBusinessLicense() {
        return imgBusinessLicense;
    }
}
