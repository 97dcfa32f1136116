/*
 * Drives the activity detail screen. setActivitysDetail fills the view from an AllActivitysBean
 * taken from the launching intent, and uploadImg opens popups for attaching a proof image.
 * onActivityResult uploads the picked image and keeps its URL, and isParticipation posts a join or
 * proof request, then repaints the labels from the server's reply. The bean, the image URL, the
 * popup image view and the popup layout id are shared fields. setActivitysDetail must therefore
 * run before the other methods, and the proof popup must exist before an image result arrives.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.ActivitysDetailContract;
import com.lornetor.teachainworld.mvp.model.ActivitysDetailModel;
import com.lornetor.teachainworld.mvp.ui.home.entity.AllActivitysBean;
import com.lornetor.teachainworld.utils.AliCloudsOSSUtil;
import com.lornetor.teachainworld.utils.BCSelectPhoto;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.WebSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class ActivitysDetailPresenter extends BasePresenter<ActivitysDetailContract.IView> implements ActivitysDetailContract.IPresenter {

    private ActivitysDetailContract.IModel iModel;
    /**
     * Image view inside the proof popup; assigned each time uploadImg builds that popup, and used
     * by onActivityResult to show the uploaded picture.
     */
    private ImageView imgActivitys;
    //选择图片
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * URL of the uploaded proof image. Empty means nothing has been uploaded, which makes the
     * commit button refuse, and it is reset to empty when an upload throws.
     */
    private String pictureUrl = "";
    /**
     * Layout id read by Popup.onCreateContentView, so it is set right before each Popup is
     * constructed.
     */
    private int layoutPopu;
    /**
     * Activity on screen; loaded from the intent extra on first use and replaced by the server's
     * reply after a successful save.
     */
    private AllActivitysBean allActivitysBean;

    @Override
    public void onCreate() {
        iModel = new ActivitysDetailModel();
    }

    public void setActivitysDetail() {
        // The intent is read only while the field is null, so a bean already replaced by
        // isParticipation survives later refreshes.
        if (allActivitysBean == null) {
            allActivitysBean = (AllActivitysBean) mView.getActivity().getIntent().getSerializableExtra("allActivitysBean");
        }
        mView.tvActivityName().setText(allActivitysBean.getActivityName());
        mView.tvStateTime().setText(allActivitysBean.getStateTime());
        mView.tvEndTime().setText(allActivitysBean.getEndTime());
        mView.tvMaxNumber().setText(allActivitysBean.getMaxNumber());
        mView.tvNowNumber().setText(allActivitysBean.getNowNumber());//加入人数

        String givingStr = "";
        String gardenNumStr = "";
        String treeNumStr = "";
        // A null or "0" count adds nothing to the reward text.
        if (!"0".equals(allActivitysBean.getGardenNum()) && allActivitysBean.getGardenNum() != null) {
            gardenNumStr = "+" + allActivitysBean.getGardenNum() + "茶园";
        }
        if (!"0".equals(allActivitysBean.getTreeNum()) && allActivitysBean.getTreeNum() != null) {
            treeNumStr = "+" + allActivitysBean.getTreeNum() + "茶票";
        }
        // Both parts are joined with a comma only when both exist: garden "2" and tree "5" give
        // "+2茶园,+5茶票", garden "0" and tree "5" give "+5茶票", and both missing give an empty label.
        if (!"".equals(gardenNumStr) && !"".equals(treeNumStr))
            givingStr = gardenNumStr + "," + treeNumStr;
        else
            givingStr = gardenNumStr + treeNumStr;

        mView.tvReward().setText(givingStr);//可获得奖励

        // Any participation value other than null or "0" marks the proof as already submitted and
        // greys the button.
        if (!"0".equals(allActivitysBean.getParticipation()) && allActivitysBean.getParticipation() != null) {
            mView.tvUploadImg().setText("已提交记录");
            mView.tvUploadImg().setBackgroundColor(Color.parseColor("#B9B9B9"));
        } else {
            mView.tvUploadImg().setText("提交活动记录");
            mView.tvUploadImg().setBackgroundColor(Color.parseColor("#3498DB"));
        }
        // Status "4" shows the 已参与 label; every other status, including null, shows 我要参与.
        if ("4".equals(allActivitysBean.getActivityStatus())) {
            mView.tvState().setText("已参与");//参与状态
            mView.tvState().setBackgroundColor(Color.parseColor("#B9B9B9"));
        } else {
            mView.tvState().setText("我要参与");//参与状态
            mView.tvState().setBackgroundColor(Color.parseColor("#FF7150"));
        }

        // Scripts, zoom and DOM storage are enabled and caching is off (LOAD_NO_CACHE), so the
        // description is fetched and rendered afresh on each load.
        WebSettings webSetting = mView.webView().getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The description HTML is wrapped in a page whose viewport fixes the width to the device
        // and disables user scaling; it is then loaded with no base URL.
        String urlStr = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">" + "<!DOCTYPE html>\n" + "<html lang=\"zh-cn\">\n" + "<body>\n" +
                allActivitysBean.getActivityDescribe() + "</body>\n" + "</html>\n";
        mView.webView().loadDataWithBaseURL(null, urlStr, "text/html", "UTF-8", null);

    }

    public void uploadImg() {
        // The popup opens only when status is "4" and participation is not "1"; otherwise a toast
        // explains which condition failed.
        if (!"4".equals(allActivitysBean.getActivityStatus())) {
            ToastUtils.showTextToast(mView.getViewContext(), "需要先参加活动");
            return;
        }
        if ("1".equals(allActivitysBean.getParticipation())) {
            ToastUtils.showTextToast(mView.getViewContext(), "已上传凭证");
            return;
        }
        // Set before constructing Popup, because its content view is created from this field.
        layoutPopu = R.layout.popup_activity_image;
        final Popup popup = new Popup(mView.getViewContext());
        // Kept so onActivityResult can load the uploaded picture into this popup's image view.
        imgActivitys = (ImageView) popup.findViewById(R.id.img_activitys);
        popup.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {//img_close
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.findViewById(R.id.img_activitys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//选图片
                // Switches the shared layout id so the nested popup shows the camera/album
                // chooser; the outer popup was created earlier with the image layout.
                layoutPopu = R.layout.popup_pic_cam;
                final Popup popup = new Popup(mView.getViewContext());
                popup.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
                popup.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Camera and album pickers both use request code 0, the only code
                        // onActivityResult handles.
                        BCSelectPhoto.getComPhoto(mView.getActivity(), 0,false);
                        popup.dismiss();
                    }
                });
                popup.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BCSelectPhoto.getSinglePhoto(mView.getActivity(), 0,false);
                        popup.dismiss();
                    }
                });
                popup.setAllowDismissWhenTouchOutside(true)
                        .setAlignBackground(false)
                        .setPopupGravity(Gravity.BOTTOM)
                        .showPopupWindow();
            }
        });
        popup.findViewById(R.id.tv_btn_commmit).setOnClickListener(new View.OnClickListener() {//tv_btn_commmit
            @Override
            public void onClick(View v) {//提交图片
                // Submitting needs a successful upload first; passing 1 bypasses the
                // already-joined check in isParticipation.
                if ("".equals(pictureUrl))
                    ToastUtils.showTextToast(mView.getViewContext(), "请上传内容");
                else {
                    isParticipation(1);
                    popup.dismiss();
                }
            }
        });
        popup.setAllowDismissWhenTouchOutside(true)
                .setAlignBackground(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 0 is handled; cancelled results and other codes fall
        // through untouched.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 0:
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // Only compressed items are uploaded. Each is stored under the current
                        // millisecond timestamp string, which also builds its URL, and each
                        // overwrites pictureUrl, so with several images the last one wins.
                        for (LocalMedia media : selectList) {
                            if (media.isCompressed()) {
                                Log.i("图片-----》", media.getCompressPath());
                                try {
                                    Long time = new Date().getTime();
                                    AliCloudsOSSUtil aliCloudsOSSUtil = new AliCloudsOSSUtil(mView.getViewContext(), time.toString());
                                    aliCloudsOSSUtil.upImage(media.getCompressPath());
                                    pictureUrl = aliCloudsOSSUtil.getImgUrl(time.toString());
                                    Glide.with(mView.getViewContext()).load(pictureUrl).into(imgActivitys);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // Clearing the URL on failure keeps the commit button from
                                    // submitting a stale or partial upload.
                                    pictureUrl = "";
                                    ToastUtils.showTextToast(mView.getViewContext(), "图片上传失败");
                                }
                            }
                        }
                        break;
                }
                break;
        }

    }

    public void isParticipation(int i) {

        // i == 0 is the join request and is refused once status is "4"; any other value, such as 1
        // from the proof popup, always posts.
        if (i == 0 && "4".equals(allActivitysBean.getActivityStatus())) {
            ToastUtils.showTextToast(mView.getViewContext(), "您已参与活动");
            return;
        }
        // Join and proof share one save call. For a plain join, picture stays empty unless an
        // image was uploaded earlier on this screen.
        Map<String, String> map = new HashMap<>();
        map.put("activityId", allActivitysBean.getId());//活动id
        map.put("picture", pictureUrl);//上传图片
        map.put("userId", "");
        String api;
        // The session id from getAPIUrl is appended to the path after ;JSESSIONID=.
        api = "a/activity/participation/teaActivityParticipation/saveActivity;JSESSIONID=" + getAPIUrl();
        // Schedulers and body unwrapping are composed before subscribing, and addSubscribe hands
        // the subscription to the presenter base class.
        addSubscribe(iModel.saveActivity(api, map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<AllActivitysBean>() {
                    @Override
                    public void onSuccess(AllActivitysBean allActivitysBeans) {
                        // Replacing the stored bean lets later checks in uploadImg and
                        // isParticipation see the new status and participation values.
                        allActivitysBean = allActivitysBeans;
                        if ("4".equals(allActivitysBean.getActivityStatus())) {
                            mView.tvState().setText("已参与");//参与状态
                            mView.tvState().setBackgroundColor(Color.parseColor("#B9B9B9"));
                        } else {
                            mView.tvState().setText("我要参与");//参与状态
                            mView.tvState().setBackgroundColor(Color.parseColor("#FF7150"));
                        }
                        if (!"0".equals(allActivitysBean.getParticipation()) && allActivitysBean.getParticipation() != null) {
                            mView.tvUploadImg().setText("已提交记录");
                            mView.tvUploadImg().setBackgroundColor(Color.parseColor("#B9B9B9"));
                        } else {
                            mView.tvUploadImg().setText("提交活动记录");
                            mView.tvUploadImg().setBackgroundColor(Color.parseColor("#3498DB"));
                        }
                        mView.tvNowNumber().setText(allActivitysBeans.getNowNumber());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A 登录失效 message is first passed to LoginVersion as an ApiException, then
                        // shown as a toast like any other error.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    /**
     * Inner class so it can read layoutPopu; each instance's content comes from whatever layout id
     * the field holds when onCreateContentView runs.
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
