/*
 * Fetches tea-tree price history and draws it as a hellocharts line chart, and separately fetches
 * deals for a chosen number of days into a RecyclerView. onCreate must run first because it
 * creates the model that both requests use. findTrendChart stores the response, takes its price
 * trend list and passes it to initChartData. initChartData rebuilds the point and x-axis label
 * lists and configures the view's chart. findByDaysTreeDeals replaces the stored deal list and
 * installs a new adapter on each success. Errors show a toast, and a message equal to "登录失效" also
 * goes through LoginVersion.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.DealAccomplishContract;
import com.lornetor.teachainworld.mvp.model.DealAccomplishModel;
import com.lornetor.teachainworld.mvp.ui.me.adapter.DealAccomplishAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.FindByDaysTreeDealsBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaTeaTreePriceTrendBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.findTrendChartBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;

public class DealAccomplishPresenter extends BasePresenter<DealAccomplishContract.IView> implements
        DealAccomplishContract.IPresenter {

    // Model接口
    private DealAccomplishContract.IModel iModel;

    @Override
    public void onCreate() {
        iModel = new DealAccomplishModel();
    }

    /**
     * Sends only an empty userId; the path gets getAPIUrl()'s result appended after
     * ";JSESSIONID=", and handleBody unwraps the response before onSuccess.
     */
    public void findTrendChart() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        addSubscribe(iModel.findTrendChart("a/treedeal/teatreepricetrend/teaTeaTreePriceTrend/findTrendChart;JSESSIONID=" +
                getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<findTrendChartBean>() {
                    @Override
                    public void onSuccess(findTrendChartBean bean) {
                        // Keeps the whole response and its two lists in fields, then renders the
                        // price trend list into the chart.
                        findTrendChartBean = bean;
                        teaTeaTreePriceTrendList = findTrendChartBean.getTeaTeaTreePriceTrend();
                        verticalList = findTrendChartBean.getVertical();
                        initChartData(teaTeaTreePriceTrendList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // 判断是否是token过期
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    // 走势图
    private List<TeaTeaTreePriceTrendBean> teaTeaTreePriceTrendList;
    // 走势图
    private findTrendChartBean findTrendChartBean;
    private List<String> verticalList;
    /**
     * The point and axis-label lists are reused across renders; initChartData clears both first,
     * so a second response replaces the chart instead of extending it.
     */
    List<PointValue> mPointValues = new ArrayList<>();
    List<AxisValue> mAxisXValues = new ArrayList<>();

    /**
     * Each entry becomes one point at x equal to its index and y equal to its price, with its date
     * as the x label. For example, prices "12.5" and "13" give points (0, 12.5) and (1, 13). Each
     * price must parse as a float, or parseFloat throws NumberFormatException. An empty list
     * yields a chart with no points.
     */
    private void initChartData(List<TeaTeaTreePriceTrendBean> data) {

        //清空数据
        mPointValues.clear();
        mAxisXValues.clear();

        //准备折线点的数据
        String date = "";
        for (int i = 0; i < data.size(); i++) {
            // A formatter built for each entry renders getDateTime() as month-day only, so the
            // year is dropped and entries from different years can share a label.
            SimpleDateFormat dFormat = new SimpleDateFormat("MM-dd");
            date = dFormat.format(data.get(i).getDateTime());
            mAxisXValues.add(new AxisValue(i).setLabel(date));
            mPointValues.add(new PointValue(i, Float.parseFloat(data.get(i).getPrice())));
        }
        //准备第1条折线的数据
        Line line1 = new Line(mPointValues).setColor(Color.parseColor("#3498DB"));
        //准备线数据,通过集合添加所有线的数据
        List<Line> lines = new ArrayList<>();
        // Styles the single line with straight segments, no value labels, a 1-wide stroke, no
        // fill, and small points in the line's own colour.
        line1.setShape(ValueShape.CIRCLE);
        line1.setCubic(false);  //曲线是否平滑
        line1.setHasLabels(false);  //值是否显示
        line1.setStrokeWidth(1);
        line1.setFilled(false);
        line1.setPointColor(Color.parseColor("#3498DB"));
        line1.setPointRadius(2);
        //设置是否有线
        line1.setHasLines(true);
        //设置是否有点
        line1.setHasPoints(true);
        lines.add(line1);


        //准备完线的数据需要将数据传入LineChartData中才能生效
        LineChartData data1 = new LineChartData();
        data1.setLines(lines);

        //设置X轴坐标的信息
        //准备x轴属性轴，Axis axisX y轴属性类似
        Axis axisX = new Axis();
        //是否字体是斜的
        axisX.setHasTiltedLabels(true);
        // Small, tilted x labels of up to 8 characters leave room for the month-day text under
        // tightly spaced points.
        axisX.setTextSize(7);
        axisX.setMaxLabelChars(8);
        axisX.setValues(mAxisXValues);
        //需要把这个轴属性添加到Data中
        data1.setAxisXBottom(axisX);
        //是否显示网格线
        axisX.setHasLines(false);
        //设置Y轴坐标的信息
        //准备y轴属性轴
        Axis axisY = new Axis().setHasLines(true);
        //设置y坐标的名字
        axisY.setName("");
        //需要把这个轴属性添加到Data中
        data1.setAxisYLeft(axisY);
        // The y axis keeps its grid lines, and its labels are limited to 7 characters at the same
        // small text size as the x axis.
        axisY.setMaxLabelChars(7);
        axisY.setTextSize(7);
        axisY.setLineColor(Color.parseColor("#E3E8EE"));

        //将data1的整个数据都添加到LineChartView中
        //是否允许滑动，缩放
        mView.lineChartView().setInteractive(false);
        //缩放的方向
        mView.lineChartView().setZoomType(ZoomType.HORIZONTAL);
        //容器水平滚动
        mView.lineChartView().setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        // Chart data is set before the viewport is read below, because getMaximumViewport is
        // derived from the loaded points.
        mView.lineChartView().setLineChartData(data1);
        //设置是否可见
        mView.lineChartView().setVisibility(View.VISIBLE);
        //创建一个用于自动管理视角的对象，如果不设置X坐标和Y坐标就无法看到数据图表

        Viewport v = new Viewport(mView.lineChartView().getMaximumViewport());
        //设置x轴显示多少个点
        v.left = 0;
        // Narrows the visible window to x from 0 to 7, so about eight points show at once. With 30
        // entries, only indexes 0 through 7 are in view at first; with fewer entries, part of the
        // window stays empty.
        v.right = 7;
        //设置视图窗口
        mView.lineChartView().setCurrentViewport(v);

    }


    // 交易成就
    private List<FindByDaysTreeDealsBean> findByDaysTreeDealsBeanList;

    /**
     * sta is sent unchanged as "days" along with an empty userId.
     */
    public void findByDaysTreeDeals(String sta) {
        Map<String, String> map = new HashMap<>();
        map.put("days", sta);
        map.put("userId", "");
        addSubscribe(iModel.findByDaysTreeDeals("a/treedeal/teatreedeal/teaTreeDeal/findByDays;JSESSIONID=" + getAPIUrl
                (), map)
                .compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<FindByDaysTreeDealsBean>>() {
                    @Override
                    public void onSuccess(List<FindByDaysTreeDealsBean> data) {
                        // The list field and a newly built adapter replace the previous ones, so
                        // each call shows only the latest response.
                        findByDaysTreeDealsBeanList = data;
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        dealAccomplishAdapter = new DealAccomplishAdapter(mView.getViewContext(),
                                findByDaysTreeDealsBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                        mView.recyclerView().setAdapter(dealAccomplishAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // 判断是否是token过期
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    private DealAccomplishAdapter dealAccomplishAdapter;
}
