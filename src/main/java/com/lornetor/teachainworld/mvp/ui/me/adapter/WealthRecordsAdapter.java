/*
 * Shows a RecyclerView list of asset records, each row giving the record's number, source and
 * creation date as text, with rows striped by position. The adapter works on the caller's list
 * itself. add appends to it and reports only the inserted range, while refresh replaces its whole
 * contents and redraws every row.
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.me.entity.AssetRecordBean;

import java.util.ArrayList;
import java.util.List;

//资产记录列表适配器
public class WealthRecordsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<AssetRecordBean> mData = new ArrayList<>();
    private AssetRecordBean assetRecordBean;

    public WealthRecordsAdapter(Context context, List<AssetRecordBean> list) {
        this.context = context;
        this.mData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wealth_record, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Overwritten on every bind and only meaningful inside onBindViewHolder.
            assetRecordBean = mData.get(position);
            ((ItemViewHolder) holder).tvNumber.setText(assetRecordBean.getNumber());
            ((ItemViewHolder) holder).tvInstructions.setText(assetRecordBean.getSource());
            ((ItemViewHolder) holder).tvTime.setText(assetRecordBean.getCreateDate());
            // Even positions are white and odd ones light grey, so positions 0, 1 and 2 come out
            // white, grey and white. Both branches set a color, so a recycled holder never keeps
            // the stripe of its old row.
            if (position%2==0){
                ((ItemViewHolder) holder).llBackground.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }else {
                ((ItemViewHolder) holder).llBackground.setBackgroundColor(Color.parseColor("#F2F2F2"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNumber;
        private TextView tvInstructions;
        private TextView tvTime;
        private LinearLayout llBackground;

        public ItemViewHolder(View view) {
            super(view);
            tvNumber = view.findViewById(R.id.tv_number);
            tvInstructions = view.findViewById(R.id.tv_instructions);
            tvTime = view.findViewById(R.id.tv_time);
            llBackground = view.findViewById(R.id.ll_background);
        }

    }
    public void add(List<AssetRecordBean> addMessageList) {
        // Appending at the old size means the new rows start there. With 10 rows and 5 new ones,
        // rows 10 to 14 are inserted and reported as notifyItemRangeInserted(10, 5). The list
        // passed to the constructor must accept addAll.
        int position = mData.size();
        mData.addAll(position, addMessageList);
        notifyItemRangeInserted(position, addMessageList.size());
    }

    public void refresh(List<AssetRecordBean> refreshList) {//刷新列表数据
        // Calling removeAll with the list itself drops every element, leaving it empty before the
        // new rows are copied in. notifyDataSetChanged then rebinds all visible rows.
        mData.removeAll(mData);
        mData.addAll(refreshList);
        notifyDataSetChanged();
    }
    private OnItemClickListener mOnItemClickListener;//声明自定义的接口

    //定义方法并传给外面的使用者
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    /**
     * 点击监听接口
     *
     */
    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param view
         * @param position
         */
        void onItemClick(View view, int position);
    }
}
