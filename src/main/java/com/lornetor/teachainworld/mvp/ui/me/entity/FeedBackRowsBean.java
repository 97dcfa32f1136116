/*
 * Mutable label/value pair from dictionary data. Both fields have setters, so a change to an
 * instance shared between lists shows for every holder.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

/**
 * 字典数据的一项（显示 label，提交 value）
 */
public class FeedBackRowsBean {
    private String label;//显示名称
    private String value;//值

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
