/*
 * Describes one recommended goods item as public fields mapped by Gson. It covers old and current
 * price, sales and buyer counts, commission, owning shop and business scope, picture and
 * thumbnail, type and type name, postage, stock, enterprise picture and address, clicks,
 * recommend, status and pin flags, required tea ticket and garden counts, and a list of
 * parameters. RecommendedAdapter builds each row from shoppingTypeName, name, price, payNumber and
 * thumbnail. Every scalar is a String, so price and payNumber are displayed exactly as received.
 * Being Serializable lets an item be put in an Intent or cached whole.
 */
package com.lornetor.teachainworld.bean;

import com.google.gson.annotations.Expose;
import com.lornetor.teachainworld.mvp.ui.home.entity.TeaShoppingParameter;

import java.io.Serializable;
import java.util.List;

public class RecommendBean implements Serializable{
    /**
     * *序号
     * * */
    @Expose
    public String id;
    /**
     * *销售数目
     * * */
    @Expose
    public String sellNum;
    /**
     *是否在店内展示
     * */
    @Expose
    public String showShop;
    /**
     *物品所在集客商店
     * */
    @Expose
    public String shopId;
    /**
     *商品名称
     * * */

    @Expose
    public String name;
    /**
     *商品原价
     * * */

    @Expose
    public String oldPrice;
    /**
     *商品现价
     * * */

    @Expose
    public String price;
    /**
     *商品介绍
     * * */

    @Expose
    public String details;
    /**
     *提成数目
     * * */
    @Expose
    public String commission;
    /**
     *经营范围id
     * */
    @Expose
    public String businessScope;
    /**
     *经营范围名称
     * */
    @Expose
    public String shopScope;
    /**
     *是否包邮
     * * */
    @Expose
    public String postageState;
    /**
     *图片
     * * */
    @Expose
    public String picture;


    /**
     *缩略图图片
     * * */
    @Expose
    public String thumbnail;
    /**
     *商品类型。
     * */
    @Expose
    public String shoppingType;
    /**
     *商品类型名称
     * */
    @Expose
    public String shoppingTypeName;
    /**
     *商品领取配置
     * */
    @Expose
    public String complimentaryType;
    /**
     *物品邮费
     * */
    @Expose
    public String postage;
    /**
     *物品库存
     * */
    @Expose
    public String inventory;
    /**
     *企业图片
     * */
    @Expose
    public String enterprisePicture;
    /**
     *企业地址
     * */
    @Expose
    public String address;
    /**
     *购买人数
     * */
    @Expose
    public String payNumber;
    /**
     *点击量
     * */
    @Expose
    public String hits;
    /**
     *物品推荐
     * */
    @Expose
    public String recommendStatus;
    /**
     *物品状态
     * */
    @Expose
    public String shoppingStatus;
    /**
     *物品所在店铺名称
     * */
    @Expose
    public String shopName;
    /**
     *置顶状态
     * */
    @Expose
    public String stickStatus;
    /**
     *物品所需茶卷数量
     * */
    @Expose
    public String teaTicketNum;
    /**
     *物品所需茶园数量
     * */
    @Expose
    public String teaGardenNum;
    /**
     *物品名称
     * */
    @Expose
    public String shoppingName;
    /**
     *物品参数
     * */
    @Expose
    public List<TeaShoppingParameter> parameterList;
}
