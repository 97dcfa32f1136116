/*
 * Holds the same two unchecked strings as HomePagerConversionBean, which is an unrelated type, so
 * a value of one class cannot be assigned to the other.
 */
package com.lornetor.teachainworld.mvp.ui.home.entity;

/**
 * 首页的 购买 数据返回
 */

public class HomePagerShoppingBean {
    private  String realName;//真实姓名
    private String shoppingName;//商品名称

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getShoppingName() {
        return shoppingName;
    }

    public void setShoppingName(String shoppingName) {
        this.shoppingName = shoppingName;
    }
}
