/*
 * Shows the user's invite code and QR code and hands all work to InvitationTeaFriendPresenter. The
 * view exposes its code text, QR image and poster container through the contract's accessors, so
 * the presenter fills them itself. Activity results and permission-request results are forwarded
 * to the presenter unchanged, after the default handling. Back finishes the screen, and the share
 * row asks the presenter to show its popup.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.InvitationTeaFriendContract;
import com.lornetor.teachainworld.mvp.presenter.InvitationTeaFriendPresenter;

/**
 * 邀请茶友：邀请码、二维码海报，分享与保存海报由 presenter 完成。
 */
public class InvitationTeaFriendActivity extends BaseActivity<InvitationTeaFriendPresenter> implements InvitationTeaFriendContract.IView {
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;
    @BindView(R.id.ll_posters)
    LinearLayout llPosters;

    @Override
    protected InvitationTeaFriendPresenter buildPresenter() {
        return new InvitationTeaFriendPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invitation_tea_friend;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        // The QR code is drawn at imgQrCode's laid-out size, so the load starts once it is laid out.
        imgQrCode.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getInvitationTeaFriendMessage();
            }
        });
    }

    @OnClick({R.id.img_btn_back, R.id.ll_share})
    void allOnClick(View view) {
        // The switch covers exactly the two ids listed in @OnClick; any other id does nothing.
        switch (view.getId()) {
            case R.id.img_btn_back://返回
                finish();
                break;
            case R.id.ll_share://分享
                mPresenter.showPopupMore();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, so the activity's default handling happens before the presenter sees
        // the result.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The contract accessors return the bound views as they are, so the presenter works on the
     * live widgets of this screen.
     */
    @Override
    public LinearLayout llPosters() {
        return llPosters;
    }

    @Override
    public ImageView imgQrCode() {
        return imgQrCode;
    }

    @Override
    public TextView tvInviteCode() {
        return tvInviteCode;
    }
}
