/*
 * Shows the mall's goods screen. A banner, a nested scroll view and a list are bound from
 * fragment_shopping_goods and exposed to ShoppingGoodsPresenter through the contract's accessor
 * methods. A caller builds the fragment with newInstance, which stores a state string in the
 * arguments; onCreate copies it into mState, and mState() hands it to the presenter.
 * initEventLoadData asks the presenter for the advertising images first and the goods second.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseFragment;
import com.lornetor.teachainworld.mvp.contract.ShoppingGoodsContract;
import com.lornetor.teachainworld.mvp.presenter.ShoppingGoodsPresenter;

public class ShoppingGoodsFragment extends BaseFragment<ShoppingGoodsPresenter> implements ShoppingGoodsContract.IView{
    @BindView(R.id.shopping_banner)
    BGABanner shoppingBanner;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * State string copied from the arguments in onCreate; null before that.
     */
    private String mState;

    @Override
    public ShoppingGoodsPresenter buildPresenter() {
        return new ShoppingGoodsPresenter();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    protected void initEventLoadData() {
        mPresenter.getAdvertisingImage();//获取首页广告
        // The list and its scroll container go in as arguments, so the presenter works on the
        // bound views directly.
        mPresenter.getGoodsMessage(recyclerView,nestedScrollView);//获取商品信息
    }
    public static final ShoppingGoodsFragment newInstance(String mState) {
        ShoppingGoodsFragment shoppingGoodsFragment = new ShoppingGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mState", mState);
        shoppingGoodsFragment.setArguments(bundle);
        return shoppingGoodsFragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; a fragment built any other way has no arguments,
        // and this line throws.
        mState = getArguments().getString("mState");
    }

    @Override
    public BGABanner shoppingBanner() {
        return shoppingBanner;
    }

    @Override
    public NestedScrollView nestedScrollView() {
        return nestedScrollView;
    }

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }
    @Override
    public String mState() {
        return mState;
    }
}
