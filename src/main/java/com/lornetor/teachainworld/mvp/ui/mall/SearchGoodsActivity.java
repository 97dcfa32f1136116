/*
 * Goods search screen that holds a search box, an empty-result label, a scroll container and a
 * list, and hands them to SearchGoodsPresenter through the IView getters. Nothing is loaded when
 * the screen opens. Only a tap on the search button asks the presenter for goods, and the back
 * button closes the screen.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.SearchGoodsContract;
import com.lornetor.teachainworld.mvp.presenter.SearchGoodsPresenter;

/**
 * 搜索商品页
 */
public class SearchGoodsActivity extends BaseActivity<SearchGoodsPresenter> implements SearchGoodsContract.IView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search_null)
    TextView tvSearchNull;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected SearchGoodsPresenter buildPresenter() {
        return new SearchGoodsPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * Left empty, so the list stays as the layout defines it until the first search.
     */
    @Override
    protected void initEventLoadData() {
    }

    /**
     * Package-private for the binding class; the search tap calls getGoodsMessage every time, with
     * no check on the text in the search box here.
     */
    @OnClick({R.id.img_btn_back, R.id.tv_btn_search})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.tv_btn_search:
                mPresenter.getGoodsMessage();
                break;
        }
    }

    @Override
    public EditText etSearch() {
        return etSearch;
    }

    @Override
    public TextView tvSearchNull() {
        return tvSearchNull;
    }

    @Override
    public NestedScrollView nestedScrollView() {
        return nestedScrollView;
    }

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }
}
