/*
 * Lists commission records in a RecyclerView, one row per bean showing its creation date, amount
 * and source. The adapter works on the caller's list object. add appends to it and announces only
 * the new range, while refresh empties it in place, copies the new entries in and redraws
 * everything. The list therefore has to be mutable.
 */
package com.lornetor.teachainworld.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.me.entity.CommissitionListBean;

import java.util.ArrayList;
import java.util.List;

public class CommissionAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the constructor's list; add and refresh then change that same object.
     */
    private List<CommissitionListBean> mData = new ArrayList<>();
    private CommissitionListBean commissionBean;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public CommissionAdapter(Context context, List<CommissitionListBean> mData) {
        this.context = context;
        this.mData = mData;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commission, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Each bind overwrites this field, so it only holds the bean of the row bound most
            // recently.
            commissionBean = mData.get(position);
            ((ItemViewHolder) holder).tvTime.setText(commissionBean.createDate);
            ((ItemViewHolder) holder).tvMoneyNum.setText(commissionBean.number);
            ((ItemViewHolder) holder).tvExplain.setText(commissionBean.source);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvMoneyNum;
        private TextView tvExplain;

        public ItemViewHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            tvMoneyNum = view.findViewById(R.id.tv_money_num);
            tvExplain = view.findViewById(R.id.tv_explain);
        }
    }

    public void add(List<CommissitionListBean> addMessageList) {
        int position = mData.size();
        // Inserting at the old size appends. With 10 rows and 4 new ones, rows 10 to 13 are
        // announced as inserted, so the existing rows are not rebound.
        mData.addAll(position, addMessageList);
        notifyItemRangeInserted(position, addMessageList.size());
    }

    public void refresh (List<CommissitionListBean> newList){
        // Calling removeAll with the list itself clears it while keeping the same object the
        // caller holds.
        mData.removeAll(mData);
        mData.addAll(newList);
        notifyDataSetChanged();
    }

}
