/*
 * Screen where a user whose name and phone are already known enters an Alipay name, an Alipay
 * account and an SMS code to create a wallet. Name and mobile arrive as intent extras in initView.
 * The get-code button starts a countdown and asks the presenter to send a code to that mobile.
 * Create-wallet checks the three inputs in order, then hands the views to the presenter, which
 * reports back through showSuccessCreateWallet. On success the returned user data is cached and
 * the flow moves to the success screen.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.mvp.contract.CreateWalletContract;
import com.lornetor.teachainworld.mvp.presenter.CreateWalletPresenter;
import com.lornetor.teachainworld.utils.CountDownTimerUtils;
import com.lornetor.teachainworld.utils.ToastUtils;

public class CreateWalletActivity extends BaseActivity<CreateWalletPresenter> implements CreateWalletContract.IView {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_alipay_name)
    TextView tvAlipayName;
    @BindView(R.id.tv_alipay_account)
    TextView tvAlipayAccount;
    @BindView(R.id.edt_code)
    TextView edtCode;
    @BindView(R.id.tv_create_wallet)
    TextView tvCreateWallet;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;

    private String userName;
    private String mobile;
    /**
     * Created in initView and cancelled in onDestroy, so initView must run before either a
     * get-code tap or destruction.
     */
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_wallet;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        countDownTimerUtils = new CountDownTimerUtils(btnGetcode, 60000, 1000);
        // getStringExtra yields null when the caller omitted the extra, and mobile is later passed
        // unchanged to getCode.
        userName = getIntent().getStringExtra("userName");
        mobile = getIntent().getStringExtra("mobile");
        tvUserName.setText(userName);
        tvPhoneNumber.setText(mobile);
    }


    @Override
    protected void initEventLoadData() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.img_btn_back, R.id.tv_create_wallet, R.id.btn_getcode})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;

            case R.id.btn_getcode:
                // The countdown is started before the request is sent, regardless of how the
                // request turns out.
                countDownTimerUtils.start();
                mPresenter.getCode(mobile);
                break;


            case R.id.tv_create_wallet:
                // Fields are checked in the order name, account, code. The first empty one gets a
                // toast and nothing is sent. Trimming first means a value of only spaces counts as
                // empty.
                if (tvAlipayName.getText().toString().trim() != null && !"".equals(tvAlipayName.getText().toString().trim())) {

                    if (tvAlipayAccount.getText().toString().trim() != null && !"".equals(tvAlipayAccount.getText().toString().trim())) {

                        if (edtCode.getText().toString().trim() != null && !"".equals(edtCode.getText().toString().trim())) {
                            if (tvAlipayName.getText().toString().trim() != null && !"".equals(tvAlipayName.getText().toString().trim())
                                    && tvAlipayAccount.getText().toString().trim() != null && !"".equals(tvAlipayAccount.getText().toString().trim())
                                    && edtCode.getText().toString().trim() != null && !"".equals(edtCode.getText().toString().trim())) {
                                tvCreateWallet.setBackground(getResources().getDrawable(R.mipmap.bg_login));
                            } else {
                                tvCreateWallet.setBackground(getResources().getDrawable(R.mipmap.bg_register));

                            }
                            // The views themselves, not their strings, are passed, so the
                            // presenter reads the current text at call time.
                            mPresenter.createWallet(tvAlipayName, tvAlipayAccount, edtCode, tvCreateWallet);
                        } else {
                            ToastUtils.showTextToast(this, "请输入验证码");

                        }

                    } else {
                        ToastUtils.showTextToast(this, "请输入支付宝账户");


                    }
                } else {
                    ToastUtils.showTextToast(this, "请输入支付宝姓名");
                }


                break;
        }
    }

    @Override
    protected CreateWalletPresenter buildPresenter() {
        return new CreateWalletPresenter();
    }

    @Override
    public void showSuccessCreateWallet(UserMessageBean userMessageBean) {
        // Opens the success screen, stores the returned user data under the cache key USERMESSAGE,
        // then closes this screen so back does not return to the form.
        Intent intent = new Intent(mContext, CreateWalletSuccessActivity.class);
        mContext.startActivity(intent);

        ACache.get(getViewContext()).put("USERMESSAGE", userMessageBean);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, whether or not get-code was ever tapped.
        countDownTimerUtils.cancel();
        super.onDestroy();
    }
}
