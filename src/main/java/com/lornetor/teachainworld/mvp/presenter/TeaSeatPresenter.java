/*
 * Presents the user's tea places in a list and drives the actions on them: opening a shop,
 * transferring a place, listing it for sale, cancelling a listing and closing a shop.
 * findteaPlaceList loads the places through the model and binds them to the view's RecyclerView.
 * The adapter's button callbacks open confirmation or input popups, and each popup's confirm
 * button calls the matching request method. Every successful change shows the server message and
 * reloads the list. onCreate must run first because it creates the model that each request uses.
 * The popups share the layoutPopu field and the input fields with the methods they call.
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
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.TeaSeatContract;
import com.lornetor.teachainworld.mvp.model.TeaSeatModel;
import com.lornetor.teachainworld.mvp.ui.me.ApplyForInActivity;
import com.lornetor.teachainworld.mvp.ui.me.MyTeaShopActivity;
import com.lornetor.teachainworld.mvp.ui.me.adapter.TeaSeatAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaSeatBean;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class TeaSeatPresenter extends BasePresenter<TeaSeatContract.IView>implements TeaSeatContract.IPresenter {
    private TeaSeatContract.IModel iModel;
    /**
     * Backing list shared by reference with the adapter; each reload clears and refills this same
     * list instead of replacing it, so positions passed to the callbacks index into it.
     */
    private List<TeaSeatBean> teaSeatBeanList = new ArrayList<>();
    /**
     * Null until the first successful load, and recreated on every successful load after that.
     */
    private TeaSeatAdapter teaSeatAdapter;
    /**
     * Layout resource the next Popup inflates; each popup method assigns it just before
     * constructing a Popup, because the views are looked up right after construction.
     */
    private int layoutPopu;
    /**
     * Input views of the most recently opened popup; edtPayPassword is reassigned by both the
     * transfer and the hang-sell popup, so it refers to whichever of them opened last.
     */
    private EditText edtTeaTreeNum;
    private EditText edtPayPassword;
    private TextView tvTeaTreePrice;
    /**
     * Read by teaPlacemakeOver when it builds its request, so that method depends on
     * teaPlacemakeOverPopup having been opened first.
     */
    private EditText edtUserAccount;
    /**
     * Price shown in the hang-sell popup and sent with a listing; it stays "0.0" until
     * findYesterdayPrice succeeds.
     */
    private String teaPrice = "0.0";

    @Override
    public void onCreate() {
        // Must run before any request method, since all of them call through iModel.
        iModel = new TeaSeatModel();
    }

    @Override
    public void findteaPlaceList() {
        // Clearing and notifying before the request removes the old rows at once, so a failed
        // reload leaves an empty list rather than stale entries.
        if (teaSeatBeanList != null) {
            teaSeatBeanList.clear();
            if (teaSeatAdapter != null) {
                teaSeatAdapter.notifyDataSetChanged();
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        // handleBody unwraps the response into the list of places, and addSubscribe registers the
        // subscription with the base presenter.
        addSubscribe(iModel.findteaPlaceList("a/shop/teaplace/teaPlace/findList;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<TeaSeatBean>>() {
                    @Override
                    public void onSuccess(List<TeaSeatBean> teaSeatBeans) {
                        // Appends to the list cleared above; a new adapter, layout manager and
                        // listener are then installed on every successful load, replacing the
                        // previous ones.
                        teaSeatBeanList.addAll(teaSeatBeans);
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        teaSeatAdapter = new TeaSeatAdapter(mView.getViewContext(), teaSeatBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                        mView.recyclerView().setAdapter(teaSeatAdapter);
                        teaSeatAdapter.setOnItemClickListener(new TeaSeatAdapter.OnItemClickListener() {
                            // Row taps do nothing; only the button callbacks below act.
                            @Override
                            public void onItemClick(View view, int position) {

                            }

                            @Override
                            public void tvOpenShop(View view, int position, String type) {
                                // The label decides the action. For shopStatus "0" the apply
                                // screen opens with the place id under the extra "teaPostionId";
                                // "1" and "2" only show a toast, and any other status does
                                // nothing. Example: a row with status "2" shows the
                                // pending-application toast and starts no screen.
                                if (type.equals("开通茶铺")) {
                                    if (teaSeatBeanList.get(position).getShopStatus().equals("0")) {
                                        Intent intent = new Intent(mView.getViewContext(), ApplyForInActivity.class);
                                        intent.putExtra("teaPostionId", teaSeatBeanList.get(position).getId());
                                        mView.getViewContext().startActivity(intent);
                                    } else if (teaSeatBeanList.get(position).getShopStatus().equals("1")) {
                                        ToastUtils.showTextToast(mView.getViewContext(), "您已经拥有茶铺");
                                    } else if (teaSeatBeanList.get(position).getShopStatus().equals("2")) {
                                        ToastUtils.showTextToast(mView.getViewContext(), "您已经有茶铺在申请中");
                                    }
                                }
                            }

                            @Override
                            public void tvZrGo(View view, int position, String type) {
                                // "转让" opens the transfer popup for this row's place id, while
                                // "进入茶铺" opens the shop screen with no extras; any other label
                                // does nothing.
                                if (type.equals("转让")) {
                                    teaPlacemakeOverPopup(teaSeatBeanList.get(position).getId().toString());
                                } else if (type.equals("进入茶铺")) {
                                    Intent intent = new Intent(mView.getViewContext(), MyTeaShopActivity.class);
                                    mView.getViewContext().startActivity(intent);
                                }
                            }

                            @Override
                            public void tvSell(View view, int position, String type) {
                                // Three labels share this button: listing opens the hang-sell
                                // popup, cancelling a listing opens its confirmation, and closing
                                // the shop opens a confirmation that takes no place id.
                                if (type.equals("挂卖")) {
                                    teaPlaceHangSellPopu(teaSeatBeanList.get(position).getId().toString());
                                } else if (type.equals("取消挂卖")) {
                                    cancelTeaPlaceHangSellPopu(teaSeatBeanList.get(position).getId().toString());
                                } else if (type.equals("关闭茶铺")) {
                                    closeTeaShopPopup();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A "登录失效" message passes the exception, cast to ApiException, to
                        // LoginVersion; both branches then toast the message.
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
     * Sends the place id; on success the server message is toasted and the list reloads to show
     * the new state.
     */
    private void cancelTeaPlaceHangSell(String teaSeatId) {
        Map<String, String> map = new HashMap<>();
        map.put("placeId", teaSeatId);
        map.put("userId", "");
        // handleMsg yields the server's message string, which onSuccess shows as a toast.
        addSubscribe(iModel.cancelTeaPlaceHangSell("a/shop/teaplacesell/teaPlaceSell/cancelTeaPlaceHangSell;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String strings) {
                        ToastUtils.showTextToast(mView.getViewContext(), strings.toString());
                        findteaPlaceList();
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
     * Sends no place id, only the userId entry, so which shop closes is not chosen on this side.
     */
    private void closeTeaShop( ) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        addSubscribe(iModel.closeTeaShop("a/shop/teashop/teaShop/closeTeaShop;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String strings) {
                        ToastUtils.showTextToast(mView.getViewContext(), strings.toString());
                        findteaPlaceList();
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
     * Reuses the confirm-delete layout with a new title. The request runs only from the confirm
     * button, and the popup is dismissed right after the request starts, not after its response.
     */
    public void cancelTeaPlaceHangSellPopu(String teaSeatId) {
        layoutPopu = R.layout.popup_confirm_delete;
        Popup popup = new Popup(mView.getViewContext());
        ((TextView)popup.findViewById(R.id.tv_title)).setText("是否取消挂卖");
        popup.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelTeaPlaceHangSell(teaSeatId);
                popup.dismiss();
            }
        });
        // Touching outside dismisses the popup without sending anything.
        popup.setAllowDismissWhenTouchOutside(true).setAlignBackground(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * Same confirmation layout as the cancel popup, with the confirm button calling closeTeaShop.
     */
    public void closeTeaShopPopup() {
        layoutPopu = R.layout.popup_confirm_delete;
        Popup popup = new Popup(mView.getViewContext());
        ((TextView)popup.findViewById(R.id.tv_title)).setText("是否关闭茶铺");
        popup.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeTeaShop();
                popup.dismiss();
            }
        });
        popup.setAllowDismissWhenTouchOutside(true).setAlignBackground(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * 转让
     */
    public void teaPlacemakeOverPopup(String teaPlaceId) {
        // Set before the Popup is built, since the Popup inflates whatever layout this field
        // holds.
        layoutPopu = R.layout.popup_placemake_over;
        Popup popup = new Popup(mView.getViewContext());
        // Stored in fields rather than locals because teaPlacemakeOver reads them when it builds
        // the request.
        edtUserAccount = (EditText) popup.findViewById(R.id.edt_user_account);
        edtPayPassword = (EditText) popup.findViewById(R.id.edt_pay_password);
        TextView  tvNote = (TextView)popup.findViewById(R.id.tv_note);
        popup.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.findViewById(R.id.tv_btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-blank after trimming before the request starts;
                // otherwise a toast names the first missing one and the popup stays open.
                if (edtUserAccount.getText().toString().trim().equals("")) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入转让人账号");
                } else if (edtPayPassword.getText().toString().trim().equals("")) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
                } else {
                    teaPlacemakeOver(teaPlaceId);
                    popup.dismiss();
                }
            }
        });

        popup.setAllowDismissWhenTouchOutside(true).setAlignBackground(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * 挂卖
     */
    public void teaPlaceHangSellPopu(String teaPlaceId) {
        // Set before constructing the Popup so it inflates the hang-sell layout.
        layoutPopu = R.layout.popup_hang_sell;
        Popup popup = new Popup(mView.getViewContext());
        edtTeaTreeNum = (EditText) popup.findViewById(R.id.edt_tea_tree_num);
        edtPayPassword = (EditText) popup.findViewById(R.id.edt_pay_password);
        tvTeaTreePrice = (TextView) popup.findViewById(R.id.tv_tea_tree_price);
        // Shows the price known when the popup opens; a later findYesterdayPrice result does not
        // update this text.
        tvTeaTreePrice.setText(teaPrice);
        TextView  tvNote = (TextView)popup.findViewById(R.id.tv_note);
        popup.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.findViewById(R.id.tv_btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checks as the transfer popup: the tree count first, then the password, each
                // after trimming.
                if (edtTeaTreeNum.getText().toString().trim().equals("")) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入需要购买茶树数量");
                } else if (edtPayPassword.getText().toString().trim().equals("")) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
                } else {
                    // Values are trimmed here; teaPlaceHangSell hashes the password and adds
                    // teaPrice itself.
                    teaPlaceHangSell(teaPlaceId, edtTeaTreeNum.getText().toString().trim(), edtPayPassword.getText().toString().trim());
                    popup.dismiss();
                }
            }
        });
        popup.setAllowDismissWhenTouchOutside(true).setAlignBackground(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();

    }

    /**
     * The password is sent only as its MD5 string, the tree count is passed through as typed, e.g.
     * "5" goes out as "5", and the price is whatever teaPrice holds at call time.
     */
    public void teaPlaceHangSell(String id, String teaNumber, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("password", MD5Util.getMD5Str(password));
        map.put("teaPrice",  teaPrice);
        map.put("teaNumber", teaNumber);
        map.put("placeId", id);
        map.put("userId", "");
        addSubscribe(iModel.teaPlaceHangSell("a/shop/teaplacesell/teaPlaceSell/teaPlaceHangSell;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String strings) {
                        ToastUtils.showTextToast(mView.getViewContext(), strings.toString());
                        findteaPlaceList();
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
     * Stores the result in teaPrice for later listings and updates no view, so the first listing
     * uses "0.0" if this has not yet succeeded.
     */
    public void findYesterdayPrice() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        addSubscribe(iModel.findYesterdayPrice("a/treedeal/teatreepricetrend/teaTeaTreePriceTrend/findYesterdayPrice;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String strings) {
                        teaPrice = strings;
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
     * Reads the account and password from the transfer popup's fields at call time; the password
     * is trimmed and then hashed with MD5Util before sending.
     */
    public void teaPlacemakeOver(String teaPlaceId) {
        Map<String, String> map = new HashMap<>();
        map.put("recipientId", edtUserAccount.getText().toString());
        map.put("password", MD5Util.getMD5Str(edtPayPassword.getText().toString().trim()));
        map.put("teaPlaceId",  teaPlaceId);
        map.put("userId", "");
        addSubscribe(iModel.teaPlacemakeOver("a/shop/teaplace/teaPlace/teaPlacemakeOver;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String strings) {
                        ToastUtils.showTextToast(mView.getViewContext(), strings.toString());
                        findteaPlaceList();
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
     * Inner class so its content view can read the presenter's layoutPopu; callers set that field
     * before construction and then look up views, which requires the layout to be inflated by
     * then.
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
