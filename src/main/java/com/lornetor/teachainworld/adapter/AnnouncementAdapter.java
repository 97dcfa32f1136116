/*
 * Shows announcement beans in a RecyclerView, filling each row with the bean's title, description
 * and creation date. A tap on the row's layout goes to the listener with the bound position and
 * the type tag "item". The list passed to the constructor is kept by reference and drawn as it is,
 * and setData swaps in a new list and redraws every row. A listener has to be set before the first
 * tap, because the click handler calls it directly.
 */
package com.lornetor.teachainworld.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.home.entity.HomePagerAnnouncementBean;

import java.util.List;

public class AnnouncementAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<HomePagerAnnouncementBean> mData;
    private OnItemClickListener mOnItemClickListener;
    private static final int TYPE_ITEM = 0;
    /**
     * View-type codes checked in onCreateViewHolder to choose between the announcement row layout
     * and the footer layout.
     */
    private static final int TYPE_FOOTER = 1;  //说明是带有Footer的

    public AnnouncementAdapter(Context context, List<HomePagerAnnouncementBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announcement, parent, false);
            holder = new ItemViewHolder(view);
        }else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_foot, parent, false);
            holder = new FootViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only announcement rows are filled in; a footer holder is bound with nothing.
        if (holder instanceof ItemViewHolder) {
            final HomePagerAnnouncementBean info = mData.get(position);
            ((ItemViewHolder) holder).tvTitle.setText(info.getTitle());
            ((ItemViewHolder) holder).tvMessage.setText(info.getDescribe());
            ((ItemViewHolder) holder).tvTime.setText(info.getCreateDate());

            ((ItemViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time, so it is the row's index in
                    // mData when it was last bound.
                    mOnItemClickListener.onItemClick(v, position,"item");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so mData must not be null.
        return mData.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding a recycled row only sets
     * text and a listener.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llItem;
        private TextView tvTitle;
        private ImageView imgMessageDot;
        private TextView tvMessage;
        private TextView tvTime;

        public ItemViewHolder(View view) {
            super(view);
            llItem = view.findViewById(R.id.ll_item);
            tvTitle = view.findViewById(R.id.tv_title);
            imgMessageDot = view.findViewById(R.id.img_message_dot);
            tvMessage = view.findViewById(R.id.tv_message);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
    class FootViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_foot;
        public FootViewHolder(View view) {
            super(view);
            tv_foot = view.findViewById(R.id.tv_foot);
        }
    }
    /**
     * 刷新方法
     */
    public void setData(List<HomePagerAnnouncementBean> data) {
        this.mData = data;
        // notifyDataSetChanged rebinds every visible row because no per-item change is known.
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The type string names the part that was tapped; this adapter only ever sends "item".
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position,String type);
    }

}
