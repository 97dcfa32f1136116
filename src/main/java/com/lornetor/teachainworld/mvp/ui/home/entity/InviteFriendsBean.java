/*
 * Holds the invite code; nothing here sets it, so it is filled reflectively or stays null.
 */
package com.lornetor.teachainworld.mvp.ui.home.entity;

/**
 * 邀请茶友 数据返回
 */
public class InviteFriendsBean {
    private String inviteCode;//邀请码

    public String getInviteCode() {
        return inviteCode;
    }
}
