/*
 * Read-only donation record; MyBenefitAdapter shows its number and createDate in each row, and
 * myDonation has its own getter.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

/**
 * 我的公益 数据返回
 */
public class BenefitBean {
    private String myDonation;//我的捐赠
    private String number;//捐赠数量
    private String createDate;//捐赠时间

    public String getMyDonation() {
        return myDonation;
    }

    public String getNumber() {
        return number;
    }

    public String getCreateDate() {
        return createDate;
    }
}
