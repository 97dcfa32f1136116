/*
 * Read-only home-page announcement record. No setter or constructor fills its fields, so they stay
 * null unless set reflectively; Serializable lets it be put into an Intent or Bundle extra.
 */
package com.lornetor.teachainworld.mvp.ui.home.entity;

import java.io.Serializable;

/**
 * 首页的 公告 数据返回
 */
public class HomePagerAnnouncementBean implements Serializable {
    private String title;//标题
    private String describe;//简介
    private String details;//详情（html）
    private String createDate;//发布时间

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDetails() {
        return details;
    }

    public String getCreateDate() {
        return createDate;
    }
}
