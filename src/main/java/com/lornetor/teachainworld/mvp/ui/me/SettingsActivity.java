/*
 * Settings screen. It shows the user's avatar, Alipay account, real name and certification state
 * from getUserMessage(), plus the app version and a sound switch. Each row tap either opens
 * another activity or goes to SettingsPresent. The presenter handles the sound switch, the avatar
 * and logout, and reaches the views through imgAvatar(), swithButton() and tvVersionName(). Every
 * activity result is passed on to it as well.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.SettingsContract;
import com.lornetor.teachainworld.mvp.presenter.SettingsPresent;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingsActivity extends BaseActivity<SettingsPresent> implements SettingsContract.IView {
    @Override
    protected SettingsPresent buildPresenter() {
        return new SettingsPresent();
    }

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_alipay_account)
    TextView tvAlipayAccount;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.swith_button)
    SwitchButton swithButton;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.ll_shenfen)
    LinearLayout llShenfen;

    @Override
    protected int getLayout() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initData() {
//图片
        if (!"".equals(getUserMessage().getPhoto()) && getUserMessage().getPhoto() != null) {
            Glide.with(getViewContext()).load(getUserMessage().getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgAvatar);

        }
        //支付宝账号
        if (!"".equals(getUserMessage().getAlipayAccount())) {
            tvAlipayAccount.setText(getUserMessage().getAlipayAccount());
        }
        //真实姓名，实名认证
        if ("".equals(getUserMessage().getRealName()) || "".equals(getUserMessage().getIdCode()) || getUserMessage().getRealName() == null || getUserMessage().getIdCode() == null) {
            tvUserName.setText("");
            tvCertification.setText("未认证");
        } else {
            tvUserName.setText(getUserMessage().getRealName());
            tvCertification.setText("已认证");
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        // The sound switch state is requested from the presenter, which reaches the switch through
        // swithButton().
        mPresenter.findSoundSwitch();
        //动态获取版本号
        PackageManager packageManager = getActivity().getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;
        // The label is "版本号 " plus versionName, with a space and no colon.
        tvVersionName.setText("版本号 " + version);
    }

    /**
     * One handler for every tappable setting, dispatched on view id. The identity, pay password,
     * login password and address rows each start their own activity with no extras. The switch,
     * avatar and logout go to the presenter.
     */
    @OnClick({R.id.img_btn_back, R.id.swith_button, R.id.ll_my_avatar, R.id.ll_shenfen, R.id.ll_pay_password, R.id.ll_modify_password, R.id.ll_my_shipping_address, R.id.tv_btn_exit})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.swith_button:
                //声音开关
                mPresenter.setIsSwitch();
                break;
            case R.id.ll_my_avatar://头像
              mPresenter.showAvatarPopu();
                break;
            case R.id.ll_shenfen://身份信息
                Intent intent4 = new Intent(SettingsActivity.this, EditorMyMessageActivity.class);
                startActivity(intent4);
                break;
            case R.id.ll_pay_password://支付密码
                Intent intent5 = new Intent(SettingsActivity.this, ModifyPayPassWordActivity.class);
                startActivity(intent5);
                break;
            case R.id.ll_modify_password://修改登录密码
                Intent intent = new Intent(SettingsActivity.this, ModifyPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_shipping_address://收货地址管理
                Intent intent1 = new Intent(SettingsActivity.this, MyShippingAddressActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_btn_exit://退出登录
                mPresenter.showPopup();
                break;
            default:
                break;
        }
    }

    /**
     * Every result, whatever its request code, goes to the presenter after the base class has seen
     * it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ImageView imgAvatar() {
        return imgAvatar;
    }

    @Override
    public SwitchButton swithButton() {
        return swithButton;
    }

    @Override
    public TextView tvVersionName() {
        return tvVersionName;
    }

}
