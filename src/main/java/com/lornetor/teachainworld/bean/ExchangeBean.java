/*
 * Describes one exchangeable goods item as public fields mapped by Gson. It covers the conversion
 * count and type, old and current price, postage, stock, rating, start and end times, clicks,
 * status flags and a list of parameters. Every scalar is a String, including prices, counts and
 * times, so callers must parse them before doing arithmetic or comparisons. Being Serializable
 * lets an item be passed between screens or cached as a whole.
 */
package com.lornetor.teachainworld.bean;

import com.google.gson.annotations.Expose;
import com.lornetor.teachainworld.mvp.ui.home.entity.TeaShoppingParameter;

import java.io.Serializable;
import java.util.List;

public class ExchangeBean implements Serializable{
    /**
     * *序号
     * * */
    @Expose
    public String id;
    /**
     * *转换数目
     * * */
    @Expose
    public String conversionNumber;
    /**
     * *转换类型
     * * */
    @Expose
    public String conversionType;
    /**
     * *商品名称
     * * */

    @Expose
    public String name;
    /**
     * *商品原价
     * * */

    @Expose
    public String oldPrice;
    /**
     * *商品现价
     * * */

    @Expose
    public String price;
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
     *物品星级
     * */
    @Expose
    public String grade;
    /**
     *开始时间
     * */
    @Expose
    public String beginEndTime;
    /**
     *结束时间
     * */

    @Expose
    public String endEndTime;
    /**
     *开始时间类型
     * */
    @Expose
    public String beginStateTime;
    /**
     *结束时间类型
     * */
    @Expose
    public String endStateTime;
    /**
     *物品介绍
     * */
    @Expose
    public String details;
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
     *物品类型。
     * */
    @Expose
    public String shoppingType;
    /**
     *物品类型名称
     * */
    @Expose
    public String shoppingTypeName;
    /**
     *启用狀態
     * */
    @Expose
    public String startStatus;

    /**
     *物品参数
     * */
    @Expose
    public List<TeaShoppingParameter> parameterList;

    /**
     * The fields from here on have no description. Gson leaves each one null when the response has
     * no matching key, and likewise leaves parameterList null when that key is missing.
     */
    @Expose
    public String currentTime;
    @Expose
    public String shoppingName;
    @Expose
    public String endTime;
    @Expose
    public String realName;
    @Expose
    public String stateTime;
}
