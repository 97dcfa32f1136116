/*
 * Shows tea-tree purchase orders in a RecyclerView, one row per bean in the caller's list.
 * onBindViewHolder maps the order status "2", "3" or "4" to a state label. It also decides which
 * buttons, countdown and complaint views each row shows, and starts the row's countdown from the
 * bean's remaining time. Button taps go to an OnItemClickListener with the row position, and a
 * finished countdown asks the OnRefreshListener to reload. Both listeners must be set before a row
 * is tapped or a countdown ends, because the handlers call them without a null check.
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.me.entity.SellTeaTreeManagementBean;

import java.util.ArrayList;
import java.util.List;

public class BuyTeaTreeManagementAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads that
     * list directly, and changes to it appear only after a notify call.
     */
    private List<SellTeaTreeManagementBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnRefreshListener mOnRefreshListener;
    /**
     * Label text for the row being bound; it is one field shared by all rows rather than one kept
     * per holder.
     */
    private String transactionStateStr = "";
    /**
     * Bean of the most recently bound row; each call to onBindViewHolder overwrites it.
     */
    private SellTeaTreeManagementBean sellTeaTreeManagementBean;
    private Context context;

    public BuyTeaTreeManagementAdapter(Context context, List<SellTeaTreeManagementBean> mData) {
        this.context = context;
        this.mData = mData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_tea_tree_management, parent, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            sellTeaTreeManagementBean = mData.get(position);

            ((ItemViewHolder) holder).tvOrderNumber.setText(sellTeaTreeManagementBean.getOrderId());
            // Status "2" gives 待打款 (awaiting payment), "3" gives 未收款 (not received), and "4" gives
            // 已完成 (completed).
            if ("2".equals(sellTeaTreeManagementBean.getOrderStatus())) {
                transactionStateStr = "待打款";
            }
            if ("3".equals(sellTeaTreeManagementBean.getOrderStatus())) {
                transactionStateStr = "未收款";
            }
            if ("4".equals(sellTeaTreeManagementBean.getOrderStatus())) {
                transactionStateStr = "已完成";
            }
            ((ItemViewHolder) holder).tvState.setText(transactionStateStr);
            ((ItemViewHolder) holder).tvPurchaseQuantity.setText(sellTeaTreeManagementBean.getNumber());
            ((ItemViewHolder) holder).tvTime.setText(sellTeaTreeManagementBean.getCreateDate());
            ((ItemViewHolder) holder).tvUnitPrice.setText("x" + sellTeaTreeManagementBean.getPrice() + "元");
            ((ItemViewHolder) holder).tvTotalPrice.setText(sellTeaTreeManagementBean.getTolPrice() + "元");
            ((ItemViewHolder) holder).countDownTime.stop();
            ((ItemViewHolder) holder).tvComplain.setVisibility(View.GONE);
            ((ItemViewHolder) holder).vLine.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).llBottom.setVisibility(View.VISIBLE);
            // Before this branch, the row is reset: the countdown is stopped, the complain label
            // is hidden, and the divider and bottom bar are shown. This is needed because a
            // recycled holder keeps the visibility of the row it showed before. Each branch then
            // changes only what differs, and status "4" hides the divider, bottom bar and
            // countdown to leave a row without actions.
            if (sellTeaTreeManagementBean.getOrderStatus().equals("2")) {
                ((ItemViewHolder) holder).tvScreenshots.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvConfirm.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvDetails.setVisibility(View.VISIBLE);
                // A remaining time above zero starts the countdown with that value; zero or less
                // hides the countdown block instead. For example, 0 hides the countdown and may
                // show the complain label.
                if (sellTeaTreeManagementBean.getCountDown() > 0) {
                    ((ItemViewHolder) holder).tvCountdowntime.setText("打款倒计时:");
                    ((ItemViewHolder) holder).countDownTime.start(sellTeaTreeManagementBean.getCountDown());
                    ((ItemViewHolder) holder).llCountDowntime.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).tvComplain.setVisibility(View.GONE);
                } else {
                    ((ItemViewHolder) holder).llCountDowntime.setVisibility(View.GONE);
                    // Once the payment countdown is over, the complain label appears only when
                    // complaintState is exactly "1".
                    if ("1".equals(sellTeaTreeManagementBean.getComplaintState())) {
                        ((ItemViewHolder) holder).tvComplain.setVisibility(View.VISIBLE);
                    }

                }
            } else if (sellTeaTreeManagementBean.getOrderStatus().equals("3")) {
                ((ItemViewHolder) holder).tvDetails.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvScreenshots.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvConfirm.setVisibility(View.GONE);
                // For status "3" the countdown is labelled as a receipt countdown; while it runs
                // the complaints button stays hidden, and once it reaches zero that button
                // replaces it.
                if (sellTeaTreeManagementBean.getCountDown() > 0) {
                    ((ItemViewHolder) holder).tvCountdowntime.setText("收款倒计时:");
                    ((ItemViewHolder) holder).countDownTime.start(sellTeaTreeManagementBean.getCountDown());
                    ((ItemViewHolder) holder).llCountDowntime.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).tvComplaints.setVisibility(View.GONE);
                } else {
                    ((ItemViewHolder) holder).tvComplaints.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).llCountDowntime.setVisibility(View.GONE);
                }
            } else if (sellTeaTreeManagementBean.getOrderStatus().equals("4")) {
                ((ItemViewHolder) holder).vLine.setVisibility(View.GONE);
                ((ItemViewHolder) holder).llBottom.setVisibility(View.GONE);
                ((ItemViewHolder) holder).llCountDowntime.setVisibility(View.GONE);
            }
            ((ItemViewHolder) holder).countDownTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    if ("2".equals(sellTeaTreeManagementBean.getOrderStatus())) {
                        transactionStateStr = "待打款";
                        ((ItemViewHolder) holder).llCountDowntime.setVisibility(View.GONE);
                    }
                    if ("3".equals(sellTeaTreeManagementBean.getOrderStatus())) {
                        transactionStateStr = "未收款";
                        ((ItemViewHolder) holder).llCountDowntime.setVisibility(View.GONE);

                    }
                }
            });
            ((ItemViewHolder) holder).tvScreenshots.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time, so a tap reports the row index
                    // as it was when this holder was last bound.
                    mOnItemClickListener.onTvScreenshots(v, position);
                }
            });
            ((ItemViewHolder) holder).tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onTvConfirm(v, position);
                }
            });
            ((ItemViewHolder) holder).tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onTvDetails(v, position);
                }
            });
            ((ItemViewHolder) holder).tvComplaints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onTvComplaints(v, position);
                }
            });

            // Replaces the listener set above: finishing a countdown triggers a refresh
            ((ItemViewHolder) holder).countDownTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // Each row's countdown calls this on its own, so two rows ending at the same
                    // moment produce two refresh calls.
                    mOnRefreshListener.onOnRefresh();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list given to the constructor, so that list must not be null.
        return mData.size();
    }

    /**
     * Looks up each child of item_buy_tea_tree_management once per holder, so later binds reuse
     * the references instead of searching the view tree again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvOrderNumber;
        private TextView tvState;
        private TextView tvPurchaseQuantity;
        private TextView tvUnitPrice;
        private TextView tvTime;
        private TextView tvTotalPrice;
        private CountdownView countDownTime;
        private TextView tvComplain;
        private TextView tvScreenshots;
        private TextView tvConfirm;
        private TextView tvComplaints;
        private TextView tvDetails;
        private TextView tvCountdowntime;
        private LinearLayout llCountDowntime;
        private View vLine;
        private LinearLayout llBottom;

        public ItemViewHolder(View view) {
            super(view);
            tvOrderNumber = (TextView) view.findViewById(R.id.tv_order_number);
            tvState = (TextView) view.findViewById(R.id.tv_state);
            tvPurchaseQuantity = (TextView) view.findViewById(R.id.tv_purchase_quantity);
            tvUnitPrice = (TextView) view.findViewById(R.id.tv_unit_price);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTotalPrice = (TextView) view.findViewById(R.id.tv_total_price);
            countDownTime = (CountdownView) view.findViewById(R.id.countdowntime);
            tvComplain = (TextView) view.findViewById(R.id.tv_complain);
            tvScreenshots = (TextView) view.findViewById(R.id.tv_screenshots);
            tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
            tvComplaints = (TextView) view.findViewById(R.id.tv_complaints);
            tvDetails = (TextView) view.findViewById(R.id.tv_details);
            tvCountdowntime = (TextView) view.findViewById(R.id.tv_countdowntime);
            llCountDowntime = (LinearLayout) view.findViewById(R.id.ll_countdowntime);
            vLine = (View) view.findViewById(R.id.v_line);
            llBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        }
    }

    /**
     * Callbacks for the row buttons; each receives the tapped view and the row position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onTvScreenshots(View view, int position);

        void onTvConfirm(View view, int position);

        void onTvDetails(View view, int position);

        void onTvComplaints(View view, int position);
    }

    /**
     * Called when any row's countdown reaches zero, so the owner can reload the orders.
     */
    public interface OnRefreshListener {
        void onOnRefresh();
    }

    /**
     * Stored as given; the row handlers read this field at tap time, so replacing it also affects
     * rows that are already bound.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnRefreshListener(OnRefreshListener mOnRefreshListener) {
        this.mOnRefreshListener = mOnRefreshListener;
    }

}
