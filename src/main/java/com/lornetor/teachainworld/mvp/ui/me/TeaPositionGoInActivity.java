/*
 * Form screen that binds six views and routes three clicks, leaving all data work to
 * TeaPositionGoInPresenter, which reaches the views through the IView accessors. On load it calls
 * NummberMonitor and then getTeaType on the presenter. The submit button calls commitTeaPosition,
 * and the tea-type label calls showTeaTypePopu.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.TeaPositionGoInContract;
import com.lornetor.teachainworld.mvp.presenter.TeaPositionGoInPresenter;

/**
 * 茶位入驻
 */
public class TeaPositionGoInActivity extends BaseActivity<TeaPositionGoInPresenter> implements TeaPositionGoInContract.IView {
    /**
     * These fields are filled by TeaPositionGoInActivity_ViewBinding and are null again after its
     * unbind.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_tea_brand)
    TextView tvTeaBrand;
    @BindView(R.id.tv_select_tea_type)
    TextView tvSelectTeaType;
    @BindView(R.id.edt_suggest)
    EditText edtSuggest;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @Override
    protected TeaPositionGoInPresenter buildPresenter() {
        return new TeaPositionGoInPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tea_position_goin;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        // Both presenter calls run each time initEventLoadData is called, always in this order.
        mPresenter.NummberMonitor();
        mPresenter.getTeaType();
    }


    /**
     * Back finishes the activity. Submit and the tea-type label hand straight off to the
     * presenter, with no checks on the form in this class.
     */
    @OnClick({R.id.img_btn_back,R.id.tv_submit,R.id.tv_select_tea_type})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.tv_submit:
                mPresenter.commitTeaPosition();
                break;
            case R.id.tv_select_tea_type:
                mPresenter.showTeaTypePopu();
                break;
        }
    }

    /**
     * These accessors implement TeaPositionGoInContract.IView. Each returns null once the binding
     * has been unbound.
     */
    @Override
    public TextView tvName() {
        return tvName;
    }

    @Override
    public TextView tvPhone() {
        return tvPhone;
    }

    @Override
    public TextView tvTeaBrand() {
        return tvTeaBrand;
    }

    @Override
    public TextView tvSelectTeaType() {
        return tvSelectTeaType;
    }

    @Override
    public EditText edtSuggest() {
        return edtSuggest;
    }

    @Override
    public TextView tvNumber() {
        return tvNumber;
    }

}
