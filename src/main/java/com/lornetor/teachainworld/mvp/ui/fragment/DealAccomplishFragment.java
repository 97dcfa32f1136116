/*
 * Deal screen with a line chart and a deal list that its presenter fills, plus three tabs that
 * switch the period between 3, 7 and 15 days. On first load it asks for the trend chart and for
 * the 3-day deals. Each tab click recolors all three tab labels and their underline views so that
 * only the chosen one uses color_reseda, then asks for deals over that many days, passed as a
 * string. The chart and the list reach the presenter through the contract's accessors.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseFragment;
import com.lornetor.teachainworld.mvp.contract.DealAccomplishContract;
import com.lornetor.teachainworld.mvp.presenter.DealAccomplishPresenter;

import lecho.lib.hellocharts.view.LineChartView;

public class DealAccomplishFragment extends BaseFragment<DealAccomplishPresenter> implements DealAccomplishContract.IView {

    @BindView(R.id.line_chart_view)
    LineChartView lineChartView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_three_day)
    TextView tvThreeDay;
    /**
     * Underline below the three-day label; only its background color changes, to mark the selected
     * tab.
     */
    @BindView(R.id.v_three_day)
    View vThreeDay;
    @BindView(R.id.tv_seven_day)
    TextView tvSevenDay;
    @BindView(R.id.v_seven_day)
    View vSevenDay;
    @BindView(R.id.tv_fifteen_day)
    TextView tvFifteenDay;
    @BindView(R.id.v_fifteen_day)
    View vFifteenDay;

    @Override
    public DealAccomplishPresenter buildPresenter() {
        return new DealAccomplishPresenter();
    }

    @Override
    protected void initData(Bundle args) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deal_accomplish;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    protected void initEventLoadData() {
        mPresenter.findTrendChart();
        // The first list covers 3 days, the same period as the first tab; this code loads the data
        // but does not set any tab highlight.
        mPresenter.findByDaysTreeDeals("3");
    }

    @Override
    public LineChartView lineChartView() {
        return lineChartView;
    }

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }

    /**
     * Each case writes all six views rather than only the ones that change, so the highlight comes
     * out right whichever tab was selected before. Example: tapping the seven-day tab after the
     * three-day tab turns tvThreeDay to tv_color with a white underline, sets tvSevenDay and its
     * underline to color_reseda, leaves the fifteen-day tab unselected, and calls
     * findByDaysTreeDeals("7").
     */
    @OnClick({R.id.ll_three_day, R.id.ll_seven_day, R.id.ll_fifteen_day})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_three_day:
                tvThreeDay.setTextColor(getResources().getColor(R.color.color_reseda));
                vThreeDay.setBackgroundColor(getResources().getColor(R.color.color_reseda));
                tvSevenDay.setTextColor(getResources().getColor(R.color.tv_color));
                vSevenDay.setBackgroundColor(Color.WHITE);
                tvFifteenDay.setTextColor(getResources().getColor(R.color.tv_color));
                vFifteenDay.setBackgroundColor(Color.WHITE);
                // Tapping the tab that is already selected repaints the same state and asks for
                // the same period again.
                mPresenter.findByDaysTreeDeals("3");
                break;
            case R.id.ll_seven_day:
                tvThreeDay.setTextColor(getResources().getColor(R.color.tv_color));
                vThreeDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setTextColor(getResources().getColor(R.color.color_reseda));
                vSevenDay.setBackgroundColor(getResources().getColor(R.color.color_reseda));
                tvFifteenDay.setTextColor(getResources().getColor(R.color.tv_color));
                vFifteenDay.setBackgroundColor(Color.WHITE);
                mPresenter.findByDaysTreeDeals("7");
                break;
            case R.id.ll_fifteen_day:
                tvThreeDay.setTextColor(getResources().getColor(R.color.tv_color));
                vThreeDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setTextColor(getResources().getColor(R.color.tv_color));
                vSevenDay.setBackgroundColor(Color.WHITE);
                tvFifteenDay.setTextColor(getResources().getColor(R.color.color_reseda));
                vFifteenDay.setBackgroundColor(getResources().getColor(R.color.color_reseda));
                mPresenter.findByDaysTreeDeals("15");
                break;
        }
    }
}
