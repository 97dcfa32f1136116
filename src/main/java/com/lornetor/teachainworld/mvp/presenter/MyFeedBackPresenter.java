/*
 * Drives the feedback form: it loads the feedback types from a dictionary endpoint, offers them in
 * a wheel picker, validates the form, and posts the entry. findDictValue fills two parallel lists,
 * one of rows and one of their labels. showPicker displays the labels and, on confirm, stores the
 * chosen row's value in selectOptions, which saveFeedback then sends. The expected call order is
 * onCreate, then findDictValue, then a picker selection, then saveFeedback. Otherwise the picker
 * is empty or validation stops at the missing type.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.MyFeedBackContract;
import com.lornetor.teachainworld.mvp.model.MyFeedBackModel;
import com.lornetor.teachainworld.mvp.ui.me.MyFeedBackListActivity;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackRowsBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFeedBackPresenter extends BasePresenter<MyFeedBackContract.IView>implements MyFeedBackContract.IPresenter {
    private MyFeedBackContract.IModel iModel;
    /**
     * Index i here matches index i in options1Items: the label shown in the picker and the row
     * whose value is submitted.
     */
    private List<FeedBackRowsBean> feedBackRowsBeanList = new ArrayList<>();
    private List<String> options1Items = new ArrayList<>();

    @Override
    public void onCreate() {
        iModel = new MyFeedBackModel();
    }

    @Override
    public void findDictValue() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "feedback_type");
        addSubscribe(iModel.findDictValue("a/sys/dict/findDictValue;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<FeedBackBodyBean>() {
                    @Override
                    public void onSuccess(FeedBackBodyBean data) {
                        // Example: rows [A, B] give options1Items [A's label, B's label], so
                        // picker position 1 maps back to row B.
                        feedBackRowsBeanList = data.getRows();
                        for (int i = 0; i < feedBackRowsBeanList.size(); i++) {
                            options1Items.add(i, feedBackRowsBeanList.get(i).getLabel());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }

                    }
                }));

    }

    public void saveFeedback() {
        Map<String, String> map = new HashMap<>();
        // selectOptions stays "" until a picker choice is confirmed. The checks run in the order
        // type, content, contact; the first one that fails shows its toast and no request is sent.
        if ("".equals(selectOptions)) {
            ToastUtils.showTextToast(mView.getViewContext(), "请选择反馈类型");
        } else if (mView.feedBackConten() == null || "".equals(mView.feedBackConten())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入反馈内容");
        } else if (mView.tvContact() == null || "".equals(mView.tvContact())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入联系方式");
        } else {
            map.put("feedbackType", selectOptions);
            map.put("feedbackContent", mView.feedBackConten());
            map.put("contactInformation", mView.tvContact());
            map.put("feedbackResult", "1");
            map.put("userId", "");
            addSubscribe(iModel.saveFeedback("a/install/opinionfeedback/save;JSESSIONID=" + getAPIUrl(), map)
                    .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.handleMsg())
                    .subscribeWith(new CommonSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.showTextToast(mView.getViewContext(), data);
                            // Opens the feedback list screen and then finishes this form, so
                            // pressing back does not return to the submitted form.
                            Intent intent = new Intent(mView.getViewContext(), MyFeedBackListActivity.class);
                            mView.getViewContext().startActivity(intent);
                            mView.finishView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unlike findDictValue, this error path has no login-expired branch;
                            // it only shows the message.
                            super.onError(e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }));

        }
    }

    private OptionsPickerView pvCustomOptions;
    private String selectOptions = "";

    /**
     * A new picker is built on every call, listing whatever labels options1Items holds at that
     * moment.
     */
    public void showPicker(TextView tvFeedbackType) {
        pvCustomOptions = new OptionsPickerBuilder(mView.getViewContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvFeedbackType.setText(options1Items.get(options1));
                pvCustomOptions.setSelectOptions(options1);
                // Example: confirming position 1 shows options1Items[1] in the TextView and stores
                // row 1's value for saveFeedback.
                selectOptions = feedBackRowsBeanList.get(options1).getValue();


            }
        })
                .setTextColorCenter(Color.parseColor("#44dcbe"))
                .setSelectOptions(0)
                .isRestoreItem(false)
                .setLayoutRes(R.layout.pickerview_feedback, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel buttons in place of
                        // the picker's default header.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onOptionsSelect with the current wheel
                                // position; the picker is dismissed only after that.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();

                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Cancelling dismisses without calling returnData, so the text and
                                // selectOptions keep their previous values.
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .build();
        // If findDictValue has not yet succeeded, this list is empty and the picker has nothing to
        // choose.
        pvCustomOptions.setPicker(options1Items);
        pvCustomOptions.show();
    }
}
