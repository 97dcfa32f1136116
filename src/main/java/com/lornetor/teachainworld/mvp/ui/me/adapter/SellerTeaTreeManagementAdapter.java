/*
 * Binds a list of seller tea-tree orders to rows of item_seller_tea_tree_management and turns each
 * order's status code into a label and a set of visible controls. onCreateViewHolder inflates a
 * row, and ItemViewHolder looks up its views once. onBindViewHolder then fills those views from
 * the bean at the given position. It stops any countdown left on a recycled row and starts a new
 * one for unpaid or paid orders that still have time left. Button taps and countdown ends go out
 * through OnItemClickListener and OnRefreshListener, so both must be set before rows are shown and
 * used.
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

/**
 * 卖家茶树管理列表适配器
 */

public class SellerTeaTreeManagementAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order. The constructor replaces this empty default with the caller's list
     * object itself, so later changes to that list show only after the caller notifies the
     * adapter, and getItemCount needs the list to be non-null.
     */
    private List<SellTeaTreeManagementBean> mData = new ArrayList<>();
    private Context context;
    /**
     * Scratch reference reassigned on every bind, so it holds whichever order was bound last, not
     * a selected one.
     */
    private SellTeaTreeManagementBean sellTeaTreeManagementBean;
    /* 交易状态   */
    private String transactionStateStr = "";
    /**
     * Receives row button taps. The click handlers call it without a null check, so it must be set
     * before any button can be tapped.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Told when a row's countdown ends. Like the click listener, it is called without a null
     * check.
     */
    private OnRefreshListener mOnRefreshListener;

    public SellerTeaTreeManagementAdapter(Context context, List<SellTeaTreeManagementBean> sellTeaTreeManagementBeanList) {
        this.context = context;
        this.mData = sellTeaTreeManagementBeanList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.mOnRefreshListener = onRefreshListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent so the row's layout params apply, but passes false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seller_tea_tree_management, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // The status text chain below uses "1".equals and so tolerates a null status, but the
            // layout chain after it calls equals on the status itself and needs it non-null.
            sellTeaTreeManagementBean = mData.get(position);
            /* 订单编号 */
            ((ItemViewHolder) holder).tvOrderNumber.setText(sellTeaTreeManagementBean.getOrderId());
            /* 订单状态 1 排单中 2 未打款 3 已打款 4 已完成 5 已取消 */
            if ("1".equals(sellTeaTreeManagementBean.getOrderStatus())) {
                transactionStateStr = "排单中";
            }
            if ("2".equals(sellTeaTreeManagementBean.getOrderStatus())) {
                transactionStateStr = "未打款";
            }
            if ("3".equals(sellTeaTreeManagementBean.getOrderStatus())) {
                transactionStateStr = "已打款";
            }
            if ("4".equals(sellTeaTreeManagementBean.getOrderStatus())) {
                transactionStateStr = "已完成";
            }
            if ("5".equals(sellTeaTreeManagementBean.getOrderStatus())) {
                transactionStateStr = "已取消";
            }
            ((ItemViewHolder) holder).tvState.setText(transactionStateStr);
            /* 购买数量（棵）*/
            ((ItemViewHolder) holder).tvPurchaseQuantity.setText(sellTeaTreeManagementBean.getNumber());
            /* 下订单时间 */
            ((ItemViewHolder) holder).tvTime.setText(sellTeaTreeManagementBean.getCreateDate());
            /* 单价（元）*/
            ((ItemViewHolder) holder).tvUnitPrice.setText("x"+sellTeaTreeManagementBean.getPrice()+"元");
            /* 提交时的总价 */
            ((ItemViewHolder) holder).tvTotalPrice.setText(sellTeaTreeManagementBean.getTolPrice()+"元");

            ((ItemViewHolder) holder).countDownTime.stop();
            /* 排单中 */
            if(sellTeaTreeManagementBean.getOrderStatus().equals("1")){
                ((ItemViewHolder) holder).vLine.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).llBottom.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).llCountDowntime.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvTimeOut.setVisibility(View.GONE);
                /* 显示底部布局 */
                ((ItemViewHolder) holder).vView.setVisibility(View.VISIBLE);
                /* 显示取消和置顶操作 */
                ((ItemViewHolder) holder).llCancelThetop.setVisibility(View.VISIBLE);
            /* 已取消 */
            }else if(sellTeaTreeManagementBean.getOrderStatus().equals("5")){
                /* 隐藏布局 */
                ((ItemViewHolder) holder).vLine.setVisibility(View.GONE);
                ((ItemViewHolder) holder).llBottom.setVisibility(View.GONE);
            /* 未打款 */
            }else if(sellTeaTreeManagementBean.getOrderStatus().equals("2")){
                /* 隐藏底部 */
                ((ItemViewHolder) holder).vView.setVisibility(View.GONE);
                /* 显示倒计时 */
                ((ItemViewHolder) holder).llCountDowntime.setVisibility(View.VISIBLE);
                // Unpaid order: the countdown stopped earlier in this bind restarts only while
                // time remains. With a value of 3000 the row shows "打款倒计时:" and counts down. With
                // 0 or less the countdown row is hidden, the separator returns and the 超时了 label
                // shows instead.
                if(sellTeaTreeManagementBean.getCountDown()>0){
                    ((ItemViewHolder) holder).tvCountdowntime.setText("打款倒计时:");
                    ((ItemViewHolder) holder).countDownTime.start(sellTeaTreeManagementBean.getCountDown());
                }else{
                    ((ItemViewHolder) holder).vView.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).llCountDowntime.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).tvTimeOut.setVisibility(View.VISIBLE);
                }
                ((ItemViewHolder) holder).tvDetails.setVisibility(View.VISIBLE);
            /* 已打款 */
            }else if(sellTeaTreeManagementBean.getOrderStatus().equals("3")){
                /* 显示操作 */
                ((ItemViewHolder) holder).vView.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvTimeOut.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvDetails.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvConfirm.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).llCountDowntime.setVisibility(View.VISIBLE);
                // Paid order: a negative remaining time hides the countdown row, and the complaint
                // button then depends on complaint state "2", which must be non-null. Zero or more
                // starts the "收款倒计时:" countdown, so unlike the unpaid case a value of exactly 0
                // still starts it.
                if(sellTeaTreeManagementBean.getCountDown()<0){
                    /* 投诉状态为2时显示投诉按钮 */
                    if(sellTeaTreeManagementBean.getComplaintState().equals("2")){
                        ((ItemViewHolder) holder).vView.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).llCountDowntime.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).tvComplain.setVisibility(View.VISIBLE);
                    }else{
                        ((ItemViewHolder) holder).vView.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).llCountDowntime.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).tvComplain.setVisibility(View.GONE);
                    }
                }else{
                    ((ItemViewHolder) holder).tvCountdowntime.setText("收款倒计时:");
                    ((ItemViewHolder) holder).countDownTime.start(sellTeaTreeManagementBean.getCountDown());
                    ((ItemViewHolder) holder).tvComplain.setVisibility(View.GONE);
                }
            }else if(sellTeaTreeManagementBean.getOrderStatus().equals("4")){
                ((ItemViewHolder) holder).vLine.setVisibility(View.GONE);
                ((ItemViewHolder) holder).llBottom.setVisibility(View.GONE);
            }

            // Any stick state other than "0", including null, labels the button as already pinned.
            if("0".equals(sellTeaTreeManagementBean.getStickState())){
                ((ItemViewHolder) holder).tvTheTop.setText("置顶");
            }else{
                ((ItemViewHolder) holder).tvTheTop.setText("已置顶");
            }


            ((ItemViewHolder) holder).countDownTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // The adapter changes nothing itself when time runs out; it only asks the host
                    // to refresh through onOnRefresh.
                    mOnRefreshListener.onOnRefresh();
                }
            });


            /* 取消 */
            ((ItemViewHolder) holder).tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each handler reports the position captured when this row was bound and is
                    // replaced on every rebind, so a recycled row reports the order it now shows.
                    mOnItemClickListener.onTvCancel(v, position);
                }
            });
            /* 置顶 */
            ((ItemViewHolder) holder).tvTheTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onTvTheTop(v, position);
                }
            });
            /* 超时了 */
            ((ItemViewHolder) holder).tvTimeOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onTvTimeOut(v, position);
                }
            });
            /* 确认收款 */
            ((ItemViewHolder) holder).tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onTvConfirm(v, position);
                }
            });
            /* 订单详情 */
            ((ItemViewHolder) holder).tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onTvDetails(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list directly, so adding or removing orders there changes
        // the count once RecyclerView is notified.
        return mData.size();
    }

    /**
     * Callbacks for the row buttons, each given the tapped view and the bound position. The
     * handlers in onBindViewHolder call onTvCancel, onTvTheTop, onTvTimeOut, onTvConfirm and
     * onTvDetails.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

        void onTvCancel(View view, int pos);

        void onTvTheTop(View view, int pos);

        void onTvTimeOut(View view, int pos);

        void onTvConfirm(View view, int pos);

        void onTvDetails(View view, int pos);
    }

    /* 倒计时刷新界面 */
    public interface OnRefreshListener {
        /**
         * Called with no arguments when any row's countdown ends.
         */
        void onOnRefresh();
    }

    /**
     * Caches every view a row needs, found once per inflated row, so binding only changes text and
     * visibility.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        /* 订单编号 */
        private TextView tvOrderNumber;
        /* 交易状态 */
        private TextView tvState;
        /* 购买数量（棵） */
        private TextView tvPurchaseQuantity;
        /* 单价（元） */
        private TextView tvUnitPrice;
        /* 下单时间 */
        private TextView tvTime;
        /* 开始时的总价 */
        private TextView tvTotalPrice;
        /* 投诉 */
        private TextView tvComplain;
        /* 详情 */
        private TextView tvDetails;
        /* 超时了 */
        private TextView tvTimeOut;
        /* 确认收款 */
        private TextView tvConfirm;
        /* 取消 */
        private TextView tvCancel;
        /* 置顶 */
        private TextView tvTheTop;

        private TextView tvCountdowntime;
        /**
         * Countdown widget shared by the unpaid and paid states. Its caption comes from
         * tvCountdowntime, and it is stopped at the start of each bind.
         */
        private CountdownView countDownTime;

        /**
         * Cancel and pin buttons, made visible only in the scheduling state (status 1).
         */
        private LinearLayout llCancelThetop;

        /**
         * Separator toggled with the countdown. Statuses 2 and 3 hide it while a countdown runs
         * and show it once the time is used up; status 1 shows it.
         */
        private View vView;
        private LinearLayout llCountDowntime;

        /**
         * vLine and llBottom are hidden for completed (4) and cancelled (5) orders and shown again
         * for status 1.
         */
        private View vLine;
        private LinearLayout llBottom;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvOrderNumber = (TextView) itemView.findViewById(R.id.tv_order_number);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
            tvPurchaseQuantity = (TextView) itemView.findViewById(R.id.tv_purchase_quantity);
            tvUnitPrice = (TextView) itemView.findViewById(R.id.tv_unit_price);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvTotalPrice = (TextView) itemView.findViewById(R.id.tv_total_price);
            tvComplain = (TextView) itemView.findViewById(R.id.tv_complain);
            tvDetails = (TextView) itemView.findViewById(R.id.tv_details);
            tvTimeOut = (TextView) itemView.findViewById(R.id.tv_time_out);
            tvConfirm = (TextView) itemView.findViewById(R.id.tv_confirm);
            tvCancel = (TextView) itemView.findViewById(R.id.tv_cancel);
            tvTheTop = (TextView) itemView.findViewById(R.id.tv_the_top);

            tvCountdowntime = (TextView) itemView.findViewById(R.id.tv_countdowntime);
            countDownTime = (CountdownView) itemView.findViewById(R.id.countdowntime);

            llCancelThetop = (LinearLayout) itemView.findViewById(R.id.ll_cancel_thetop);
            vView = (View) itemView.findViewById(R.id.v_view);
            llCountDowntime = (LinearLayout) itemView.findViewById(R.id.ll_countdowntime);
            vLine = (View) itemView.findViewById(R.id.v_line);
            llBottom = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
        }
    }
}
