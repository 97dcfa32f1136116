/*
 * Checks the server for a newer app build and, when the installed version name differs from the
 * one returned, shows a custom update dialog and downloads the apk through AllenVersionChecker.
 * getAppUpdating posts the request and stores the response in appUpdatingBean. It then either
 * starts the download at once or, on Android M and above with storage permission missing, asks for
 * permission first. In that case onRequestPermissionsResult builds the same download whether or
 * not permission was granted. onResume reruns the whole check, and the permissionRequested flag
 * lets it skip the single resume that follows the permission prompt.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.AppUpdatingBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.MainContract;
import com.lornetor.teachainworld.mvp.model.MainModel;
import com.lornetor.teachainworld.utils.PermissionUtils;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class MainPresenter extends BasePresenter<MainContract.IView> implements MainContract.IPresenter {

    private MainContract.IModel iModel;
    private String upMessgageStr = "";
    /**
     * The last server update response; the dialog listeners in both download paths read its
     * version and content, so it must be set before either builder runs.
     */
    private AppUpdatingBean appUpdatingBean;
    /**
     * Holds the most recent download builder; each download path replaces it with a new one.
     */
    private DownloadBuilder builder;
    /**
     * Set when the storage permission request is made, so the resume that follows the prompt does
     * not run the check again.
     */
    private boolean permissionRequested;

    @Override
    public void onCreate() {
        // Every network call here goes through this model, so onCreate must run before
        // getAppUpdating or onResume.
        iModel = new MainModel();
    }

    //  APP更新
    public void getAppUpdating() {
        Map<String, String> map = new HashMap<>();
        // The device type is sent as the fixed value 2.
        map.put("deviceType", "2");
        // The request runs on the schedulers from RxUtils.applyFSchedulers, handleBody unwraps the
        // response into an AppUpdatingBean, and the subscription is registered through
        // addSubscribe.
        addSubscribe(iModel.getAppUpdating(
                map
        )
                .compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<AppUpdatingBean>() {
                    @Override
                    public void onSuccess(AppUpdatingBean list) {
                        appUpdatingBean = list;

                        PackageManager packageManager = mView.getActivity().getPackageManager();
                        PackageInfo packInfo = null;
                        try {
                            packInfo = packageManager.getPackageInfo(mView.getActivity().getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        String version = packInfo.versionName;
                        // Names are compared by string equality only, so any difference triggers
                        // an update; for example, server 1.0.2 against installed 1.0.1 shows the
                        // dialog, and so would a server name lower than the installed one.
                        if (!appUpdatingBean.versionNumber.equals(version)) {
                            // On API 23 and above, a non-empty array from checkPermission means
                            // some storage permission is missing. The flag is set before the
                            // request so the resume after the prompt does not start a second
                            // check, and the download then starts from onRequestPermissionsResult
                            // instead of here.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                    && PermissionUtils.checkPermission(mView.getViewContext(), PermissionUtils.PERMISSIONS_STORAGE).length > 0){
                                permissionRequested = true;
                                PermissionUtils.checkAndRequestPermissions(mView.getActivity() , PermissionUtils.PERMISSIONS_STORAGE);
                            }else {
                                // downloadOnly is given the apk URL directly, so the library makes
                                // no version request of its own; the decision was already made by
                                // the comparison above.
                                builder = AllenVersionChecker
                                        .getInstance()
                                        .downloadOnly(
                                                UIData.create().setDownloadUrl("https://downloads.example/app.apk")
                                        );
                                builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                                    @Override
                                    public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                                        // The dialog can be closed neither by an outside touch nor
                                        // by back, so the user can act only through the controls
                                        // in popu_update_app; the version appears in parentheses,
                                        // e.g. "(1.0.2)".
                                        BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.popu_update_app);
                                        baseDialog.setCanceledOnTouchOutside(false);
                                        baseDialog.setCancelable(false);
                                        TextView tvVersionName = (TextView) baseDialog.findViewById(R.id.tv_version_name);
                                        tvVersionName.setText("(" + appUpdatingBean.versionNumber + ")");//新版本号
                                        TextView tvMsg = (TextView) baseDialog.findViewById(R.id.tv_msg);
                                        // The server content carries literal backslash-n pairs,
                                        // and replacing them with real newline characters lets the
                                        // TextView break lines.
                                        tvMsg.setText(appUpdatingBean.content.replace("\\n", "\n"));//更新内容
                                        return baseDialog;
                                    }
                                });
                                builder.setApkName("teaChainWorld");
                                builder.setForceRedownload(true);//强制重新下载apk(apk路径一致时，不会重新下载)
                                builder.setForceUpdateListener(new ForceUpdateListener() {
                                    @Override
                                    public void onShouldForceUpdate() {
                                    }
                                });
                                // Starts the download mission with the view's context, which shows
                                // the custom dialog built above.
                                builder.executeMission(mView.getViewContext());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // When the error message equals the login-expired text, the ApiException
                        // is also handed to LoginVersion; in both branches the message is shown as
                        // a toast.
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
     * 权限申请结果：无论是否授权，都开始下载更新
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Becomes true at the first denied result, and the loop stops there.
        boolean hasPermissionDenin = false;
        // Results for any other request code are ignored and no download starts.
        if (requestCode == PermissionUtils.REQUEST_CODE) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDenin = true;
                    break;
                }
            }
            // A denial only shows a toast; the download below is built in either case.
            if (hasPermissionDenin) {//拒绝授权
                ToastUtils.showTextToast(mView.getViewContext(), "缺少必要权限");
            }
            // Rebuilds the same download as getAppUpdating, relying on appUpdatingBean from the
            // earlier server response for the dialog text.
            builder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create().setDownloadUrl("https://downloads.example/app.apk")
                    );
            builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                @Override
                public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                    BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.popu_update_app);
                    baseDialog.setCanceledOnTouchOutside(false);
                    baseDialog.setCancelable(false);
                    TextView tvVersionName = (TextView) baseDialog.findViewById(R.id.tv_version_name);
                    tvVersionName.setText("(" + appUpdatingBean.versionNumber + ")");//新版本号
                    TextView tvMsg = (TextView) baseDialog.findViewById(R.id.tv_msg);
                    tvMsg.setText(appUpdatingBean.content.replace("\\n", "\n"));//更新内容
                    return baseDialog;
                }
            });
            builder.setForceRedownload(true);//强制重新下载apk(apk路径一致时，不会重新下载)
            builder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                }
            });
            builder.executeMission(mView.getViewContext());
            return;
        }
    }

    /**
     * Returns the installed versionCode, or 1 if the package lookup throws.
     */
    public int getVersion(Context context) {
        int versionCode;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }


    /**
     * Reads the installed version name from the view's activity; a failed lookup is thrown to the
     * caller.
     */
    private String getVersionName() throws Exception {
        PackageManager packageManager = mView.getActivity().getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(mView.getActivity().getPackageName(), 0);
        String version = packInfo.versionName;
        return version;
    }

    /**
     * Reruns the server check on every resume except the one right after the storage permission
     * prompt, so the update dialog can appear again each time until the versions match.
     */
    public void onResume() {
        if (permissionRequested) {
            permissionRequested = false;
            return;
        }
        getAppUpdating();
    }
}
