/*
 * Shows either a web address or a raw HTML string, passed in the launching intent, inside an X5
 * WebView with a title bar and a back button. initView reads the "url" and "title" extras,
 * configures the view's storage paths and layout, and starts loading. It then registers a
 * JSInterfaceUtils object for page scripts and installs two clients: one swaps the page for a
 * no-network image on load errors, and the other sends the page's file-chooser requests to the
 * gallery picker. The pending chooser callbacks wait in two fields until onActivityResult answers
 * them, and onDestroy releases the web view.
 */
package com.lornetor.teachainworld.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.base.BasePresenter;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebViewActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in initView and stay null until that call
     * runs.
     */
    @BindView(R.id.webView)
    X5WebView mX5WebView;

    @BindView(R.id.iv_network_no)
    ImageView ivNoNetwork;

    @BindView(R.id.img_btn_back)
    ImageView imgBtnBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Holds either an address or an HTML string; the retry click handler reads it again, so it
     * must keep the original content.
     */
    private String url = "";
    private String title = "";

    /**
     * The single-Uri callback comes from the openFileChooser overloads and the array callback from
     * onShowFileChooser; each waits here until onActivityResult answers it and sets it back to
     * null.
     */
    private ValueCallback<Uri> uploadFile;//单选回调
    private ValueCallback<Uri[]> uploadFiles;//多选回调

    private final Boolean first = true;
    final String alipay = "com.eg.Android.AlipayGphone";


    /**
     * The layout must contain the ids webView, iv_network_no, img_btn_back and tv_title, or the
     * binding fails.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_x5_web_view;
    }

    @Override
    protected BasePresenter buildPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Binding must come first, because every line below it uses a bound view.
        ButterKnife.bind(this);

        // A missing "url" extra is treated as an empty string.
        url = getIntent().getStringExtra("url");
        if (url == null) url = "";
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        //启用数据库
        mX5WebView.getSettings().setAppCachePath(this.getDir("appcache", 0).getPath());
        // getDir with mode 0 creates the directory in the app's private storage if it is missing,
        // so the cache, databases and geolocation data each get their own folder.
        mX5WebView.getSettings().setDatabasePath(this.getDir("databases", 0).getPath());
        mX5WebView.getSettings().setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());

        mX5WebView.getSettings().setDisplayZoomControls(false);
        //设置UI
        mX5WebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mX5WebView.getSettings().setLoadWithOverviewMode(true);

        // 判断webview加载的地址是不是一个链接
        if (url.startsWith("http")) {
            // This branch runs when the first four characters are "http", which covers https too.
            // Any other string is loaded as HTML markup.
            mX5WebView.loadUrl(url);
        } else {
            // 加载一段HTML代码
            mX5WebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }

        // Page scripts reach the object's @JavascriptInterface methods through the global name
        // "android".
        mX5WebView.addJavascriptInterface(new JSInterfaceUtils(X5WebViewActivity.this), "android");//注册JS接口

        mX5WebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);

                // On a load error the page is hidden behind the no-network image, and a tap
                // restores it and loads url again, as an address or as HTML. The listener is set again on every error, replacing
                // the previous one.
                ivNoNetwork.setVisibility(View.VISIBLE);
                mX5WebView.setVisibility(View.GONE);
                //无网络时点击重新加载
                ivNoNetwork.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ivNoNetwork.setVisibility(View.GONE);
                        mX5WebView.setVisibility(View.VISIBLE);
                        if (url.startsWith("http")) {
                            mX5WebView.loadUrl(url);
                        } else {
                            mX5WebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
                        }
                    }
                });
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error aborts the load instead of continuing to the page.
                sslErrorHandler.cancel();
            }
        });

        mX5WebView.setWebChromeClient(new WebChromeClient() {


            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {

                // Confirm dialogs keep the default behaviour.
                return super.onJsConfirm(webView, s, s1, jsResult);
            }


            /**
             * 网页请求选择文件时打开图库
             * @param valueCallback
             * @param s
             */
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s) {
                // The openFileChooser overloads all store the callback in uploadFile, so a newer
                // request replaces an older one that has not been answered.
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            /**
             * 网页请求选择文件时打开图库
             * @param uploadMsg
             */
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }


            /**
             * 网页请求选择文件时打开图库
             * @param valueCallback
             * @param s
             * @param s1
             */
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            /**
             * 网页请求选择文件时打开图库
             * @param webView
             * @param valueCallback
             * @param fileChooserParams
             * @return
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                uploadFiles = valueCallback;
                openFileChooseProcess();
                // Returning true tells the WebView that the app will answer through valueCallback,
                // so onActivityResult has to call it on both success and cancel.
                return true;
            }
        });


        // getInstance only works after createInstance has run for this context; sync then writes
        // the in-memory cookies to storage.
        CookieSyncManager.createInstance(this);  //Create a singleton CookieSyncManager within a context
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 打开图库选择图片
     */
    private void openFileChooseProcess() {
        // ACTION_PICK on external images returns a single content Uri; request code 1001 is the
        // one onActivityResult checks.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Example: the user picks a photo, so the result is OK and data holds its Uri, which goes
        // to the waiting callback. If the user backs out, the result is RESULT_CANCELED and null
        // is delivered instead, so the page is not left waiting and can open the chooser again.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            Uri result = data.getData();
            if (uploadFile != null) {
                uploadFile.onReceiveValue(result);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                // The array callback gets a one-element array because the picker returns only one
                // image.
                uploadFiles.onReceiveValue(new Uri[]{result});
                uploadFiles = null;
            }
        } else {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }

    }

    @Override
    protected void initEventLoadData() {
        imgBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where binding never ran; the web view is destroyed before
        // the superclass finishes tearing down the activity.
        if (mX5WebView != null)
            mX5WebView.destroy();
        super.onDestroy();
    }


}
