package com.lornetor.teachainworld.common;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * @Description:JS对象名称
 */
public class JSInterfaceUtils {
    //定义JS需要调用的方法

    private Activity context = null;

    /**
     * The activity is held by this instance only, so it is released together with it.
     */
    public JSInterfaceUtils(Activity activity) {
        this.context = activity;
    }

    /**
     * 跳转WebView详情
     *
     * @param url
     * @param title
     */
    @JavascriptInterface
    public void startToWebViewDetailActivity(String url, String title) {


    }

    /**
     * 支付宝支付
     * @param addTime 时间
     * @param user_id 用户id
     * @param user_name 用户名称
     * @param fangshi 方式
     * @param chanpin 产品名称
     * @param city 城市
     */
    @JavascriptInterface
    public void toAlipayPay(String addTime, String user_id, String user_name, String fangshi, String chanpin, String city) {
    }

}
