/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method describes one server
 * call, and Retrofit generates the implementation that builds the request from the annotations and
 * arguments. Parameters go as a request body map that Retrofit's configured converter serializes,
 * except in login, which sends its map as query parameters on a POST. Every call except the two
 * file downloads returns a Flowable that emits an HttpResponse wrapping the typed payload. The
 * downloads are marked @Streaming and return the raw OkHttp ResponseBody unbuffered, so the
 * subscriber must read and close it. With Retrofit's RxJava adapter nothing is sent until
 * subscription, and each new subscription sends the request again.
 */
package com.lornetor.teachainworld.http;

import com.lornetor.teachainworld.bean.AnnouncementBean;
import com.lornetor.teachainworld.bean.AppUpdatingBean;
import com.lornetor.teachainworld.bean.CodeMsgBean;
import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.bean.HomeAnnouncementBean;
import com.lornetor.teachainworld.bean.HomePagerBannerBean;
import com.lornetor.teachainworld.bean.MallOrdersBean;
import com.lornetor.teachainworld.bean.ParameterTypeBean;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;
import com.lornetor.teachainworld.mvp.ui.home.entity.AllActivitysBean;
import com.lornetor.teachainworld.mvp.ui.home.entity.BaseDataBean;
import com.lornetor.teachainworld.mvp.ui.home.entity.CharityBean;
import com.lornetor.teachainworld.mvp.ui.home.entity.ExplpitTeaGaedenMessageBean;
import com.lornetor.teachainworld.mvp.ui.home.entity.InviteFriendsBean;
import com.lornetor.teachainworld.mvp.ui.home.entity.SignInBean;
import com.lornetor.teachainworld.mvp.ui.home.entity.TeaQuantityBean;
import com.lornetor.teachainworld.mvp.ui.home.entity.TeaSeatDealBean;
import com.lornetor.teachainworld.mvp.ui.mall.entity.CommitOrderBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.AssetRecordBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.BenefitBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackDetailsBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.FindByDaysTreeDealsBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.HelpCenterBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyExchangeBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyFeedBackListRowsBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyMessageBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyTeaShopBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.ProvinceBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.SellTeaTreeManagementBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaFriendBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaPostionBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaSeatBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaTreeOrderMessageBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.TransferTeaTreeBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserCommissionBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.findTrendChartBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface BaseHttpService {



    /**
     * 登录
     */
    @POST("a/login?__ajax")
    Flowable<HttpResponse<UserBean>> login(@QueryMap Map<String,String> map);



    /**
     * 退出登录
     */
    @GET
    Flowable<HttpResponse<String>> logout(@Url String url);

    /**
     * 修改用户密码
     */
    @POST
    Flowable<HttpResponse<String>> modifyPassword(@Url String url, @Body Map<String,String> map);

    /**
     * 获取用户信息
     */
    @POST
    Flowable<HttpResponse<UserMessageBean>> getUserMessage(@Url String url, @Body Map<String,String> map);

    /**
     * 保存用户信息
     */
    @POST
    Flowable<HttpResponse<String>> saveUserMessage(@Url String url, @Body Map<String,String> map);

    /**
     * 保存钱包信息
     */
    @POST
    Flowable<HttpResponse<UserMessageBean>> saveWallet(@Url String url, @Body Map<String,String> map);


    /**
     * 保存公益
     */
    @POST
    Flowable<HttpResponse<String>> saveBenefit(@Url String url, @Body Map<String,String> map);

    /**
     * 获取用户的公益列表
     */
    @POST
    Flowable<HttpResponse<List<BenefitBean>>> findListByUser(@Url String url, @Body Map<String,String> map);

    /**
     * 获取所有地区
     */
    @POST("a/sys/area/findAllArea")
    Flowable<HttpResponse<ArrayList<ProvinceBean>>> findAreaById();


    /**
     * 获取我的消息列表
     */
    @POST
    Flowable<HttpResponse<List<MyMessageBean>>> findMyMessages(@Url String url, @Body Map<String,String> map);


    /**
     * 获取基础数据
     */
    @POST
    Flowable<HttpResponse<BaseDataBean>> findBaseData(@Url String url, @Body Map<String,String> map);



    /**
     * 获取帮助中心数据
     */
    @POST("a/help/center/teaHelpCenter/findHelp")
    Flowable<HttpResponse<List<HelpCenterBean>>> findHelpCenter(@Body Map<String,String> map);

    /**
     * 找回密码
     */
    @POST("a/sys/user/retrievePassword")
    Flowable<HttpResponse<String>> retrievePassword(@Body Map<String,String> map);
    /**
     * 发送验证码
     */
    @POST("a/sys/register/sendCode")
    Flowable<HttpResponse<String>> sendCode(@Body Map<String,String> map);

    /**
     * 用户注册
     */
    @POST("a/sys/register/userRegister")
    Flowable<HttpResponse<String>> registerUser(@Body Map<String,String> map);

    /**
     * 获取保存的参数
     */
    @POST
    Flowable<HttpResponse<SaveParBean>> findSavePar(@Url String url, @Body Map<String,String> map);

    /**
     * 获取茶文化列表
     */
    @POST
    Flowable<HttpResponse<List<TeaCultureBean>>> findAllTeaCulture(@Url String url, @Body Map<String,String> map);
    /**
     * 文化浏览量
     */
    @POST("a/culture/culture/teaCulture/addClickNum")
    Flowable<HttpResponse<String>> findClickNum(@Body Map<String,String> map);

    /**
     * 我的茶友
     */
    @POST
    Flowable<HttpResponse<TeaFriendBean>> findMyTeaFriend(@Url String url, @Body Map<String,String> map);

    /**
     * 获取昨日价格
     */
    @POST
    Flowable<HttpResponse<String>> findYesterdayPrice(@Url String url, @Body Map<String,String> map);

    /**
     * 获取走势图
     */
    @POST
    Flowable<HttpResponse<findTrendChartBean>> findTrendChart(@Url String url, @Body Map<String,String> map);


    /**
     *  获取公告
     */
    @POST("a/whole/announcement/sysAnnouncement/findList")
    Flowable<HttpResponse<HomeAnnouncementBean>> getAnnouncement(@Body Map<String,String> map);

    /**
     * 公告列表
     */
    @POST
    Flowable<HttpResponse<List<AnnouncementBean>>> findAnnouncementList(@Url String url, @Body Map<String,String> map);


    /**
     *茶量球
     */
    @POST
    Flowable<HttpResponse<List<TeaQuantityBean>>> findTeaQuantityBall(@Url String url, @Body Map<String,String> map);

    /**
     * 获取签到记录
     */
    @POST
    Flowable<HttpResponse<List<SignInBean>>> getSignIn(@Url String url, @Body Map<String,String> map);

    /**
     * app强制升级
     */
    @POST("a/parameter/updating/teaForcedUpdating/view")
    Flowable<HttpResponse<AppUpdatingBean>> getAppUpdating(@Body Map<String,String> map);

    /**
     * 获取微信关注
     */
    @POST
    Flowable<HttpResponse<CodeMsgBean>> getWechatAttention(@Url String url, @Body Map<String,String> map);

    /**
     * 获取全部活动列表
     */
    @POST
    Flowable<HttpResponse<List<AllActivitysBean>>> findAllActivitysList(@Url String url, @Body Map<String,String> map);

    /**
     * teabeans(签到)
     */
    @POST
    Flowable<HttpResponse<String>> saveSignIn(@Url String url, @Body Map<String,String> map);

    /**
     * AssetRecord
     */
    @POST
    Flowable<HttpResponse<List<AssetRecordBean>>> findAssetRecord(@Url String url, @Body Map<String,String> map);


    /**
     * ListTeaPowder
     */
    @POST
    Flowable<HttpResponse<List<TeaCultureBean>>> findListTeaPowder(@Url String url);


    /**
     * TeaPostionList
     */
    @POST
    Flowable<HttpResponse<List<TeaSeatBean>>> findteaPlaceList(@Url String url, @Body Map<String,String> map);


    /**
     * 设置支付密码
     */
    @POST
    Flowable<HttpResponse<String>> savePayPwe(@Url String url, @Body Map<String,String> map);
    /**
     * 修改支付密码
     */
    @POST
    Flowable<HttpResponse<String>> updatePayPwe(@Url String url, @Body Map<String,String> map);

    /**
     * This method has no doc comment. It POSTs the map as the body to whatever URL the caller
     * passes and yields the server's answer as a String inside HttpResponse. Turning that text
     * into numbers or flags is therefore left to the caller.
     */
    @POST
    Flowable<HttpResponse<String>> teaTreeDealFindFrequency(@Url String url, @Body Map<String,String> map);

    /**
     * 获取茶园记录
     */
    @POST
    Flowable<HttpResponse<InviteFriendsBean>> userTeaGardenRecord(@Url String url, @Body Map<String,String> map);


    /**
     * 获取地址列表
     */
    @POST
    Flowable<HttpResponse<List<ShippingAddressBean>>> getUserShippingAddressList(@Url String url, @Body Map<String,String> map);

    /**
     * 保存新地址
     */
    @POST
    Flowable<HttpResponse<String>> saveShippingAddress(@Url String url, @Body Map<String,String> map);

    /**
     * 删除用户一个地址
     */
    @POST
    Flowable<HttpResponse<String>> deleteUserShippingAddress(@Url String url, @Body Map<String,String> map);

    /**
     * This differs from findTeashoppingConversion below only in the letter case of one "s", yet
     * the two are different calls. This one targets a fixed path and decodes a list of
     * ExchangeBean. The other takes its address from the caller and returns a CodeMsgBean. The
     * fixed prefix a/shopping/conversion/teaShoppingConversion/ is also shared by findHomeExchange
     * and findHomeExchangeDetails, which decode into ExchangeBean as well.
     */
    @POST("a/shopping/conversion/teaShoppingConversion/findList")
    Flowable<HttpResponse<List<ExchangeBean>>> findTeaShoppingConversion(@Body Map<String,String> map);

    /**
     * 兑换商品
     */
    @POST
    Flowable<HttpResponse<CodeMsgBean>> findTeashoppingConversion(@Url String url, @Body Map<String,String> map);

    /**
     * The response decodes into a list of TeaSeatDealBean. That is a different entity from the
     * TeaSeatBean list that findteaPlaceList returns, although both listings take their address
     * from the caller. The endpoint reached depends only on the url argument.
     */
    @POST
    Flowable<HttpResponse<List<TeaSeatDealBean>>> findTeaPlaceSellList(@Url String url, @Body Map<String,String> map);

    /**
     * 获取地址
     */
    @POST
    Flowable<HttpResponse<ShippingAddressBean>> shoppingAddressD(@Url String url, @Body Map<String,String> map);

    /**
     * 获取默认地址
     */
    @POST
    Flowable<HttpResponse<ShippingAddressBean>> findDefaultAddress(@Url String url, @Body Map<String,String> map);


    /**
     * 购买茶树
     */
    @POST
    Flowable<HttpResponse<String>> buyTeaTree(@Url String url, @Body Map<String,String> map);

    /**
     * 提交兑换订单
     */
    @POST
    Flowable<HttpResponse<CodeMsgBean>> commitExchageOrder(@Url String url, @Body Map<String,String> map);


    /**
     * 租茶位
     */
    @POST
    Flowable<HttpResponse<String>> buyTeaPlace(@Url String url, @Body Map<String,String> map);

    /**
     * 获取首页banner
     */
    @POST("a/banner/advertisingBanner/findList")
    Flowable<HttpResponse<List<HomePagerBannerBean>>> getHomeBanner(@Body Map<String,String> map);

    /**
     * 按申请状态查询茶位
     */
    @POST
    Flowable<HttpResponse<TeaPostionBean>> findByApplyStatus(@Url String url, @Body Map<String,String> map);
    /**
     * 购买茶票
     */
    @POST
    Flowable<HttpResponse<String>> buyingTeaTicket(@Url String url, @Body Map<String,String> map);

    /**
     * 保存活动
     */
    @POST
    Flowable<HttpResponse<AllActivitysBean>> saveActivity(@Url String url, @Body Map<String,String> map);

    /**
     * 我的活动
     */
    @POST
    Flowable<HttpResponse<List<AllActivitysBean>>> findMyActivty(@Url String url, @Body Map<String,String> map);
    /**
     * 获取用户未读消息
     */
    @POST
    Flowable<HttpResponse<String>> findUserUnread(@Url String url, @Body Map<String,String> map);
    /**
     * 获取声音开关
     */
    @POST
    Flowable<HttpResponse<String>> findSoundSwitch(@Url String url, @Body Map<String,String> map);



    /**
     * 修改声音
     */
    @POST
    Flowable<HttpResponse<String>> updateSoundSwitch(@Url String url, @Body Map<String,String> map);

    /**
     * 订单详情
     */
    @POST
    Flowable<HttpResponse<MallOrdersBean>> findOrderDetails(@Url String url, @Body Map<String,String> map);

    /**
     * This returns the same MallOrdersBean entity as findOrderDetails (one order) and
     * findShopOrders (a list). A change to that bean's fields therefore affects the decoding of
     * all three calls. This method and findShopOrders have identical signatures, so only the URL
     * the caller passes decides which order list comes back.
     */
    @POST
    Flowable<HttpResponse<List<MallOrdersBean>>> findOrderList(@Url String url, @Body Map<String,String> map);

    /**
     * 首页购买商品列表
     */
    @POST("a/shopping/purchase/shoppingPurchase/findHomeList")
    Flowable<HttpResponse<List<RecommendBean>>> findHomeShoppings(@Body Map<String,String> map);

    /**
     * 首页兑换商品列表
     */
    @POST("a/shopping/conversion/teaShoppingConversion/findHomeList")
    Flowable<HttpResponse<List<ExchangeBean>>> findHomeExchange(@Body Map<String,String> map);

    /**
     * 兑换商品详情
     */
    @POST("a/shopping/conversion/teaShoppingConversion/findShopping")
    Flowable<HttpResponse<ExchangeBean>> findHomeExchangeDetails(@Body Map<String,String> map);

    /**
     * 购买商品列表
     */
    @POST("a/shopping/purchase/shoppingPurchase/findList")
    Flowable<HttpResponse<List<RecommendBean>>> findShopping(@Body Map<String,String> map);

    /**
     * 购买商品详情
     */
    @POST("a/shopping/purchase/shoppingPurchase/findShopping")
    Flowable<HttpResponse<RecommendBean>> findShoppingsDetails(@Body Map<String,String> map);


    /**
     * 上传买茶单
     */
    @POST
    Flowable<HttpResponse<String>> uploadBuyPhoto(@Url String url, @Body Map<String,String> map);

    /**
     * 支付订单
     */
    @POST
    Flowable<HttpResponse<CommitOrderBean>> payOrder(@Url String url, @Body Map<String,String> map);


    /**
     * 购物下单
     */
    @POST
    Flowable<HttpResponse<CommitOrderBean>> commitShoppingOrder(@Url String url, @Body Map<String,String> map);

    /**
     * 根据登录名查询姓名
     */
    @POST
    Flowable<HttpResponse<String>> findNameByLoginName(@Url String url, @Body Map<String,String> map);

    /**
     * 状态码参数全查
     */
    @POST
    Flowable<HttpResponse<ParameterTypeBean>> parameterType(@Url String url, @Body Map<String,String> map);

    /**
     * 修改店铺信息
     */
    @POST
    Flowable<HttpResponse<String>> updateShopDetail(@Url String url, @Body Map<String,String> map);
    /**
     * 更新图片
     */
    @POST
    Flowable<HttpResponse<String>> updateImage(@Url String url, @Body Map<String,String> map);

    /**
     * 代理录入
     */
    @POST
    Flowable<HttpResponse<String>> agencySave(@Url String url, @Body Map<String,String> map);

    /**
     * 佣金提现
     */
    @POST
    Flowable<HttpResponse<String>> commissionWithdraw(@Url String url, @Body Map<String,String> map);


    /**
     * 代理业绩
     */
    @POST
    Flowable<HttpResponse<UserCommissionBean>> findUserCommission(@Url String url, @Body Map<String,String> map);

    /**
     * 店铺详情
     */
    @POST
    Flowable<HttpResponse<MyTeaShopBean>> findShopDetail(@Url String url, @Body Map<String,String> map);

    /**
     * 店铺商品列表
     */
    @POST("a/shop/teashop/teaShop/stroll")
    Flowable<HttpResponse<MyTeaShopBean>> findShopGoodsList(@Body Map<String,String> map);

    /**
     * FeedbackList
     */
    @POST
    Flowable<HttpResponse<List<MyFeedBackListRowsBean>>> findFeedbackList(@Url String url, @Body Map<String,String> map);

    /**
     * 保存反馈
     */
    @POST
    Flowable<HttpResponse<String>> saveFeedback(@Url String url, @Body Map<String,String> map);

    /**
     * Feedback
     */
    @POST
    Flowable<HttpResponse<FeedBackBodyBean>> findDictValue(@Url String url, @Body Map<String,String> map);

    /**
     * Like the other String-returning calls, this one sends the caller's map as the body to the
     * caller's URL. The server's reply comes back only as text inside HttpResponse, so any outcome
     * details must be read from that wrapper or the string.
     */
    @POST
    Flowable<HttpResponse<String>> sellComplanit(@Url String url, @Body Map<String,String> map);

    /**
     * transactionStatistics
     */
    @POST
    Flowable<HttpResponse<List<TransferTeaTreeBean>>> teaTreeDealList(@Url String url, @Body Map<String,String> map);

    /**
     * 按天查询茶树交易
     */
    @POST
    Flowable<HttpResponse<List<FindByDaysTreeDealsBean>>> findByDaysTreeDeals(@Url String url, @Body Map<String,String> map);


    /**
     * 茶树订单置顶
     */
    @POST
    Flowable<HttpResponse<String>> teaTreeOrderTheTop(@Url String url, @Body Map<String,String> map);


    /**
     * ExchangeList
     */
    @POST
    Flowable<HttpResponse<List<MyExchangeBean>>> findExchageOrderList(@Url String url, @Body Map<String,String> map);

    /**
     * ExchangeDetails
     */
    @POST
    Flowable<HttpResponse<MyExchangeBean>> findExchageOrderDetails(@Url String url, @Body Map<String,String> map);


    /**
     * saveTeaPlaceApply
     */
    @POST
    Flowable<HttpResponse<String>> saveTeaPlaceApply(@Url String url, @Body Map<String,String> map);


    /**
     * UserAgreement
     */
    @POST("a/whole/agreement/teaSysAgreement/findAgreement")
    Flowable<HttpResponse<String>> findAgreement(@Body Map<String,String> map);


    /**
     * 茶量转为茶票
     */
    @POST
    Flowable<HttpResponse<String>> teaQuantityConversion(@Url String url, @Body Map<String,String> map);


    /**
     * teaShopMy
     */
    @POST
    Flowable<HttpResponse<String>> saveTeaShop(@Url String url, @Body Map<String,String> map);

    /**
     * teaShopDeliverGoods
     */
    @POST
    Flowable<HttpResponse<String>> teaShopDeliverGoods(@Url String url, @Body Map<String,String> map);

    /**
     * teaPlacemakeOver
     */
    @POST
    Flowable<HttpResponse<String>> teaPlacemakeOver(@Url String url, @Body Map<String,String> map);


    /**
     * 获取茶园信息
     */
    @POST
    Flowable<HttpResponse<ExplpitTeaGaedenMessageBean>> findGardenMessage(@Url String url, @Body Map<String,String> map);

    /**
     * teaTreeRotation
     */
    @POST
    Flowable<HttpResponse<String>> teaTreeRotation(@Url String url, @Body Map<String,String> map);

    /**
     * FeedBackDetails
     */
    @POST
    Flowable<HttpResponse<FeedBackDetailsBean>> findFeedbackDetails(@Url String url, @Body Map<String,String> map);

    /**
     * findOrderMessage
     */
    @POST
    Flowable<HttpResponse<TeaTreeOrderMessageBean>> findOrderMessage(@Url String url, @Body Map<String,String> map);

    /**
     * getWalletProhibition
     */
    @POST
    Flowable<HttpResponse<String>> getWalletProhibition(@Url String url, @Body Map<String,String> map);

    /**
     * teaTreeDealOrderList
     */
    @POST
    Flowable<HttpResponse<List<SellTeaTreeManagementBean>>> teaTreeDealOrderList(@Url String url, @Body Map<String,String> map);

    /**
     * transactionStatisticsDetails
     */
    @POST
    Flowable<HttpResponse<SellTeaTreeManagementBean>> findTeaTreeDealDetails(@Url String url, @Body Map<String,String> map);

    /**
     * teaTreeDealOrderBuyList
     */
    @POST
    Flowable<HttpResponse<List<SellTeaTreeManagementBean>>> teaTreeDealOrderBuyList(@Url String url, @Body Map<String,String> map);

    /**
     * cancelDeal
     */
    @POST
    Flowable<HttpResponse<String>> cancelDeal(@Url String url, @Body Map<String,String> map);


    /**
     * 保存茶树交易
     */
    @POST
    Flowable<HttpResponse<String>> savetTeaTreeDeal(@Url String url, @Body Map<String,String> map);
    /**
     * 茶友手机号
     */
    @POST
    Flowable<HttpResponse<Map<String,String>>> myTeaFriendPhone(@Url String url, @Body Map<String,String> map);

   /**
     * 茶位挂卖
     */
    @POST
    Flowable<HttpResponse<String>> teaPlaceHangSell(@Url String url, @Body Map<String,String> map);




    /**
     * 取消挂卖
     */
    @POST
    Flowable<HttpResponse<String>> cancelTeaPlaceHangSell(@Url String url, @Body Map<String,String> map);

    /**
     * 确认收货
     */
    @POST
    Flowable<HttpResponse<String>> confirmReceipt(@Url String url, @Body Map<String,String> map);

    /**
     * 确认订单收货
     */
    @POST
    Flowable<HttpResponse<String>> confirmOrderReceipt(@Url String url, @Body Map<String,String> map);

    /**
     * 确认付款
     */
    @POST
    Flowable<HttpResponse<String>> confirmPayment(@Url String url, @Body Map<String,String> map);

    /**
     * 获取公益列表
     */
    @POST
    Flowable<HttpResponse<CharityBean>> findBenefitList(@Url String url, @Body Map<String,String> map);

    /**
     * 确认收货
     */
    @POST
    Flowable<HttpResponse<String>> confirmTheGoods(@Url String url, @Body Map<String,String> map);

    /**
     * 店铺订单列表
     */
    @POST
    Flowable<HttpResponse<List<MallOrdersBean>>> findShopOrders(@Url String url, @Body Map<String,String> map);

    /**
     * 关闭茶店
     */
    @POST
    Flowable<HttpResponse<String>> closeTeaShop(@Url String url, @Body Map<String,String> map);

    /**
     * chargeTeaQuantity
     */
    @POST
    Flowable<HttpResponse<String>> chargeTeaQuantity(@Url String url, @Body Map<String,String> map);

    /**
     * cancelOrder
     */
    @POST
    Flowable<HttpResponse<String>> cancelOrder(@Url String url, @Body Map<String,String> map);

    /**
     *  动态方式下载apk或者png等文件
     */
    @Streaming
    @POST("")
    Flowable<ResponseBody> downloadApkPostFile(@Url String url);

    /**
     *  动态方式下载apk或者png等文件
     */

    @Streaming
    @GET("")
    Flowable<ResponseBody> downloadApkGetFile(@Url String url);

}
