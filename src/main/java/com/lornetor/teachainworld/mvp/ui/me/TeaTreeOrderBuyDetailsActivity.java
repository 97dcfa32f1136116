/*
 * Shows the details of a tea tree buy order. ButterKnife injects the views, and the presenter
 * created in buildPresenter fills them through the getters declared by
 * TeaTreeOrderBuyDetailsContract.IView. Loading starts when initEventLoadData asks the presenter
 * for the deal details. Taps on confirm, back, copy and the remittance image arrive in allOnClick,
 * which hands every action except back to the presenter. Activity results are passed on to the
 * presenter as well, so the screen itself keeps no order state.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.TeaTreeOrderBuyDetailsContract;
import com.lornetor.teachainworld.mvp.presenter.TeaTreeOrderBuyDetailsPresenter;

public class TeaTreeOrderBuyDetailsActivity extends BaseActivity<TeaTreeOrderBuyDetailsPresenter> implements TeaTreeOrderBuyDetailsContract.IView {
    /**
     * Each field is filled by TeaTreeOrderBuyDetailsActivity_ViewBinding from the view with the
     * matching ID and is set back to null by its unbind, so it is usable only between those two
     * calls.
     */
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_timeout)
    TextView tvTimeout;
    @BindView(R.id.ll_countdowntime)
    LinearLayout llCountdowntime;
    @BindView(R.id.tv_countdowntime)
    TextView tvCountdowntime;
    @BindView(R.id.countdowntime)
    CountdownView countdowntime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_remit_name)
    TextView tvRemitName;
    @BindView(R.id.tv_recommend_message)
    TextView tvRecommendMessage;
    @BindView(R.id.tv_alipay_account)
    TextView tvAlipayAccount;
    @BindView(R.id.tv_collection_num)
    TextView tvCollectionNum;
    @BindView(R.id.ll_remit_pic)
    LinearLayout llRemitPic;
    @BindView(R.id.img_remit)
    ImageView imgRemit;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_wait_money)
    TextView tvWaitMoney;


    @Override
    protected TeaTreeOrderBuyDetailsPresenter buildPresenter() {
        return new TeaTreeOrderBuyDetailsPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tea_tree_buy_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        // This is the only data load the screen starts; everything shown comes from the presenter
        // writing into the views returned by the getters.
        mPresenter.findTeaTreeDealDetails();
    }

    /**
     * These IDs must match the views the binding class attaches listeners to. A new ID added here
     * also needs a case in the switch, or the default branch silently ignores it.
     */
    @OnClick({R.id.tv_confirm, R.id.img_btn_back, R.id.img_copy_alipaynum, R.id.img_remit})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                mPresenter.confirm();
                break;
            case R.id.img_btn_back:
                // Back is handled locally by closing the screen, without asking the presenter.
                finish();
                break;
            case R.id.img_copy_alipaynum:
                mPresenter.copyAliPayNum();
                break;
            case R.id.img_remit:
                //汇款截图
                mPresenter.remitImg();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the presenter receives the same request code, result code and
        // intent unchanged, so result handling lives in the presenter.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The getters below satisfy the IView contract by returning the bound view objects themselves,
     * so the presenter writes into the live widgets. After unbind has nulled the fields, they
     * return null.
     */
    @Override
    public TextView tvOrderNumber() {
        return tvOrderNumber;
    }

    @Override
    public TextView tvState() {
        return tvState;
    }

    @Override
    public TextView tvTimeout() {
        return tvTimeout;
    }

    @Override
    public LinearLayout llCountdowntime() {
        return llCountdowntime;
    }

    @Override
    public TextView tvCountdowntime() {
        return tvCountdowntime;
    }

    @Override
    public CountdownView countdowntime() {
        return countdowntime;
    }

    @Override
    public TextView tvNumber() {
        return tvNumber;
    }

    @Override
    public TextView tvPrice() {
        return tvPrice;
    }

    @Override
    public TextView tvTotalPrice() {
        return tvTotalPrice;
    }

    @Override
    public TextView tvRemitName() {
        return tvRemitName;
    }

    @Override
    public TextView tvRecommendMessage() {
        return tvRecommendMessage;
    }

    @Override
    public TextView tvAlipayAccount() {
        return tvAlipayAccount;
    }

    @Override
    public TextView tvCollectionNum() {
        return tvCollectionNum;
    }

    @Override
    public LinearLayout llRemitPic() {
        return llRemitPic;
    }

    @Override
    public ImageView imgRemit() {
        return imgRemit;
    }

    /**
     * tvConfirm is both read by the presenter through this getter and a click source routed to
     * mPresenter.confirm in allOnClick.
     */
    @Override
    public TextView tvConfirm() {
        return tvConfirm;
    }

    @Override
    public TextView tvWaitMoney() {
        return tvWaitMoney;
    }
}
