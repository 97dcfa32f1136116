/*
 * Maps one mall order to public fields marked @Expose. It holds the ids of the user, goods, shop
 * and shop user; quantity, price and total paid; tea ticket and garden counts; creation, payment,
 * confirmation and shipping times; order, payment and postage status; logistics name and tracking
 * number; the buyer's note; and a nested ShippingAddressBean. Every value except residue is a
 * String, so amounts and times arrive as text and must be parsed before any arithmetic.
 */
package com.lornetor.teachainworld.bean;

import com.google.gson.annotations.Expose;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;

public class MallOrdersBean {
    /**
     * id
     ***/
    @Expose
    public String id;
    /**
     *用户id
     * */
    @Expose
    public String userId;
    /**
     *商城商品id
     * * */
    @Expose
    public String shoppingId;
    /**
     *店铺id
     * * */
    @Expose
    public String shopId;
    /**
     *集客员商店id
     * * */
    @Expose
    public String shopUserId;
    /**
     *商品数量
     * * */
    @Expose
    public String number;

    /**
     * 购买价格
     * * */
    @Expose
    public String price;

    /**
     * residue is the only primitive field, so when the JSON has no such key it stays 0 rather than
     * null.
     */
    @Expose
    public int residue;
    /**
     *付款总金额
     * * */

    @Expose
    public String paymentAmount;
    /**
     *排序
     * * */

    @Expose
    public String sort;
    /**
     *免单类型
     * * */
    @Expose
    public String complimentaryType;
    /**
     *茶券数量
     * * */
    @Expose
    public String teaTicketNum;
    /**
     *茶园数量
     * * */
    @Expose
    public String teaGardenNum;
    /**
     *图片
     * * */
    @Expose
    public String thumbnail;
    /**
     *组织名称
     * * */
    @Expose
    public String name;

    /**
     * otherName has no description and is filled only when the response has that key.
     */
    @Expose
    public String otherName;
    /**
     *剩余时间
     * * */
    @Expose
    public String paymentOvertime;

    /**
     *商店名称
     * * */
    @Expose
    public String shopName;

    /**
     *创建时间
     * * */
    @Expose
    public String createDate;
    /**
     *支付时间
     * * */
    @Expose
    public String payTime;
    /**
     *确认时间
     * */
    @Expose
    public String confirmTime;
    /**
     *订单编号
     * * */
    @Expose
    public String orderNo;

    /**
     *是否包邮
     * * */
    @Expose
    public String postageState;
    /**
     *订单状态
     * * */
    @Expose
    public String orderStatus;
    /**
     *发货超时
     * * */
    @Expose
    public String shipmentsOvertime;
    /**
     *物流名称
     * */
    @Expose
    public String logisticsName;
    /**
     *运单号
     * */
    @Expose
    public String logisticsNumber;
    /**
     *发货时间
     * */
    @Expose
    public String shipmentsTime;
    /**
     *支付状态
     * */
    @Expose
    public String payStatus;
    /**
     *收货地址
     * * */
    @Expose
    public ShippingAddressBean shoppingAddress;

    /***
     *备注
     * ***/
    @Expose
    public String buyerMessage;

    /**
     * shipAddress holds the address as one string, separate from the structured shoppingAddress
     * object above.
     */
    @Expose
    public String shipAddress;

}
