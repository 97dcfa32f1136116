/*
 * Plain data holder with four public String fields, each marked with Gson's @Expose annotation.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

import com.google.gson.annotations.Expose;

public class CommissitionListBean {

    @Expose
    public String createDate;
    @Expose
    public String number;
    @Expose
    public String source;
    @Expose
    public String totals;
}
