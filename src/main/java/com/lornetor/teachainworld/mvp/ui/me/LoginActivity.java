/*
 * Login screen: it checks that phone and password are not blank, then passes the trimmed phone,
 * the MD5Util digest of the trimmed password and the string "true" to LoginPresenter.login. It
 * also toggles password visibility and opens the forgot-password and register screens. In initView
 * it shows the app's versionName read from PackageManager.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.LoginContract;
import com.lornetor.teachainworld.mvp.presenter.LoginPresenter;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.ToastUtils;

/**
 * 登录。The password is sent as its MD5, as register and reset send it.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.IView {
    @BindView(R.id.img_btn_close)
    ImageView imgBtnClose;
    @BindView(R.id.et_login_username)
    EditText etLoginUsername;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.img_eye_password)
    ImageView ImgEyePassword;
    @BindView(R.id.tv_btn_login)
    TextView tvBtnLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_versioncode)
    TextView tvVersioncode;

    /**
     * false means the password is masked; each eye tap flips it and switches the transformation
     * method to match.
     */
    private boolean isShowPassword = false;

    @Override
    protected LoginPresenter buildPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //动态获取版本号
        PackageManager packageManager = getActivity().getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Flags 0 asks for the basic PackageInfo, which is enough to read versionName.
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;
        tvVersioncode.setText("版本号: " + version);
    }

    @Override
    protected void initEventLoadData() {

    }

    @OnClick({R.id.img_btn_close, R.id.img_eye_password, R.id.tv_btn_login, R.id.tv_forget_password, R.id.tv_register})
    void allOnClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_btn_close://关闭
                finish();
                break;
            case R.id.img_eye_password://显示/隐藏密码
                // Example: starting masked (false), the first tap sets true and shows plain text,
                // and the second tap restores masking.
                isShowPassword = !isShowPassword;
                if (isShowPassword) {
                    etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the password after the transformation change.
                etLoginPassword.setSelection(etLoginPassword.getText().length());
                break;
            case R.id.tv_btn_login://登录
                // Inputs are trimmed before the emptiness check, so a field of only spaces counts
                // as empty. The phone is checked first, so with both fields empty only the phone
                // prompt shows.
                if ("".equals(etLoginUsername.getText().toString().trim())) {
                    ToastUtils.showTextToast(getViewContext(), "请输入手机号！");
                } else if ("".equals(etLoginPassword.getText().toString().trim())) {
                    ToastUtils.showTextToast(getViewContext(), "请输入密码！");
                } else {
                    // The same trimmed text that passed the check is hashed; only the digest,
                    // never the typed password, reaches the presenter.
                    mPresenter.login(etLoginUsername.getText().toString().trim(),
                            MD5Util.getMD5Str(etLoginPassword.getText().toString().trim()), "true");
                }
                break;
            case R.id.tv_forget_password://忘记密码
                // finish is not called, so the login screen stays on the back stack beneath
                // forgot-password and register, and returning lands here.
                intent = new Intent(this, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_register://注册
                intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoginSuccess(String phone) {

    }
}
