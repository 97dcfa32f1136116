package com.lornetor.teachainworld.mvp.ui.me.entity;

/**
 * 收货地址
 */
public class MyShoppingAddressBean {
}
