/*
 * Holds one tea culture article as received from the server, with every field kept as a String.
 */
package com.lornetor.teachainworld.mvp.ui.culture.entity;

/**
 * 茶文化 文章数据返回
 */
public class TeaCultureBean {
    private String id;
    private String title;//标题
    private String pictureUrl;//图片地址
    private String brand;//品牌
    private String createDate;//发布时间
    /**
     * Held as a String, so any counting must parse it first.
     */
    private String clickNum;//浏览量
    private String content;//内容（html）

    /**
     * Only title and pictureUrl have setters; id, brand, createDate, clickNum and content can only
     * be read through this class.
     */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getBrand() {
        return brand;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getClickNum() {
        return clickNum;
    }

    public String getContent() {
        return content;
    }
}
