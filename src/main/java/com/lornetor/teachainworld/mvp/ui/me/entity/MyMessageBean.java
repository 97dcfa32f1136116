/*
 * Six public String fields marked @Expose; even pages and rows stay as text, so callers must parse
 * them.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

import com.google.gson.annotations.Expose;

//我的消息
public class MyMessageBean {
    @Expose
    public String createDate;
    @Expose
    public String details;
    @Expose
    public String examineState;
    @Expose
    public String headline;
    @Expose
    public String pages;
    @Expose
    public String rows;
}
