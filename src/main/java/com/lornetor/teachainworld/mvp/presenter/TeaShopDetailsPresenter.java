/*
 * Shows a tea shop's profile and lets the user edit and save it. getIntentData reads a
 * MyTeaShopBean from the launching Intent under "TeaShopDetails" and fills the view from it. A
 * bottom popup offers camera or gallery picking. The picked image returns through
 * onActivityResult, is uploaded through AliCloudsOSSUtil, and its URL replaces shopAvatarUrl and
 * the circular avatar. saveShopDetails checks the three editable fields, then posts them with
 * shopAvatarUrl and the bean's id, and closes the activity on success. getIntentData must run
 * before saveShopDetails, because the save reads the bean it stores.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.TeaShopDetailsContract;
import com.lornetor.teachainworld.mvp.model.TeaShopDetailsModel;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyTeaShopBean;
import com.lornetor.teachainworld.utils.AliCloudsOSSUtil;
import com.lornetor.teachainworld.utils.BCSelectPhoto;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class TeaShopDetailsPresenter extends BasePresenter<TeaShopDetailsContract.IView> implements TeaShopDetailsContract.IPresenter {

    /**
     * Assigned in onCreate, so onCreate must run before saveShopDetails sends anything through it.
     */
    private TeaShopDetailsContract.IModel iModel;
    /**
     * Layout resource that Popup.onCreateContentView inflates; showShopAvatarPopu sets it before
     * building the Popup.
     */
    private int layoutPopu;
    /**
     * Items returned by the picture selector; each RESULT_OK result for request code 0 replaces
     * the whole list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Sent as enterprisePicture on save: copied from the bean in getIntentData, then overwritten
     * by each successful upload in onActivityResult.
     */
    private String shopAvatarUrl = "";

    /**
     * Set by getIntentData; saveShopDetails reads its id to key the update.
     */
    private MyTeaShopBean myTeaShopBean;

    @Override
    public void onCreate() {
        iModel = new TeaShopDetailsModel();
    }

    public void getIntentData() {
        myTeaShopBean = (MyTeaShopBean) mView.getActivity().getIntent().getSerializableExtra("TeaShopDetails");

        // The avatar is loaded and shopAvatarUrl is copied only when the bean's picture field
        // differs from ""; otherwise the field keeps its initial value.
        if (!"".equals(myTeaShopBean.getEnterprisePicture())) {
            shopAvatarUrl = myTeaShopBean.getEnterprisePicture();
            Glide.with(mView.getViewContext())
                    .load(shopAvatarUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mView.imgShopAvatar());
        }
        // The account label shows the real name from getUserMessage, not a field of the shop bean.
        mView.tvShopAccount().setText(getUserMessage().getRealName());
        mView.tvShopName().setText(myTeaShopBean.getName());
        mView.etBusinessScope().setText(myTeaShopBean.getBusinessScope());
        mView.etProposer().setText(myTeaShopBean.getProposer());
        mView.etPhone().setText(myTeaShopBean.getPhone());
    }

    /**
     * Builds a bottom-aligned popup with cancel, camera and gallery actions. Both picker calls
     * pass request code 0, the only code onActivityResult handles. Each action dismisses the popup
     * after starting the picker.
     */
    public void showShopAvatarPopu() {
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
                BCSelectPhoto.getComPhoto(mView.getActivity(), 0, true);
                popup.dismiss();
            }
        });
        popup.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BCSelectPhoto.getSinglePhoto(mView.getActivity(), 0, true);
                popup.dismiss();
            }
        });
        popup.setAllowDismissWhenTouchOutside(true)//设置点击外部是否允许消失
                .setAlignBackground(false)//设置背景是否压暗
                .setPopupGravity(Gravity.BOTTOM)//设置对齐方式
                .showPopupWindow();
    }


    public void saveShopDetails() {

        // Fields are checked in the order business scope, proposer, phone, each after trimming;
        // the first blank one shows its prompt and no request is sent.
        if ("".equals(mView.etBusinessScope().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入经营范围");
        } else if ("".equals(mView.etProposer().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入对接人姓名");
        } else if ("".equals(mView.etPhone().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入对接人联系方式");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("id", myTeaShopBean.getId());
            map.put("enterprisePicture", shopAvatarUrl);
            map.put("businessScope", mView.etBusinessScope().getText().toString().trim());
            map.put("proposer", mView.etProposer().getText().toString().trim());
            map.put("phone", mView.etPhone().getText().toString().trim());
            map.put("userId", "");
            // ";JSESSIONID=" plus the value of getAPIUrl is appended to the endpoint path. On
            // success the server's message is toasted and the activity finishes.
            addSubscribe(iModel.updateShopDetail("a/shop/teashop/teaShop/update" + ";JSESSIONID=" + getAPIUrl(), map)
                    .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.handleMsg())
                    .subscribeWith(new CommonSubscriber<String>() {
                        @Override
                        public void onSuccess(String strings) {
                            ToastUtils.showTextToast(mView.getViewContext(), strings.toString());
                            mView.getActivity().finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A "登录失效" (login expired) message sends the error to LoginVersion,
                            // cast to ApiException; in both branches the message is toasted.
                            if (e.getMessage().equals("登录失效")) {
                                LoginVersion((ApiException) e);
                                ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                            } else {
                                ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                            }
                        }
                    }));
        }


    }

    /**
     * Handles only RESULT_OK with request code 0; any other result or code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mView.getActivity();
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 0:
                        selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {
                            // Items with no compressed file are skipped. With several compressed
                            // items each is uploaded in turn, and the last one's URL is the one
                            // kept.
                            if (media.isCompressed()) {
                                Log.i("图片-----》", media.getCompressPath());
                                try {
                                    //生成毫秒值
                                    Long time = new Date().getTime();
                                    //oss上传
                                    AliCloudsOSSUtil aliCloudsOSSUtil = new AliCloudsOSSUtil(mView.getViewContext(), time.toString());
                                    aliCloudsOSSUtil.upImage(media.getCompressPath());
                                    shopAvatarUrl = aliCloudsOSSUtil.getImgUrl(time.toString());
                                    Glide.with(mView.getViewContext())
                                            .load(shopAvatarUrl)
                                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                            .into(mView.imgShopAvatar());
                                } catch (IOException e) {
                                    // When the upload throws, getImgUrl is never reached, so
                                    // shopAvatarUrl and the avatar keep their previous value.
                                    e.printStackTrace();
                                    ToastUtils.showTextToast(mView.getViewContext(), "图片上传失败");
                                }

                            }
                        }
                        break;

                }
        }
    }


    /**
     * Inner popup that reads the outer layoutPopu field to build its content, so that field must
     * be set before construction.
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
