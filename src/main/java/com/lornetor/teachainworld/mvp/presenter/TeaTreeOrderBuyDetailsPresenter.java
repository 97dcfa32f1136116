/*
 * Drives the buyer's detail screen for one tea-tree order. findTeaTreeDealDetails loads the order
 * by the "orderId" extra of the launching Intent and fills the view, showing a countdown or a
 * timeout notice that depends on status and remaining time. The buyer picks a remittance picture
 * by camera or gallery from a bottom popup. The result arrives in onActivityResult, is uploaded
 * through AliCloudsOSSUtil, shown, and reported by confirmRemit, and confirm then sends the
 * confirm-payment request with that picture URL. The loaded order bean is shared state read by
 * confirmRemit, confirm and copyAliPayNum, so a load must succeed before they run.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.TeaTreeOrderBuyDetailsContract;
import com.lornetor.teachainworld.mvp.model.TeaTreeOrderBuyDetailsModel;
import com.lornetor.teachainworld.mvp.ui.me.entity.SellTeaTreeManagementBean;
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

/**
 * Presenter for the order detail view; mView is the contract view supplied through BasePresenter.
 */
public class TeaTreeOrderBuyDetailsPresenter extends BasePresenter<TeaTreeOrderBuyDetailsContract.IView> implements TeaTreeOrderBuyDetailsContract.IPresenter  {

    /**
     * Created in onCreate; every request method calls it, so none may run before onCreate.
     */
    private TeaTreeOrderBuyDetailsContract.IModel iModel;
    /**
     * Only reassigned for statuses "2", "3" and "4", so any other status keeps the label of an
     * earlier load, or the empty string on the first load.
     */
    private String transactionStateStr = "";
    /**
     * Last order from findTeaTreeDealDetails; null until the first successful load.
     */
    private SellTeaTreeManagementBean sellTeaTreeManagementBean;
    /**
     * Replaced by each picker result in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * URL of the last uploaded remittance picture; the empty string marks that nothing was
     * uploaded yet, which confirm checks.
     */
    private String pictureUrl = "";


    @Override
    public void onCreate() {
        //初始化Model层
        iModel = new TeaTreeOrderBuyDetailsModel();
    }

    /**
     * Besides the initial load, this runs again when the countdown ends, so the screen repaints
     * from whatever state the server then reports.
     */
    public void findTeaTreeDealDetails() {

        Map<String, String> map = new HashMap<>();
        map.put("id",mView.getActivity().getIntent().getStringExtra("orderId"));

        // The value from getAPIUrl() is appended to the path after ";JSESSIONID=", and handleBody
        // unwraps the response into the order bean delivered to onSuccess.
        addSubscribe(iModel.findTeaTreeDealDetails("a/treedeal/treedealorder/teaTreeDealOrder/view;JSESSIONID="+getAPIUrl()
                , map).compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<SellTeaTreeManagementBean>() {
                    @Override
                    public void onSuccess(SellTeaTreeManagementBean sellTeaTreeManagementBean) {

                        // Stored before any view work so later actions act on this order.
                        TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean = sellTeaTreeManagementBean;
                        mView.tvOrderNumber().setText(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getOrderId());

                        // Status "2" shows the remit-picture area and hides the waiting text, "3"
                        // does the reverse, and "4" only sets the label, leaving those views as
                        // they were.
                        if("2".equals(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getOrderStatus()))
                        {
                            transactionStateStr = "待打款";

                            mView.llRemitPic().setVisibility(View.VISIBLE);
                            mView.tvWaitMoney().setVisibility(View.GONE);
                        }
                        if("3".equals(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getOrderStatus()))
                        {
                            transactionStateStr = "未收款";

                            mView.llRemitPic().setVisibility(View.GONE);
                            mView.tvWaitMoney().setVisibility(View.VISIBLE);
                        }
                        if("4".equals(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getOrderStatus()))
                        {
                            transactionStateStr = "已完成";
                        }


                        mView.tvState().setText(transactionStateStr);
                        mView.tvNumber().setText(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getNumber());
                        mView.tvPrice().setText(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getPrice()+"元");
                        mView.tvTotalPrice().setText(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getTolPrice()+"元");


                        mView.tvRemitName().setText(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getSellerName());
                        mView.tvRecommendMessage().setText(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getInviter());
                        mView.tvAlipayAccount().setText(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getSellerAlipay());
                        // The collection amount shows the total price without the "元" suffix used
                        // above.
                        mView.tvCollectionNum().setText(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getTolPrice());

                        // Status "2" with time left starts a remit countdown, and with none left
                        // hides it and shows a timeout text chosen by complaint state "1". Status
                        // "3" does the same with a receive countdown. Other statuses leave the
                        // countdown and timeout views untouched.
                        if(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getOrderStatus().equals("2"))
                        {
                            // 2待打款
                            if(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getCountDown()>0)
                            {
                                mView.tvCountdowntime().setText("打款倒计时:");
                                // CountdownView.start takes milliseconds, so getCountDown() is
                                // read as milliseconds; 90000 runs a 1 min 30 s countdown.
                                mView.countdowntime().start(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getCountDown());
                                mView.llCountdowntime().setVisibility(View.VISIBLE);
                            }else{
                                mView.llCountdowntime().setVisibility(View.GONE);
                                // 投诉状态 1被投诉
                                if(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getComplaintState().equals("1"))
                                {
                                    mView.tvTimeout().setVisibility(View.VISIBLE);
                                    mView.tvTimeout().setText("未打款，对方投诉");
                                }else{
                                    mView.tvTimeout().setVisibility(View.VISIBLE);
                                    mView.tvTimeout().setText("超时未打款");
                                }

                            }

                        }else if(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getOrderStatus().equals("3"))
                        {
                            // 3待收款
                            if(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getCountDown()<=0)
                            {
                                mView.llCountdowntime().setVisibility(View.GONE);

                                mView.tvTimeout().setVisibility(View.VISIBLE);
                                mView.tvTimeout().setText("超时未收款");

                            }else{
                                mView.llCountdowntime().setVisibility(View.VISIBLE);
                                mView.tvCountdowntime().setText("收款倒计时:");
                                // The timeout text is hidden here so an earlier load's timeout
                                // notice does not stay visible beside a running countdown.
                                mView.countdowntime().start(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getCountDown());
                                mView.tvTimeout().setVisibility(View.GONE);
                            }
                        }

                        // Set on every successful load whatever the status; when the countdown
                        // reaches zero the order is reloaded rather than switching the view
                        // locally.
                        mView.countdowntime().setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                            @Override
                            public void onEnd(CountdownView cv) {
                                findTeaTreeDealDetails();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Load failures only show the error message; the previous order and view
                        // contents stay as they were.
                        ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());

                    }
                }));
    }

    //弹窗试图布局
    private int popupLayout ;
    //获取打款图片
    public void remitImg() {

        // Set before the popup is built, because MyPopu inflates its content from this field and
        // the handlers below look up views in it straight after construction.
        popupLayout = R.layout.popup_pic_cam;

        MyPopu myPopu = new MyPopu(mView.getViewContext());
        myPopu.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopu.dismiss();
            }
        });
        myPopu.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and gallery both use request code 0, the only code onActivityResult
                // handles.
                BCSelectPhoto.getComPhoto(mView.getActivity(),0,false);
                myPopu.dismiss();
            }
        });
        myPopu.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BCSelectPhoto.getSinglePhoto(mView.getActivity(),0,false);
                myPopu.dismiss();
            }
        });

        // Tapping outside closes the popup, which slides in at the bottom of the screen.
        myPopu.setAllowDismissWhenTouchOutside(true)
                .setAlignBackground(false)
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    /**
     * Inner class so onCreateContentView can read the presenter's popupLayout.
     */
    class MyPopu extends BasePopupWindow {

        public MyPopu(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {

            return createPopupById(popupLayout);
        }
    }

    /**
     * Only RESULT_OK with request code 0 is handled. Each compressed item is uploaded and reported
     * at once, and uncompressed items are skipped entirely.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity acthivity = mView.getActivity();
        if (resultCode == acthivity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            Log.i("图片-----》", media.getCompressPath());
                            //上传到阿里云
                            try {
                                // The current time in milliseconds names the uploaded object; the
                                // same string must be passed to getImgUrl so the URL points at the
                                // file just uploaded.
                                Long time = new Date().getTime();
                                AliCloudsOSSUtil ossUtil = new AliCloudsOSSUtil(mView.getViewContext(),time.toString());
                                ossUtil.upImage(media.getCompressPath());
                                // Overwritten for each item, so when several pictures come back
                                // the last one is what confirm sends.
                                pictureUrl = ossUtil.getImgUrl(time.toString());
                                // 显示
                                mView.imgRemit().setBackground(null);
                                Glide.with(mView.getViewContext()).load(pictureUrl).into(mView.imgRemit());

                                //请求后台
                                confirmRemit();


                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showTextToast(mView.getViewContext(),"上传失败");
                            }
                        }
                    }
                    break;
            }
        }
    }

    // 确认打款
    public void confirmRemit()
    {
        // Reports the uploaded picture for the loaded order, so sellTeaTreeManagementBean must
        // already be set.
        Map<String, String> map = new HashMap<>();
        map.put("id", sellTeaTreeManagementBean.getId());
        map.put("paymentPicture", pictureUrl);
        // userId is sent as an empty string here and in confirm.
        map.put("userId", "");

        // handleMsg reduces the response to its message string, which onSuccess shows as a toast.
        addSubscribe(iModel.uploadBuyPhoto("a/treedeal/treedealorder/teaTreeDealOrder/uploadingPhoto;JSESSIONID="+getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        ToastUtils.showTextToast(mView.getViewContext(),msg);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // When the message is the login-expired text, the error is cast to
                        // ApiException and passed to LoginVersion before the toast; every other
                        // error only shows its message.
                        if(e.getMessage().equals("登录失效"))
                        {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }else{
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }
                    }
                }));
    }

    // 确认付款
    public void confirm() {
        // An empty pictureUrl means no image was uploaded in this screen, and the request is
        // refused. The picture sent is the one uploaded in this screen.
        if("".equals(pictureUrl))
        {
            ToastUtils.showTextToast(mView.getViewContext(),"请上传内容");
        }else{
            Map<String, String> map = new HashMap<>();
            map.put("id", sellTeaTreeManagementBean.getId());
            map.put("paymentPicture", pictureUrl);
            map.put("userId", "");

            // Same parameters as confirmRemit but sent to the confirmPayment endpoint.
            addSubscribe(iModel.confirmPayment("a/treedeal/treedealorder/teaTreeDealOrder/confirmPayment;JSESSIONID="+getAPIUrl(), map)
                    .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.handleMsg())
                    .subscribeWith(new CommonSubscriber<String>() {
                        @Override
                        public void onSuccess(String msg) {
                            // On success the order is reloaded and the activity finished, then the
                            // server's message is shown.
                            findTeaTreeDealDetails();
                            mView.getActivity().finish();
                            ToastUtils.showTextToast(mView.getViewContext(),msg);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Same login-expired handling as in confirmRemit.
                            if(e.getMessage().equals("登录失效"))
                            {
                                LoginVersion((ApiException) e);
                                ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                            }else{
                                ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                            }

                        }
                    }));
        }
    }

    public void copyAliPayNum() {

        // Copies the seller's Alipay account from the loaded order, so it needs a successful
        // findTeaTreeDealDetails first.
        ClipboardManager cm = (ClipboardManager) mView.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(TeaTreeOrderBuyDetailsPresenter.this.sellTeaTreeManagementBean.getSellerAlipay());
        ToastUtils.showTextToast(mView.getViewContext(),"复制成功");
    }
}
