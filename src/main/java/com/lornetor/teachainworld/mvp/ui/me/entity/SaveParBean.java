/*
 * Holds eight String settings whose getters and setters store and return values unchanged, null
 * until set.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

//我要转让设置参数数据
public class SaveParBean {

    /**
     * Limits, prices and ratios all stay as text. Nothing here parses them or checks that minimum
     * does not exceed maximum, so code reading them must parse both before comparing, because as
     * strings "5" sorts after "20".
     */
    private String minimum;
    private String maximum;
    private String yesterdayPrice;
    private String teaTree;
    private String teaQuantity;
    /**
     * ratio and ticketRatio are independent fields; neither setter updates the other.
     */
    private String ratio;
    private String ticketRatio;
    private String transferNum;

    public String getMinimum() {
        return minimum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public String getMaximum() {
        return maximum;
    }

    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }

    public String getYesterdayPrice() {
        return yesterdayPrice;
    }

    public void setYesterdayPrice(String yesterdayPrice) {
        this.yesterdayPrice = yesterdayPrice;
    }

    public String getTeaTree() {
        return teaTree;
    }

    public void setTeaTree(String teaTree) {
        this.teaTree = teaTree;
    }

    public String getTeaQuantity() {
        return teaQuantity;
    }

    public void setTeaQuantity(String teaQuantity) {
        this.teaQuantity = teaQuantity;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getTicketRatio() {
        return ticketRatio;
    }

    public void setTicketRatio(String ticketRatio) {
        this.ticketRatio = ticketRatio;
    }

    public String getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(String transferNum) {
        this.transferNum = transferNum;
    }
}
