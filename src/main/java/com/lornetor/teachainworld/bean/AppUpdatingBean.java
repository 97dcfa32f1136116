/*
 * Carries the app update settings for one device type: enabled status, forced-update flag, version
 * number and message text. Every field is a String marked @Expose for Gson. Being Serializable
 * lets it be put in an Intent or cached.
 */
package com.lornetor.teachainworld.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AppUpdatingBean implements Serializable{
    /**
    *设备类型
    * */
    @Expose
    public String deviceType;
    /**
     *启用状态
     * */
    @Expose
    public String startStatus;
    /**
     *是否强制更新
     * */
    @Expose
    public String forcedUpdating;
    /**
     *版本号
     * */
    @Expose
    public String versionNumber;
    /*
    * 正文内容
    * */
    @Expose
    public String content;
}
