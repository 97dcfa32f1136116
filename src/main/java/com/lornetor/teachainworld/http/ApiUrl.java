/*
 * Holds the server base address, the app download link, an application id, and the relative
 * endpoint paths that the networking code joins to the base address to form request URLs. BASE_URL
 * ends in a slash and the paths start with "a/" and have no leading slash, so plain concatenation
 * works; for example, BASE_URL followed by LOGOUT ends in "jeeplus/a/logout". A few paths carry a
 * query string. LOGING includes "?__ajax", and downloadUrl ends with "inviteCode=", so the caller
 * has to append the code itself. getAnnouncement and findAnnouncementList hold the same path.
 */
package com.lornetor.teachainworld.http;

/**
 * Holds only static final strings and no state, grouped under feature headings. The constant names
 * do not always match their paths (findAreaById points at findAllArea, and downloadUrl points at
 * lockFans), so check the string value when looking for the endpoint behind a name.
 */
public class ApiUrl {


    //地址
    public static final String BASE_URL="https://api.service.example/jeeplus/";


    //APP下载页面链接
    public static final String APP_DOWNLOAD = "https://download.service.example/teaChainWord.apk";


    //应用ID
    public static final String APPID = "YOUR_APP_ID";

    //登录
    public static final String LOGING="a/login?__ajax";
    // 登出
    public static final String LOGOUT = "a/logout";
    // 注册
    public static final String REGISTER = "a/sys/register/userRegister";
    // 找回密码
    public static final String retrievePassword = "a/sys/user/retrievePassword";
    // 修改密码
    public static final String updatePwd = "a/sys/user/updatePwd";
    // 获取验证码
    public static final String SENDCODE = "a/sys/register/sendCode";

    // 获取参数类型
    public static final String parameterType = "a/parameter/configurationParameter/view";

    // 字典值获取信息
    public static final String findDictValue = "a/sys/dict/findDictValue";
    // 获取所有地区信息
    public static final String findAreaById = "a/sys/area/findAllArea";

    // 首页
    // 获取轮播图
    public static final String getHomeBanner = "a/banner/advertisingBanner/findList";
    // 签到记录
    public static final String getSignIn = "a/attendance/userDailyAttendance/findList";
    // 保存签到
    public static final String saveSignIn = "a/attendance/userDailyAttendance/save";
    // 应用更新
    public static final String getAppUpdating = "a/parameter/updating/teaForcedUpdating/view";
    //公告
    public static final String getAnnouncement = "a/whole/announcement/sysAnnouncement/findList";

    // 获取我的茶好友
    public static final String findMyTeaFriend = "a/user/userMessage/myTeaFriend";
    // 获取我的茶好友手机号
    public static final String myTeaFriendPhone = "a/user/userMessage/myTeaFriendPhone";
    // 保存用户信息
    public static final String saveUserMessage = "a/user/userMessage/save";
    // 查询声音开关
    public static final String findSoundSwitch = "a/user/userMessage/findSound";
    // 修改声音开关
    public static final String updateSoundSwitch = "a/user/userMessage/updateSoundSwitch";
    // 我的资产
    // 获取资产信息
    public static final String findGardenMessage = "a/asset/teagardenrecord/userTeaGardenRecord/findGarden";
    // 获取订单信息
    public static final String findOrderMessage = "a/order/purchaseorder/shoppingPurchaseOrder/findListNo";
    // 资产记录
    public static final String findAssetRecord = "a/asset/teagardenrecord/userTeaGardenRecord/assetRecord";
    // 添加微信关注
    public static final String getWechatAttention = "a/asset/teagardenrecord/userTeaGardenRecord/wechatAttention";
    // 添加邀请码
    public static final String userTeaGardenRecord = "a/asset/teagardenrecord/userTeaGardenRecord/invitation";
    // 钱包禁用状态
    public static final String getWalletProhibition = "a/user/userMessage/walletProhibition";
    // 保存钱包信息
    public static final String saveWallet = "a/user/userMessage/saveWallet";
    // 茶量转换
    public static final String teaQuantityConversion = "a/asset/transform/tblTeaQuantityTransform/teaQuantityConversion";
    // 保存支付密码
    public static final String savePayPwe = "a/user/userMessage/savePayPwe";
    // 修改支付密码
    public static final String updatePayPwe = "a/user/userMessage/updatePayPwe";
    // 保存头像
    public static final String updateImage = "a/sys/user/updateImage";

    // 公益数据
    // 公益基础数据
    public static final String findBaseData = "a/publicbenefit/publicBenefit/baseData";
    // 公益数据信息
    public static final String findListByUser = "a/publicbenefit/publicBenefit/findListByUser";
    // 公益项目
    public static final String findBenefitList = "a/publicbenefit/publicBenefit/findBenefitList";
    // 增加公益项目信息
    public static final String saveBenefit = "a/publicbenefit/publicBenefit/save";


    // 茶价动态
    // 获取前一天的交易价格的数据
    public static final String findYesterdayPrice = "a/treedeal/teatreepricetrend/teaTeaTreePriceTrend/findYesterdayPrice";
    //获取所有茶文化
    public static final String findAllTeaCulture = "a/culture/culture/teaCulture/findListAll";
    //茶文化列表
    public static final String findListTeaPowder = "a/culture/culture/teaCulture/findListTeaPowder";
    //点击数加一
    public static final String findClickNum = "a/culture/culture/teaCulture/addClickNum";
    // 价格走势图
    public static final String findTrendChart = "a/treedeal/teatreepricetrend/teaTeaTreePriceTrend/findTrendChart";
    // 锁定粉丝
    public static final String downloadUrl = "a/user/userMessage/lockFans?inviteCode=";
    // 首页茶量球
    public static final String findTeaQuantityBall = "a/teatreasure/teaquantitygenerate/teaQuantityGenerate/findGenerate2";

    // 首页商品列表
    public static final String findHomeShoppings = "a/shopping/purchase/shoppingPurchase/findHomeList";
    // 商品列表
    public static final String findShopping = "a/shopping/purchase/shoppingPurchase/findList";
    // 商品详情
    public static final String findShoppingsDetails = "a/shopping/purchase/shoppingPurchase/findShopping";
    //提现
    // 按天数查询报单
    public static final String findByDaysTreeDeals = "a/treedeal/teatreedeal/teaTreeDeal/findByDays";
    // 佣金提现
    public static final String commissionWithdraw = "a/commission/withdraw/teaUserCommissionWithdraw/commissionSave";
    // 查询报单参数
    public static final String findSavePar = "a/treedeal/teatreedeal/teaTreeDeal/findSavePar";
    // 茶叶投诉
    // 保存投诉
    public static final String sellComplanit = "a/complaint/complaintsettle/teaUserComplaintSettle/complanitSave";


    // 交易
    // 保存报单
    public static final String savetTeaTreeDeal = "a/treedeal/teatreedeal/teaTreeDeal/save";
    // 报单次数
    public static final String teaTreeDealFindFrequency = "a/treedeal/teatreedeal/teaTreeDeal/findFrequency";
    // 交易订单列表
    public static final String teaTreeDealOrderList = "a/treedeal/treedealorder/teaTreeDealOrder/findList";
    // 反馈详情
    public static final String findFeedbackDetails = "a/install/opinionfeedback/view";
    // 取消报单
    public static final String cancelDeal = "a/treedeal/teatreedeal/teaTreeDeal/cancelDeal";
    // 确认付款
    public static final String confirmPayment = "a/treedeal/treedealorder/teaTreeDealOrder/confirmPayment";
    // 买入订单列表
    public static final String teaTreeDealOrderBuyList = "a/treedeal/treedealorder/teaTreeDealOrder/findBuyList";
    // 交易订单详情
    public static final String findTeaTreeDealDetails = "a/treedeal/treedealorder/teaTreeDealOrder/view";
    // 上传付款截图
    public static final String uploadBuyPhoto = "a/treedeal/treedealorder/teaTreeDealOrder/uploadingPhoto";
    // 确认收款
    public static final String confirmReceipt = "a/treedeal/treedealorder/teaTreeDealOrder/confirmReceipt";
    // 置顶报单
    public static final String teaTreeOrderTheTop = "a/treedeal/teatreedeal/teaTreeDeal/stick";
    // 报单列表
    public static final String teaTreeDealList = "a/treedeal/teatreedeal/teaTreeDeal/findList";

    // 设置
    // 保存对应收货地址信息
    public static final String saveShippingAddress = "a/install/address/userShippingAddress/save";
    // 地址列表
    public static final String UserShippingAddressList = "a/install/address/userShippingAddress/findList";
    // 地址详情
    public static final String shoppingAddressDeit = "a/install/address/userShippingAddress/view";
    // 删除地址
    public static final String UserShippingAddressDelete = "a/install/address/userShippingAddress/delete";
    // 获取默认地址
    public static final String findDefaultAddress = "a/install/address/userShippingAddress/findDefaultAddress";

    // 获取个人信息
    public static final String UserMessage = "a/user/userMessage/view";

    // 意见反馈
    // 保存反馈信息
    public static final String saveFeedback = "a/install/opinionfeedback/save";
    // 反馈列表
    public static final String findFeedbackList = "a/install/opinionfeedback/findList";
    // 帮助中心
    // 帮助中心查询
    public static final String findHelpCenter = "a/help/center/teaHelpCenter/findHelp";
    // 协议
    // 获取协议
    public static final String findAgreement = "a/whole/agreement/teaSysAgreement/findAgreement";
    // 消息
    // 获取用户收到的消息
    public static final String findMyMessages = "a/whole/information/sysInformation/findByUser";
    // 获取用户是否有未查看的消息
    public static final String findUserUnread = "a/whole/information/sysInformation/findByUserStatus";
    // 公告
    // 公告列表
    public static final String findAnnouncementList = "a/whole/announcement/sysAnnouncement/findList";

    // 茶树转让
    // 发起转让申请
    public static final String teaTreeRotation = "a/treedeal/teatreetransfer/teaTeaTreeTransfer/teaTreeRotation";
    // 获取转让人名字
    public static final String findNameByLoginName = "a/treedeal/teatreetransfer/teaTeaTreeTransfer/findNameByLoginName";
    // 购买茶票
    public static final String  buyingTeaTicket = "a/treedeal/teatreetransfer/teaTeaTreeTransfer/buyingTeaTicket";

    // 活动
    // 活动列表
    public static final String findAllActivitysList = "a/activity/activity/teaActivity/findListAll";
    // 保存参与的活动信息
    public static final String saveActivity = "a/activity/participation/teaActivityParticipation/saveActivity";
    // 查询我的活动信息
    public static final String findMyActivty = "a/activity/activity/teaActivity/findMyActivty";
    // 兑换商城
    // 兑换商品列表
    public static final String findTeaShoppingConversion = "a/shopping/conversion/teaShoppingConversion/findList";
    // 兑换商品校验
    public static final String findTeashoppingConversion = "a/shopping/conversion/teaShoppingConversion/shoppingVerify";

    // 首页兑换商品
    public static final String findHomeExchange = "a/shopping/conversion/teaShoppingConversion/findHomeList";

    // 兑换商品详情
    public static final String findHomeExchangeDetails = "a/shopping/conversion/teaShoppingConversion/findShopping";
    // 兑换下单
    public static final String commitExchageOrder = "a/order/conversionorder/teaShoppingConversionOrder/buyShopping";
    // 兑换订单列表
    public static final String findExchageOrderList = "a/order/conversionorder/teaShoppingConversionOrder/findOrderList";
    // 确认收货
    public static final String confirmTheGoods = "a/order/conversionorder/teaShoppingConversionOrder/confirmReceipt";
    // 兑换订单详情
    public static final String findExchageOrderDetails = "a/order/conversionorder/teaShoppingConversionOrder/findOrder";

    // 商城
    // 茶铺位出售列表
    public static final String findTeaPlaceSellList = "a/shop/teaplacesell/teaPlaceSell/findList";
    // 购买茶铺位
    public static final String buyTeaPlace = "a/shop/teaplacesell/teaPlaceSell/buyTeaPlace";
    // 根据申请状态查询
    public static final String findByApplyStatus = "a/shop/teaplace/teaPlaceApply/findByApplyStatus";

    // 茶铺位列表
    public static final String findteaPlaceList = "a/shop/teaplace/teaPlace/findList";
    // 保存用户申请
    public static final String saveTeaPlaceApply = "a/shop/teaplace/teaPlaceApply/save";
    //保存代理申请
    public static final String agencySave = "a/user/agency/teaAgencyApply/agencySave";
    // 茶铺位挂卖
    public static final String teaPlaceHangSell = "a/shop/teaplacesell/teaPlaceSell/teaPlaceHangSell";
    // 取消茶铺位挂卖
    public static final String cancelTeaPlaceHangSell = "a/shop/teaplacesell/teaPlaceSell/cancelTeaPlaceHangSell";
    // 茶铺位转让
    public static final String teaPlacemakeOver = "a/shop/teaplace/teaPlace/teaPlacemakeOver";
    // 关闭个人商铺
    public static final String closeTeaShop = "a/shop/teashop/teaShop/closeTeaShop";
    // 我的商店
    // 商店列表
    public static final String findShopGoodsList = "a/shop/teashop/teaShop/stroll";
    // 店铺详情
    public static final String findShopDetail = "a/shop/teashop/teaShop/view";
    // 保存店铺
    public static final String saveTeaShop = "a/shop/teashop/teaShop/save";
    //更新个人商店信息
    public static final String updateShopDetail = "a/shop/teashop/teaShop/update";
    // 订单列表
    public static final String findShopOrders = "a/order/purchaseorder/shoppingPurchaseOrder/shoppingOrderList";
    // 商品下单
    public static final String commitShoppingOrder = "a/order/purchaseorder/shoppingPurchaseOrder/buyShopping";
    // 取消订单
    public static final String cancelOrder = "a/order/purchaseorder/shoppingPurchaseOrder/cancelOrder";
    // 付款
    public static final String payOrder = "a/order/purchaseorder/shoppingPurchaseOrder/paymentOrder";
    // 订单详情
    public static final String findOrderDetails = "a/order/purchaseorder/shoppingPurchaseOrder/findOrder";
    // 订单列表
    public static final String findOrderList = "a/order/purchaseorder/shoppingPurchaseOrder/findOrderList";
    //确认收货
    public static final String confirmOrderReceipt = "a/order/purchaseorder/shoppingPurchaseOrder/confirmReceipt";
    // 发货
    public static final String teaShopDeliverGoods = "a/order/purchaseorder/shoppingPurchaseOrder/deliverGoods";

    // 钱包
    // 领取茶量
    public static final String chargeTeaQuantity = "a/teatreasure/teaquantitygenerate/teaQuantityGenerate/getGenerate";

    //购买茶树
    public static final String buyTeaTree = "a/treedeal/treedealorder/teaTreeDealOrder/buyTeaTree";

    // 用户佣金记录
    public static final String findUserCommission = "a/commission/record/teaUserCommissionRecord/findByUser";
}
