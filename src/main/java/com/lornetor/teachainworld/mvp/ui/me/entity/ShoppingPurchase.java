/*
 * Holds one shop item as String properties with plain getters and setters. It implements
 * Serializable, so whole instances can be written out with Java serialization, for example when
 * placed in a Bundle or Intent extra with putSerializable.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

import java.io.Serializable;

//展示商城购换返回数据实体类
public class ShoppingPurchase implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class structure. Adding,
     * removing or retyping a field changes it, and copies serialized before the change then fail
     * to read back with InvalidClassException.
     */
    private String details;
    /**
     * postage and postageState are separate fields; setting postageState does not clear or change
     * postage.
     */
    private String postage;
    private String postageState;
    /**
     * inventory, hits and payNumber are held as strings, and nothing here keeps them consistent
     * with each other.
     */
    private String inventory;
    private String picture;
    private String hits;
    private String payNumber;
    /**
     * Prices are text, and compared as strings "10" sorts before "9". Parse them first, for
     * example with new BigDecimal("9.90"), before comparing oldPrice with price or computing
     * anything from them.
     */
    private String oldPrice;
    private String price;
    private String name;
    /**
     * The status fields hold raw codes not defined here, so test them with equals on a literal to
     * stay null-safe.
     */
    private String shoppingStatus;
    private String recommendStatus;
    private String stickStatus;
    private String shopId;
    /**
     * The fields from commission down are accessed like the rest, and their getters return null
     * for any key the source did not include.
     */
    private String  commission;
    private String  complimentaryType;
    private String  shoppingType;
    private String  teaGardenNum;
    private String  teaTicketNum;

    public String getShoppingType() {
        return shoppingType;
    }

    public void setShoppingType(String shoppingType) {
        this.shoppingType = shoppingType;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getPostageState() {
        return postageState;
    }

    public void setPostageState(String postageState) {
        this.postageState = postageState;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getStickStatus() {
        return stickStatus;
    }

    public void setStickStatus(String stickStatus) {
        this.stickStatus = stickStatus;
    }

    public String getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(String recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public String getShoppingStatus() {
        return shoppingStatus;
    }

    public void setShoppingStatus(String shoppingStatus) {
        this.shoppingStatus = shoppingStatus;
    }
    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
    public String getComplimentaryType() {
        return complimentaryType;
    }

    public void setComplimentaryType(String complimentaryType) {
        this.complimentaryType = complimentaryType;
    }

    public String getTeaGardenNum() {
        return teaGardenNum;
    }

    public void setTeaGardenNum(String teaGardenNum) {
        this.teaGardenNum = teaGardenNum;
    }

    public String getTeaTicketNum() {
        return teaTicketNum;
    }

    public void setTeaTicketNum(String teaTicketNum) {
        this.teaTicketNum = teaTicketNum;
    }

}
