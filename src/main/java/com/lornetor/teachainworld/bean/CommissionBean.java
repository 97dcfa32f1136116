/*
 * Plain holder for one commission entry's three display strings: time, money amount and
 * explanation. Each has a getter and a setter with no validation, and null is allowed.
 */
package com.lornetor.teachainworld.bean;

public class CommissionBean {
    private String tvTime;
    private String tvMoneyNum;
    private String tvExplain;

    public String getTvTime() {
        return tvTime;
    }

    public void setTvTime(String tvTime) {
        this.tvTime = tvTime;
    }

    public String getTvMoneyNum() {
        return tvMoneyNum;
    }

    public void setTvMoneyNum(String tvMoneyNum) {
        this.tvMoneyNum = tvMoneyNum;
    }

    public String getTvExplain() {
        return tvExplain;
    }

    public void setTvExplain(String tvExplain) {
        this.tvExplain = tvExplain;
    }
}
