/*
 * Shows the splash layout for a fixed delay and then opens FirstRunActivity, marking in the
 * first_pref SharedPreferences that the app has been entered once. initData chooses which message
 * to post to mHandler from that flag. handleMessage starts the next screen and finishes this one,
 * and onDestroy drops any message still pending.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.base.BasePresenter;

/**
 * 显示启动图片以及判断是否第一次进入
 */
public class SplashActivity extends BaseActivity {

    /**
     * 3000 ms, the wait both branches use before handleMessage runs.
     */
    private static final long SPLASH_DELAY_MILLIS = 3000;

    private static final String SHAREDPREFERENCES_NAME = "first_pref";

    /**
     * Handler消息：延迟后跳转
     */
    public static final int GO_LOGIN = 1000;
    public static final int GO_GUIDE = 1001;
    SharedPreferences preferences;

    boolean isFirstIn = true;

    /**
     * Created while the activity is constructed, so it uses the main thread's Looper and
     * handleMessage runs on the UI thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Both codes start FirstRunActivity and finish; they differ only in which branch
                // of initData posted them.
                case GO_LOGIN:
                    Intent intent = new Intent(getApplicationContext(),FirstRunActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                case GO_GUIDE:
                    Intent intent1 = new Intent(getApplicationContext(),FirstRunActivity.class);
                    startActivity(intent1);
                    finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected BasePresenter buildPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {

    }

    @Override
    protected void initData() {
        //使用SharedPreferences记录是否第一次进入
        preferences = getSharedPreferences(SHAREDPREFERENCES_NAME,MODE_PRIVATE);

        //取得相应的值，如果没有该值，说明还未写入，读取的是默认值
        isFirstIn = preferences.getBoolean("isFirstIn",true);

        // isFirstIn defaults to true when the key is absent, so only a launch after the flag has
        // been written takes this branch.
        if (!isFirstIn){
            //3秒后跳转到FirstRunActivity
            mHandler.sendEmptyMessageDelayed(GO_LOGIN,SPLASH_DELAY_MILLIS);
        }else {
            //记录已进入过，3秒后跳转到FirstRunActivity
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isFirstIn",false);
            // commit writes synchronously, so the flag is stored before the delay starts.
            editor.commit();
            mHandler.sendEmptyMessageDelayed(GO_GUIDE,SPLASH_DELAY_MILLIS);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing pending messages keeps a GO_LOGIN or GO_GUIDE still queued when the user leaves
        // during the wait from starting FirstRunActivity after this screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
