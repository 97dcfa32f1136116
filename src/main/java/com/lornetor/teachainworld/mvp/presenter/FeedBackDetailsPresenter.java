/*
 * Loads one feedback entry's details and fills the detail screen's text views. onCreate must run
 * first to build the model. findFeedbackDetails then posts the row's id to the view endpoint and
 * runs the reply through the shared scheduler and body-unwrapping transformers. On success it
 * writes each returned field into its view. Errors appear as toasts, and the login-expired message
 * is also handed to LoginVersion.
 */
package com.lornetor.teachainworld.mvp.presenter;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.FeedBackDetailsConteact;
import com.lornetor.teachainworld.mvp.model.FeedBackDetailsModel;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackDetailsBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyFeedBackListRowsBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FeedBackDetailsPresenter extends BasePresenter<FeedBackDetailsConteact.IView> implements FeedBackDetailsConteact.IPresenter {


    /**
     * Model that performs the request; it stays null until onCreate runs, so findFeedbackDetails
     * must not be called before that.
     */
    private FeedBackDetailsConteact.IModel iModel;

    @Override
    public void onCreate() {
        iModel = new FeedBackDetailsModel();
    }

    @Override
    public void findFeedbackDetails(MyFeedBackListRowsBean bean) {
        Map<String, String> findFeedbackDetailsMap = new HashMap<>();
        findFeedbackDetailsMap.put("id", bean.getId());
        // userId is always sent as an empty string, so only the row id selects the record.
        findFeedbackDetailsMap.put("userId", "");
        // The request path ends with a ";JSESSIONID=" segment whose value comes from getAPIUrl(),
        // and the resulting subscription is registered through addSubscribe.
        addSubscribe(iModel.findFeedbackDetails("a/install/opinionfeedback/view" + ";JSESSIONID=" + getAPIUrl(), findFeedbackDetailsMap)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<FeedBackDetailsBean>() {
                    @Override
                    public void onSuccess(FeedBackDetailsBean detailsBean) {
                        //反馈时间
                        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
                        // Dates arrive as strings of epoch milliseconds. An empty string skips the
                        // field and leaves the view's text unchanged. For example, "86400000"
                        // parses to a Date shown as 1970-01-02 under a UTC default time zone.
                        if (!"".equals(detailsBean.getCreateDate())){
                            mView.tvFeedbackTime().setText(format.format(new Date(Long.parseLong(detailsBean.getCreateDate()))).toString());
                        }
                        //反馈类型
                        mView.tvFeedbackType().setText(detailsBean.getFeedbackName());
                        //反馈内容
                        mView.tvFeenbackContent().setText(detailsBean.getFeedbackContent());
                        //回复
                        if (!"".equals(detailsBean.getProcessMode())){
                            mView.tvFeenbackReply().setText(detailsBean.getProcessMode());

                        }else {
                            // Unlike the date fields, the reply view is always overwritten: an
                            // empty processMode shows this fixed no-reply-yet notice instead of a
                            // blank.
                            mView.tvFeenbackReply().setText("暂未回复!");
                        }
                        //回复时间
                        if (!"".equals(detailsBean.getFeedbackDate())){
                            // The reply time uses the same millisecond parsing and yyyy-MM-dd
                            // format as the feedback time, and it is likewise left untouched when
                            // empty.
                            mView.tvFeenbackReplyTime().setText(format.format(new Date(Long.parseLong(detailsBean.getFeedbackDate()))).toString());

                        }
                        //联系方式
                        mView.tvContact().setText(detailsBean.getContactInformation());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an error whose message is exactly "登录失效" is cast to ApiException
                        // and passed to LoginVersion; both branches then show the message as a
                        // toast.
                        if (e.getMessage().equals("登录失效") ){
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));


    }


}
