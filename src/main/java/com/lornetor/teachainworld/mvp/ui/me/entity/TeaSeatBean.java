package com.lornetor.teachainworld.mvp.ui.me.entity;

/**
 * 我的茶位 数据返回
 */
public class TeaSeatBean {
    private String id;
    private String name;//茶位名称
    private String maxShopNum;//可展示商品数
    private String shop;//茶铺 0：未开通、1：已开通、2：审核中
    private String placeStatus;//茶位状态 1：持有、2：挂卖中
    private String shopStatus;//开通茶铺 0：可申请、1：已拥有茶铺、2：有茶铺在申请中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMaxShopNum() {
        return maxShopNum;
    }

    public void setMaxShopNum(String maxShopNum) {
        this.maxShopNum = maxShopNum;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getPlaceStatus() {
        return placeStatus;
    }

    public void setPlaceStatus(String placeStatus) {
        this.placeStatus = placeStatus;
    }

    public String getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }
}
