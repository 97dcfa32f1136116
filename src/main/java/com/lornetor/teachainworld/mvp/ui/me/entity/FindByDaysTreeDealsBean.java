/*
 * One completed tea-tree deal: a time, a count, a unit price and a total, all strings. tolPrice is
 * stored as given and not computed here from number and price.
 */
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

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getTolPrice() {
        return tolPrice;
    }
}
