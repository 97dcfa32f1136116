package com.lornetor.teachainworld.mvp.ui.me.entity;

/**
 * 交易成就 数据返回
 */
public class FindByDaysTreeDealsBean {
    private String dateTime;//时间
    private String number;//茶树数量
    private String price;//单价
    private String tolPrice;//总价

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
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
}
