/*
 * Screen for setting or changing the payment password; its mode depends on whether the stored user
 * info already has a payment code. With no code, initView hides the old-password row and labels
 * the two remaining fields for a first setting, and save calls savePayPassWord. With a code, the
 * old-password row shows and save calls updatePayPassWord. The three EditTexts are handed to the
 * presenter through the contract interface.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.ModifyPayPassWordContract;
import com.lornetor.teachainworld.mvp.presenter.ModifyPayPassWordPresenter;

/**
 * 修改支付密码
 */
public class ModifyPayPassWordActivity extends BaseActivity<ModifyPayPassWordPresenter> implements ModifyPayPassWordContract.IView{

    @BindView(R.id.ll_old_pay_password)
    LinearLayout llOldPayPassword;
    @BindView(R.id.tv_new_pay_password)
    TextView tvNewPayPassword;
    @BindView(R.id.et_old_pay_password)
    EditText etOldPayPassword;
    @BindView(R.id.et_new_pay_password)
    EditText etNewPayPassword;
    @BindView(R.id.tv_confirm_pay_password)
    TextView tvConfirmPayPassword;
    @BindView(R.id.et_confirm_pay_password)
    EditText etConfirmPayPassword;

    @Override
    protected ModifyPayPassWordPresenter buildPresenter() {
        return new ModifyPayPassWordPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_pay_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // "".equals(...) accepts null, so a null code reaches the second test and is treated like
        // an empty one; either way the labels become 支付密码 and 确认密码.
        if("".equals(getUserMessage().getPaymentCode())||getUserMessage().getPaymentCode()==null){
            llOldPayPassword.setVisibility(View.GONE);
            tvNewPayPassword.setText("支付密码");
            tvConfirmPayPassword.setText("确认密码");
        }else {
            llOldPayPassword.setVisibility(View.VISIBLE);
            tvNewPayPassword.setText("新支付密码");
            tvConfirmPayPassword.setText("确认新密码");
        }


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
                // Uses the same test as initView, so the call matches what is on screen: the set
                // path has no old-password field, and the update path has one.
                if("".equals(getUserMessage().getPaymentCode())||getUserMessage().getPaymentCode()==null){
                    mPresenter.savePayPassWord();
                }else {
                    mPresenter.updatePayPassWord();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public EditText etOldPayPassword() {
        // Still returned when its row is GONE; the field is only hidden, not removed.
        return etOldPayPassword;
    }

    @Override
    public EditText etNewPayPassword() {
        return etNewPayPassword;
    }

    @Override
    public EditText etConfirmPayPassword() {
        return etConfirmPayPassword;
    }
}
