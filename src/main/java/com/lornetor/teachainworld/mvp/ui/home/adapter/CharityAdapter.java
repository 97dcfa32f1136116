/*
 * Shows donation records in a RecyclerView, one item_charity row per CharityListBean. The adapter
 * renders straight from the list passed to its constructor, so add and refresh change that
 * caller's list in place. add appends a page and notifies only the inserted range, while refresh
 * replaces the whole contents and redraws everything.
 */
package com.lornetor.teachainworld.mvp.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.home.entity.CharityListBean;

import java.util.List;

/**
 * Donation rows of the public-benefit list: donor, quantity and date.
 */
public class CharityAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The same list object the caller passed in, not a copy; getItemCount reads its size directly.
     */
    private List<CharityListBean> mData;
    /**
     * Scratch holder for the row being bound; it is only meaningful during one onBindViewHolder
     * call.
     */
    private CharityListBean charityListBean;

    public CharityAdapter(Context context, List<CharityListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charity, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true here, since onCreateViewHolder only ever creates ItemViewHolder.
        if (holder instanceof ItemViewHolder) {
            charityListBean = mData.get(position);
            ((ItemViewHolder) holder).tvName.setText(charityListBean.realName);
            ((ItemViewHolder) holder).tvNumber.setText(charityListBean.number);
            ((ItemViewHolder) holder).tvTime.setText(charityListBean.createDate);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends after the existing rows.
     */
    public void add(List<CharityListBean> addList) {
        // Example: with 10 rows and 5 added, position is 10 and rows 10 to 14 are announced as
        // inserted, so the existing rows keep their views.
        int position = mData.size();
        mData.addAll(position, addList);
        notifyItemRangeInserted(position, addList.size());
    }

    /**
     * Empties and refills the list given to the constructor, then redraws every row.
     */
    public void refresh(List<CharityListBean> refreshList) {
        // notifyDataSetChanged is used because the sizes before and after can differ in any way.
        mData.clear();
        mData.addAll(refreshList);
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvNumber;
        private TextView tvTime;

        public ItemViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvNumber = view.findViewById(R.id.tv_number);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
