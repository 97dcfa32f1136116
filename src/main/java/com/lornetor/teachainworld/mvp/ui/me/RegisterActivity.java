/*
 * Registration screen. It collects a phone number, the password twice, an SMS code and agreement
 * consent, checks them locally, and hands them to RegisterPresenter, which sends the code, loads
 * the agreement and registers the user. The presenter reaches back into the screen through the
 * IView accessors for the invitation-code row, its input and the get-code button, and through
 * finishView to close it. initView reads the bound view fields directly, so those fields must
 * already be set when it runs.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.RegisterContract;
import com.lornetor.teachainworld.mvp.presenter.RegisterPresenter;
import com.lornetor.teachainworld.utils.ToastUtils;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.IView {
    @Override
    protected RegisterPresenter buildPresenter() {
        return new RegisterPresenter();
    }

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ck_server)
    CheckBox ckServer;
    @BindView(R.id.et_register_username)
    EditText etRegisterUsername;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.et_register_confirm_password)
    EditText etRegisterConfirmPassword;
    @BindView(R.id.et_message_code)
    EditText etMessageCode;
    /**
     * This row and its input are never changed here. They are only handed to the presenter through
     * llInvitationCode() and etInviteCode().
     */
    @BindView(R.id.ll_invitation_code)
    LinearLayout llInvitationCode;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.tv_btn_register)
    TextView tvBtnRegister;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;
    @BindView(R.id.tv_versioncode)
    TextView tvVersioncode;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Underlines the "already have an account" link by setting its text paint flags.
        tvLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Changes only the register button's look: bg_login when the agreement box is checked,
        // bg_register when not. Registration itself still checks the box in allOnclick.
        ckServer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (ckServer.isChecked()) {
                    tvBtnRegister.setBackgroundResource(R.mipmap.bg_login);
                } else {
                    tvBtnRegister.setBackgroundResource(R.mipmap.bg_register);
                }
            }
        });

        //动态获取版本号
        PackageManager packageManager = getActivity().getPackageManager();
        // Reads this app's own versionName for the footer. The label is "版本号: " followed directly
        // by that name.
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;
        tvVersioncode.setText("版本号: "+version);
    }

    @Override
    protected void initEventLoadData() {
        // Asks the presenter for the invitation code once the screen is set up. The views it may
        // fill are exposed by llInvitationCode() and etInviteCode().
        mPresenter.getInvitationCode();
    }

    /**
     * One handler for all five clickable views, dispatched on view id. The back button and the
     * login link both just finish this screen.
     */
    @OnClick({R.id.img_btn_back, R.id.tv_login, R.id.tv_register_agreement, R.id.tv_btn_register, R.id.btn_getcode})
    void allOnclick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back://返回
                finish();
                break;
            case R.id.tv_register_agreement://用户协议
                mPresenter.findAgreement();
                break;
            case R.id.tv_login://已有账号，直接登录
                finish();
                break;
            case R.id.btn_getcode://获取验证码
                // A number made only of spaces counts as empty. Otherwise the untrimmed text is
                // sent together with the fixed second argument "1".
                if ("".equals(etRegisterUsername.getText().toString().trim())) {
                    ToastUtils.showTextToast(getViewContext(), "请输入手机号！");
                } else {
                    mPresenter.sendCode(etRegisterUsername.getText().toString(),"1");
                }
                break;
            case R.id.tv_btn_register://注册
                // Checks run in this order and stop at the first failure, so only one toast shows:
                // phone, password, confirmation, match, SMS code, agreement. For example, password
                // "abc" with confirmation "abc " passes both empty checks but fails the match,
                // because equality uses the untrimmed text.
                if ("".equals(etRegisterUsername.getText().toString().trim())) {
                    ToastUtils.showTextToast(getViewContext(), "请输入手机号！");
                } else if ("".equals(etRegisterPassword.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "请输入密码！", Toast.LENGTH_LONG).show();
                } else if ("".equals(etRegisterConfirmPassword.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "请输入确认密码！", Toast.LENGTH_LONG).show();
                } else if (!etRegisterPassword.getText().toString().equals(etRegisterConfirmPassword.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "两次输入的密码不一致！", Toast.LENGTH_LONG).show();
                } else if ("".equals(etMessageCode.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "请输入验证码！", Toast.LENGTH_LONG).show();
                }else if (!ckServer.isChecked()) {
                    Toast.makeText(getApplicationContext(), "请先同意用户服务协议！", Toast.LENGTH_LONG).show();
                }else {
                    // Reached only when every check passes. The phone text fills the first two
                    // arguments, the password goes untrimmed and the SMS code trimmed.
                    mPresenter.registerUser(etRegisterUsername.getText().toString(),
                            etRegisterUsername.getText().toString(), etRegisterPassword.getText().toString(),
                            etMessageCode.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Adds nothing; it only delegates to the base class.
     */
    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
    }

    @Override
    public LinearLayout llInvitationCode() {
        return llInvitationCode;
    }

    @Override
    public EditText etInviteCode() {
        return etInviteCode;
    }

    @Override
    public Button btnGetcode() {
        return btnGetcode;
    }

    /**
     * Lets the presenter close this screen.
     */
    @Override
    public void finishView() {
        finish();
    }
}
