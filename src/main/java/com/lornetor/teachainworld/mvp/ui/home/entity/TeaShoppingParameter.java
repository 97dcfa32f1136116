/*
 * Three exposed strings. Implementing Serializable, with only String fields, lets the object be
 * put into an Intent extra or a Bundle as one value.
 */
package com.lornetor.teachainworld.mvp.ui.home.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TeaShoppingParameter implements Serializable {//提交订单的参数

    @Expose
    public String shoppingId;//商城的id

    @Expose
    public String price;//此时的价格

    @Expose
    public String name;//此时的商品名称


}
