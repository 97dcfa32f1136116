/*
 * Shows the details of a tea tree sell order. It uses the same view fields as the buy screen, plus
 * tvNotMoney. ButterKnife injects the views, which are handed to TeaTreeOrderSellDetailsPresenter
 * through the IView getters. initEventLoadData asks the presenter to fetch the deal details, and
 * the presenter writes the results into those views. The only click this class handles is the back
 * button, and unlike the buy screen it does not forward activity results to the presenter.
 */
package com.lornetor.teachainworld.mvp.ui.me;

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
import com.lornetor.teachainworld.mvp.contract.TeaTreeOrderSellDetailsContract;
import com.lornetor.teachainworld.mvp.presenter.TeaTreeOrderSellDetailsPresenter;

public class TeaTreeOrderSellDetailsActivity extends BaseActivity<TeaTreeOrderSellDetailsPresenter> implements TeaTreeOrderSellDetailsContract.IView {
    /**
     * Each field is assigned by TeaTreeOrderSellDetailsActivity_ViewBinding from the view with the
     * same ID and set back to null by its unbind.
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
    /**
     * tvNotMoney is bound only on this screen; the binding requires tv_not_money in the layout, or
     * construction throws.
     */
    @BindView(R.id.tv_not_money)
    TextView tvNotMoney;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_wait_money)
    TextView tvWaitMoney;


    @Override
    protected TeaTreeOrderSellDetailsPresenter buildPresenter() {
        return new TeaTreeOrderSellDetailsPresenter();
    }

    @Override
    protected int getLayout() {
        // This layout must contain every ID bound above, since each lookup is required.
        return R.layout.activity_tea_tree_sell_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        // This is the only data load; nothing else in this class reads or writes order data.
        mPresenter.findTeaTreeDealDetails();
    }

    /**
     * Only img_btn_back is wired. tv_confirm and img_remit are bound as fields, but taps on them
     * never reach this method.
     */
    @OnClick({R.id.img_btn_back})
    void allOnClick(View view) {
        // Any ID other than back falls through to default and is ignored.
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The getters return the live bound views for the presenter to fill, and they return null once
     * the binding has been unbound.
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
     * tvNotMoney is exposed to the presenter here; the buy activity has no such view.
     */
    @Override
    public TextView tvNotMoney() {
        return tvNotMoney;
    }

    @Override
    public TextView tvConfirm() {
        return tvConfirm;
    }


    /**
     * Like the others, this getter returns whatever the field holds, which is null before binding
     * and after unbind.
     */
    @Override
    public TextView tvWaitMoney() {
        return tvWaitMoney;
    }
}
