/*
 * Backs a tea-place application form: it loads tea-type options from a server dictionary, shows
 * them in a picker, validates and submits the form, and keeps a live character count for the
 * purpose field. getTeaType fills feedBackRowsBeanList and the parallel options1Items labels.
 * showTeaTypePopu reads both lists, so the picker has entries only after getTeaType has succeeded.
 * A picker choice stores the chosen row's value in selectOptions, which commitTeaPosition sends as
 * teaType. After a successful submit the screen moves to WaitForAuditActivity and the current
 * activity finishes.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.lornetor.teachainworld.mvp.contract.TeaPositionGoInContract;
import com.lornetor.teachainworld.mvp.model.TeaPositionGoInModel;
import com.lornetor.teachainworld.mvp.ui.me.WaitForAuditActivity;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackRowsBean;
import com.lornetor.teachainworld.utils.RegexUtils;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeaPositionGoInPresenter extends BasePresenter<TeaPositionGoInContract.IView> implements TeaPositionGoInContract.IPresenter {
    private TeaPositionGoInContract.IModel iModel;
    /**
     * Dictionary rows from the last successful getTeaType; row i corresponds to label i in
     * options1Items.
     */
    private List<FeedBackRowsBean> feedBackRowsBeanList = new ArrayList<>();
    /**
     * Labels shown by the picker; entries are added on each load and never cleared here.
     */
    private List<String> options1Items = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;
    /**
     * Value of the picked tea type; if nothing was picked, this empty string is what
     * commitTeaPosition sends.
     */
    private String selectOptions = "";

    @Override
    public void onCreate() {
        iModel = new TeaPositionGoInModel();
    }

    public void getTeaType() {
        Map<String, String> map = new HashMap<>();
        // Requests the dictionary entries of type tea_type.
        map.put("type", "tea_type");
        addSubscribe(iModel.findDictValue("a/sys/dict/findDictValue;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<FeedBackBodyBean>() {
                    @Override
                    public void onSuccess(FeedBackBodyBean data) {
                        feedBackRowsBeanList = data.getRows();
                        // Copies each row's label to the same index, so picker position i maps
                        // back to row i.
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

    public void showTeaTypePopu() {
        //选项选择器
        pvCustomOptions = new OptionsPickerBuilder(mView.getViewContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores any index outside either list, e.g. options1 of 2 when only two rows
                // were loaded.
                if (options1 < 0 || options1 >= options1Items.size() || options1 >= feedBackRowsBeanList.size()) {
                    return;
                }
                mView.tvSelectTeaType().setText(options1Items.get(options1));
                // Keeps the wheel on the chosen item for this picker instance.
                pvCustomOptions.setSelectOptions(options1);
                // The row's value, not its displayed label, is what gets submitted.
                selectOptions = feedBackRowsBeanList.get(options1).getValue();
            }
        })
                .setTextColorCenter(Color.parseColor("#44dcbe"))
                .setSelectOptions(0)
                .isRestoreItem(false)
                .setLayoutRes(R.layout.pickerview_feedback, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires the select listener with the current wheel
                                // position before the picker closes; cancel closes without firing
                                // it.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .build();
        // A new picker is built on each call and bound to options1Items as it is at that moment;
        // an empty list gives an empty wheel.
        pvCustomOptions.setPicker(options1Items);
        pvCustomOptions.show();
    }

    public void commitTeaPosition() {
        // Checks run in the order name, phone present, phone format; only the first failing check
        // shows a toast, and nothing is sent.
        if (mView.tvName().getText().toString().trim().equals("")) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入姓名");
        } else if (mView.tvPhone().getText().toString().trim().equals("")) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入手机号");
        } else if (!RegexUtils.isMobileExact(mView.tvPhone().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "输入的手机号格式有误");
        } else {
            String tvTeaBrand = "";
            String edtSuggest = "";
            //品牌非必填
            if (mView.tvTeaBrand().getText().toString().trim().equals("")) {
                tvTeaBrand = "";
            } else {
                tvTeaBrand = mView.tvTeaBrand().getText().toString().trim();
            }
            //目的非必填
            if (mView.edtSuggest().getText().toString().trim().equals("")) {
                edtSuggest = "";
            } else {
                // Unlike the other fields, a non-blank purpose is sent untrimmed.
                edtSuggest = mView.edtSuggest().getText().toString();
            }
            Map<String, String> map = new HashMap<>();
            map.put("name", mView.tvName().getText().toString().trim());
            map.put("phone", mView.tvPhone().getText().toString().trim());
            map.put("teaType", selectOptions);
            map.put("brand", tvTeaBrand);
            map.put("purpose", edtSuggest);
            addSubscribe(iModel.saveTeaPlaceApply("a/shop/teaplace/teaPlaceApply/save;JSESSIONID=" + getAPIUrl(), map)
                    .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.handleMsg())
                    .subscribeWith(new CommonSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.showTextToast(mView.getViewContext(), data);
                            Intent intent = new Intent(mView.getViewContext(), WaitForAuditActivity.class);
                            // Starting the audit screen and finishing this activity means Back
                            // does not return to the submitted form.
                            mView.getActivity().startActivity(intent);
                            mView.getActivity().finish();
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
    }

    /**
     * Must be called to attach the counter; each call adds one more watcher to the same field.
     */
    public void NummberMonitor() {
        mView.edtSuggest().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's whole current text rather than s; the count is its length in
                // chars, e.g. "abc" shows 3.
                String inputstr = mView.edtSuggest().getText().toString();
                mView.tvNumber().setText(inputstr.length() + "");

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}
