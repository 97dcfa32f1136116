/*
 * Drives a trading-floor list screen: it fetches tea-tree deal listings with optional number and
 * price bounds, shows them in the view's RecyclerView or an empty-state layout, and opens popups
 * for filtering and for buying or delisting one entry. The four filter strings are shared state:
 * the screening popup fills them, the pull-to-refresh handler set up by RefreshData empties them,
 * and every fetch in findTeaTreeDealList sends whatever they hold. A successful buy or delist
 * calls findTeaTreeDealList again, so the list is rebuilt from the server. Both popups come from
 * one inner class, and the popupLayout field picks its layout just before each popup is built.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.lornetor.teachainworld.mvp.contract.TradingFloorContract;
import com.lornetor.teachainworld.mvp.model.TradingFloorModel;
import com.lornetor.teachainworld.mvp.ui.me.adapter.TransferTeaTreeAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.TransferTeaTreeBean;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class TradingFloorPresenter extends BasePresenter<TradingFloorContract.IView> implements TradingFloorContract.IPresenter {

    /**
     * Created in onCreate; every request below goes through it, so onCreate must run before
     * findTeaTreeDealList or a popup action.
     */
    private TradingFloorContract.IModel iModel;
    // Layout inflated by the next TeaTreeTransferPopu that is created
    private int popupLayout;
    /**
     * Filter bounds sent as the minNumber, maxNumber, minPrice and maxPrice request parameters; an
     * empty string is sent when no bound is set, which is the starting state and the state after a
     * pull-to-refresh.
     */
    private String minNumberStr = "";
    private String maxNumberStr = "";
    private String minPriceStr = "";
    private String maxPriceStr = "";
    /**
     * Holds the rows currently shown; each successful fetch replaces it rather than appending to
     * it, and the buy or delist popup reads it by index on confirm.
     */
    private List<TransferTeaTreeBean> transferTeaTreeBeanList = new ArrayList<>();
    /**
     * Rebuilt on every successful fetch and null until the first one succeeds, which is why the
     * clearing step checks it.
     */
    private TransferTeaTreeAdapter transferTeaTreeAdapter;

    @Override
    public void onCreate() {
        iModel = new TradingFloorModel();
    }

    /**
     * Shows the filter popup anchored at the view's screening row; on commit the four trimmed
     * inputs overwrite the stored bounds and a new fetch starts before the popup closes.
     */
    public void screeningPopu() {
        // Must be assigned before the constructor runs, because onCreateContentView reads this
        // field to inflate the content that the findViewById calls below search.
        popupLayout = R.layout.popup_trading_floor_screening;
        TeaTreeTransferPopu teaTreeTransferPopu = new TeaTreeTransferPopu(mView.getActivity());
        EditText etMinNumber = (EditText) teaTreeTransferPopu.findViewById(R.id.et_min_number);
        EditText etMaxNumber = (EditText) teaTreeTransferPopu.findViewById(R.id.et_max_number);
        EditText etMinPrice = (EditText) teaTreeTransferPopu.findViewById(R.id.et_min_price);
        EditText etMaxPrice = (EditText) teaTreeTransferPopu.findViewById(R.id.et_max_price);
        teaTreeTransferPopu.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are kept as text, so a blank field becomes an empty bound rather than
                // zero.
                minNumberStr = etMinNumber.getText().toString().trim();
                maxNumberStr = etMaxNumber.getText().toString().trim();
                minPriceStr = etMinPrice.getText().toString().trim();
                maxPriceStr = etMaxPrice.getText().toString().trim();
                findTeaTreeDealList();
                teaTreeTransferPopu.dismiss();
            }
        });
        // Tapping outside closes the popup without changing the stored bounds.
        teaTreeTransferPopu.setAllowDismissWhenTouchOutside(true)
                .setAlignBackground(true)
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow(mView.llScreening());
    }

    /**
     * Fetches the deal list with the current bounds and rebuilds the list UI from the result; on
     * error it only stops the refresh animation and shows the message.
     */
    public void findTeaTreeDealList() {
        if(transferTeaTreeBeanList != null){
            // Emptying the shown rows first, and telling the adapter, removes stale entries while
            // the request is in flight.
            transferTeaTreeBeanList.clear();
            if (transferTeaTreeAdapter != null) {
                transferTeaTreeAdapter.notifyDataSetChanged();
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("minNumber", minNumberStr);
        map.put("maxNumber", maxNumberStr);
        map.put("minPrice", minPriceStr);
        map.put("maxPrice", maxPriceStr);
        map.put("userId", "");
        // The request path is joined to the value returned by getAPIUrl after a JSESSIONID marker;
        // the cancel and buy requests below build their URLs the same way.
        addSubscribe(iModel.teaTreeDealList("a/treedeal/teatreedeal/teaTreeDeal/findList;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<TransferTeaTreeBean>>() {
                    @Override
                    public void onSuccess(List<TransferTeaTreeBean> transferTeaTreeBeans) {
                        transferTeaTreeBeanList = transferTeaTreeBeans;
                        // An empty result swaps in the no-data layout; any rows show the
                        // RecyclerView instead.
                        if (transferTeaTreeBeanList.size() == 0) {
                            mView.rlNoData().setVisibility(View.VISIBLE);
                            mView.recyclerView().setVisibility(View.GONE);
                        } else {
                            mView.rlNoData().setVisibility(View.GONE);
                            mView.recyclerView().setVisibility(View.VISIBLE);
                        }
                        // Ends the pull-to-refresh animation after a 1000 ms delay, whether or not
                        // this fetch came from a pull.
                        mView.smartRefreshLayout().finishRefresh(1000);
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        // A new adapter and layout manager are set on each success, so no adapter
                        // state carries over between fetches.
                        transferTeaTreeAdapter = new TransferTeaTreeAdapter(mView.getViewContext(), transferTeaTreeBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                        mView.recyclerView().setAdapter(transferTeaTreeAdapter);
                        // The count check keeps repeated fetches from stacking another divider on
                        // the same RecyclerView.
                        if (mView.recyclerView().getItemDecorationCount() == 0) {
                            mView.recyclerView().addItemDecoration(new RecycleViewDivider(mView.getViewContext(), LinearLayoutManager.VERTICAL, 1, mView.getViewContext().getResources().getColor(R.color.bg_line)));
                        }
                        transferTeaTreeAdapter.setOnItemClickListener(new TransferTeaTreeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                            }

                            // Opens a centered confirm popup for the tapped row; rows whose
                            // getIsOneself is "1" get the delist wording and, on confirm, a
                            // cancelDeal request keyed by id, while other rows get the purchase
                            // wording and a buyTeaTree request keyed by dealId.
                            @Override
                            public void buyNow(View view, final int position) {
                                // Switches the shared layout field before building the popup, for
                                // the same reason as in screeningPopu.
                                popupLayout = R.layout.popup_buy_now;
                                TeaTreeTransferPopu teaTreeTransferPopu = new TeaTreeTransferPopu(mView.getActivity());
                                TextView tvCancel = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_cancel);
                                final TextView tvConfirm = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_confirm);
                                TextView tvMenssage = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_menssage);
                                TextView tvTitlePopu = (TextView) teaTreeTransferPopu.findViewById(R.id.tv_title_popu);
                                if ("1".equals(transferTeaTreeBeanList.get(position).getIsOneself())) {
                                    tvTitlePopu.setText("立即下架");
                                    tvMenssage.setText("燃烧与置顶消耗的茶树将不予返还,您确定要取消吗?");
                                } else {
                                    tvTitlePopu.setText("立即购买");
                                    tvMenssage.setText("您是否确认购买此订单，确认后将无法撤销！如果在规定时间内不进行相应操作，致使对方投诉，您将承担封号和扣除相应资产责任。茶链世界仅提供信息发布与展示，茶树交易属于个人行为;投资有风险,请谨慎操作。");
                                }
                                // Outside taps are ignored, so the popup closes only through
                                // cancel or confirm.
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
                                        // The row is looked up again at click time, using the
                                        // position captured when buyNow was called.
                                        if ("1".equals(transferTeaTreeBeanList.get(position).getIsOneself())) {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("id", transferTeaTreeBeanList.get(position).getId());
                                            map.put("userId", "");
                                            addSubscribe(iModel.cancelDeal("a/treedeal/teatreedeal/teaTreeDeal/cancelDeal;JSESSIONID=" + getAPIUrl(), map)
                                                    .compose(RxUtils.applyFSchedulers())
                                                    .compose(RxUtils.handleMsg())
                                                    .subscribeWith(new CommonSubscriber<String>() {
                                                        @Override
                                                        public void onSuccess(String msg) {
                                                            // After a successful delist the server message is
                                                            // shown and the whole list is fetched again with the
                                                            // current bounds.
                                                            ToastUtils.showTextToast(mView.getViewContext(), msg);
                                                            findTeaTreeDealList();
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            super.onError(e);
                                                            // A message equal to this fixed string is cast to
                                                            // ApiException and passed to LoginVersion before
                                                            // being shown; any other message is only shown.
                                                            if (e.getMessage().equals("登录失效")) {
                                                                LoginVersion((ApiException) e);
                                                                ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                                            }else {
                                                                ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                                            }
                                                        }
                                                    }));
                                        } else {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("dealId", transferTeaTreeBeanList.get(position).getId());
                                            map.put("purchaserId", "");
                                            addSubscribe(iModel.buyTeaTree("a/treedeal/treedealorder/teaTreeDealOrder/buyTeaTree;JSESSIONID=" + getAPIUrl(), map)
                                                    .compose(RxUtils.applyFSchedulers())
                                                    .compose(RxUtils.handleMsg())
                                                    .subscribeWith(new CommonSubscriber<String>() {
                                                        @Override
                                                        public void onSuccess(String msg) {
                                                            // Same follow-up as a delist: show the server
                                                            // message, then reload the list so the bought
                                                            // entry's new state appears.
                                                            ToastUtils.showTextToast(mView.getViewContext(), msg);
                                                            findTeaTreeDealList();
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            super.onError(e);
                                                            if (e.getMessage().equals("登录失效")) {
                                                                LoginVersion((ApiException) e);
                                                                ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                                            }else {
                                                                ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                                            }
                                                        }
                                                    }));
                                        }
                                        // Closes the popup as soon as the request is subscribed,
                                        // without waiting for its result.
                                        teaTreeTransferPopu.dismiss();
                                    }
                                });
                            }
                        });
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the refresh animation on failure too, so a failed pull does not
                        // leave the spinner running.
                        mView.smartRefreshLayout().finishRefresh(1000);
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    /**
     * Registers the pull-to-refresh handler; until this is called, pulling the view's
     * SmartRefreshLayout does not reload. A pull clears all four bounds, so it reloads the
     * unfiltered list.
     */
    public void RefreshData() {
        mView.smartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                minNumberStr = "";
                maxNumberStr = "";
                minPriceStr = "";
                maxPriceStr = "";
                findTeaTreeDealList();
            }
        });
    }

    /**
     * Inner rather than static so onCreateContentView can read popupLayout; each instance's
     * content comes from whatever layout that field holds when onCreateContentView runs.
     */
    class TeaTreeTransferPopu extends BasePopupWindow {
        public TeaTreeTransferPopu(Context context) {
            super(context);
        }
        @Override
        public View onCreateContentView() {
            return createPopupById(popupLayout);
        }
    }

}
