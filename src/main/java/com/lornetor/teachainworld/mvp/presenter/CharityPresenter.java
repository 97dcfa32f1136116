/*
 * Runs a charity screen: a paged list of charity entries with a donation count, plus a donation
 * popup. setLoadData must run after onCreate and before any fetch, because it builds the adapter
 * that findCharityList's callback writes into, wires the SmartRefresh listeners and starts the
 * first refresh. The refresh and load-more listeners set pages and isRefresh, and the response
 * callback uses isRefresh to choose between replacing and appending items and between
 * finishRefresh and finishLoadMore. findSavePar stores a SaveParBean and then opens the popup,
 * whose confirm button checks the input and posts the donation.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.CharityContract;
import com.lornetor.teachainworld.mvp.model.CharityModel;
import com.lornetor.teachainworld.mvp.ui.home.adapter.CharityAdapter;
import com.lornetor.teachainworld.mvp.ui.home.entity.CharityBean;
import com.lornetor.teachainworld.mvp.ui.home.entity.CharityListBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class CharityPresenter extends BasePresenter<CharityContract.IView> implements CharityContract.IPresenter {

    /**
     * Assigned only in onCreate, and every request method dereferences it, so onCreate must run
     * before any of them.
     */
    private CharityContract.IModel iModel;
    /**
     * Holds only the most recent page; each successful response reassigns it before it goes to the
     * adapter.
     */
    private List<CharityListBean> charityListBeanList = new ArrayList<>();
    /**
     * Collects every item received since the last refresh; the refresh listener clears it and the
     * load-more listener reads its size.
     */
    private List<CharityListBean> charityListBeanList2 = new ArrayList<>();
    private CharityAdapter charityAdapter;
    /**
     * Set by the listeners: true makes the callback refresh the adapter and call finishRefresh,
     * false makes it append and call finishLoadMore.
     */
    private boolean isRefresh;
    /**
     * Sent as the "pages" parameter but holds an item offset, not a page index: after two full
     * pages of ten rows it is 20.
     */
    private int pages = 0;
    private CharityBean charityBean;
    /**
     * Set by findSavePar's success callback; showCharityPopu reads it, so the popup should only
     * open after that request has succeeded.
     */
    private SaveParBean saveParBean;

    @Override
    public void onCreate() {
        iModel = new CharityModel();
    }

    /**
     * Requests ten rows starting at the current pages offset and feeds the result to the adapter
     * in the mode isRefresh selects.
     */
    public void findCharityList() {
        Map<String, String> map = new HashMap<>();
        map.put("pages", pages+"");
        map.put("rows", "10");
        map.put("userId", "");

        // handleBody turns the response into a CharityBean for onSuccess or into an error for
        // onError, and the subscription is registered through addSubscribe.
        addSubscribe(iModel.findBenefitList("a/publicbenefit/publicBenefit/findBenefitList;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<CharityBean>() {

                    @Override
                    public void onSuccess(CharityBean charityBean) {
                        mView.tvChatityNum().setText(charityBean.donationNumber);
                        charityListBeanList = charityBean.list;
                        // Appends to the running total, so after one refresh and one load-more of
                        // ten rows each its size is 20, the next offset.
                        charityListBeanList2.addAll(charityBean.list);
                        if (isRefresh == true) {
                            charityAdapter.refresh(charityListBeanList);
                            mView.smartRefreshLayout().finishRefresh(1200);
                        } else {
                            charityAdapter.add(charityListBeanList);
                            mView.smartRefreshLayout().finishLoadMore(1200);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The spinner is finished on failure as well, using the same isRefresh
                        // choice as onSuccess, so the layout does not stay in its loading state.
                        if (isRefresh) {
                            mView.smartRefreshLayout().finishRefresh(1200);
                        } else {
                            mView.smartRefreshLayout().finishLoadMore(1200);
                        }
                        // The message is compared with a fixed text; only on a match is the error
                        // cast to ApiException and handed to LoginVersion, and both branches show
                        // the message as a toast.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    /**
     * Binds the RecyclerView to a new CharityAdapter and registers the refresh and load-more
     * listeners that drive findCharityList.
     */
    public void setLoadData() {

        mView.smartRefreshLayout().setNestedScrollingEnabled(false);
        mView.recyclerView().setNestedScrollingEnabled(false);
        // The adapter starts with whatever charityListBeanList holds at this point, which is empty
        // on the first call.
        charityAdapter = new CharityAdapter(mView.getViewContext(), charityListBeanList);
        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
        mView.recyclerView().setAdapter(charityAdapter);
        mView.recyclerView().addItemDecoration(new RecycleViewDivider(mView.getViewContext(), LinearLayoutManager.VERTICAL, 0, mView.getViewContext().getResources().getColor(R.color.bg_color)));
        mView.smartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh starts again from offset 0 and empties the accumulator, so the
                // following load-more offset counts only rows received after this refresh.
                pages = 0;
                charityListBeanList2.clear();
                findCharityList();
                isRefresh = true;

            }
        });
        mView.smartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // the offset of the next page is the number of items loaded so far
                pages = charityListBeanList2.size();
                findCharityList();
                isRefresh = false;
            }
        });
        mView.smartRefreshLayout().setEnableLoadMore(true);
        // autoRefresh fires the refresh listener registered above, which performs the first
        // findCharityList call.
        mView.smartRefreshLayout().autoRefresh();
    }


    /**
     * Fetches the SaveParBean needed by the popup and opens the popup only once it has arrived.
     */
    public void findSavePar() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");

        addSubscribe(iModel.findSavePar("a/treedeal/teatreedeal/teaTreeDeal/findSavePar;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<SaveParBean>() {

                    @Override
                    public void onSuccess(SaveParBean saveParBean) {
                        // The qualified name is needed because the callback parameter has the same
                        // name as the field.
                        CharityPresenter.this.saveParBean = saveParBean;
                        showCharityPopu();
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

    /**
     * 展示捐赠弹窗
     */
    public void showCharityPopu() {
        // A new popup is built on every call, so field values from an earlier popup are not
        // reused.
        CharityPopu charityPopu = new CharityPopu(mView.getViewContext());
        // Touching outside does not dismiss it; only the close icon or a successful donation
        // closes it.
        charityPopu.setAllowDismissWhenTouchOutside(false).setPopupGravity(Gravity.CENTER).showPopupWindow();
        View popupView = charityPopu.getContentView();
        TextView tvBtnTransfer = popupView.findViewById(R.id.tv_btn_transfer);
        TextView tvTeaQuantity = popupView.findViewById(R.id.tv_tea_quantity);
        EditText etNumber = popupView.findViewById(R.id.et_number);
        EditText etPassword = popupView.findViewById(R.id.et_password);
        tvTeaQuantity.setText(saveParBean.getTeaQuantity());
        popupView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                charityPopu.dismiss();
            }
        });

        tvBtnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (empty count, count below 1, empty password) and only the
                // first failing one shows a toast; the request is sent only when all pass.
                if ("".equals(etNumber.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入捐赠数量");
                } else if (Integer.parseInt(etNumber.getText().toString().trim()) < 1) {
                    ToastUtils.showTextToast(mView.getViewContext(), "捐赠数量需大于0");
                } else if ("".equals(etPassword.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
                } else {

                    Map<String, String> map = new HashMap<>();
                    map.put("number", etNumber.getText().toString().trim() + "");
                    // The password is hashed with MD5Util before sending; it is not trimmed here,
                    // so surrounding spaces change the hash even though the emptiness check above
                    // trims.
                    map.put("payPassword", MD5Util.getMD5Str(etPassword.getText().toString()));
                    map.put("userId", "");

                    // handleMsg delivers the server message as a String, which onSuccess shows
                    // directly.
                    addSubscribe(iModel.saveBenefit("a/publicbenefit/publicBenefit/save;JSESSIONID=" + getAPIUrl(), map)
                            .compose(RxUtils.applyFSchedulers())
                            .compose(RxUtils.handleMsg())
                            .subscribeWith(new CommonSubscriber<String>() {

                                @Override
                                public void onSuccess(String message) {
                                    ToastUtils.showTextToast(mView.getViewContext(), message);
                                    // Re-runs the refresh listener so the list and donation count
                                    // are reloaded from offset 0 after a donation.
                                    mView.smartRefreshLayout().autoRefresh();
                                    charityPopu.dismiss();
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
        });
    }

    /**
     * Popup whose content is inflated from the fixed popup_charity layout.
     */
    class CharityPopu extends BasePopupWindow {
        public CharityPopu(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.popup_charity);
        }
    }
}
