/*
 * Shows the user's exchange orders in a list, using the mall orders layout. It loads in lazyLoad
 * rather than onResume. The presenter takes no state argument and instead reads the state back
 * through mState(), along with the list and the empty-state views.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseFragment;
import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.mvp.contract.MyExchangeContract;
import com.lornetor.teachainworld.mvp.presenter.MyExchangePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyExchangeFragment extends BaseFragment<MyExchangePresenter> implements MyExchangeContract.IView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private List<ExchangeBean> exchangeMyBeanList = new ArrayList<>();

    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;


    /**
     * Read from the "mState" argument in onCreate, and handed out only through mState().
     */
    private String mState;


    @Override
    public MyExchangePresenter buildPresenter() {
        return new MyExchangePresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_orders;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    protected void initEventLoadData() {


    }


    /**
     * Keeps the base class behaviour, then asks the presenter for exchange orders; BaseFragment
     * decides when lazyLoad runs.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mPresenter.findMyExchangeOrder();
    }


    /**
     * The fragment must be created here, because onCreate reads the "mState" key from these
     * arguments, and both strings have to match.
     */
    public static final MyExchangeFragment newInstance(String state) {
        MyExchangeFragment f = new MyExchangeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mState", state);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mState = getArguments().getString("mState");
    }

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }

    @Override
    public RelativeLayout rlNoData() {
        return rlNoData;
    }

    /**
     * Lets the presenter pull the state when it needs it, since findMyExchangeOrder receives no
     * arguments.
     */
    @Override
    public String mState() {
        return mState;
    }

}
