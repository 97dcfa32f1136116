/*
 * Shows yesterday's output, today's output and a donation count in three bound text views, and
 * closes on the back button. Loading starts in initEventLoadData through the presenter, and the
 * IView accessor methods are how the contract exposes these views to it.
 */
package com.lornetor.teachainworld.mvp.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.TeaChainBaseContract;
import com.lornetor.teachainworld.mvp.presenter.TeaChainBasePresenter;

public class TeaChainBaseActivity extends BaseActivity<TeaChainBasePresenter> implements TeaChainBaseContract.IView {

    @BindView(R.id.tv_yesterday_output)
    TextView tvYesterdayOutput;
    @BindView(R.id.tv_today_output)
    TextView tvTodayOutput;
    @BindView(R.id.tv_donation_number)
    TextView tvDonationNumber;


    @Override
    protected int getLayout() {
        return R.layout.activity_teachain_base;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {

        // This is the only data request on this screen, and it relies on mPresenter already
        // existing from buildPresenter.
        mPresenter.findBaseData();
    }

    @Override
    protected TeaChainBasePresenter buildPresenter() {
        return new TeaChainBasePresenter();
    }


    /**
     * Returns the field set by view binding; it is null before binding and after unbind.
     */
    @Override
    public TextView tvYesterdayOutput() {
        return tvYesterdayOutput;
    }

    @Override
    public TextView tvTodayOutput() {
        return tvTodayOutput;
    }

    @Override
    public TextView tvDonationNumber() {
        return tvDonationNumber;
    }

    /**
     * Only the back button is bound here, so any other id falls through the switch and does
     * nothing.
     */
    @OnClick(R.id.img_btn_back)
   void allOnClick(View view){
        switch (view.getId()){

            case R.id.img_btn_back:

                finish();
                break;
        }
    }

}
