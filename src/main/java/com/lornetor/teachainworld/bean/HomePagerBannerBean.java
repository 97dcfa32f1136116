/*
 * Banner entry shown on the home, shopping and guide pages: the picture to load and a status
 * string.
 */
package com.lornetor.teachainworld.bean;

/**
 * 首页、商城、引导页 轮播图数据返回
 */
public class HomePagerBannerBean {
    private String pictureUrl;//图片地址
    private String status;//广告位 1：打开党建文章

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getStatus() {
        return status;
    }
}
