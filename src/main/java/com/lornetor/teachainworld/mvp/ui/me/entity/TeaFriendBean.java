/*
 * Holds photo, grade, real name and invite code as strings, two Integer counters, and a list of
 * UserMessageBean entries, each with a plain getter and setter.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

import com.lornetor.teachainworld.bean.UserMessageBean;

import java.util.List;

//我的茶友
public class TeaFriendBean {

    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    private String userGrade;

    public String getUserGrade() {
        return userGrade;
    }

    public void setUserGrade(String userGrade) {
        this.userGrade = userGrade;
    }

    private String realName;
    /**
     * standard and fans are Integer wrappers, so they can be null. Assigning a null one to an int
     * unboxes it and throws NullPointerException.
     */
    private Integer standard;
    private Integer fans;
    private String inviteCode;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Integer getStandard() {
        return standard;
    }

    public void setStandard(Integer standard) {
        this.standard = standard;
    }

    public Integer getFans() {
        return fans;
    }

    public void setFans(Integer fans) {
        this.fans = fans;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public List<UserMessageBean> getUserMessageList() {
        return userMessageList;
    }

    public void setUserMessageList(List<UserMessageBean> userMessageList) {
        this.userMessageList = userMessageList;
    }

    /**
     * Package-private and declared last. The getter returns this same list, so changes made
     * through it affect the bean, and it is null until set.
     */
    List<UserMessageBean> userMessageList;

}
