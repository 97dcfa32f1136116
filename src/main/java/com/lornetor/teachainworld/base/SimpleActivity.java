/*
 * Shared base for screens. onCreate optionally makes the status bar transparent, then sets the
 * layout, binds views, and calls the subclass hooks in a fixed order. onRequestPermissionsResult
 * turns a result in which every permission was granted into one permissionSuccess call. onDestroy
 * releases the view bindings.
 */
package com.lornetor.teachainworld.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. onCreate: status bar, layout, ButterKnife, mContext, onViewCreated,
 * initData, initView, initEventLoadData, in that order.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Context mContext;
    private Unbinder mUnBinder;
    /**
     * Read only once, in onCreate, so setting it later has no effect on the current window.
     */
    private boolean isSetStatusBar = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the window flags are in place when the layout is first
        // laid out.
        if (isSetStatusBar) {
            steepStatusBar();
        }
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        // Set after binding and before the hooks, so onViewCreated and the init methods can
        // already use mContext.
        mContext = this;
        onViewCreated();
        initData();
        initView(savedInstanceState);
        initEventLoadData();
    }

    /**
     * Optional hook that runs after the views are bound and before initData.
     */
    protected void onViewCreated() {

    }

    /**
     * Call before super.onCreate to draw the screen under a transparent status bar.
     */
    protected void setSteepStatusBar(boolean isSetStatusBar) {
        this.isSetStatusBar = isSetStatusBar;
    }

    private void steepStatusBar() {
        // On Lollipop and later, content is laid out under a transparent status bar. On KitKat
        // only the translucent flag is set. Older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Called when every permission of a request was granted.
     */
    public void permissionSuccess(int requestCode) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial ends the method, e.g. grantResults {GRANTED, DENIED} never reaches
        // permissionSuccess.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // An empty array, as when the request is cancelled, passes the loop above but is stopped
        // here.
        if (grantResults.length > 0) {
            permissionSuccess(requestCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only when onCreate did not get as far as binding.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    protected abstract int getLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initEventLoadData();
}
