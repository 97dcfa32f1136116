/*
 * Collects a channel application: name, phone, region, detailed address and a free-text
 * suggestion. The views reach ApplyForChannelPresenter through the contract accessors. The
 * presenter is asked for area data at start, shows the picker when the region text is tapped and
 * saves the application on submit. The only logic kept here is a live character count of the
 * suggestion field, shown in tvNumber.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.ApplyForChannelContract;
import com.lornetor.teachainworld.mvp.presenter.ApplyForChannelPresenter;

/**
 * 个人中心--申请进入渠道
 */
public class ApplyForChannelActivity extends BaseActivity<ApplyForChannelPresenter> implements ApplyForChannelContract.IView {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_details_address)
    EditText etDetailsAddress;
    @BindView(R.id.edt_suggest)
    EditText edtSuggest;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected ApplyForChannelPresenter buildPresenter() {
        return new ApplyForChannelPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_applyforin_channe;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        mPresenter.getArea();
        NummberMonitor();//数字监听
    }

    @OnClick({R.id.img_btn_back, R.id.tv_region, R.id.tv_submit})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.tv_region:
                mPresenter.showPicker();
                break;
            case R.id.tv_submit:
                mPresenter.agencySave();
                break;
        }
    }

    /**
     * Attaches a watcher to edtSuggest that writes the current length into tvNumber after each
     * edit; for example, typing "tea" shows 3, and deleting one character shows 2. Each call adds
     * another watcher.
     */
    private void NummberMonitor() {
        edtSuggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires after the text has been replaced, so reading the field gives
                // the new content, the same text as s; an empty field shows 0.
                String content = edtSuggest.getText().toString();
                int len = content.length();
                // Concatenating with an empty string turns the int into text, because setText(int)
                // would treat the number as a resource id.
                tvNumber.setText(len + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public EditText etName() {
        return etName;
    }

    @Override
    public EditText etPhone() {
        return etPhone;
    }

    @Override
    public TextView tvRegion() {
        return tvRegion;
    }

    @Override
    public EditText etDetailsAddress() {
        return etDetailsAddress;
    }

    @Override
    public EditText edtSuggest() {
        return edtSuggest;
    }
}
