/*
 * Profile and identity-verification form covering real name, phone, email, ID number, region,
 * detailed address, sex and two ID-card photos. When the cached user data already has an ID
 * number, initView fills every field from it and loads both photos with Glide. Region picking,
 * saving and uploading either photo are handed to the presenter, and activity results come back
 * through onActivityResult. The presenter reads and writes the form through the view accessors the
 * contract declares.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.EditorMyMessageContract;
import com.lornetor.teachainworld.mvp.presenter.EditorMyMessagePresenter;

public class EditorMyMessageActivity extends BaseActivity<EditorMyMessagePresenter> implements EditorMyMessageContract.IView {

    @BindView(R.id.tv_region)
    TextView tvRegion;

    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_emil)
    EditText etEmil;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.sex_rg)
    RadioGroup sexRg;
    @BindView(R.id.male_rb)
    RadioButton maleRb;
    @BindView(R.id.famale_rb)
    RadioButton famaleRb;
    @BindView(R.id.img_id_card_z)
    ImageView imgIdCardZ;
    @BindView(R.id.img_id_card_f)
    ImageView imgIdCardF;
    @BindView(R.id.tv_btn_commit)
    TextView tvBtnCommit;

    @Override
    protected int getLayout() {
        return R.layout.activity_editor_my_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The equals test comes first and still works for null: "".equals(null) is false, so a
        // null id passes it and is then rejected by the null check. In either case the form stays
        // blank.
        if (!"".equals(getUserMessage().getIdCode()) && getUserMessage().getIdCode() != null) {
            etRealName.setText(getUserMessage().getRealName());
            etPhone.setText(getUserMessage().getPhone());
            etEmil.setText(getUserMessage().getEmail());
            etIdCard.setText(getUserMessage().getIdCode());
            tvRegion.setText(getUserMessage().getProvinceName() + getUserMessage().getCityName() + getUserMessage().getDistrictName());
            etDetailAddress.setText(getUserMessage().getDetailedAddress());
            // Only the exact string "1" selects male; any other value, such as "0" or "2", selects
            // female.
            if (getUserMessage().getSex().equals("1")) {
                maleRb.setChecked(true);
            } else {
                famaleRb.setChecked(true);

            }
            // Glide loads each photo off the main thread and sets it into the view once ready; the
            // front image goes to imgIdCardZ and the reverse to imgIdCardF.
            Glide.with(getActivity()).asBitmap().load(getUserMessage().getIdcadeFront()).into(imgIdCardZ);
            Glide.with(getActivity()).asBitmap().load(getUserMessage().getIdcardReverse()).into(imgIdCardF);
        }

    }


    @Override
    protected void initEventLoadData() {
        // Area loading is started here, apart from opening the picker, which just hands tvRegion
        // to the presenter.
        mPresenter.getArea();

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.img_btn_back, R.id.ll_region_selection, R.id.tv_btn_commit, R.id.img_id_card_z, R.id.img_id_card_f})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;

            case R.id.ll_region_selection:
                mPresenter.showPicker(tvRegion);
                break;

            case R.id.tv_btn_commit:
                mPresenter.saveCertificationMessage();
                break;
            case R.id.img_id_card_z:
                // The two photo taps differ only in the value passed, 1001 for imgIdCardZ and 1002
                // for imgIdCardF, so the presenter can tell which image was tapped.
                mPresenter.showUploadPopu(1001);
                break;

            case R.id.img_id_card_f:
                mPresenter.showUploadPopu(1002);

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, then every result is forwarded to the presenter without filtering by
        // request code.
        super.onActivityResult(requestCode, resultCode, data);

        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected EditorMyMessagePresenter buildPresenter() {
        return new EditorMyMessagePresenter();
    }

    /**
     * Accessors like this one let the presenter read and update the form without reaching into the
     * activity's fields.
     */
    @Override
    public EditText etRealName() {
        return etRealName;


    }

    @Override
    public EditText etPhone() {
        return etPhone;
    }

    @Override
    public EditText etEmil() {
        return etEmil;
    }

    @Override
    public EditText etIdCard() {
        return etIdCard;
    }

    @Override
    public EditText etDetailAddress() {
        return etDetailAddress;
    }

    @Override
    public RadioGroup sexRg() {
        return sexRg;
    }

    @Override
    public RadioButton maleRb() {
        return maleRb;
    }

    @Override
    public RadioButton famaleRb() {
        return famaleRb;
    }

    @Override
    public ImageView imgIdCardZ() {
        return imgIdCardZ;
    }

    @Override
    public ImageView imgIdCardF() {
        return imgIdCardF;
    }



    /**
     * 设置view禁止编辑
     */
    public void setCanNotEditNoClick(View v) {
        // Both focus modes are cleared so neither touch nor keys can put the field into editing.
        v.setFocusable(false);
        v.setFocusableInTouchMode(false);
        v.setOnClickListener(null);
    }


    /**
     * 禁用radiogroup
     */
    public void disableRadioGroup(RadioGroup radioGroup) {
        // Each child is disabled because disabling the RadioGroup alone does not stop taps on its
        // buttons.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

}
