/*
 * Lists the user's exchange orders for the status that the view's mState gives, and handles each
 * row's actions. findMyExchangeOrder clears the old rows, fetches the list, and on a non-empty
 * result builds a new ExchangeMyAdapter wired to the click callbacks; an empty result shows
 * rlNoData. The details callback opens MyExchangeOrderDetailsActivity with the order's id as
 * "orderId". The confirm callback opens a dialog whose confirm button calls confirmTheGoods. On
 * success, confirmTheGoods reloads the list and closes the dialog. myExchangeBeanList is shared
 * between the load and the click handlers, which look up orders in it by adapter position.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.adapter.ExchangeMyAdapter;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.MyExchangeContract;
import com.lornetor.teachainworld.mvp.model.MyExchangeModel;
import com.lornetor.teachainworld.mvp.ui.me.MyExchangeOrderDetailsActivity;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyExchangeBean;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class MyExchangePresenter extends BasePresenter<MyExchangeContract.IView> implements MyExchangeContract.IPresenter {
    private MyExchangeContract.IModel iModel;
    /**
     * Replaced by the response list on each successful load; click handlers index into it by
     * position, so it must match what the adapter shows.
     */
    List<MyExchangeBean> myExchangeBeanList = new ArrayList<>();
    private int popupLayout;
    private MyPopu myPopu;
    /**
     * Null until the first non-empty load; a new adapter replaces it on every non-empty load.
     */
    private ExchangeMyAdapter exchangeAdapter;

    @Override
    public void onCreate() {
        iModel = new MyExchangeModel();
    }

    /***
     * 兑换商城订单查询
     */
    public void findMyExchangeOrder() {
        // Clears the current list and notifies the existing adapter, so old rows are dropped
        // before the new request starts.
        if (myExchangeBeanList != null) {
            myExchangeBeanList.clear();
        }
        if (exchangeAdapter != null) {
            exchangeAdapter.notifyDataSetChanged();
        }
        Map<String, String> map = new HashMap<>();
        // The status filter comes from the view, so the same presenter serves each status tab or
        // screen.
        map.put("orderStatus", mView.mState());
        map.put("userId", "");

        addSubscribe(iModel.findExchageOrderList("a/order/conversionorder/teaShoppingConversionOrder/findOrderList;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<MyExchangeBean>>() {
                    @Override
                    public void onSuccess(List<MyExchangeBean> myExchangeBeans) {
                        // The response list itself becomes the shared list that the adapter and
                        // handlers read.
                        myExchangeBeanList = myExchangeBeans;
                        if (myExchangeBeanList.size() > 0) {
                            exchangeAdapter = new ExchangeMyAdapter(mView.getActivity(), myExchangeBeanList);
                            mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getActivity()));
                            mView.recyclerView().setAdapter(exchangeAdapter);
                            // Every non-empty load sets a new adapter on the same RecyclerView;
                            // this check stops a second divider being added on each reload.
                            if (mView.recyclerView().getItemDecorationCount() == 0) {
                                mView.recyclerView().addItemDecoration(new RecycleViewDivider(
                                        mView.getActivity(), LinearLayoutManager.VERTICAL, 1, mView.getActivity().getResources().getColor(R.color.bg_line)));     //RecyclerView添加条目分割线.
                            }

                            exchangeAdapter.setOnItemClickListener(new ExchangeMyAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {

                                }

                                @Override
                                public void onDetails(View view, int position) {  //订单详情
                                    Intent intent = new Intent(mView.getViewContext(), MyExchangeOrderDetailsActivity.class);
                                    // Supplies the "orderId" extra that the details presenter
                                    // reads from its intent.
                                    intent.putExtra("orderId", myExchangeBeanList.get(position).id);
                                    mView.getActivity().startActivity(intent);
                                }

                                @Override
                                public void onConfirm(View view, int position) {    //确认收货
                                    // Set before MyPopu is built; each confirm tap creates a new
                                    // dialog, and myPopu refers to the latest one.
                                    popupLayout = R.layout.popup_buy_now;
                                    myPopu = new MyPopu(mView.getActivity());
                                    TextView tvCancel = myPopu.findViewById(R.id.tv_cancel);
                                    TextView tvConfirm = myPopu.findViewById(R.id.tv_confirm);

                                    TextView tvMenssage = myPopu.findViewById(R.id.tv_menssage);
                                    TextView tv_title_popu = myPopu.findViewById(R.id.tv_title_popu);
                                    tv_title_popu.setText("确认收货");
                                    tvMenssage.setText("您确定要确认收货吗?");

                                    myPopu.setAllowDismissWhenTouchOutside(false).setPopupGravity(Gravity.CENTER).showPopupWindow();
                                    tvCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            myPopu.dismiss();
                                        }
                                    });

                                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The order is looked up by position at the moment of
                                            // the tap, from whatever list is current then.
                                            confirmTheGoods(myExchangeBeanList.get(position));
                                        }
                                    });
                                }
                            });
                        } else {
                            // An empty result shows the no-data view and leaves any earlier
                            // adapter in place, already emptied by the clear above.
                            mView.rlNoData().setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The message "登录失效" sends the error, cast to ApiException, to
                        // LoginVersion before the toast.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    /***
     * 我的兑换订单中的确认收货
     */
    public void confirmTheGoods(MyExchangeBean myExchangeBean) {
        Map<String, String> map = new HashMap<>();
        // Only the order's id is sent; the dialog stays open until this request succeeds.
        map.put("id", myExchangeBean.id);
        map.put("userId", "");

        addSubscribe(iModel.confirmTheGoods("a/order/conversionorder/teaShoppingConversionOrder/confirmReceipt;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String message) {
                        ToastUtils.showTextToast(mView.getViewContext(), message);
                        // Reloading clears and refetches the list with the same status filter, so
                        // the rows reflect the server state after confirmation.
                        findMyExchangeOrder();
                        myPopu.dismiss();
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
     * A popup whose content is inflated from this presenter's popupLayout, which onConfirm sets
     * before creating it.
     */
    class MyPopu extends BasePopupWindow {

        public MyPopu(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(popupLayout);
        }
    }
}
