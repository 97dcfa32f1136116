/*
 * Runs the first step of an enterprise application. saveBusinessLicense opens a bottom popup for
 * taking or picking a licence photo, and onActivityResult uploads the compressed image through
 * AliCloudsOSSUtil and shows it. getOneMessage validates the form and passes every field plus the
 * licence URL on to ApplyForInActivityTwo. The hosting activity must forward its results to
 * onActivityResult, and getOneMessage refuses to continue until an upload has set
 * businessLicenseUrl.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.mvp.contract.ApplyForInContract;
import com.lornetor.teachainworld.mvp.model.ApplyForInModel;
import com.lornetor.teachainworld.mvp.ui.me.ApplyForInActivityTwo;
import com.lornetor.teachainworld.utils.AliCloudsOSSUtil;
import com.lornetor.teachainworld.utils.BCSelectPhoto;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ApplyForInPresenter extends BasePresenter<ApplyForInContract.IView> implements ApplyForInContract.IPresenter {
    private ApplyForInContract.IModel iModel;
    /**
     * Layout id that Popup.onCreateContentView inflates; saveBusinessLicense sets it before
     * constructing the Popup.
     */
    private int layoutPopu;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Empty until an upload yields a URL; getOneMessage treats empty as no licence uploaded.
     */
    private String businessLicenseUrl ="";
    @Override
    public void onCreate() {
        iModel = new ApplyForInModel();
    }
    /**
     * Validates in a fixed order and toasts only the first missing item, ending with the licence
     * upload; the next screen opens only when every check passes.
     */
    public void getOneMessage(){
        if (mView.evEnterpriseName().getText().toString().trim().equals("")){
         ToastUtils.showTextToast(mView.getViewContext(),"请输入企业名称");
        }else if (mView.evEnterpriseRegisteredid().getText().toString().trim().equals("")){
            ToastUtils.showTextToast(mView.getViewContext(),"请输入企业注册号");
        }else if (mView.evLegalPerson().getText().toString().trim().equals("")){
            ToastUtils.showTextToast(mView.getViewContext(),"请输入企业法人姓名");
        }else if (mView.evPhone().getText().toString().trim().equals("")){
            ToastUtils.showTextToast(mView.getViewContext(),"请输入企业法人联系方式");
        }else if (mView.evEnterpriseAddress().getText().toString().trim().equals("")){
            ToastUtils.showTextToast(mView.getViewContext(),"请输入企业注册地址");
        }else if (businessLicenseUrl.equals("")){
            ToastUtils.showTextToast(mView.getViewContext(),"请上传营业执照");
        }else {
            Intent intent = new Intent(mView.getViewContext(), ApplyForInActivityTwo.class);
            // teaPostionId is forwarded unchanged from the intent that opened this screen.
            intent.putExtra("teaPostionId",mView.getActivity().getIntent().getStringExtra("teaPostionId"));
            intent.putExtra("enterpriseName",mView.evEnterpriseName().getText().toString().trim());
            intent.putExtra("enterpriseCode",mView.evEnterpriseRegisteredid().getText().toString().trim());
            intent.putExtra("businessEntity",mView.evLegalPerson().getText().toString().trim());
            intent.putExtra("enterprisePhone",mView.evPhone().getText().toString().trim());
            // The address is trimmed for the emptiness check but passed on untrimmed.
            intent.putExtra("enterpriseAddress",mView.evEnterpriseAddress().getText().toString());
            intent.putExtra("businessLicense",businessLicenseUrl);
            mView.getViewContext().startActivity(intent);
        }
    }
    public void saveBusinessLicense(){
        layoutPopu = R.layout.popup_pic_cam;
        Popup popup = new Popup(mView.getViewContext());
        popup.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and gallery both use request code 0, the only code onActivityResult
                // handles.
                BCSelectPhoto.getComPhoto(mView.getActivity(), 0, false);
                popup.dismiss();
            }
        });
        popup.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BCSelectPhoto.getSinglePhoto(mView.getActivity(), 0, false);
                popup.dismiss();
            }
        });
        popup.setAllowDismissWhenTouchOutside(true)
                .setAlignBackground(false)
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }
    /**
     * Acts only on RESULT_OK with request code 0; cancelled results and other codes fall through
     * without effect.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){

        switch (resultCode) {

            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 0:
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {
                            // Only compressed images are uploaded, and uncompressed picks are
                            // skipped without any message.
                            if (media.isCompressed()) {
                                Log.i("图片-----》", media.getCompressPath());
                                    try {
                                    // The current millisecond timestamp serves as the object key,
                                    // and getImgUrl builds the displayed URL from that same key
                                    // string.
                                    Long time = new Date().getTime();
                                    AliCloudsOSSUtil aliCloudsOSSUtil = new AliCloudsOSSUtil(mView.getViewContext(), time.toString());
                                    aliCloudsOSSUtil.upImage(media.getCompressPath());
                                        // If several images come back, each upload overwrites the
                                        // URL, so the last one is the one kept and shown.
                                        businessLicenseUrl =  aliCloudsOSSUtil.getImgUrl(time.toString());
                                        Glide.with(mView.getViewContext()).load(businessLicenseUrl).into(mView.imgBusinessLicense());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    ToastUtils.showTextToast(mView.getViewContext(),"营业执照上传失败，请重试");
                                }
                            }
                        }
                        break;
                }
                break;
        }
    }
    /**
     * An inner class rather than a static one, so that it can read the presenter's layoutPopu when
     * creating its content view.
     */
    class Popup extends BasePopupWindow {
        public Popup(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {

            return createPopupById(layoutPopu);
        }
    }

}
