/*
 * Drives the second step of a shop application form. saveTeaShop checks five text fields from the
 * view, merges them with values carried in the launching Intent's extras, and posts the result
 * through the model. NummberMonitor keeps a character counter in step with the business-scope
 * field. On success the flow moves to ApplyForInActivityThree and closes this screen.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.ApplyForInTwoContract;
import com.lornetor.teachainworld.mvp.model.ApplyForInTwoModel;
import com.lornetor.teachainworld.mvp.ui.me.ApplyForInActivityThree;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ApplyForInTwoPresenter extends BasePresenter<ApplyForInTwoContract.IView> implements ApplyForInTwoContract.IPresenter {

    /**
     * Null until onCreate assigns it, and saveTeaShop uses it without a check, so onCreate must
     * run before any save.
     */
    private ApplyForInTwoContract.IModel iModel;

    @Override
    public void onCreate() {
        iModel= new ApplyForInTwoModel();
    }


    /**
     * Checks the fields in a fixed order and toasts only the first empty one. For example, with
     * both name and phone blank the user sees only the name prompt and no request is sent.
     * Whitespace-only input counts as empty because of trim.
     */
    public void saveTeaShop() {
        if (mView.etShopName().getText().toString().trim().equals("")){
            ToastUtils.showTextToast(mView.getViewContext(),"请输入店铺名称");
        } else if (mView.etProposer().getText().toString().trim().equals("")){
            ToastUtils.showTextToast(mView.getViewContext(),"请输入店铺对接人姓名");
        } else if (mView.etPhone().getText().toString().trim().equals("")){
            ToastUtils.showTextToast(mView.getViewContext(),"请输入对接人电话");
        }else if(mView.etAddress().getText().toString().trim().equals("")) {
            ToastUtils.showTextToast(mView.getViewContext(),"请输入店铺详细地址");
        }else if(mView.edtScope().getText().toString().trim().equals("")) {
            ToastUtils.showTextToast(mView.getViewContext(),"请输入店铺经营范围");
        } else {
            // Name, proposer and phone are sent trimmed, while address and business scope are sent
            // as typed, including surrounding spaces.
            Map<String,String> map = new HashMap<>();
            // These values come from the Intent that started the activity; a missing extra puts
            // null into the map.
            map.put("priceId",mView.getActivity().getIntent().getStringExtra("teaPostionId"));
            map.put("name",mView.etShopName().getText().toString().trim());
            map.put("proposer",mView.etProposer().getText().toString().trim());
            map.put("phone", mView.etPhone().getText().toString().trim());
            map.put("address",mView.etAddress().getText().toString());
            map.put("businessScope",mView.edtScope().getText().toString());
            map.put("enterpriseName",mView.getActivity().getIntent().getStringExtra("enterpriseName"));
            map.put("enterpriseCode",mView.getActivity().getIntent().getStringExtra("enterpriseCode"));
            map.put("businessEntity",mView.getActivity().getIntent().getStringExtra("businessEntity"));
            map.put("enterprisePhone",mView.getActivity().getIntent().getStringExtra("enterprisePhone"));
            map.put("enterpriseAddress",mView.getActivity().getIntent().getStringExtra("enterpriseAddress"));
            map.put("businessLicense",mView.getActivity().getIntent().getStringExtra("businessLicense"));
            // These two keys are sent as empty strings rather than left out.
            map.put("enterprisePicture","");
            map.put("userId","");
            // The endpoint path has the result of getAPIUrl appended after ";JSESSIONID=". RxUtils
            // scheduling and message handling are applied before subscribing, and addSubscribe
            // registers the subscription with this presenter.
            addSubscribe(iModel.saveTeaShop("a/shop/teashop/teaShop/save;JSESSIONID="+getAPIUrl(), map)
                    .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.handleMsg())
                    .subscribeWith(new CommonSubscriber<String>(){

                        // Shows the server's returned text, then opens the third step and finishes
                        // this activity, so back navigation does not return to the filled form.
                        @Override
                        public void onSuccess(String strings) {
                            ToastUtils.showTextToast(mView.getViewContext(),strings);
                            Intent intent = new Intent(mView.getViewContext(), ApplyForInActivityThree.class);
                            mView.getActivity().startActivity(intent);
                            mView.getActivity().finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base subscriber's handling runs first. Only an error whose
                            // message equals the session-expired text is cast to ApiException and
                            // passed to LoginVersion; every error's message is then shown as a
                            // toast.
                            super.onError(e);
                            if (e.getMessage().equals("登录失效")){
                                LoginVersion((ApiException)e);
                                ToastUtils.showTextToast(mView.getViewContext(),""+e.getMessage().toString());
                            }else{
                                ToastUtils.showTextToast(mView.getViewContext(),""+e.getMessage().toString());
                            }

                        }
                    }));

        }

    }

    /**
     * Attaches a watcher so the counter shows the current length of the scope text after each
     * edit; typing "tea" shows 3. Each call adds another listener to the same field.
     */
    public void NummberMonitor() {
        mView.edtScope().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = mView.edtScope().getText().toString();
                mView.tvNumber().setText(""+content.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
