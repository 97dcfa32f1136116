/*
 * Loads the user's public-benefit records and shows them with a donation total. findListByUser
 * sends a request through the model created in onCreate. On success the list replaces the field,
 * the header text is taken from the first record, and a new MyBenefitAdapter is bound to the
 * view's RecyclerView with a divider. Errors are toasted, and a 登录失效 message also goes to
 * LoginVersion.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.support.v7.widget.LinearLayoutManager;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.MyBenefitContract;
import com.lornetor.teachainworld.mvp.model.MyBenefitModel;
import com.lornetor.teachainworld.mvp.ui.me.adapter.MyBenefitAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.BenefitBean;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBenefitPresenter extends BasePresenter<MyBenefitContract.IView> implements MyBenefitContract.IPresenter {

    private MyBenefitContract.IModel iModel;
    /**
     * Replaced by each successful load and may become null, which the header check allows for.
     */
    private List<BenefitBean> benefitBeanList = new ArrayList<>();
    private MyBenefitAdapter myBenefitAdapter;

    @Override
    public void onCreate() {
        iModel = new MyBenefitModel();
    }

    public void findListByUser() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        // The path ends in ;JSESSIONID= plus getAPIUrl(), and the map carries only userId.
        addSubscribe(iModel.findListByUser("a/publicbenefit/publicBenefit/findListByUser;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.<List<BenefitBean>>handleBody())
                .subscribeWith(new CommonSubscriber<List<BenefitBean>>() {
                    @Override
                    public void onSuccess(List<BenefitBean> strings) {
                        benefitBeanList = strings;
                        // The donation figure comes from the first record's getMyDonation only. A
                        // null or empty list shows 0 instead, e.g. an empty list gives "我的捐赠: 0".
                        if (benefitBeanList != null && !benefitBeanList.isEmpty()) {
                            mView.tvMyBenefit().setText("我的捐赠: " + benefitBeanList.get(0).getMyDonation());
                        } else {
                            mView.tvMyBenefit().setText("我的捐赠: 0");
                        }
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        // Each load builds a new adapter and layout manager over the list just
                        // received.
                        myBenefitAdapter = new MyBenefitAdapter(mView.getViewContext(), benefitBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                        mView.recyclerView().setAdapter(myBenefitAdapter);
                        mView.recyclerView().addItemDecoration(new RecycleViewDivider(mView.getViewContext(), LinearLayoutManager.VERTICAL, 1, mView.getViewContext().getResources().getColor(R.color.bg_color)));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both branches toast the message; only 登录失效 also casts the error to
                        // ApiException for LoginVersion.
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
