/*
 * Presenter for the tea-seat trading screen: it loads the list of tea seats offered for sale,
 * binds them to the view's RecyclerView, and turns the row buttons into confirm popups that buy a
 * seat or withdraw a listing. Network calls go through the model and RxUtils schedulers. Each
 * request is registered with addSubscribe, and each success toast is followed by a fresh list
 * load. The popups share one layout field that must be set before a Popup is built. The buy flow
 * keeps its popup and password field in fields so the later request and its callback can reach
 * them.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.common.X5WebViewActivity;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.TeaSeatDealContract;
import com.lornetor.teachainworld.mvp.model.TeaSeatDealModel;
import com.lornetor.teachainworld.mvp.ui.home.adapter.TeaSeatDealAdapter;
import com.lornetor.teachainworld.mvp.ui.home.entity.TeaSeatDealBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyFeedBackListRowsBean;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class TeaSeatDealPresenter extends BasePresenter<TeaSeatDealContract.IView> implements TeaSeatDealContract.IPresenter {
    /**
     * Created in onCreate, so every request method assumes onCreate has already run.
     */
    private TeaSeatDealContract.IModel iModel;
    /**
     * Replaced wholesale by each successful load; the row click handlers index into whichever list
     * is current by adapter position.
     */
    private List<TeaSeatDealBean> teaSeatDealBeanList = new ArrayList<>();
    private TeaSeatDealAdapter teaSeatDealAdapter;
    /**
     * Layout resource read by Popup.onCreateContentView; each popup method assigns it just before
     * constructing its Popup so the right layout is inflated.
     */
    private int layoutPopu;
    /**
     * Kept as a field only for the buy flow, so buyTeaPlace's success callback can dismiss the
     * same popup that collected the password.
     */
    private Popup popupView;
    /**
     * Read later by buyTeaPlace, so it stays bound to the password box of the most recent buy
     * popup.
     */
    private EditText edtPayPassword;
    @Override
    public void onCreate() {
        iModel = new TeaSeatDealModel();
    }

    @Override
    public void findAgreement() {
        // Agreement type "2" selects which agreement text the server returns; the body arrives as
        // an HTML fragment string.
        Map<String,String> map= new HashMap<>();
        map.put("agreementType","2");
        addSubscribe(iModel.findAgreement(map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Wraps the fragment in a full page with a non-zoomable device-width
                        // viewport and 15px side padding, then passes the markup itself through
                        // the "url" extra for the web view screen to render.
                        String param = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\"><!DOCTYPE html>\n" +
                                "<html lang=\"zh-cn\">\n" +
                                "<body style = 'padding:0px 15px;'>\n" +
                                response +
                                "</body>\n" +
                                "</html>\n";
                        Intent intent = new Intent(mView.getViewContext(), X5WebViewActivity.class);
                        intent.putExtra("url", param);
                        intent.putExtra("title", "茶位交易规则");
                        mView.getViewContext().startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a toast is shown; no page opens when the agreement cannot be
                        // loaded.
                        ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                    }
                }));
    }

    public void getTeaSeatData() {
        Map<String,String> map= new HashMap<>();
        // Sent with an empty user id; the session is carried by the JSESSIONID suffix appended to
        // the path instead.
        map.put("userId","");
        addSubscribe(iModel.findTeaPlaceSellList("a/shop/teaplacesell/teaPlaceSell/findList"
                +";JSESSIONID="+getAPIUrl(),
                map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<TeaSeatDealBean>>() {
                    @Override
                    public void onSuccess(List<TeaSeatDealBean> teaSeatDealBeans) {
                        // A new adapter and layout manager are attached on every successful load,
                        // so a reload after a buy or cancel rebuilds the whole list rather than
                        // updating it in place.
                        teaSeatDealBeanList=teaSeatDealBeans;
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        teaSeatDealAdapter=new TeaSeatDealAdapter(mView.getViewContext(),teaSeatDealBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                        mView.recyclerView().setAdapter(teaSeatDealAdapter);
                        teaSeatDealAdapter.setOnItemClickListener(new TeaSeatDealAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, MyFeedBackListRowsBean feedBackListRowsBean) {

                            }

                            @Override
                            public void onCancelItemClick(View view, int position) {
                                // Withdrawing a listing is keyed by the row's placeId, while
                                // buying below uses the row's id; the two requests expect
                                // different identifiers.
                                cancelTeaPlaceHangSellPopu(teaSeatDealBeanList.get(position).getPlaceId());
                            }

                            @Override
                            public void onBuyItemClick(View view, int position) {
                                buyTeaPlacePopu(teaSeatDealBeanList.get(position).getId());
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A message exactly equal to the login-expired text is treated as an
                        // ApiException and handed to LoginVersion before the toast; any other
                        // error only shows its message.
                        if(e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException)e);
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        } else{
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }
                    }
                }));
    }

    public void cancelTeaPlaceHangSellPopu(String teaSeatId){
        layoutPopu=R.layout.popup_confirm_delete;
        // Uses a local popup rather than popupView, since nothing after confirmation needs to
        // reach it.
        final Popup popup = new Popup(mView.getViewContext());
        TextView tvTitle = popup.findViewById(R.id.tv_title);
        tvTitle.setText("是否立即下架");
        popup.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is started and the popup is dismissed at once, without waiting for
                // the result; the outcome is reported later by toast.
                cancelTeaPlaceHangSell(teaSeatId);
                popup.dismiss();
            }
        });
        popup.setAllowDismissWhenTouchOutside(true)
                .setAlignBackground(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    public void buyTeaPlacePopu(final String id){
        // Must be set before new Popup below, because the popup's content view is inflated from
        // this field and the findViewById calls right after construction depend on it.
        layoutPopu= R.layout.popup_buy_tea_place;
        popupView = new Popup(mView.getActivity());
        TextView tvCancel =popupView.findViewById(R.id.tv_cancel);
        TextView tvConfirm =popupView.findViewById(R.id.tv_confirm);
        TextView tvMessage=popupView.findViewById(R.id.tv_message);
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText("说明:茶位交易一旦完成不予退回,您确定要购买此茶位吗?");
        edtPayPassword=popupView.findViewById(R.id.edt_pay_password);
        popupView.setAllowDismissWhenTouchOutside(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only password stops here with a prompt and the popup stays
                // open; anything else goes to buyTeaPlace, which reads the same field again.
                if("".equals(edtPayPassword.getText().toString().trim())){
                    ToastUtils.showTextToast(mView.getViewContext(),"请输入支付密码");
                }else {
                    buyTeaPlace(id);
                }
            }
        });
        popupView.setAllowDismissWhenTouchOutside(true)
                .setAlignBackground(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * Relies on buyTeaPlacePopu having set edtPayPassword and popupView first; it is only reached
     * from that popup's confirm button.
     */
    public void buyTeaPlace(String id){//购买茶位
        Map<String,String> map= new HashMap<>();
        map.put("id",id);
        // The trimmed password is hashed before sending, so "  1234 " and "1234" produce the same
        // hash.
        map.put("password", MD5Util.getMD5Str(edtPayPassword.getText().toString().trim()));
        map.put("purchaser","");
        addSubscribe(iModel.buyTeaPlace("a/shop/teaplacesell/teaPlaceSell/buyTeaPlace"
                        +";JSESSIONID="+getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The popup is closed only on success; on error it stays open so the user
                        // can correct the password and confirm again.
                        popupView.dismiss();
                        ToastUtils.showTextToast(mView.getViewContext(),response.toString());
                        // Reloading the list drops the bought seat and rebinds the adapter with
                        // the server's current data.
                        getTeaSeatData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException)e);
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        } else{
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }
                    }
                }));
    }
    /**
     * Reached only from the confirm button of cancelTeaPlaceHangSellPopu, with the row's placeId.
     */
    private void cancelTeaPlaceHangSell(String teaSeatId){//取消挂单
        Map<String,String> map= new HashMap<>();
        map.put("placeId",teaSeatId);
        map.put("userId","");
        addSubscribe(iModel.cancelTeaPlaceHangSell("a/shop/teaplacesell/teaPlaceSell/cancelTeaPlaceHangSell"
                        +";JSESSIONID="+getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The server's message text is shown as is, then the list is fetched again
                        // so the withdrawn seat disappears.
                        ToastUtils.showTextToast(mView.getViewContext(),response.toString());
                        getTeaSeatData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException)e);
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        } else{
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }
                    }
                }));
    }



    /**
     * Non-static inner class so onCreateContentView can read the presenter's layoutPopu; one class
     * therefore serves both the confirm-delete and the buy layouts.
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
