/*
 * Loads the user's invitation data, shows its invite code and draws a QR code for the invite link
 * into the view. It also offers a bottom popup that either shares that link as a web page through
 * the Umeng share SDK or saves a snapshot of the poster view to the gallery.
 * getInvitationTeaFriendMessage has to succeed first, because it stores the result in
 * inviteFriendsBean and the share click does nothing while that field is still null. Saving the
 * poster runs at once when storage permission is held, or later from onRequestPermissionsResult
 * once the user grants it. onActivityResult passes activity results on to the share SDK.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.InvitationTeaFriendContract;
import com.lornetor.teachainworld.mvp.model.InvitationTeaFriendModel;
import com.lornetor.teachainworld.mvp.ui.home.entity.InviteFriendsBean;
import com.lornetor.teachainworld.utils.PermissionUtils;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.umeng.commonsdk.debug.UMLogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * Presenter for the invitation screen: mView supplies the widgets, context and activity, and
 * iModel makes the network call.
 */
public class InvitationTeaFriendPresenter extends BasePresenter<InvitationTeaFriendContract.IView> implements InvitationTeaFriendContract.IPresenter {

    /**
     * Created in onCreate and used by the request, so onCreate must run before
     * getInvitationTeaFriendMessage.
     */
    private InvitationTeaFriendContract.IModel iModel;
    /**
     * Result of the last successful load, null until then; the share click reads its invite code
     * to build the link.
     */
    InviteFriendsBean inviteFriendsBean;

    @Override
    public void onCreate() {
        iModel = new InvitationTeaFriendModel();
    }

    /**
     * Requests the invitation record with the getAPIUrl value after JSESSIONID= in the path. The
     * request runs with the RxUtils schedulers and body unwrapping and is registered through
     * addSubscribe. On success it fills the code text and the QR image.
     */
    public void getInvitationTeaFriendMessage() {
        String url = "a/asset/teagardenrecord/userTeaGardenRecord/invitation;JSESSIONID=" + getAPIUrl();
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        addSubscribe(iModel.userTeaGardenRecord(url, map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<InviteFriendsBean>() {

                    @Override
                    public void onSuccess(InviteFriendsBean inviteFriendsBean1) {
                        // Kept in the field so a later share click uses the same invite code as
                        // the QR image.
                        inviteFriendsBean = inviteFriendsBean1;
                        mView.tvInviteCode().setText(inviteFriendsBean.getInviteCode());
                        // The QR content is the invite page link with the code as its inviteCode
                        // query parameter, the same link the share click sends.
                        createQRcodeImage("https://apps.invite-host.example/jeeplus/a/user/userMessage/lockFans?inviteCode=" + inviteFriendsBean.getInviteCode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A session-expired message is passed to LoginVersion as an ApiException
                        // before the toast; any other error only shows its message.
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
     * Encodes content as a QR code at the image view's current pixel size and shows it in that
     * view. Null or empty content returns without change, and an encoding failure is only printed.
     */
    public void createQRcodeImage(String content) {
        // The bitmap gets the same size as the view, so each matrix cell maps to exactly one
        // pixel.
        int width = mView.imgQrCode().getWidth();
        int height = mView.imgQrCode().getHeight();
        try {

            if (content == null || "".equals(content) || content.length() < 1) {
                return;
            }

            // 编码参数
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            // 指定编码类型为UTF-8
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            // 将内容生产二维数组
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width,
                    height, hst);

            // Row-major ARGB buffer: pixel (x, y) sits at index y * width + x, so on a 200-wide
            // image (3, 2) is index 403.
            int[] pixelArray = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Set modules become opaque black and unset ones opaque white.
                        pixelArray[y * width + x] = 0xff000000;
                    } else {
                        pixelArray[y * width + x] = 0xffffffff;
                    }
                }
            }

            // 由pixelArray生成位图
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the buffer has no padding between rows.
            bitmap.setPixels(pixelArray, 0, width, 0, 0, width, height);

            //设置二维码显示
            mView.imgQrCode().setImageBitmap(bitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the popup_invitation_tea_friend layout anchored to the bottom; its two items share the
     * invite link or save the poster.
     */
    public void showPopupMore() {
        //创建基础Popup
        QuickPopupBuilder.with(mView.getViewContext())
                .contentView(R.layout.popup_invitation_tea_friend)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.tv_share_wechat, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The app icon is used as the thumbnail of the shared web page.
                                UMImage image = new UMImage(mView.getViewContext(), R.drawable.icon);
                                UMImage thumb = new UMImage(mView.getViewContext(), R.drawable.icon);
                                image.setThumb(thumb);
                                // Before the invitation load succeeds there is no code to link to,
                                // so the click ends here.
                                if (inviteFriendsBean == null) {
                                    return;
                                }
                                UMWeb web = new UMWeb("https://apps.invite-host.example/jeeplus/a/user/userMessage/lockFans?inviteCode=" + inviteFriendsBean.getInviteCode());
                                web.setTitle("茶链世界");//标题
                                web.setThumb(thumb);  //缩略图
                                web.setDescription("全球首个融合人工智能茶类区块链应用平台.注册即送50元佣金！新模式、新机遇、新财富！轻轻松松天天赚！");//描述
                                // Shares the web page to the WEIXIN target from the view's
                                // activity, and reports the outcome to umShareListener.
                                new ShareAction(mView.getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }, true)
                        .withClick(R.id.tv_generate_poster, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // From Android 6.0 storage is a runtime permission. If
                                // checkPermission returns a non-empty array, a request is issued
                                // and saving waits for onRequestPermissionsResult; otherwise, and
                                // on older releases, the poster is captured now.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    String[] permissions = PermissionUtils.checkPermission(mView.getViewContext(), PermissionUtils.PERMISSIONS_STORAGE);
                                    if (permissions.length > 0) {
                                        PermissionUtils.checkAndRequestPermissions(mView.getActivity(), PermissionUtils.PERMISSIONS_STORAGE);
                                    } else {
                                        // Copies the poster view's drawing cache into a new bitmap
                                        // named after the current time in milliseconds, so a value
                                        // such as 123456789 gives 123456789.jpg.
                                        View dView = mView.llPosters();
                                        dView.setDrawingCacheEnabled(true);
                                        dView.buildDrawingCache();
                                        Bitmap bitmap = Bitmap.createBitmap(dView.getDrawingCache());
                                        saveBmp2Gallery(mView.getViewContext(), mView.getActivity(), bitmap, System.currentTimeMillis() + "");
                                    }
                                } else {
                                    View dView = mView.llPosters();
                                    dView.setDrawingCacheEnabled(true);
                                    dView.buildDrawingCache();
                                    Bitmap bitmap = Bitmap.createBitmap(dView.getDrawingCache());
                                    saveBmp2Gallery(mView.getViewContext(), mView.getActivity(), bitmap, System.currentTimeMillis() + "");
                                }
                            }
                        }, true)).show();
    }

    /**
     * Share callback that acts only on errors, by passing the error message to UMLogUtils.makeUrl.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            UMLogUtils.makeUrl(throwable.getMessage().toString());

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Hands activity results to UMShareAPI so the share SDK can finish share flows that return
     * through the activity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(mView.getViewContext()).onActivityResult(requestCode, resultCode, data);

    }

    //申请SD卡读写权限回调结果
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the PermissionUtils request code is handled. A single denied entry shows a toast
        // and stops; otherwise the poster is captured and saved as in the click handler.
        if (requestCode == PermissionUtils.REQUEST_CODE) {
            boolean hasPermissionDenin = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDenin = true;
                    break;
                }
            }
            if (hasPermissionDenin) {
                ToastUtils.showTextToast(mView.getViewContext(), "ssssssssssssss");
                return;
            }
            View dView = mView.llPosters();
            dView.setDrawingCacheEnabled(true);
            dView.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(dView.getDrawingCache());
            saveBmp2Gallery(mView.getViewContext(), mView.getActivity(), bitmap, System.currentTimeMillis() + "");
        }
    }


    /**
     * SAVE_PIC_PATH  外部存储已挂载时取其根目录，否则使用/mnt/sdcard
     */
    private static final String SAVE_PIC_PATH = (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";

    /**
     * SAVE_REAL_PATH 自定义保存图片的文件路径
     */
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/teachainword";

    /**
     * @param context
     * @param bmp
     * @param picName 保存到系统图库
     */
    public static void saveBmp2Gallery(Context context, Activity activity,  Bitmap bmp, String picName) {
        // 首先保存图片
        String fileName = null;
        // 系统图库目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        // 声明文件对象
        File file = null;
        // 声明输出流
        FileOutputStream outStream = null;

        // Writes the bitmap as an 80-quality JPEG named picName.jpg in DCIM/Camera on external
        // storage. Failures are swallowed, so the gallery step below runs either way, and finally
        // closes the stream even if compress throws.
        try {
            // 创建以picName命名的文件对象
            file = new File(galleryPath, picName + ".jpg");

            // 获得文件路径
            fileName = file.toString();
            // 获得输出流
            outStream = new FileOutputStream(fileName);
            if (null != outStream) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
            }
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

        // Inserts the bitmap into the MediaStore with fileName as its title, then broadcasts a
        // media scan of the written file so the gallery indexes it. Only this step decides whether
        // the success or the failure toast appears.
        try {
            // 把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    bmp, fileName, null);

            // 保存图片后发送广播通知更新数据库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
            ToastUtils.showTextToast(context, "图片保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showTextToast(context, "图片保存失败");
        }
    }
}
