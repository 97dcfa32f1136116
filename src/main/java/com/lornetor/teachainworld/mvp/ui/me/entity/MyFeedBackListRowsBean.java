/*
 * One feedback record with an id, a type name, a time and the content, read-only through getters.
 * Being Serializable lets a whole record go into an Intent or Bundle as an extra.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

import java.io.Serializable;

/**
 * 我的反馈列表 数据返回
 */
public class MyFeedBackListRowsBean implements Serializable {
    private String id;
    private String feedbackName;//反馈类型
    private String createDate;//反馈时间
    private String feedbackContent;//反馈内容

    public String getId() {
        return id;
    }

    public String getFeedbackName() {
        return feedbackName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }
}
