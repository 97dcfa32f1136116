/*
 * Contact page with no presenter. Back closes the page, and tapping the phone number opens the
 * dialer with the number shown in that view.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.base.BasePresenter;

public class ContaceUsActivity extends BaseActivity {
    @Override
    protected BasePresenter buildPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contaceus;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {

    }

    @OnClick({R.id.img_btn_back,R.id.tv_phone_number})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back: //返回
                finish();
                break;
            case R.id.tv_phone_number: //拨打客服电话
                // The view is cast to TextView, so tv_phone_number must be a TextView in the
                // layout. ACTION_DIAL only fills in the dialer and places no call, so no call
                // permission is required.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((TextView) view).getText())));
                break;

        }
    }
}
