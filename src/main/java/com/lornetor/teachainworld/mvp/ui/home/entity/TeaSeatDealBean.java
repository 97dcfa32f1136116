/*
 * Read-only record of one tea-seat sale listing, filled reflectively since nothing here sets its
 * fields. Every value, even the price in tea and the goods count, is a String, so any arithmetic
 * needs parsing first.
 */
package com.lornetor.teachainworld.mvp.ui.home.entity;

/**
 * 茶位交易 挂卖列表数据返回
 */
public class TeaSeatDealBean {
    private String id;//挂卖记录id（购买时传）
    private String placeId;//茶位id（撤销挂卖时传）
    private String placeName;//茶位名称
    private String teaNumber;//价格（茶量）
    private String shoppingNum;//可展示商品数
    private String userName;//卖家名称
    private String isOneself;//是否本人挂卖，1：是

    public String getId() {
        return id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getTeaNumber() {
        return teaNumber;
    }

    public String getShoppingNum() {
        return shoppingNum;
    }

    public String getUserName() {
        return userName;
    }

    public String getIsOneself() {
        return isOneself;
    }
}
