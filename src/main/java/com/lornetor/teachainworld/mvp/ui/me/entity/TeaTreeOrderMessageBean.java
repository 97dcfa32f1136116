package com.lornetor.teachainworld.mvp.ui.me.entity;

import com.google.gson.annotations.Expose;

/**
 * 订单消息数量 数据返回（小于1时不显示提示点）
 */
public class TeaTreeOrderMessageBean {
    @Expose
    public int sellerArrearage;//卖出 待付款
    @Expose
    public int sellerAccount;//卖出 待收款
    @Expose
    public int buyerArrearage;//买入 待汇款
    @Expose
    public int buyerAccount;//买入 待确认收款
    @Expose
    public int storeArrearage;//商城 待付款
    @Expose
    public int storeAccount;//商城 待发货
    @Expose
    public int storeDelivery;//商城 待收货
}
