/*
 * Shows the personal information layout with no presenter and no data loading. Clicking the back
 * button finishes the activity.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.base.BasePresenter;

public class PersonalInformationActivity extends BaseActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter buildPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {

    }

    /**
     * PersonalInformationActivity_ViewBinding calls this method by the exact name allOnclick.
     * Renaming it means changing that class too.
     */
    @OnClick(R.id.img_btn_back)
    void allOnclick(View view) {
        switch (view.getId()){
            case R.id.img_btn_back:
                finish();
                break;
        }

    }


}
