/*
 * Holds one activity record as sixteen String fields, each read and written only through its
 * paired getter and setter. Counts, times and status flags are all stored as text, so any parsing
 * into numbers, booleans or dates is left to the caller. No setter checks or converts its input,
 * so null or empty values reach readers unchanged. Implementing Serializable, with only String
 * fields, lets a whole instance go into an Intent extra or a Bundle as one value.
 */
package com.lornetor.teachainworld.mvp.ui.home.entity;

import java.io.Serializable;

public class AllActivitysBean implements Serializable{

    private String id;//主键
    private String activityName;//活動名称
    private String stateTime;//活动开始时间
    private String endTime;//活动结束时间
    /**
     * Kept as text, so comparing it with nowNumber or participation needs a numeric parse by the
     * caller, and a non-numeric or null value makes Integer.parseInt throw.
     */
    private String maxNumber;//最大参加人数
    private String nowNumber;//当前参与人数
    private String awardDescribe;//奖励描述
    private String awardType;//奖励类型
    private String treeNum;//奖励树的数量
    private String gardenNum;//奖励园子数量
    private String recommendStatus;//是否 推荐
    private String picture;//封面图
    /**
     * Compare with the strings "0", "1" and "2", for example "1".equals(getActivityStatus()),
     * which also treats a null status as not matching instead of throwing.
     */
    private String activityStatus;//-判断活动时间: 0：未开始 1：进行中 2：以结束
    private String activityDescribe;//活动详情
    private String participation;//参加的人数数
    /**
     * Holds the text "true" or "false"; Boolean.parseBoolean turns null or any other text into
     * false, so a missing value reads as not joined.
     */
    private String participateStatus;//判断玩家 是否参加活动true-参加过，false- 未参加

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getStateTime() {
        return stateTime;
    }

    public void setStateTime(String stateTime) {
        this.stateTime = stateTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(String maxNumber) {
        this.maxNumber = maxNumber;
    }

    public String getNowNumber() {
        return nowNumber;
    }

    public void setNowNumber(String nowNumber) {
        this.nowNumber = nowNumber;
    }

    public String getAwardDescribe() {
        return awardDescribe;
    }

    public void setAwardDescribe(String awardDescribe) {
        this.awardDescribe = awardDescribe;
    }

    public String getAwardType() {
        return awardType;
    }

    public void setAwardType(String awardType) {
        this.awardType = awardType;
    }

    public String getTreeNum() {
        return treeNum;
    }

    public void setTreeNum(String treeNum) {
        this.treeNum = treeNum;
    }

    public String getGardenNum() {
        return gardenNum;
    }

    public void setGardenNum(String gardenNum) {
        this.gardenNum = gardenNum;
    }

    public String getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(String recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getActivityDescribe() {
        return activityDescribe;
    }

    public void setActivityDescribe(String activityDescribe) {
        this.activityDescribe = activityDescribe;
    }

    public String getParticipation() {
        return participation;
    }

    public void setParticipation(String participation) {
        this.participation = participation;
    }

    public String getParticipateStatus() {
        return participateStatus;
    }

    public void setParticipateStatus(String participateStatus) {
        this.participateStatus = participateStatus;
    }
}
