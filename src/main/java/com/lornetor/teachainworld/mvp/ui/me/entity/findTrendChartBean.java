package com.lornetor.teachainworld.mvp.ui.me.entity;

import java.util.List;

/**
 * 茶树价格走势图 数据返回
 */
public class findTrendChartBean {
    private List<TeaTeaTreePriceTrendBean> teaTeaTreePriceTrend;//走势
    private List<String> vertical;//纵轴

    public List<TeaTeaTreePriceTrendBean> getTeaTeaTreePriceTrend() {
        return teaTeaTreePriceTrend;
    }

    public void setTeaTeaTreePriceTrend(List<TeaTeaTreePriceTrendBean> teaTeaTreePriceTrend) {
        this.teaTeaTreePriceTrend = teaTeaTreePriceTrend;
    }

    public List<String> getVertical() {
        return vertical;
    }

    public void setVertical(List<String> vertical) {
        this.vertical = vertical;
    }
}
