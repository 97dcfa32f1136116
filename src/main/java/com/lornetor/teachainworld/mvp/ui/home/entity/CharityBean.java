/*
 * A donation total plus a list of CharityListBean rows, both exposed to Gson.
 */
package com.lornetor.teachainworld.mvp.ui.home.entity;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CharityBean {

    @Expose
    public String donationNumber;

    @Expose
    public List<CharityListBean> list;

}
