/*
 * Second step of a shop application form. The activity only holds the form widgets, and
 * ApplyForInTwoPresenter reaches them through the contract getters at the bottom of this class. On
 * start, initView loads the background picture into bgState with Glide. initEventLoadData then
 * asks the presenter to run NummberMonitor. The back view closes the screen, and the next-step
 * view hands the save to the presenter's saveTeaShop.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.ApplyForInTwoContract;
import com.lornetor.teachainworld.mvp.presenter.ApplyForInTwoPresenter;

public class ApplyForInActivityTwo extends BaseActivity<ApplyForInTwoPresenter> implements ApplyForInTwoContract.IView {
    /**
     * ApplyForInActivityTwo_ViewBinding fills these view fields when it binds the layout and sets
     * them back to null in unbind.
     */
    @BindView(R.id.bg_state)
    ImageView bgState;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_proposer)
    EditText etProposer;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.edt_scope)
    EditText edtScope;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @Override
    protected ApplyForInTwoPresenter buildPresenter() {
        return new ApplyForInTwoPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_applyforin_two;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Glide.with(this) ties the load to this activity's lifecycle, so the request stops when
        // the activity is destroyed.
        Glide.with(this)
                .load(R.mipmap.bg_applyforin_two)
                .into(bgState);
    }

    @Override
    protected void initEventLoadData() {
        // All work on the form fields happens in the presenter; the activity only triggers it
        // here.
        mPresenter.NummberMonitor();
    }


    /**
     * The binding class routes clicks on both ids here. Any other id falls through the switch and
     * nothing happens.
     */
    @OnClick({R.id.img_btn_back, R.id.tv_next_step})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back: //返回
                finish();
                break;
            case R.id.tv_next_step: //下一步
                mPresenter.saveTeaShop();
                break;
        }
    }

    /**
     * These getters return the bound fields as they are, so they give null once the binding has
     * been cleared.
     */
    @Override
    public EditText etShopName() {
        return etShopName;
    }

    @Override
    public EditText etProposer() {
        return etProposer;
    }

    @Override
    public EditText etPhone() {
        return etPhone;
    }

    @Override
    public EditText etAddress() {
        return etAddress;
    }

    @Override
    public EditText edtScope() {
        return edtScope;
    }

    @Override
    public TextView tvNumber() {
        return tvNumber;
    }
}
