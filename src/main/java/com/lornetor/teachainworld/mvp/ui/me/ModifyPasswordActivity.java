/*
 * Screen for changing the login password: three bound input fields and a save button. The activity
 * never reads or checks the fields itself. It hands them, and finishView, to the presenter through
 * the contract interface, and save calls the presenter's modifyPassword.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.ModifyPasswordContract;
import com.lornetor.teachainworld.mvp.presenter.ModifyPasswordPresenter;

/**
 * 修改登录密码
 */
public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements ModifyPasswordContract.IView {

    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;

    @Override
    protected ModifyPasswordPresenter buildPresenter() {
        return new ModifyPasswordPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_password;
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

    /**
     * 按钮的点击事件
     */
    @OnClick( { R.id.img_btn_back,R.id.tv_btn_save})
    void allOnClick(View view) {
        switch (view.getId()){
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.tv_btn_save:
                // Save only delegates, and no field is read here, so any validation of the three
                // inputs has to live in the presenter.
                mPresenter.modifyPassword();
                break;
            default:
                break;
        }
    }

    @Override
    public EditText etOldPassword() {
        return etOldPassword;
    }

    @Override
    public EditText etNewPassword() {
        return etNewPassword;
    }

    @Override
    public EditText etConfirmPassword() {
        return etConfirmPassword;
    }

    /**
     * Lets the presenter close this screen through the contract interface without holding the
     * activity type.
     */
    @Override
    public void finishView() {
        finish();
    }
}
