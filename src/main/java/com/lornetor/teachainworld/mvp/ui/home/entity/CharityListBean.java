/*
 * One row of CharityBean's list, holding three exposed strings that Gson fills from the matching
 * JSON keys.
 */
package com.lornetor.teachainworld.mvp.ui.home.entity;

import com.google.gson.annotations.Expose;

public class CharityListBean {

    @Expose
    public String realName;

    @Expose
    public String number;

    @Expose
    public String createDate;

}
