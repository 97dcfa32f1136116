/*
 * Loads the user's shipping addresses from the server into a RecyclerView and handles taps on
 * them. getUserShippingAddressList clears the shared list, fires the request, then builds an
 * adapter over that same list, so results added in the success callback appear once the adapter is
 * notified. With type 1 a tap hands the chosen address back to the calling activity and closes it,
 * while the compare action opens AddShippingAddressActivity with the address. onCreate must run
 * first, since it creates the model the request uses.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.MyShippingAddressContract;
import com.lornetor.teachainworld.mvp.model.MyShippingAddressModel;
import com.lornetor.teachainworld.mvp.ui.me.AddShippingAddressActivity;
import com.lornetor.teachainworld.mvp.ui.me.adapter.MyShippingAddressAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyShoppingAddressBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyShippingAddressPresenter extends BasePresenter<MyShippingAddressContract.IView> implements MyShippingAddressContract.IPresenter {

    private MyShippingAddressContract.IModel iModel;
    private MyShippingAddressAdapter myShippingAddressAdapter;
    private List<MyShoppingAddressBean> myShoppingAddressBean;

    /**
     * One list instance shared with each adapter this presenter builds; it is cleared and refilled
     * in place rather than replaced, which is what lets notifyDataSetChanged show the new rows.
     */
    private ArrayList<ShippingAddressBean> shippingAddressBeanList = new ArrayList<>();

    @Override
    public void onCreate() {
        iModel = new MyShippingAddressModel();
    }

    @Override
    public void getUserShippingAddressList(RecyclerView recyclerView, final int type) {

        // Emptied before each load so a repeated call does not append a second copy of the
        // previous result.
        if (shippingAddressBeanList != null)
            shippingAddressBeanList.clear();

        Map<String, String> map = new HashMap<>();

        // Sends an empty parameter map to the find-list path, with the getAPIUrl() value appended
        // after a JSESSIONID path parameter; handleBody unwraps the response into the address
        // list.
        addSubscribe(iModel.getUserShippingAddressList(("a/install/address/userShippingAddress/findList;JSESSIONID=" + getAPIUrl()), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.<List<ShippingAddressBean>>handleBody())
                .subscribeWith(new CommonSubscriber<List<ShippingAddressBean>>() {
                    @Override
                    public void onSuccess(List<ShippingAddressBean> shippingAddressBean) {
                        // Relies on myShippingAddressAdapter having been assigned further down in
                        // this method by the time the response arrives.
                        shippingAddressBeanList.addAll(shippingAddressBean);
                        myShippingAddressAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A message equal to the fixed login-failure text is cast to ApiException
                        // and passed to LoginVersion before the toast; any other error only shows
                        // its message.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));

        // Nested scrolling is disabled on the list, and a fresh adapter over the shared list is
        // attached on every call.
        recyclerView.setNestedScrollingEnabled(false);
        myShippingAddressAdapter = new MyShippingAddressAdapter(mView.getViewContext(), shippingAddressBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
        recyclerView.setAdapter(myShippingAddressAdapter);


        //回调接口，获取点击事件
        myShippingAddressAdapter.setOnItemClickListener(new MyShippingAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Only type 1 reacts to a row tap: the tapped address goes under "result", is
                // returned with result code 0 and the activity finishes; for any other type the
                // tap does nothing.
                if (type == 1) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The cast requires ShippingAddressBean to implement Parcelable, otherwise it
                    // throws ClassCastException when the row is tapped.
                    bundle.putParcelable("result", (Parcelable) shippingAddressBeanList.get(position));
                    intent.putExtras(bundle);
                    mView.getActivity().setResult(0, intent);
                    mView.getActivity().finish();
                }
            }

            @Override
            public void onCompare(View view, int position) {
                // Opens the add-address screen with the tapped address under
                // "shoppingAddressDetail", started from the view context rather than the activity.
                Intent intent = new Intent(mView.getViewContext(), AddShippingAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("shoppingAddressDetail", (Parcelable) shippingAddressBeanList.get(position));
                intent.putExtras(bundle);
                mView.getViewContext().startActivity(intent);
            }
        });
    }

}
