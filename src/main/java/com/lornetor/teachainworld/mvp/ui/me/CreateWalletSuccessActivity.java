/*
 * Confirmation screen shown after wallet creation. It displays the wallet address from the current
 * user data and offers either back or a jump into MyWalletActivity. It has no presenter, since
 * buildPresenter returns null.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.base.BasePresenter;

public class CreateWalletSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_wallet_address)
    TextView tvWalletAddress;
    private String myWalletAddress="";

    @Override
    protected int getLayout() {
        return R.layout.activity_withdeawal_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
         // Reads the address through getUserMessage at view setup, so it shows whatever user data
         // is current when the screen opens.
         tvWalletAddress.setText(getUserMessage().getWalletAddress());
    }

    @Override
    protected void initEventLoadData() {

    }

    @Override
    protected void initData() {

    }
    @Override
    protected BasePresenter buildPresenter() {
        return null;
    }

    @OnClick({R.id.img_btn_back, R.id.tv_entrance_wallet})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.tv_entrance_wallet:
                Intent intent=new Intent(this,MyWalletActivity.class);
                startActivity(intent);
                // Finishing after the start leaves only the wallet screen, so back from there
                // skips this confirmation.
                finish();

                break;
        }
    }
}
