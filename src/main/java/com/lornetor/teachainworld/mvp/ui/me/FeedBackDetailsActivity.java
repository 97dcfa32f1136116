/*
 * Shows one feedback entry in detail. initView reads the MyFeedBackListRowsBean passed in the
 * launching intent under "FeedBackDetailsData", and initEventLoadData hands that bean to
 * FeedBackDetailsPresenter.findFeedbackDetails. The presenter fills the screen through the six
 * TextView getters of FeedBackDetailsConteact.IView, which return the views bound to this
 * activity. The presenter receives whatever the bean field holds at that moment, so it gets null
 * if initView has not run or the extra was absent.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.FeedBackDetailsConteact;
import com.lornetor.teachainworld.mvp.presenter.FeedBackDetailsPresenter;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyFeedBackListRowsBean;

/**
 * 问题反馈详情
 */
public class FeedBackDetailsActivity extends BaseActivity<FeedBackDetailsPresenter> implements FeedBackDetailsConteact.IView {

    @BindView(R.id.tv_feedback_time)
    TextView tvFeedbackTime;
    @BindView(R.id.tv_feedback_type)
    TextView tvFeedbackType;
    @BindView(R.id.tv_feenback_content)
    TextView tvFeenbackContent;
    @BindView(R.id.tv_feenback_reply)
    TextView tvFeenbackReply;
    @BindView(R.id.tv_feenback_reply_time)
    TextView tvFeenbackReplyTime;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    /**
     * Set only from the intent extra; null when the sender put nothing under that key.
     */
    private MyFeedBackListRowsBean myFeedBackListRowsBean;

    @Override
    protected FeedBackDetailsPresenter buildPresenter() {
        return new FeedBackDetailsPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast assumes the sender stored a MyFeedBackListRowsBean; any other Serializable
        // under this key throws ClassCastException here.
        myFeedBackListRowsBean = (MyFeedBackListRowsBean) getIntent().getSerializableExtra("FeedBackDetailsData");
    }

    @Override
    protected void initEventLoadData() {
        mPresenter.findFeedbackDetails(myFeedBackListRowsBean);
    }

    //点击事件
    @OnClick(R.id.img_btn_back)
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
        }
    }

    /**
     * These getters let the presenter write text through the view interface without knowing this
     * activity's fields.
     */
    @Override
    public TextView tvFeedbackTime() {
        return tvFeedbackTime;
    }

    @Override
    public TextView tvFeedbackType() {
        return tvFeedbackType;
    }

    @Override
    public TextView tvFeenbackContent() {
        return tvFeenbackContent;
    }

    @Override
    public TextView tvFeenbackReply() {
        return tvFeenbackReply;
    }

    @Override
    public TextView tvFeenbackReplyTime() {
        return tvFeenbackReplyTime;
    }


    @Override
    public TextView tvContact() {
        return tvContact;
    }
}
