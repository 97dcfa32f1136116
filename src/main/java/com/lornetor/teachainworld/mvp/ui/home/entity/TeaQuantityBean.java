/*
 * Four Gson-exposed strings; getStatus is a field, not a method, so it is read as bean.getStatus
 * without parentheses.
 */
package com.lornetor.teachainworld.mvp.ui.home.entity;

import com.google.gson.annotations.Expose;

public class TeaQuantityBean {

    @Expose
    public String id;//上级id

    @Expose
    public String teaQuantity;//昨日茶果数量

    @Expose
    public String yesterdayTeaGarden;//抢到的园子(抢到几颗树)

    @Expose
    public String getStatus;//抢茶园时实名状态，1：失败、2：成功

}
