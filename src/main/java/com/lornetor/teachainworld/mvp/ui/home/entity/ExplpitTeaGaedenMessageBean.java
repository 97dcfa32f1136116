/*
 * Holds one user's data as package-private String fields plus a list of ExploitTeaGardenBean
 * records, so code outside this package must go through the getters and setters. Status values are
 * text such as "0" and "1", not numbers or booleans. If Gson maps this class with its default
 * naming, the JSON keys must match the field names exactly, including the capital letters of
 * IdCode and SignIn.
 */
package com.lornetor.teachainworld.mvp.ui.home.entity;

import java.util.List;

public class ExplpitTeaGaedenMessageBean {//个人中心   成功返回 获取用户信息
    String IdCode;//用户验证信息
    String garden;//昨日园子数量
    String increase;//每日领取园子
    String purchase;//辅助购买树数量
    /**
     * Test with "1".equals(getTodySignIn()) so that a null value reads as not signed instead of
     * throwing.
     */
    String todySignIn;//今日签到，0：未签、1：已签
    String quantity;//今日签到可领园子数量
    String SignIn;//每日签到奖励积分
    String follow;//关注公众号，0：失败、1：成功
    String recommended;//推荐他人实名：失败、1：成功
    String real;//实名认证奖励积分
    String photo;//绑定头像
    String userGrage;//--用户等级
    String verification;//--每日验证奖励积分
    /**
     * The getter returns this same list object, so changes a caller makes to it show up in the
     * bean; it stays null until it is set.
     */
    List<ExploitTeaGardenBean> userTeaGardenRecords;//--开发茶园记录
    String realName;//真实姓名
    String walletAddress;//钱包地址
    String wechatAttention;//上级 用户名称

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }

    public String getIdCode() {
        return IdCode;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so this plain
     * assignment writes the field without needing this.
     */
    public void setIdCode(String idCode) {
        IdCode = idCode;
    }

    public String getUserGrage() {
        return userGrage;
    }

    public void setUserGrage(String userGrage) {
        this.userGrage = userGrage;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getGarden() {
        return garden;
    }

    public void setGarden(String garden) {
        this.garden = garden;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSignIn() {
        return SignIn;
    }

    /**
     * As in setIdCode, the capitalised field name makes the bare assignment target the field.
     */
    public void setSignIn(String signIn) {
        SignIn = signIn;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getReal() {
        return real;
    }

    public void setReal(String real) {
        this.real = real;
    }

    public String getRecommended() {
        return recommended;
    }

    public void setRecommended(String recommended) {
        this.recommended = recommended;
    }

    public String getIncrease() {
        return increase;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }

    public String getPurchase() {
        return purchase;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public String getTodySignIn() {
        return todySignIn;
    }

    public void setTodySignIn(String todySignIn) {
        this.todySignIn = todySignIn;
    }

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    public List<ExploitTeaGardenBean> getUserTeaGardenRecords() {
        return userTeaGardenRecords;
    }

    public void setUserTeaGardenRecords(List<ExploitTeaGardenBean> userTeaGardenRecords) {
        this.userTeaGardenRecords = userTeaGardenRecords;
    }

    public String getWechatAttention() {
        return wechatAttention;
    }

    public void setWechatAttention(String wechatAttention) {
        this.wechatAttention = wechatAttention;
    }
}
