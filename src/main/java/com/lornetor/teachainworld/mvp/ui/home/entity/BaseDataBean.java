/*
 * Three String counters, each marked with @Expose so Gson's exposed-only mode reads and writes
 * them.
 */
package com.lornetor.teachainworld.mvp.ui.home.entity;

import com.google.gson.annotations.Expose;

public class BaseDataBean {

    @Expose
    public String yesterDayOutPut;

    @Expose
    public String todayOutPut;

    @Expose
    public String donationNumber;

}
