/*
 * Holds one feedback record as plain String properties. Each getter returns the stored value, or
 * null until it is set, and each setter stores its argument unchecked. Nothing converts or
 * validates values, so dates, states and paging numbers stay as raw text for callers to interpret.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

//反馈详情消息
public class FeedBackDetailsBean {

    private String conductor;
    private String feedbackName;
    /**
     * Despite its name, this is an ordinary String instance field with accessors. The class does
     * not implement Serializable, so it takes no part in Java serialization.
     */
    private String serialVersionUID;
    private String feedbackContent;
    private String contactInformation;
    private String createDate;
    private String feedbackState;
    private String userId;
    private String feedbackType;
    private String processMode;
    /**
     * Page number and page size are kept as text, so callers must parse them before any paging
     * arithmetic; for example, Integer.parseInt("20") gives 20.
     */
    private String pageNo;
    private String pageSize;
    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
    /**
     * Reads a field declared further down, which Java allows because field declarations may appear
     * anywhere in the class body.
     */
    public String getFeedbackResult() {
        return feedbackResult;
    }

    public void setFeedbackResult(String feedbackResult) {
        this.feedbackResult = feedbackResult;
    }
    private String feedbackResult;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFeedbackState() {
        return feedbackState;
    }

    public void setFeedbackState(String feedbackState) {
        this.feedbackState = feedbackState;
    }
    public String getConductor() {
        return conductor;
    }

    public void setConductor(String conductor) {
        this.conductor = conductor;
    }

    public String getFeedbackName() {
        return feedbackName;
    }

    public void setFeedbackName(String feedbackName) {
        this.feedbackName = feedbackName;
    }

    public String getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setSerialVersionUID(String serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getProcessMode() {
        return processMode;
    }

    public void setProcessMode(String processMode) {
        this.processMode = processMode;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Stored separately from createDate. Neither accessor reads or writes the other, so setting
     * one leaves the other unchanged.
     */
    public String getFeedbackDate() {
        return feedbackDate;
    }

    public void setFeedbackDate(String feedbackDate) {
        this.feedbackDate = feedbackDate;
    }

    private String feedbackDate;

}
