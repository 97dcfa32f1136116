/*
 * Password-reset screen: the activity holds the input fields and routes clicks, while
 * ForgetPasswordPresenter does the work. The code button calls sendCode and the submit button
 * calls retrievePassword; the presenter reads the username, code and both password fields through
 * the IView getters. It can close the screen through finishView. Back and the login link both just
 * finish, returning to the screen below.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.ForgetPasswordContract;
import com.lornetor.teachainworld.mvp.presenter.ForgetPasswordPresenter;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.IView {
    @BindView(R.id.btn_getcode)
    Button btnGetcode;
    @BindView(R.id.et_register_username)
    EditText etRegisterUsername;
    @BindView(R.id.et_message_code)
    EditText etMessageCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_register_confirm_password)
    EditText etRegisterConfirmPassword;

    @Override
    protected ForgetPasswordPresenter buildPresenter() {
        return new ForgetPasswordPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forgetpassword;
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
     * One handler serves four ids; the switch picks the action by the clicked view's id, and an id
     * not listed does nothing.
     */
    @OnClick({R.id.img_btn_back, R.id.btn_getcode, R.id.tv_btn_register, R.id.tv_login})
    void allOnclick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.btn_getcode:
                // Nothing here checks the inputs first; any validation before sending a code lies
                // with the presenter.
                mPresenter.sendCode();
                break;
            // The view with id tv_btn_register is this screen's submit action and starts the reset
            // through the presenter.
            case R.id.tv_btn_register:
                mPresenter.retrievePassword();
                break;
            // The login link closes this screen just as the back button does.
            case R.id.tv_login:
                finish();
                break;
        }
    }

    @Override
    public Button btnGetcode() {
        return btnGetcode;
    }

    @Override
    public EditText etRegisterUsername() {
        return etRegisterUsername;
    }

    @Override
    public EditText etMessageCode() {
        return etMessageCode;
    }

    @Override
    public EditText etNewPassword() {
        return etNewPassword;
    }

    @Override
    public EditText etRegisterConfirmPassword() {
        return etRegisterConfirmPassword;
    }

    /**
     * Lets the presenter end the screen when its own flow decides to, without a reference to the
     * activity itself.
     */
    @Override
    public void finishView() {
        finish();
    }
}
