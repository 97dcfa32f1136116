/*
 * Read-only wealth record row with an amount, a source text and a time, all kept as strings and
 * exposed only through getters.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

/**
 * 财富记录 数据返回
 */
public class AssetRecordBean {
    private String number;//数量
    private String source;//来源说明
    private String createDate;//时间

    public String getNumber() {
        return number;
    }

    public String getSource() {
        return source;
    }

    public String getCreateDate() {
        return createDate;
    }
}
