/*
 * Read-only record for one tea shop: profile fields such as name, picture, business scope,
 * applicant, phone, registration number and legal person, plus the shop's goods list. It is
 * Serializable, so the whole object can be written with Java serialization.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

import com.lornetor.teachainworld.bean.RecommendBean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的茶铺 数据返回
 */
public class MyTeaShopBean implements Serializable {
    private String id;
    private String name;//茶铺名称
    private String enterprisePicture;//茶铺头像
    private String businessScope;//经营范围
    private String proposer;//申请人
    private String phone;//联系电话
    private String enterpriseCode;//企业注册号
    private String businessEntity;//法人
    /**
     * Serializing the shop also serializes this list, so RecommendBean must be Serializable unless
     * the list is null.
     */
    private List<RecommendBean> shoppingPurchase;//茶铺商品

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEnterprisePicture() {
        return enterprisePicture;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getProposer() {
        return proposer;
    }

    public String getPhone() {
        return phone;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public String getBusinessEntity() {
        return businessEntity;
    }

    public List<RecommendBean> getShoppingPurchase() {
        return shoppingPurchase;
    }
}
