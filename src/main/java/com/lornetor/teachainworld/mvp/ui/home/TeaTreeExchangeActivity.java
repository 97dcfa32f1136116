/*
 * Tea-tree exchange screen with two rows of tabs, a panda panel and a list. initView fills both
 * tab rows from fixed titles. initEventLoadData requests data once and then attaches listeners. A
 * selection in the first row sets which of the second row or the panda panel is visible, then
 * requests again. A selection in the second row only requests again. The back button finishes the
 * activity, and the rules button asks the presenter for the agreement.
 */
package com.lornetor.teachainworld.mvp.ui.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.TeaTreeExchangeContract;
import com.lornetor.teachainworld.mvp.presenter.TeaTreeExchangePresenter;
import com.lornetor.teachainworld.mvp.ui.home.entity.TabEntity;

import java.util.ArrayList;

/**
 * 茶树兑换
 */
public class TeaTreeExchangeActivity extends BaseActivity<TeaTreeExchangePresenter> implements TeaTreeExchangeContract.IView {
    @BindView(R.id.common_tab)
    CommonTabLayout commonTab;
    @BindView(R.id.common_tab2)
    CommonTabLayout commonTab2;
    @BindView(R.id.ll_panda)
    LinearLayout llPanda;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * Array order fixes tab positions, and onTabSelect checks positions 0 and 2 against it.
     */
    private String[] oneTitles = {"权限兑","实时兑","幸运兑"};
    private String[] twoTitles = {"茶农","茶师","茶商","茶道"};

    /**
     * Filled once in initView; the lists are appended to, not replaced, so a second initView would
     * double the tabs.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities2= new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_tea_tree_exchange;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // One entity per title, in array order, so tab position i shows title i.
        for (int i = 0; i < oneTitles.length; i++) {
            mTabEntities.add(new TabEntity(oneTitles[i], 0, 0));
        }
        commonTab.setTabData(mTabEntities);

        for (int i = 0; i < twoTitles.length; i++) {
            mTabEntities2.add(new TabEntity(twoTitles[i], 0, 0));
        }
        commonTab2.setTabData(mTabEntities2);
    }

    @Override
    protected void initEventLoadData() {

        // The first request happens before any tab listener exists, because setting the tab data
        // fires no selection callback here.
        mPresenter.findTeaShoppingConversion();

        commonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {


                // Position 0 shows the second tab row, position 2 shows the panda panel, and any
                // other position (here only 1) hides both, so at most one of them is visible at a
                // time.
                if (position == 0){
                    commonTab2.setVisibility(View.VISIBLE);
                    llPanda.setVisibility(View.GONE);
                }else if (position==2){
                    llPanda.setVisibility(View.VISIBLE);
                    commonTab2.setVisibility(View.GONE);
                }else {
                    commonTab2.setVisibility(View.GONE);
                    llPanda.setVisibility(View.GONE);
                }

                //请求数据
                mPresenter.findTeaShoppingConversion();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Selecting here reloads without changing visibility; no position is passed, and the tab
        // layouts are exposed through the accessors below.
        commonTab2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                //请求数据
                mPresenter.findTeaShoppingConversion();
            }

            // Tapping the already selected tab does nothing, so it triggers no reload.
            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    protected TeaTreeExchangePresenter buildPresenter() {
        return new TeaTreeExchangePresenter();
    }


    @Override
    public CommonTabLayout commonTab() {
        return commonTab;
    }

    @Override
    public CommonTabLayout commonTab2() {
        return commonTab2;
    }

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }

    /**
     * The back button closes the screen, while the rules button leaves it open and delegates to
     * the presenter.
     */
    @OnClick({R.id.img_btn_back, R.id.tv_rules})
    void allOnClick(View view) {

        switch (view.getId()) {
            case R.id.img_btn_back:

                finish();
                break;
            case R.id.tv_rules:

                mPresenter.findAgreement();
                break;
        }
    }

}
