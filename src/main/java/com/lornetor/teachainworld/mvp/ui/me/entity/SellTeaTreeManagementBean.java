/*
 * Holds one trade record as plain properties: identifiers, parties, amounts, states and
 * timestamps. Every field except countDown is a String, and each getter and setter only stores and
 * returns its value. Nothing is derived, validated or kept consistent across fields, and null
 * comes back for any String field never set.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

//交易中心-卖家数据
public class SellTeaTreeManagementBean {
    /**
     * Both seller and buyer appear as names, ids and payment account strings. The class does not
     * tie userId, purchaserId and the name fields to each other.
     */
    private String sellerName;
    private String number;
    private String payPassword;
    private String price;
    /**
     * tolPrice is stored as given, never computed. With number "10" and price "2.5" it stays
     * whatever the caller set, not "25", and serviceCharge is likewise independent.
     */
    private String tolPrice;
    private String orderId;
    /**
     * orderId, dealId and id are three separate identifiers; no accessor reads one from another.
     */
    private String dealId;
    private String serviceCharge;
    private String userId;
    /**
     * State fields are raw strings whose codes are not defined here. Compare them with equals on a
     * literal, for example "1".equals(getStickState()), which also tolerates null.
     */
    private String stickState;
    /**
     * This is the only primitive field. It defaults to 0 rather than null when never set, so a
     * zero cannot be told apart from an absent value.
     */
    private long countDown;
    private String purchaserId;
    private String complaintState;
    private String paymentPicture;
    /**
     * Times are kept as strings as received and nothing parses them, so any ordering or countdown
     * math needs parsing first. remitEndTime, gatheringEndTime and endTime are not linked to
     * countDown here.
     */
    private String endTime;
    private String stickTime;
    private String transactionState;
    private String createDate;
    private String buyerAlipay;
    private String buyerName;
    private String sellerAlipay;
    private String orderStatus;
    private String id;
    private String inviter;

    /**
     * paymentStatus sits beside orderStatus and transactionState; setting one leaves the others
     * unchanged.
     */
    private String paymentStatus;
    private String remitEndTime;
    private String gatheringTime;
    private String gatheringEndTime;
    private String paymentTime;
    private String complaintType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    public void setPurchaserId(String purchaserId) {
        this.purchaserId = purchaserId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getComplaintState() {
        return complaintState;
    }

    public void setComplaintState(String complaintState) {
        this.complaintState = complaintState;
    }

    /**
     * paymentPicture is kept as a plain string; the class does not load or check what it refers
     * to.
     */
    public String getPaymentPicture() {
        return paymentPicture;
    }

    public void setPaymentPicture(String paymentPicture) {
        this.paymentPicture = paymentPicture;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }


    public String getRemitEndTime() {
        return remitEndTime;
    }

    public void setRemitEndTime(String remitEndTime) {
        this.remitEndTime = remitEndTime;
    }

    public String getGatheringTime() {
        return gatheringTime;
    }

    public void setGatheringTime(String gatheringTime) {
        this.gatheringTime = gatheringTime;
    }

    public String getGatheringEndTime() {
        return gatheringEndTime;
    }

    public void setGatheringEndTime(String gatheringEndTime) {
        this.gatheringEndTime = gatheringEndTime;
    }



    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTolPrice() {
        return tolPrice;
    }

    public void setTolPrice(String tolPrice) {
        this.tolPrice = tolPrice;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getStickState() {
        return stickState;
    }

    public void setStickState(String stickState) {
        this.stickState = stickState;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStickTime() {
        return stickTime;
    }

    public void setStickTime(String stickTime) {
        this.stickTime = stickTime;
    }

    public String getTransactionState() {
        return transactionState;
    }

    public void setTransactionState(String transactionState) {
        this.transactionState = transactionState;
    }

    /**
     * Returns the value last passed to setCountDown, or 0.
     */
    public long getCountDown() {
        return countDown;
    }

    /**
     * Stores the value as it is; nothing here checks the range, so negative numbers are accepted.
     */
    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }
    public String getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }
    public String getSellerAlipay() {
        return sellerAlipay;
    }

    public void setSellerAlipay(String sellerAlipay) {
        this.sellerAlipay = sellerAlipay;
    }
    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerAlipay() {
        return buyerAlipay;
    }

    public void setBuyerAlipay(String buyerAlipay) {
        this.buyerAlipay = buyerAlipay;
    }
    /**
     * Like every other String getter here, returns null when the field was never set.
     */
    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    private String showDate;
}
