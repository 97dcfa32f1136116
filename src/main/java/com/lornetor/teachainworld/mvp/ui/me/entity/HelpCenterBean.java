/*
 * Help entry holding a title and content, plus a locally set isClick flag. The flag stays null
 * until setIsClick is first called, so readers must allow for null.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

/**
 * 帮助中心 数据返回
 */
public class HelpCenterBean {
    private String title;//标题
    private String helpContent;//内容
    private String isClick;//本地展开状态 0：收起、1：展开

    public String getTitle() {
        return title;
    }

    public String getHelpContent() {
        return helpContent;
    }

    public String getIsClick() {
        return isClick;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
    }
}
