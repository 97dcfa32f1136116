/*
 * Edit screen for shop details: it binds an avatar, account and name labels, three editable fields
 * and a save label, and leaves loading, saving and avatar choice to TeaShopDetailsPresenter. On
 * load the presenter reads the launching intent through getIntentData. Save and the avatar row
 * call into the presenter. Results from any activity started for a result are passed on to the
 * presenter after the superclass has handled them.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.TeaShopDetailsContract;
import com.lornetor.teachainworld.mvp.presenter.TeaShopDetailsPresenter;

/**
 * 商店详情编辑
 */
public class TeaShopDetailsActivity extends BaseActivity<TeaShopDetailsPresenter> implements TeaShopDetailsContract.IView {
    /**
     * These fields are filled by the view binding for this activity and are null again after it is
     * unbound.
     */
    @BindView(R.id.img_shop_avatar)
    ImageView imgShopAvatar;
    @BindView(R.id.tv_shop_account)
    TextView tvShopAccount;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.et_business_scope)
    EditText etBusinessScope;
    @BindView(R.id.et_proposer)
    EditText etProposer;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @Override
    protected TeaShopDetailsPresenter buildPresenter() {
        return new TeaShopDetailsPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teashop_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        // The presenter fills the form from the Intent that started this activity; nothing is
        // loaded here directly.
        mPresenter.getIntentData();
    }

    /**
     * tv_save is also bound as a field, but saving happens only through this handler calling
     * saveShopDetails.
     */
    @OnClick({R.id.img_btn_back, R.id.tv_save,R.id.ll_shop_avatar})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                mPresenter.saveShopDetails();
                break;
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.ll_shop_avatar:
                mPresenter.showShopAvatarPopu();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass runs first. Then every result, whatever its request code or result code,
        // is handed to the presenter unfiltered.
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These accessors implement TeaShopDetailsContract.IView, so the presenter reads and fills the
     * form only through them.
     */
    @Override
    public ImageView imgShopAvatar() {
        return imgShopAvatar;
    }

    @Override
    public TextView tvShopAccount() {
        return tvShopAccount;
    }

    @Override
    public TextView tvShopName() {
        return tvShopName;
    }

    @Override
    public EditText etBusinessScope() {
        return etBusinessScope;
    }

    @Override
    public EditText etProposer() {
        return etProposer;
    }

    @Override
    public EditText etPhone() {
        return etPhone;
    }
}
