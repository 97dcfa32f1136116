/*
 * Lists MyFeedBackListRowsBean feedback entries in item_my_feedback_list rows, each showing the
 * feedback name, creation date and content text. onBindViewHolder fills the views that
 * ItemViewHolder finds once per row. A tap anywhere on the row's ll_item layout sends the listener
 * both the position and the item at that index.
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyFeedBackListRowsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 意见反馈列表
 */
public class MyFeedBackListAdapter extends RecyclerView.Adapter{
    /**
     * Replaced by the constructor with the caller's list reference, so changes the caller makes to
     * that list show after the adapter is notified.
     */
    private List<MyFeedBackListRowsBean> mData = new ArrayList<>();
    /**
     * Scratch reference to the item being bound, used only within onBindViewHolder.
     */
    private MyFeedBackListRowsBean myFeedBackListRowsBean;
    private Context context;

    public MyFeedBackListAdapter(Context context, List<MyFeedBackListRowsBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_feedback_list, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            myFeedBackListRowsBean = mData.get(position);
            ((ItemViewHolder) holder).tvFeedbackType.setText(myFeedBackListRowsBean.getFeedbackName());
            ((ItemViewHolder) holder).tvFeedbackTime.setText(myFeedBackListRowsBean.getCreateDate());
            ((ItemViewHolder) holder).tvFeedbackDetails.setText(myFeedBackListRowsBean.getFeedbackContent());
            ((ItemViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mData.get runs when the row is tapped, not when it is bound, so the item
                    // passed is whatever the list holds at the bound position at that moment.
                    mOnItemClickListener.onItemClick(v,position,mData.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvFeedbackType;
        private TextView tvFeedbackTime;
        private TextView tvFeedbackDetails;
        private LinearLayout llItem;

        public ItemViewHolder(View view) {
            super(view);
            llItem = view.findViewById(R.id.ll_item);
            tvFeedbackType = view.findViewById(R.id.tv_feedback_type);
            tvFeedbackTime = view.findViewById(R.id.tv_feedback_time);
            tvFeedbackDetails = view.findViewById(R.id.tv_feedback_details);
        }
    }

    //自定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        /**
         * Passes the clicked item along with its position, so the receiver need not index into its
         * own copy of the list.
         */
        void onItemClick(View v, int position, MyFeedBackListRowsBean myFeedBackListRowsBean);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
