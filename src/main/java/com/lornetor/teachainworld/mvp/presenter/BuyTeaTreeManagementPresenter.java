/*
 * Drives the buyer's side of a tea-tree order list. It fetches orders for one status and binds
 * them into the view's RecyclerView. Each row's buttons open popups to upload a payment
 * screenshot, file a complaint or confirm payment, or open a detail activity. Every request goes
 * through the model, is scheduled and unwrapped by RxUtils and registered with addSubscribe;
 * actions that change an order reload the list with the status kept in mState. The screenshot flow
 * spans calls: uploadImgPopu opens the dialog, onActivityResult uploads the picked image and
 * stores its URL in pictureUrl, and the dialog's submit button sends that URL.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.BuyTeaTreeManagementContract;
import com.lornetor.teachainworld.mvp.model.BuyTeaTreeManagementModel;
import com.lornetor.teachainworld.mvp.ui.me.TeaTreeOrderBuyDetailsActivity;
import com.lornetor.teachainworld.mvp.ui.me.adapter.BuyTeaTreeManagementAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.SellTeaTreeManagementBean;
import com.lornetor.teachainworld.utils.AliCloudsOSSUtil;
import com.lornetor.teachainworld.utils.BCSelectPhoto;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class BuyTeaTreeManagementPresenter extends BasePresenter<BuyTeaTreeManagementContract.IView> implements BuyTeaTreeManagementContract.IPresenter {
    /**
     * Created in onCreate, so onCreate must run before any request method, or these calls hit a
     * null model.
     */
    private BuyTeaTreeManagementContract.IModel iModel;
    /**
     * Holds the rows of the latest successful load and is handed to the adapter; every click
     * handler indexes it by adapter position, so it must stay the same list the adapter shows.
     */
    private List<SellTeaTreeManagementBean> sellTeaTreeManagementBeanList;
    private BuyTeaTreeManagementAdapter buyTeaTreeManagementAdapter;
    /**
     * Layout id read by Popup when it builds its content view; each caller sets it right before
     * constructing a Popup, so the order of those two steps matters.
     */
    private int layoutPopu;
    /**
     * Preview image inside the upload dialog, captured by uploadImgPopu and filled by
     * onActivityResult; it stays null until that dialog has been opened once.
     */
    private ImageView imgActivitys;
    private List<LocalMedia> selectList = new ArrayList<LocalMedia>();

    @Override
    public void onCreate() {
        iModel = new BuyTeaTreeManagementModel();
    }

    /**
     * Remembers the last requested status so confirm and upload successes can reload the same tab
     * without being passed it again.
     */
    private String mState;

    /**
     * Clears the current rows and notifies the adapter first, so the screen empties while the
     * request runs instead of showing stale orders; on success a fresh adapter is built around the
     * returned list.
     */
    public void teaTreeDealOrderBuyList(String state) {
        this.mState=state;
        if (sellTeaTreeManagementBeanList != null) {
            sellTeaTreeManagementBeanList.clear();
            if (buyTeaTreeManagementAdapter != null) {
                buyTeaTreeManagementAdapter.notifyDataSetChanged();
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("orderStatus", state);
        // userId is sent as an empty string here and in every other request in this class.
        map.put("userId", "");
        addSubscribe(iModel.teaTreeDealOrderBuyList("a/treedeal/treedealorder/teaTreeDealOrder/findBuyList;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<SellTeaTreeManagementBean>>() {
                    @Override
                    public void onSuccess(List<SellTeaTreeManagementBean> list) {
                        sellTeaTreeManagementBeanList = list;
                        // Each success replaces the list reference and installs a new adapter and
                        // layout manager, so listeners set below belong only to the current load.
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        buyTeaTreeManagementAdapter = new BuyTeaTreeManagementAdapter(mView.getActivity(), sellTeaTreeManagementBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getActivity()));
                        mView.recyclerView().setAdapter(buyTeaTreeManagementAdapter);
                        // The divider is added only when none exists; without this check every
                        // reload would stack another decoration and the gaps would grow.
                        if (mView.recyclerView().getItemDecorationCount() == 0) {
                            mView.recyclerView().addItemDecoration(new RecycleViewDivider(mView.getActivity(),
                                    LinearLayoutManager.VERTICAL, 0, mView.getViewContext().getResources().getColor(R.color.bg_color)));
                        }
                        //点击事件：上传截图、投诉、确认打款、订单详情
                        buyTeaTreeManagementAdapter.setOnItemClickListener(new BuyTeaTreeManagementAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                            }

                            // Resets pictureUrl before deciding, so a URL from an earlier dialog
                            // cannot be submitted for this row; the dialog opens only when the row
                            // has no paymentPicture (empty or null), otherwise a toast reports it
                            // is already uploaded.
                            @Override
                            public void onTvScreenshots(View view, int position) {
                                pictureUrl="";
                                if("".equals(sellTeaTreeManagementBeanList.get(position).getPaymentPicture())||sellTeaTreeManagementBeanList.get(position).getPaymentPicture()==null){
                                    uploadImgPopu(position);
                                }else{
                                    ToastUtils.showTextToast(mView.getViewContext(),"截图已上传");
                                }

                            }

                            @Override
                            public void onTvComplaints(View view, int position) {
                                showComplainPopu(position);
                            }

                            @Override
                            public void onTvConfirm(View view, int position) {
                                // Confirmation needs two checks in order: a screenshot must exist,
                                // then paymentStatus "1" means payment is already confirmed; only
                                // a row with a picture and any other status reaches
                                // confirmPaymentPopu.
                                if("".equals(sellTeaTreeManagementBeanList.get(position).getPaymentPicture())||sellTeaTreeManagementBeanList.get(position).getPaymentPicture()==null){
                                    ToastUtils.showTextToast(mView.getViewContext(),"请先上传打款截图");
                                }else{
                                  if("1".equals(sellTeaTreeManagementBeanList.get(position).getPaymentStatus())){
                                      ToastUtils.showTextToast(mView.getViewContext(),"打款已确认");
                                  }else{
                                      confirmPaymentPopu(position);
                                  }

                                }

                            }
                            @Override
                            public void onTvDetails(View view, int position) {
                                Intent intent=new Intent(mView.getViewContext(), TeaTreeOrderBuyDetailsActivity.class);
                                intent.putExtra("orderId",sellTeaTreeManagementBeanList.get(position).getId());
                                mView.getActivity().startActivity(intent);
                            }
                        });

                        // The refresh callback reuses the state captured by this call, not mState,
                        // so it reloads the tab this adapter was built for.
                        buyTeaTreeManagementAdapter.setOnRefreshListener(new BuyTeaTreeManagementAdapter.OnRefreshListener() {
                            @Override
                            public void onOnRefresh() {
                                teaTreeDealOrderBuyList(state);
                            }
                        });
                    }

                    // A message equal to the login-expired text is treated as an ApiException and
                    // passed to LoginVersion before the toast; any other error just shows its
                    // message. The same pattern repeats in each subscriber below.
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
    //确认打款
    private void confirmPaymentPopu(int position) {
        // Sends the row's stored paymentPicture back with its id; no dialog is shown despite the
        // method name, the request fires directly.
        Map<String, String> map = new HashMap<>();
        map.put("id", sellTeaTreeManagementBeanList.get(position).getId());
        map.put("paymentPicture", sellTeaTreeManagementBeanList.get(position).getPaymentPicture());
        map.put("userId", "");
        addSubscribe(iModel.confirmPayment("a/treedeal/treedealorder/teaTreeDealOrder/confirmPayment;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String message) {
                        // Reloads with mState so the row's new paymentStatus is fetched, which
                        // makes a second confirm tap show the already-confirmed toast.
                        teaTreeDealOrderBuyList(mState);
                        ToastUtils.showTextToast(mView.getViewContext(), message);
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

    /**
     * Shared between onActivityResult, which sets it after an image upload, and the submit button,
     * which treats "" as nothing uploaded yet.
     */
    private String pictureUrl = "";

    //上传截图
    private void uploadImgPopu(int position) {
        // Must be set before the constructor below, since Popup builds its content from this
        // field.
        layoutPopu = R.layout.popup_activity_image;
        Popup popup = new Popup(mView.getViewContext());

        imgActivitys = (ImageView) popup.findViewById(R.id.img_activitys);
        popup.findViewById(R.id.img_close).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
        popup.findViewById(R.id.img_activitys).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching the field to the picker layout before the nested Popup is
                        // built; the outer dialog is already built, so it keeps its own layout.
                        layoutPopu = R.layout.popup_pic_cam;
                        Popup popup = new Popup(mView.getViewContext());
                        popup.findViewById(R.id.tv_cancel).setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popup.dismiss();
                                    }
                                });
                        popup.findViewById(R.id.tv_camera).setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //拍照
                                        BCSelectPhoto.getComPhoto(mView.getFragmnet(), 0, false);
                                        popup.dismiss();
                                    }
                                });
                        popup.findViewById(R.id.tv_photo).setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //本地图片
                                        BCSelectPhoto.getSinglePhoto(mView.getFragmnet(), 0, false);
                                        popup.dismiss();
                                    }
                                });
                        popup.setAllowDismissWhenTouchOutside(true)
                                .setAlignBackground(false)
                                .setPopupGravity(Gravity.BOTTOM)
                                .showPopupWindow();
                    }
                });
        //提交按钮
        popup.findViewById(R.id.tv_btn_commmit).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Submit is refused until onActivityResult has stored a URL, which blocks
                        // sending an empty paymentPicture.
                        if ("".equals(pictureUrl)) {
                            ToastUtils.showTextToast(mView.getViewContext(), "请上传内容");
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("id",sellTeaTreeManagementBeanList.get(position).getId());
                            map.put("paymentPicture",pictureUrl);
                            map.put("userId", "");
                            addSubscribe(iModel.uploadBuyPhoto("a/treedeal/treedealorder/teaTreeDealOrder/uploadingPhoto;JSESSIONID=" + getAPIUrl(), map)
                                    .compose(RxUtils.applyFSchedulers())
                                    .compose(RxUtils.handleMsg())
                                    .subscribeWith(new CommonSubscriber<String>() {
                                        @Override
                                        public void onSuccess(String message) {
                                            // After a successful upload the list is reloaded so
                                            // the row now has a paymentPicture, then the dialog
                                            // closes; on error the dialog stays open for another
                                            // try.
                                            teaTreeDealOrderBuyList(mState);
                                            ToastUtils.showTextToast(mView.getViewContext(), message);
                                            popup.dismiss();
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

                    }
                });
        //设置其他属性
        popup.setAllowDismissWhenTouchOutside(true)
                .setAlignBackground(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * Inner class so it can read layoutPopu; the layout it shows is whatever that field holds when
     * the instance is created.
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

    /**
     * Handles only RESULT_OK with request code 0, the code passed to the photo pickers; other
     * codes and cancelled picks change nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mView.getActivity();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only compressed media are uploaded; an item whose isCompressed() is false is
                    // skipped silently and pictureUrl stays as it was.
                    for (LocalMedia localMedia : selectList) {
                        if (localMedia.isCompressed()) {
                            Log.i("图片-----》", localMedia.getCompressPath());
                            try {
                                // The current time in milliseconds names the uploaded object, and
                                // the same string is used to build the URL, so the two calls must
                                // use this one value; for example 1700000000000 becomes that
                                // object name.
                                Long stringTime1 = new Date().getTime();
                                AliCloudsOSSUtil aliCloud = new AliCloudsOSSUtil(mView.getViewContext(), stringTime1.toString());
                                aliCloud.upImage(localMedia.getCompressPath());
                                // With several selected images each loop pass overwrites
                                // pictureUrl, so only the last compressed one is submitted.
                                pictureUrl = aliCloud.getImgUrl(stringTime1.toString());
                                // Shows the uploaded image in the dialog's preview; imgActivitys
                                // must already be set by uploadImgPopu.
                                Glide.with(mView.getViewContext()).load(pictureUrl).into(imgActivitys);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // On IOException pictureUrl keeps its prior value, usually "" from
                                // onTvScreenshots, so submit stays blocked.
                                ToastUtils.showTextToast(mView.getViewContext(), "图片上传失败");
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }
    //投诉对方
    private void showComplainPopu(int position) {
        // Reuses the buy-now popup layout and overwrites its message and title texts for the
        // complaint.
        layoutPopu = R.layout.popup_buy_now;
        Popup popup = new Popup(mView.getActivity());
        ((TextView) popup.findViewById(R.id.tv_menssage)).setText("是否投诉对方");
        TextView tvCancel = (TextView) popup.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) popup.findViewById(R.id.tv_confirm);
        ((TextView) popup.findViewById(R.id.tv_title_popu)).setText("确认投诉");
        // Outside touches are disabled so the dialog closes only through cancel or a successful
        // complaint.
        popup.setAllowDismissWhenTouchOutside(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                // The complaint targets the row's userId as complainedId and its orderId, with
                // type "2"; the list is not reloaded afterwards.
                map.put("complainedId", sellTeaTreeManagementBeanList.get(position).getUserId());
                map.put("type", "2");
                map.put("orderId", sellTeaTreeManagementBeanList.get(position).getOrderId());
                map.put("userId", "");
                addSubscribe(iModel.sellComplanit("a/complaint/complaintsettle/teaUserComplaintSettle/complanitSave;JSESSIONID=" + getAPIUrl(), map)
                        .compose(RxUtils.applyFSchedulers())
                        .compose(RxUtils.handleMsg())
                        .subscribeWith(new CommonSubscriber<String>() {
                            @Override
                            public void onSuccess(String message) {
                                ToastUtils.showTextToast(mView.getViewContext(), message);
                                // The dialog closes only on success; on error it stays open so the
                                // user can retry.
                                popup.dismiss();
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
        });
    }
}
