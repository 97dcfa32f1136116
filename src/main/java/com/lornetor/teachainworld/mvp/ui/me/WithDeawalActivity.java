/*
 * Withdrawal screen. The presenter gets the four bound views through the accessor methods and is
 * asked for its intent data when loading starts. The activity only forwards the buttons: back
 * closes the screen, "withdraw all" goes to allWithdrawal, and the withdraw button opens the
 * payment-password popup instead of submitting straight away.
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
import com.lornetor.teachainworld.mvp.contract.WithDeawalContract;
import com.lornetor.teachainworld.mvp.presenter.WithDeawalPresenter;

/**
 * 提现
 */
public class WithDeawalActivity extends BaseActivity<WithDeawalPresenter> implements WithDeawalContract.IView {
    @BindView(R.id.tv_alipay_account)
    TextView tvAlipayAccount;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.tv_explain)
    TextView tvExplain;

    @Override
    protected WithDeawalPresenter buildPresenter() {
        // Builds the presenter that the load step and the button cases call through mPresenter.
        return new WithDeawalPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdeawal;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEventLoadData() {
        // initView and initData are empty, so this call is the screen's only start-up work.
        mPresenter.getIntentData();

    }

    @OnClick({R.id.img_btn_back, R.id.tv_all_withdrawal, R.id.tv_btn_withdrawal})
    void allOnClick(View view) {
        // Three ids are registered, and this switch handles each of them once.
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.tv_all_withdrawal:
                //全部提现
                mPresenter.allWithdrawal();
                break;
            case R.id.tv_btn_withdrawal:
                //输入支付密码弹框
                mPresenter.showPayPassWordPopu();
                break;
        }
    }

    /**
     * The presenter reaches the views only through these accessors. etAmount returns the editable
     * amount field and the other three return text views.
     */
    @Override
    public TextView tvAlipayAccount() {
        return tvAlipayAccount;
    }

    @Override
    public EditText etAmount() {
        return etAmount;
    }

    @Override
    public TextView tvAccountBalance() {
        return tvAccountBalance;
    }

    @Override
    public TextView tvExplain() {
        return tvExplain;
    }
}
