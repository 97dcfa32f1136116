/*
 * Shows a shop's header and its goods grid. getShopDetails reads the RecommendBean that the
 * hosting activity received in its intent under "shopDetails". It fills the avatar, name and
 * business scope from that bean at once, then requests the goods for the bean's shopId. On success
 * the returned list is shown in a two-column grid, and tapping an item opens GoodsDetailseActivity
 * with that item's id as "goodsId". onCreate must run first so the model exists.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.adapter.RecommendedAdapter;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.ShopsDetailsContract;
import com.lornetor.teachainworld.mvp.model.ShopsDetailsModel;
import com.lornetor.teachainworld.mvp.ui.mall.GoodsDetailseActivity;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyTeaShopBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopsDetailsPresenter extends BasePresenter<ShopsDetailsContract.IView> implements ShopsDetailsContract.IPresenter {

    private ShopsDetailsContract.IModel iModel;
    /**
     * A new adapter is built for each successful response.
     */
    private RecommendedAdapter recommendedAdapter;
    /**
     * Replaced by the response list; the click handler reads this field when a tap happens, so it
     * always indexes the latest list.
     */
    private List<RecommendBean> recommendBeanList = new ArrayList<>();



    @Override
    public void onCreate() {
        iModel = new ShopsDetailsModel();
    }

    public void getShopDetails() {

        // The launching intent must carry a serializable RecommendBean under "shopDetails"; the
        // header comes from this bean, not from the network request.
        RecommendBean  recommendBean = (RecommendBean) mView.getActivity().getIntent().getSerializableExtra("shopDetails");
        // The avatar is cropped to a circle, and img_head is shown until the image loads.
        Glide.with(mView.getViewContext()).load(recommendBean.enterprisePicture)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(RequestOptions.placeholderOf(R.mipmap.img_head))
                .into(mView.imgShopAvatar());
        mView.tvShopName().setText(recommendBean.shopName);
        mView.tvShopScope().setText(recommendBean.businessScope);

        Map<String, String> map = new HashMap<>();
        // The shop's shopId is sent under the key "id".
        map.put("id", recommendBean.shopId);
        addSubscribe(iModel.findShopGoodsList(map).compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<MyTeaShopBean>() {
                    @Override
                    public void onSuccess(MyTeaShopBean body) {
                        recommendBeanList = body.getShoppingPurchase();

                        // Turned off so the grid does not take part in nested scrolling with its
                        // parent.
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        recommendedAdapter = new RecommendedAdapter(mView.getActivity(), recommendBeanList);

                        // Two columns, so five items, for example, lay out in three rows.
                        mView.recyclerView().setLayoutManager(new GridLayoutManager(mView.getActivity(), 2));
                        mView.recyclerView().setAdapter(recommendedAdapter);

                        recommendedAdapter.setOnItemClickListener(new RecommendedAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(mView.getViewContext(), GoodsDetailseActivity.class);
                                // The position indexes recommendBeanList, which matches the
                                // adapter's order because the adapter was built from that same
                                // list.
                                intent.putExtra("goodsId", recommendBeanList.get(position).id);
                                mView.getActivity().startActivity(intent);
                            }
                        });


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A message equal to "登录失效" is passed to LoginVersion before the toast;
                        // any other error only shows its message.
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
