/*
 * Feedback form screen: the user picks a feedback type, writes the feedback and a contact, and
 * submits. Clicks are dispatched through allOnClick, and every action (loading choices, showing
 * the picker, saving) is delegated to the presenter. The presenter reads the entered text back
 * through feedBackConten and tvContact and closes the screen through finishView. A text watcher
 * keeps a live character count of the feedback field.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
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
import com.lornetor.teachainworld.mvp.contract.MyFeedBackContract;
import com.lornetor.teachainworld.mvp.presenter.MyFeedBackPresenter;

public class MyFeedBackActivity extends BaseActivity<MyFeedBackPresenter> implements MyFeedBackContract.IView{


    /**
     * Passed to the presenter's showPicker as the view that picker works with.
     */
    @BindView(R.id.tv_feedback_type)
    TextView tvFeedbackType;
    @BindView(R.id.edt_feenback)
    EditText edtFeenback;
    @BindView(R.id.edt_contact)
    EditText edtContact;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @Override
    protected MyFeedBackPresenter buildPresenter(){ return new MyFeedBackPresenter(); }

    @Override
    protected int getLayout(){ return R.layout.activity_my_feedback; }

    @Override
    protected void initData(){

    }

    @Override
    public void initView(Bundle savedInstanceState){
        // The counter listener is installed once here, so tvNumber starts tracking with the first
        // edit.
        NummberMonitor();
    }

    @Override
    protected void initEventLoadData(){
        // Asks the presenter to fetch the values it needs for the form; nothing is passed from the
        // view.
        mPresenter.findDictValue();
    }

    @OnClick({R.id.img_btn_back,R.id.tv_my_feedback,R.id.rl_feedback_type,R.id.tv_commit})
    void allOnClick(View view){
        switch (view.getId()){
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.rl_feedback_type:
                mPresenter.showPicker(tvFeedbackType);
                break;
            case R.id.tv_my_feedback:
                // Opens the past-feedback list with no extras.
                Intent intent = new Intent(getViewContext(),MyFeedBackListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_commit:
                // Passes nothing; the presenter gets the form text through the two getters below.
                mPresenter.saveFeedback();
                break;
            default:
                break;
        }
    }


    private void NummberMonitor() {
        edtFeenback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field instead of using s and the counts, so tvNumber always
                // shows the full untrimmed length, e.g. "ab " shows 3.
                String content = edtFeenback.getText().toString();
                tvNumber.setText(content.length()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 获取反馈内容
     * @return
     */
    @Override
    public String feedBackConten() {
        // Trimmed, so "  ok " returns "ok" and whitespace-only input returns an empty string,
        // unlike the counter above, which counts spaces.
        return edtFeenback.getText().toString().trim();
    }

    /**
     * 获取联系方式
     * @return
     */
    @Override
    public String tvContact() {
        return edtContact.getText().toString().trim();
    }

    /**
     * 关闭页面
     */
    @Override
    public void finishView(){
        // Lets the presenter close the screen, for example after a save.
        finish();
    }
}
