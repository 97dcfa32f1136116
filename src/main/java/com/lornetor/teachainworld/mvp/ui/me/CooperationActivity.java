/*
 * Cooperation menu with two entries, channel application and tea-shop settle-in, plus a back
 * button. Both entries go to the presenter's findByApplyStatus, and the presenter decides what
 * follows from the result.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.CooperationContract;
import com.lornetor.teachainworld.mvp.presenter.CooperationPresenter;

public class CooperationActivity extends BaseActivity<CooperationPresenter> implements CooperationContract.IView {

    @Override
    protected CooperationPresenter buildPresenter() {
        return new CooperationPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cooperation;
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

    @OnClick({R.id.img_btn_back, R.id.ll_apply_for_channel, R.id.ll_tea_seat_in})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back: //返回
                finish();
                break;
            case R.id.ll_apply_for_channel:  //申请渠道
                // The two entries differ only in this argument: 1 for the channel entry and 2 for
                // the settle-in entry below.
                mPresenter.findByApplyStatus(1);
                break;
            case R.id.ll_tea_seat_in: //申请入驻
                mPresenter.findByApplyStatus(2);
                break;
        }
    }
}
