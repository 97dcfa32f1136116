/*
 * Loads purchase orders for one order status and shows them in the view's RecyclerView.
 * findShopOrders reads the status from the view, posts it to the order-list path and, on success,
 * replaces the stored list and builds a fresh adapter and click listener over it. Both the details
 * and the confirm actions open ShopOrderDetailsActivity with the order's id, while a plain row tap
 * does nothing. onCreate must run first to create the model.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.MallOrdersBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.OrdermanagementContract;
import com.lornetor.teachainworld.mvp.model.OrdermanagementModel;
import com.lornetor.teachainworld.mvp.ui.me.ShopOrderDetailsActivity;
import com.lornetor.teachainworld.mvp.ui.me.adapter.OrdermanagementAdapter;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrdermanagementPresenter extends BasePresenter<OrdermanagementContract.IView> implements OrdermanagementContract.IPresenter {

    private OrdermanagementContract.IModel iModel;
    private OrdermanagementAdapter ordermanagementAdapter;

    /**
     * Holds the latest result; the click handlers index into it, so positions line up with the
     * adapter built from the same list.
     */
    private List<MallOrdersBean> orderManagementBeanList = new ArrayList<>();

    @Override
    public void onCreate() {
        iModel = new OrdermanagementModel();
    }

    public void findShopOrders() {

        Map<String, String> map = new HashMap<>();
        // The status comes from the view's mState() at call time, so each call can load a
        // different set of orders.
        map.put("orderStatus", mView.mState());
        map.put("userId", "");

        // The getAPIUrl() value is appended after JSESSIONID, and handleBody unwraps the response
        // into the order list.
        addSubscribe(iModel.findShopOrders(("a/order/purchaseorder/shoppingPurchaseOrder/shoppingOrderList;JSESSIONID=" + getAPIUrl()), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.<List<MallOrdersBean>>handleBody())
                .subscribeWith(new CommonSubscriber<List<MallOrdersBean>>() {
                    @Override
                    public void onSuccess(List<MallOrdersBean> ordermanagementBean) {

                        // The list reference is swapped rather than refilled, and the adapter
                        // below is rebuilt to match, so no older adapter needs notifying.
                        orderManagementBeanList = ordermanagementBean;

                        mView.recyclerView().setNestedScrollingEnabled(false);
                        ordermanagementAdapter = new OrdermanagementAdapter(mView.getViewContext(), orderManagementBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                        mView.recyclerView().setAdapter(ordermanagementAdapter);

                        ordermanagementAdapter.setOnItemClickListener(new OrdermanagementAdapter.OnItemClickListener() {
                            // Row taps have no effect; only the two buttons navigate.
                            @Override
                            public void onItemClick(View view, int position) {

                            }

                            @Override
                            public void onTvDetails(View view, int position) {
                                Intent intent = new Intent(mView.getViewContext(), ShopOrderDetailsActivity.class);
                                intent.putExtra("orderId", orderManagementBeanList.get(position).id);
                                mView.getActivity().startActivity(intent);
                            }

                            @Override
                            public void onTvConfirm(View view, int position) {
                                // Confirm opens the same details screen with the same orderId
                                // extra as onTvDetails rather than confirming the order here.
                                Intent intent = new Intent(mView.getViewContext(), ShopOrderDetailsActivity.class);
                                intent.putExtra("orderId", orderManagementBeanList.get(position).id);
                                mView.getActivity().startActivity(intent);
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A message equal to the fixed login-failure text is cast to ApiException
                        // and handed to LoginVersion before the toast; other errors only show
                        // their message.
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
