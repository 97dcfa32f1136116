package com.lornetor.teachainworld.mvp.ui.me.entity;

/**
 * 交易大厅 转让列表数据返回
 */
public class TransferTeaTreeBean {
    private String id;
    private String number;//茶树数量
    private String price;//单价
    private String tolPrice;//总价
    private String isOneself;//是否本人挂卖，1：是

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTolPrice() {
        return tolPrice;
    }

    public void setTolPrice(String tolPrice) {
        this.tolPrice = tolPrice;
    }

    public String getIsOneself() {
        return isOneself;
    }

    public void setIsOneself(String isOneself) {
        this.isOneself = isOneself;
    }
}
