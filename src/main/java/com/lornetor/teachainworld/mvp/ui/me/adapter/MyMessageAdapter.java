/*
 * Lists messages with a title, detail text and time in each row, inflated from item_my_message.
 * The adapter works directly on the list it was given. add appends and reports only the inserted
 * range, while refresh replaces the contents and redraws everything.
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyMessageBean;

import java.util.List;

//消息列表适配器
public class MyMessageAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<MyMessageBean> mData;
    private MyMessageBean myMessageBean;

    /**
     * The list is kept by reference: refresh and add change the caller's list too.
     */
    public MyMessageAdapter(Context context, List<MyMessageBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_message, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // The fields are read directly, so headline, details and createDate must be accessible
            // from this package.
            myMessageBean = mData.get(position);
            ((ItemViewHolder) holder).tvTitle.setText(myMessageBean.headline);
            ((ItemViewHolder) holder).tvMessage.setText(myMessageBean.details);
            ((ItemViewHolder) holder).tvTime.setText(myMessageBean.createDate);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends after the existing rows.
     */
    public void add(List<MyMessageBean> addMessageList) {
        // The insert position is the old size. With 10 rows and 3 new ones, rows 10 to 12 are
        // announced, and rows 0 to 9 are left untouched.
        int position = mData.size();
        // An empty addMessageList reports a zero-length range, which changes nothing; a null one
        // throws.
        mData.addAll(position, addMessageList);
        notifyItemRangeInserted(position, addMessageList.size());
    }

    /**
     * Empties and refills the list given to the constructor, then redraws every row.
     */
    public void refresh(List<MyMessageBean> refreshList) {//刷新列表数据
        // Because the list is cleared first, refreshList must not be the adapter's own list, or it
        // is emptied before it is copied.
        mData.clear();
        mData.addAll(refreshList);
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvMessage;
        private TextView tvTime;

        public ItemViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvMessage = view.findViewById(R.id.tv_message);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
