/*
 * Fetches the user's tea shop from the server and fills the shop screen with it. findShopDetail
 * stores the returned bean and its purchase list in fields, then either shows a placeholder when
 * the shop lacks an enterprise code or business entity, or shows the avatar, name, business scope
 * and a goods list whose taps open the goods detail screen. intentTeaShopDetails forwards the
 * stored bean to TeaShopDetailsActivity, so it only carries data after findShopDetail has
 * succeeded. onCreate must run before findShopDetail to create the model.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.MyTeaShopContract;
import com.lornetor.teachainworld.mvp.model.MyTeaShopModel;
import com.lornetor.teachainworld.mvp.ui.mall.GoodsDetailseActivity;
import com.lornetor.teachainworld.mvp.ui.me.TeaShopDetailsActivity;
import com.lornetor.teachainworld.mvp.ui.me.adapter.MyTeaShopAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyTeaShopBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTeaShopPresenter extends BasePresenter<MyTeaShopContract.IView> implements MyTeaShopContract.IPresenter {

    private MyTeaShopContract.IModel iModel;
    private MyTeaShopAdapter myTeaShopAdapter;
    /**
     * Last shop returned by findShopDetail; stays null until a request succeeds.
     */
    private MyTeaShopBean myTeaShopBean;

    /**
     * Replaced by the bean's own list on success, so the adapter and the click listener both read
     * the list the server returned.
     */
    List<RecommendBean> recommendBeanList = new ArrayList<>();

    @Override
    public void onCreate() {
        iModel = new MyTeaShopModel();
    }

    public void findShopDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");

        // Posts the map to the tea-shop view path with the getAPIUrl() value appended after
        // JSESSIONID; handleBody unwraps the response into a single MyTeaShopBean.
        addSubscribe(iModel.findShopDetail(("a/shop/teashop/teaShop/view;JSESSIONID=" + getAPIUrl()), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.<MyTeaShopBean>handleBody())
                .subscribeWith(new CommonSubscriber<MyTeaShopBean>() {
                    @Override
                    public void onSuccess(MyTeaShopBean teaShop) {

                        myTeaShopBean = teaShop;
                        recommendBeanList = myTeaShopBean.getShoppingPurchase();
                        // Either field being null means there are no shop details to show: the
                        // details layout is hidden, tvIsGone is shown, and no list or adapter is
                        // set up.
                        if (teaShop.getEnterpriseCode() == null || teaShop.getBusinessEntity() == null) {
                            mView.llShopDetails().setVisibility(View.GONE);
                            mView.tvIsGone().setVisibility(View.VISIBLE);
                        } else {
                            mView.llShopDetails().setVisibility(View.VISIBLE);
                            mView.tvIsGone().setVisibility(View.GONE);

                            // The avatar is loaded with Glide and cropped to a circle unless the
                            // picture value is an empty string.
                            if (!"".equals(teaShop.getEnterprisePicture())) {
                                Glide.with(mView.getViewContext()).load(teaShop.getEnterprisePicture()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mView.imgAvatar());
                            }

                            mView.tvShopName().setText(teaShop.getName());
                            // The business scope is shown after a fixed label prefix.
                            mView.tvBusinessScope().setText("经营范围: "+teaShop.getBusinessScope());

                            // An empty goods list swaps the RecyclerView for the no-data view; the
                            // adapter is still attached below, it simply has no rows.
                            if (recommendBeanList.size() == 0) {
                                mView.recyclerView().setVisibility(View.GONE);
                                mView.rlNoData().setVisibility(View.VISIBLE);
                            }

                            mView.recyclerView().setNestedScrollingEnabled(false);
                            // A new adapter is built on each successful load over the list taken
                            // from the bean.
                            myTeaShopAdapter = new MyTeaShopAdapter(mView.getViewContext(), recommendBeanList);
                            mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                            mView.recyclerView().setAdapter(myTeaShopAdapter);

                            myTeaShopAdapter.setOnItemClickListener(new MyTeaShopAdapter.OnItemClickListener() {

                                @Override
                                public void onTvGoodsDetails(View view, int position) {
                                    Intent intent = new Intent(mView.getViewContext(), GoodsDetailseActivity.class);
                                    // Reads the goods id from recommendBeanList at tap time, so it
                                    // matches the list the current adapter was built from.
                                    intent.putExtra("goodsId", recommendBeanList.get(position).id);
                                    mView.getActivity().startActivity(intent);
                                }
                            });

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

    /**
     * Passes myTeaShopBean as the TeaShopDetails extra; before a successful findShopDetail that
     * value is null.
     */
    public void intentTeaShopDetails() {
        Intent intent = new Intent(mView.getViewContext(), TeaShopDetailsActivity.class);
        intent.putExtra("TeaShopDetails", myTeaShopBean);
        mView.getActivity().startActivity(intent);
    }
}
