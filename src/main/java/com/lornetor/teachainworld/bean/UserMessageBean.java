/*
 * Holds the user's profile as plain strings, counts and grades included, so callers parse numbers
 * themselves. It is Serializable so ACache can store it on disk. Gson fills the fields from the
 * JSON keys of the same names, so renaming a field changes which key it reads. There is no
 * serialVersionUID, so adding, removing or renaming a field changes the class's serialized form.
 * An object cached under the old form then fails to deserialize, and ACache.getAsObject returns
 * null for it.
 */
package com.lornetor.teachainworld.bean;

import java.io.Serializable;

/**
 * The user's profile (body of getUserMessage and saveWallet), cached as "USERMESSAGE".
 */
public class UserMessageBean implements Serializable {

    private String agency;
    private String alipayAccount;
    private String attendanceNum;
    private String cityName;
    private String detailedAddress;
    private String districtName;
    private String email;
    private String fans;
    private String idCode;
    private String idcadeFront;
    private String idcardReverse;
    private String loginName;
    private String mobile;
    private String paymentCode;
    private String phone;
    private String photo;
    private String provinceName;
    private String ranking;
    private String realName;
    private String sex;
    private String teaGarden;
    private String teaQuantity;
    private String teaTicket;
    private String teaTree;
    private String userGrade;
    private String userId;
    private String walletAddress;

    public String getAgency() {
        return agency;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAttendanceNum() {
        return attendanceNum;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEmail() {
        return email;
    }

    public String getFans() {
        return fans;
    }

    public String getIdCode() {
        return idCode;
    }

    /**
     * idCode and paymentCode are the only fields that can be changed after the object is built.
     */
    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIdcadeFront() {
        return idcadeFront;
    }

    public String getIdcardReverse() {
        return idcardReverse;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRanking() {
        return ranking;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public String getTeaGarden() {
        return teaGarden;
    }

    public String getTeaQuantity() {
        return teaQuantity;
    }

    public String getTeaTicket() {
        return teaTicket;
    }

    public String getTeaTree() {
        return teaTree;
    }

    public String getUserGrade() {
        return userGrade;
    }

    public String getUserId() {
        return userId;
    }

    public String getWalletAddress() {
        return walletAddress;
    }
}
