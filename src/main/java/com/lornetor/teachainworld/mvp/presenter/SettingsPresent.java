/*
 * Acts as the presenter behind a settings screen: it loads and updates a sound switch, uploads a
 * new avatar and logs the user out, sending each request through the model built in onCreate and
 * pushing results back into the view. Every network call builds a relative path, runs it through
 * RxUtils schedulers and body or message handling, and registers the subscription with
 * addSubscribe. The avatar and logout flows both go through the inner Popup, whose layout is taken
 * from the shared layoutPopu field, so each popup method sets that field before creating a Popup.
 * The avatar flow continues in onActivityResult once the picker returns, and a successful upload
 * ends in saveUserAvatar.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.MainActivity;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.SettingsContract;
import com.lornetor.teachainworld.mvp.model.SettingsModel;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;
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

public class SettingsPresent extends BasePresenter<SettingsContract.IView> implements SettingsContract.IPresenter {
    /**
     * Model that issues all requests; it stays null until onCreate runs, so no request method may
     * be called before that.
     */
    private SettingsContract.IModel IModel;
    /**
     * Holds the media from the last picker result; onActivityResult replaces it on each call.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Layout resource read by Popup.onCreateContentView; showAvatarPopu and showPopup each assign
     * it just before constructing their Popup.
     */
    private int layoutPopu;
    /**
     * Last known sound switch value as sent to and read from the server, "1" for on and "0" for
     * anything else; setIsSwitch rolls it back when an update fails.
     */
    private String isDefault="1";
    @Override
    public void onCreate() {
        IModel = new SettingsModel();
    }

    public void findSoundSwitch() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        // The path is built by appending the getAPIUrl() result after the JSESSIONID marker, and
        // handleBody is used here so onSuccess receives a plain string to compare against "1".
        addSubscribe(IModel.findSoundSwitch("a/user/userMessage/findSound;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Only the exact string "1" counts as on; any other reply, such as "0",
                        // sets the switch off with the gray background and stores "0".
                        if (result.equals("1")) {
                            mView.swithButton().setChecked(true);
                            mView.swithButton().setBackColorRes(R.color.color_reseda);
                            isDefault = "1";
                        } else {
                            mView.swithButton().setChecked(false);
                            mView.swithButton().setBackColorRes(R.color.color_lightgray);
                            isDefault = "0";
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an error whose message equals this fixed string is cast to
                        // ApiException and handed to LoginVersion; every other error is just shown
                        // as a toast.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    public void showAvatarPopu() {
        // Set before the Popup is created because its content view is built from this field, and
        // the findViewById calls that follow look up views inside that layout.
        layoutPopu = R.layout.popup_pic_cam;
        final Popup popup = new Popup(mView.getViewContext());
        popup.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        //拍照或从相册选取头像，开启压缩
        popup.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both picker buttons pass 0 as their second argument, and 0 is the only request
                // code onActivityResult handles.
                BCSelectPhoto.getComPhoto(mView.getActivity(),0,true);
                popup.dismiss();
            }
        });
        popup.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BCSelectPhoto.getSinglePhoto(mView.getActivity(),0,true);
                popup.dismiss();
            }
        });
        popup.setAllowDismissWhenTouchOutside(true)
                .setAlignBackground(false)
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    /**
     * Does nothing unless the result is RESULT_OK and the request code is 0; for each picked item
     * it uploads the compressed file, shows it as a circle-cropped avatar and saves its URL on the
     * server.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mView.getActivity();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // Items without a compressed path are skipped, so an uncompressed pick
                        // leaves the avatar unchanged.
                        if (media.isCompressed()) {
                            Log.i("图片-----》", media.getCompressPath());
                            try {
                                // The same millisecond string is passed to the uploader's
                                // constructor and to getImgUrl, so the URL read back refers to the
                                // upload just made.
                                Long time = new Date().getTime();
                                AliCloudsOSSUtil aliCloudsOSSUtil = new AliCloudsOSSUtil(mView.getViewContext(), time.toString());
                                Boolean isTrue = aliCloudsOSSUtil.upImage(media.getCompressPath());
                                if (isTrue) {
                                    //请求服务，上传地址
                                    String url = aliCloudsOSSUtil.getImgUrl(time.toString());
                                    Glide.with(mView.getViewContext())
                                            .load(url)
                                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                            .into(mView.imgAvatar());
                                    // Runs only after upImage returns true, so a failed upload
                                    // never changes the stored avatar; an IOException ends in a
                                    // failure toast.
                                    saveUserAvatar(url);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showTextToast(mView.getViewContext(), "图片上传失败");
                            }
                        }
                    }
                    break;
            }
        }
    }

    //保存头像
    private void saveUserAvatar(String url) {
        Map<String, String> map = new HashMap<>();
        // The uploaded image's URL is sent as the photo parameter; this request uses handleMsg,
        // and the resulting message is shown as a toast.
        map.put("photo", url);
        map.put("userId", "");
        addSubscribe(IModel.saveUserAvatar("a/sys/user/updateImage;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.showTextToast(mView.getViewContext(), result.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    //退出登录
    @Override
    public void logout() {
        // Reads the cached login object under LOGINDATA, whose JSESSIONID goes into the logout
        // path.
        UserBean userData = (UserBean) ACache.get(mView.getViewContext()).getAsObject("LOGINDATA");
        // For example, a session id "abc" gives the path
        // "a/logout;JSESSIONID=abc?__ajax=true&mobileLogin=true".
        String url = ";JSESSIONID=" + userData.getJSESSIONID() + "?__ajax=true&mobileLogin=true";
        addSubscribe(IModel.logout("a/logout" + url)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.showTextToast(mView.getViewContext(), result);
                        //清空数据
                        ACache mAcache = ACache.get(mView.getViewContext());
                        // Overwrites the cached login object with an empty UserBean rather than
                        // removing the key, so later reads of LOGINDATA still get an object.
                        mAcache.put("LOGINDATA", new UserBean());
                        //退出登录
                        SharedPreferences.Editor editor = mView.getActivity().getSharedPreferences("isLogin", Context.MODE_PRIVATE).edit();
                        // commit writes synchronously, so the isLogin flag is already false when
                        // MainActivity starts below.
                        editor.putBoolean("isLogin", false);
                        editor.commit();
                        //跳回首页
                        Intent intent = new Intent(mView.getViewContext(), MainActivity.class);
                        // Passes tab 0 so MainActivity can open on its first tab.
                        intent.putExtra("tabNumber", 0);
                        mView.getViewContext().startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                    }
                }));
    }
    /**
     * Popup window whose content comes from whatever layout layoutPopu holds when it is
     * constructed, which lets one class serve both the photo picker and the logout confirmation.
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

    @Override
    public void showPopup() {
        // Switches the shared layout to the confirmation dialog before constructing the Popup,
        // which has to follow this assignment.
        layoutPopu = R.layout.popup_confirm_delete;
        final Popup popup = new Popup(mView.getViewContext());
        ((TextView) popup.findViewById(R.id.tv_title)).setText("是否退出登录");
        popup.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm starts the logout request but leaves the popup open; its result arrives
                // only in logout's callbacks.
                logout();
            }
        });
        popup.setAllowDismissWhenTouchOutside(true)
                .setAlignBackground(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * Reads the switch's current checked state, sends it to the server, and restores the earlier
     * value if the request fails.
     */
    public void setIsSwitch() {
        // Blocks further taps until the request finishes; both onSuccess and onError make the
        // switch clickable again.
        mView.swithButton().setClickable(false);
        // Kept so onError can undo the change; for example, if previous is "1" and the user
        // unchecks, "0" is sent, and on failure the switch goes back to checked with the reseda
        // color and isDefault returns to "1".
        final String previous = isDefault;
        if (mView.swithButton().isChecked()) {
            isDefault = "1";
        }else {
            // Only the off branch recolors at once; the on color is applied in onSuccess after the
            // server accepts the change.
            mView.swithButton().setBackColorRes(R.color.color_lightgray);
            isDefault = "0";
        }
        Map<String,String> map =new HashMap<>();
        map.put("soundSwitch",isDefault);
        map.put("userId","");
        addSubscribe(IModel.updateSoundSwitch("a/user/userMessage/updateSoundSwitch;JSESSIONID="+getAPIUrl(),map)
        .compose(RxUtils.applyFSchedulers())
        .compose(RxUtils.handleMsg())
        .subscribeWith(new CommonSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showTextToast(mView.getViewContext(), result.toString());
                // Colors from the value just sent, so the background always matches what the
                // server accepted.
                if (isDefault.equals("1")) {
                    mView.swithButton().setBackColorRes(R.color.color_reseda);
                }else {
                    mView.swithButton().setBackColorRes(R.color.color_lightgray);
                }
                mView.swithButton().setClickable(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Restores the field, the checked state and the color together so the view matches
                // the last value the server confirmed.
                isDefault = previous;
                mView.swithButton().setChecked(previous.equals("1"));
                mView.swithButton().setBackColorRes(previous.equals("1") ? R.color.color_reseda : R.color.color_lightgray);
                mView.swithButton().setClickable(true);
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
