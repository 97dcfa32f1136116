/*
 * Shows the detail of one event: several text fields, an X5WebView, and buttons to upload an image
 * and to change participation state. ActivitysDetailPresenter does the work and reaches every view
 * through the IView getters. It fills them in setActivitysDetail, which runs on each onResume.
 * Results from any activity started for a result arrive in onActivityResult and are handed to the
 * presenter.
 */
package com.lornetor.teachainworld.mvp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.common.X5WebView;
import com.lornetor.teachainworld.mvp.contract.ActivitysDetailContract;
import com.lornetor.teachainworld.mvp.presenter.ActivitysDetailPresenter;

/**
 * 活动详情
 */

public class ActivitysDetailActivity extends BaseActivity<ActivitysDetailPresenter> implements ActivitysDetailContract.IView {

    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_state_time)
    TextView tvStateTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_max_number)
    TextView tvMaxNumber;
    @BindView(R.id.tv_now_number)
    TextView tvNowNumber;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.tv_upload_img)
    TextView tvUploadImg;
    @BindView(R.id.tv_state)
    TextView tvState;

    @Override
    protected ActivitysDetailPresenter buildPresenter() {
        return new ActivitysDetailPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_activitys_detail;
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

    /**
     * The binding class routes clicks on these three ids here, with debouncing. Back only finishes
     * the screen; the other two cases delegate to the presenter.
     */
    @OnClick({R.id.img_btn_back, R.id.tv_upload_img, R.id.tv_state})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.tv_upload_img:
                mPresenter.uploadImg();
                break;
            case R.id.tv_state:
                // isParticipation is always called with 0 from this screen; what that value
                // selects is decided inside the presenter.
                mPresenter.isParticipation(0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first. Then the presenter receives the same three values unchanged, which is
        // how a request it started for a result gets its answer.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public TextView tvActivityName() {
        return tvActivityName;
    }

    @Override
    public TextView tvStateTime() {
        return tvStateTime;
    }

    @Override
    public TextView tvEndTime() {
        return tvEndTime;
    }

    @Override
    public TextView tvMaxNumber() {
        return tvMaxNumber;
    }

    @Override
    public TextView tvNowNumber() {
        return tvNowNumber;
    }

    @Override
    public TextView tvReward() {
        return tvReward;
    }

    @Override
    public X5WebView webView() {
        return webView;
    }

    @Override
    public TextView tvUploadImg() {
        return tvUploadImg;
    }

    @Override
    public TextView tvState() {
        return tvState;
    }

    /**
     * Details are shown again on every resume, from the bean the presenter holds, so a join made
     * on this screen stays shown when the screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.setActivitysDetail();
    }
}
