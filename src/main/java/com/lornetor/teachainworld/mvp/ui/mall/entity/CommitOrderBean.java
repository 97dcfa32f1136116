/*
 * Holds two strings, orderString and orderNo, marked @Expose for Gson and Serializable for passing
 * between components.
 */
package com.lornetor.teachainworld.mvp.ui.mall.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CommitOrderBean implements Serializable {

    @Expose
    public String orderString;
    @Expose
    public String orderNo;
}
