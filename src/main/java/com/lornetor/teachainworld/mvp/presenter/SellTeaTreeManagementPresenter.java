/*
 * Loads the seller's tea-tree deal orders for one order status, shows them in the view's
 * RecyclerView, and turns each row button into a popup plus a network request.
 * findTeaTreeDealOrderList fetches the list, builds a new adapter and registers the row and
 * refresh listeners. Those listeners call the cancel, pin-to-top, complaint and confirm-receipt
 * popups, all built from the inner TeaTreeTransferPopu, which inflates whatever layout popupLayout
 * holds when it is constructed. The fetched list, the last requested status and the pin popup's
 * input views are fields shared across these calls. onCreate must run first, because every request
 * goes through the model it creates.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.ParameterTypeBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.SellTeaTreeManagementContract;
import com.lornetor.teachainworld.mvp.model.SellTeaTreeManagementModel;
import com.lornetor.teachainworld.mvp.ui.me.TeaTreeOrderSellDetailsActivity;
import com.lornetor.teachainworld.mvp.ui.me.adapter.SellerTeaTreeManagementAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.SellTeaTreeManagementBean;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * Presenter for the seller's tea-tree order screen. Each request is registered with addSubscribe,
 * and each error handler treats the message "登录失效" (login expired) specially by handing the
 * ApiException to LoginVersion before showing the toast.
 */
public class SellTeaTreeManagementPresenter extends BasePresenter<SellTeaTreeManagementContract.IView> implements SellTeaTreeManagementContract.IPresenter {
    /**
     * Holds the most recently fetched orders. Adapter callbacks pass row positions, and those
     * positions index straight into this list to read ids, the purchaser id and the complaint
     * state.
     */
    private List<SellTeaTreeManagementBean> sellTeaTreeManagementBeanList;
    private SellerTeaTreeManagementAdapter sellerTeaTreeManagementAdapter;
    /**
     * Layout resource that TeaTreeTransferPopu.onCreateContentView inflates, so each show method
     * assigns it before it constructs a popup.
     */
    private int popupLayout;

    /**
     * Set by showTheTopPopu and then read by both the NummberMonitor watcher and the commit
     * handler, so these two views always belong to the most recently opened pin popup.
     */
    private EditText etTheTopTime;
    private TextView tvNeedTeaTree;
    private SellTeaTreeManagementContract.IModel iModel;
    /**
     * Status of the last list request. Successful cancel and confirm-receipt calls reload the list
     * with this value, so the screen stays on the same status tab.
     */
    private String   mState = "";
    @Override
    public void onCreate() {
        // Creates the model that performs every network call in this presenter.
        iModel = new SellTeaTreeManagementModel();
    }

    /**
     * Fetches orders whose orderStatus equals state. On success it replaces the list and rebuilds
     * the adapter and listeners; on failure it only shows a toast. Calling it again, for example
     * from the refresh listener, repeats the whole setup with the new data.
     */
    public void findTeaTreeDealOrderList(final String state) {
        mState = state;
        // The old list is cleared and the current adapter notified before the request starts, so
        // stale rows disappear while the new data loads. This empties the same list object the
        // existing adapter displays.
        if (sellTeaTreeManagementBeanList != null) {
            sellTeaTreeManagementBeanList.clear();
            if (sellerTeaTreeManagementAdapter != null) sellerTeaTreeManagementAdapter.notifyDataSetChanged();
        }
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("orderStatus", state);
        stringMap.put("userId", "");

        // The path ends with a JSESSIONID segment built from getAPIUrl(). The two compose steps
        // set up threading and response handling, and only then does the subscriber receive the
        // typed order list.
        addSubscribe(iModel.teaTreeDealOrderList("a/treedeal/treedealorder/teaTreeDealOrder/findList;JSESSIONID=" + getAPIUrl(), stringMap)
                .compose(RxUtils.<List<SellTeaTreeManagementBean>>applyFSchedulers())
                .compose(RxUtils.<List<SellTeaTreeManagementBean>>handleBody())
                .subscribeWith(new CommonSubscriber<List<SellTeaTreeManagementBean>>() {
                    @Override
                    public void onSuccess(List<SellTeaTreeManagementBean> o) {
                        // The field now points to the new response list, and the adapter built
                        // below displays this same list.
                        sellTeaTreeManagementBeanList = o;

                        mView.recyclerView().setNestedScrollingEnabled(false);
                        // A new adapter is created on every successful load. That is why the click
                        // and refresh listeners are registered again below each time.
                        sellerTeaTreeManagementAdapter = new SellerTeaTreeManagementAdapter(mView.getActivity(), sellTeaTreeManagementBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getActivity()));
                        mView.recyclerView().setAdapter(sellerTeaTreeManagementAdapter);
                        // Item decorations build up on a RecyclerView, so without this check every
                        // reload would add another divider. After three loads there would be three
                        // stacked dividers instead of one.
                        if (mView.recyclerView().getItemDecorationCount() == 0) {
                            mView.recyclerView().addItemDecoration(new RecycleViewDivider(
                                    mView.getActivity(), LinearLayoutManager.VERTICAL, 0, mView.getViewContext().getResources().getColor(R.color.bg_color)));
                        }

                        //点击事件
                        sellerTeaTreeManagementAdapter.setOnItemClickListener(new SellerTeaTreeManagementAdapter.OnItemClickListener() {
                            // Tapping the row itself does nothing; only the buttons inside the row
                            // trigger actions.
                            @Override
                            public void onItemClick(View v, int position) {

                            }

                            @Override//取消
                            public void onTvCancel(View v, final int position) {
                                // Before offering a cancel, it asks the server how many cancels
                                // remain today. The popup only opens when that count is not "0".
                                Map<String, String> stringMap = new HashMap<>();
                                stringMap.put("userId", "");

                                addSubscribe(iModel.teaTreeDealFindFrequency("a/treedeal/teatreedeal/teaTreeDeal/findFrequency;JSESSIONID="
                                        + getAPIUrl(), stringMap)
                                        // 此处通过 compose 实现 preNext 与 nextSubscribe 过程的线程切换
                                        .compose(RxUtils.<String>applyFSchedulers())
                                        .compose(RxUtils.<String>handleBody())
                                        .subscribeWith(new CommonSubscriber<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                // The count arrives as a string. "0" shows the
                                                // daily-limit toast. Any other value, for example
                                                // "2", goes to showCancelPopu, which shows
                                                // "您今天还有2次取消机会".
                                                if ("0".equals(s)) {
                                                    ToastUtils.showTextToast(mView.getViewContext(), "您当天撤销次数已达到上限");
                                                } else {
                                                    showCancelPopu(s, position);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                // Same error routing as the list request: an expired
                                                // login is passed to LoginVersion and then shown,
                                                // and any other message is only shown.
                                                if (e.getMessage().equals("登录失效")) {
                                                    LoginVersion((ApiException) e);
                                                    ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                                } else {
                                                    ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                                }
                                            }
                                        }));

                            }

                            @Override//置顶
                            public void onTvTheTop(View v, final int position) {
                                Map<String, String> stringMap = new HashMap<>();
                                // Reads the configuration parameter named
                                // tea_tree_placement_consume. showTheTopPopu passes its value on
                                // to NummberMonitor, which multiplies it by the minutes the user
                                // enters.
                                stringMap.put("parameterType", "tea_tree_placement_consume");
                                stringMap.put("userId", "");

                                addSubscribe(iModel.parameterType("a/parameter/configurationParameter/view", stringMap)
                                        .compose(RxUtils.<ParameterTypeBean>applyFSchedulers())
                                        .compose(RxUtils.<ParameterTypeBean>handleBody())
                                        .subscribeWith(new CommonSubscriber<ParameterTypeBean>() {
                                            @Override
                                            public void onSuccess(ParameterTypeBean s) {
                                                // Only getConfigurationParameter() of the response
                                                // is used, as a string that NummberMonitor later
                                                // parses as an int.
                                                showTheTopPopu(position, s.getConfigurationParameter());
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

                            @Override//超时
                            public void onTvTimeOut(View v, final int position) {
                                // A complaintState of "1" means the order has already been
                                // complained about. In that case the toast is shown and the
                                // complaint popup is never opened.
                                if ("1".equals(sellTeaTreeManagementBeanList.get(position).getComplaintState())) {
                                    ToastUtils.showTextToast(mView.getViewContext(), "该订单已投诉");
                                } else {
                                    showComplainPopu(position);
                                }

                            }

                            @Override//确认收款
                            public void onTvConfirm(View v, final int position) {
                                showConfirmPopu(position);
                            }

                            @Override//详情
                            public void onTvDetails(View v, final int position) {
                                // The details screen receives the row's getId() under the key
                                // orderId, not the row's getOrderId(), which the complaint request
                                // uses.
                                Intent intent = new Intent(mView.getViewContext(), TeaTreeOrderSellDetailsActivity.class);
                                intent.putExtra("orderId", sellTeaTreeManagementBeanList.get(position).getId());
                                mView.getActivity().startActivity(intent);

                            }
                        });

                        // The adapter can ask for a refresh. It reloads with the state captured by
                        // this call, which matches mState unless another load has started since.
                        sellerTeaTreeManagementAdapter.setOnRefreshListener(new SellerTeaTreeManagementAdapter.OnRefreshListener() {
                            @Override
                            public void onOnRefresh() {
                                findTeaTreeDealOrderList(state);
                            }
                        });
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
     * Asks for confirmation before a cancel and shows the remaining count s in the message. On
     * confirm it sends cancelDeal for the row's id and then reloads the list.
     */
    private void showCancelPopu(String s, final int position) {
        // Must come before construction. The findViewById calls right after the constructor depend
        // on the content already being inflated from this layout.
        popupLayout = R.layout.popup_buy_now;

        final TeaTreeTransferPopu teaTreeTransferPopu = new TeaTreeTransferPopu(mView.getActivity());
        TextView tvCancel = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_confirm);
        TextView tv_menssage = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_menssage);
        tv_menssage.setText("您今天还有" + s + "次取消机会,您确定要取消吗?");
        TextView tv_titlle_popu = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_title_popu);
        tv_titlle_popu.setText("立即下架");

        // Touching outside the popup does not close it, so it closes only through its two buttons.
        teaTreeTransferPopu.setAllowDismissWhenTouchOutside(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teaTreeTransferPopu.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("id", sellTeaTreeManagementBeanList.get(position).getId());
                stringMap.put("userId", "");

                // Uses handleMsg rather than handleBody, so onSuccess receives a message string
                // that is shown directly as a toast.
                addSubscribe(iModel.cancelDeal("a/treedeal/teatreedeal/teaTreeDeal/cancelDeal;JSESSIONID=" + getAPIUrl(), stringMap)
                        .compose(RxUtils.<String>applyFSchedulers())
                        .compose(RxUtils.<String>handleMsg())
                        .subscribeWith(new CommonSubscriber<String>() {
                            @Override
                            public void onSuccess(String s) {
                                ToastUtils.showTextToast(mView.getViewContext(), s);
                                // Reloads with mState so the list keeps the status tab it was
                                // showing.
                                findTeaTreeDealOrderList(mState);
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
                // The popup closes as soon as the request is started, without waiting for its
                // result. Success or failure is reported only by toast.
                teaTreeTransferPopu.dismiss();

            }
        });
    }

    /**
     * Confirm-receipt popup. The message warns that the tea trees then go straight into the
     * buyer's account, and the user must enter the payment password before the request is sent.
     */
    private void showConfirmPopu(final int position) {
        // This layout has the password field that the cancel layout lacks, which is why it differs
        // from the cancel popup's layout.
        popupLayout = R.layout.popup_buy_tea_place;

        final TeaTreeTransferPopu teaTreeTransferPopu = new TeaTreeTransferPopu(mView.getActivity());
        TextView tv_title = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_title);
        tv_title.setText("确认收款");
        TextView tv_message = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_message);
        tv_message.setVisibility(View.VISIBLE);
        tv_message.setText("确定收款后,茶树将直接进入对方账户,您是否确认已收款?");
        final EditText edtPayPassword = (EditText) teaTreeTransferPopu.findViewById(R.id.edt_pay_password);

        teaTreeTransferPopu.setAllowDismissWhenTouchOutside(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();

        teaTreeTransferPopu.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teaTreeTransferPopu.dismiss();
            }
        });
        teaTreeTransferPopu.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only password only shows a toast. The popup stays open and
                // nothing is sent.
                if ("".equals(edtPayPassword.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(),"请输入支付密码");

                } else {
                    final Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("id", sellTeaTreeManagementBeanList.get(position).getId());
                    // The trimmed password is sent as its MD5 string from MD5Util, never as plain
                    // text.
                    stringMap.put("payPassword", MD5Util.getMD5Str(edtPayPassword.getText().toString().trim()));
                    stringMap.put("userId", "");

                    addSubscribe(iModel.confirmReceipt("a/treedeal/treedealorder/teaTreeDealOrder/confirmReceipt;JSESSIONID=" + getAPIUrl(), stringMap)
                            .compose(RxUtils.<String>applyFSchedulers())
                            .compose(RxUtils.<String>handleMsg())
                            .subscribeWith(new CommonSubscriber<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    ToastUtils.showTextToast(mView.getViewContext(), s);
                                    findTeaTreeDealOrderList(mState);
                                    // The popup closes only on success, so after an error the user
                                    // can correct the password and try again.
                                    teaTreeTransferPopu.dismiss();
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

    }

    /**
     * Pin-to-top popup. s is the per-minute cost from the configuration request. The user enters
     * minutes and a payment password, and the stick request is sent only when both pass the checks
     * below.
     */
    private void showTheTopPopu(final int position, final String s) {
        popupLayout = R.layout.popup_tea_tree_the_top;

        final TeaTreeTransferPopu teaTreeTransferPopu = new TeaTreeTransferPopu(mView.getActivity());

        // Stored in fields rather than locals because NummberMonitor reads them from its own
        // method.
        etTheTopTime = (EditText) teaTreeTransferPopu.findViewById(R.id.et_the_top_time);
        tvNeedTeaTree = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_need_tea_tree);
        final EditText etPassword = (EditText) teaTreeTransferPopu.findViewById(R.id.et_password);
        // Has to run after etTheTopTime and tvNeedTeaTree are assigned, because the watcher it
        // adds reads both fields.
        NummberMonitor(s);
        teaTreeTransferPopu.setAllowDismissWhenTouchOutside(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();

        teaTreeTransferPopu.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teaTreeTransferPopu.dismiss();
            }
        });
        teaTreeTransferPopu.findViewById(R.id.tv_btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断
                if ("".equals(etTheTopTime.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(),"请输入置顶时间");
                } else {
                    if ("".equals(etTheTopTime.getText().toString().trim())) {

                    } else {if (Integer.parseInt(etTheTopTime.getText().toString().trim()) > 20) {
                        ToastUtils.showTextToast(mView.getViewContext(),"置顶时间不能大于20分钟");
                        return;
                    } else if (Integer.parseInt(etTheTopTime.getText().toString().trim()) < 1) {
                        ToastUtils.showTextToast(mView.getViewContext(),"置顶时间不能少于1分钟");
                        return;
                    }}
                    // The password is checked only after the minutes pass, so an empty password
                    // with valid minutes gets its own toast.
                    if ("".equals(etPassword.getText().toString().trim())) {
                        ToastUtils.showTextToast(mView.getViewContext(),"请输入支付密码");

                    } else {


                        final Map<String, String> stringMap = new HashMap<>();
                        //stickState 1:置顶; stickTime 置顶时间; password 支付密码
                        stringMap.put("id", sellTeaTreeManagementBeanList.get(position).getId());
                        stringMap.put("stickState", "1");
                        // The trimmed minutes text is sent exactly as typed, after it passed the
                        // 1–20 range check above.
                        stringMap.put("stickTime", etTheTopTime.getText().toString().trim());
                        stringMap.put("password", MD5Util.getMD5Str(etPassword.getText().toString().trim()));
                        stringMap.put("userId", "");


                        addSubscribe(iModel.teaTreeOrderTheTop("a/treedeal/teatreedeal/teaTreeDeal/stick;JSESSIONID=" + getAPIUrl(), stringMap)
                                .compose(RxUtils.<String>applyFSchedulers())
                                .compose(RxUtils.<String>handleMsg())
                                .subscribeWith(new CommonSubscriber<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        // Success is judged by comparing the message exactly with
                                        // "执行成功！", including the full-width exclamation mark. Only
                                        // then does the popup close; any other message keeps it
                                        // open so the user can retry.
                                        if (s.equals("执行成功！")) {
                                            ToastUtils.showTextToast(mView.getViewContext(), s);
                                            teaTreeTransferPopu.dismiss();
                                        }else{
                                            ToastUtils.showTextToast(mView.getViewContext(), s);
                                        }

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
            }
        });

    }

    /**
     * Inner, not static, so that onCreateContentView can read the outer popupLayout field. One
     * instance is created each time a popup is shown.
     */
    class TeaTreeTransferPopu extends BasePopupWindow {
        public TeaTreeTransferPopu(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            // Inflates whichever layout was assigned last, so the resulting content depends on the
            // order in which the show methods set the field.
            return createPopupById(popupLayout);
        }
    }


    /**
     * Complaint popup, reusing the cancel popup's layout with different title and message text. On
     * confirm it files a complaint against the row's purchaser for the row's order.
     */
    private void showComplainPopu(final int position) {
        popupLayout = R.layout.popup_buy_now;
        final TeaTreeTransferPopu teaTreeTransferPopu = new TeaTreeTransferPopu(mView.getActivity());
        TextView tv_menssage = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_menssage);
        tv_menssage.setText("是否投诉对方");
        TextView tvCancel = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_confirm);
        TextView tv_titlle_popu = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_title_popu);
        tv_titlle_popu.setText("确认投诉");
        teaTreeTransferPopu.setAllowDismissWhenTouchOutside(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teaTreeTransferPopu.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Map<String, String> stringMap = new HashMap<>();
                // 发起投诉：complainedId 被投诉人的ID，type 投诉的种类，orderId 订单ID
                stringMap.put("complainedId", sellTeaTreeManagementBeanList.get(position).getPurchaserId());
                stringMap.put("type", "1");
                stringMap.put("orderId", sellTeaTreeManagementBeanList.get(position).getOrderId());
                stringMap.put("userId", "");

                addSubscribe(iModel.sellComplanit("a/complaint/complaintsettle/teaUserComplaintSettle/complanitSave;JSESSIONID=" + getAPIUrl(), stringMap)
                        .compose(RxUtils.<String>applyFSchedulers())
                        .compose(RxUtils.<String>handleMsg())
                        .subscribeWith(new CommonSubscriber<String>() {
                            @Override
                            public void onSuccess(String s) {
                                ToastUtils.showTextToast(mView.getViewContext(), s);
                                // Closes only on success; after an error the popup stays open for
                                // another attempt.
                                teaTreeTransferPopu.dismiss();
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

    /**
     * Recomputes the cost as the user types, as minutes times mCount. Both values are parsed as
     * int, so with mCount "5", typing "3" shows "15", while an empty field shows "0.0".
     */
    private void NummberMonitor(final String mCount) {
        etTheTopTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The empty case returns early so Integer.parseInt never receives an empty string.
                if ("".equals(etTheTopTime.getText().toString().trim())) {
                    tvNeedTeaTree.setText("0.0");
                    return;
                } else {
                    // Integer product turned into text. For example, minutes 20 with mCount "5"
                    // shows "100"; the 1–20 range is not applied here, only on commit.
                    tvNeedTeaTree.setText(Integer.parseInt(etTheTopTime.getText().toString().trim()) * Integer.parseInt(mCount) + "");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
