/*
 * Binds a list of TeaCultureBean to item_culture rows. Each row shows a title, a creation date and
 * a picture that Glide loads into the row's image. A tap on the row layout calls the listener
 * given to setOnItemClickListener with the position the row was bound at. That listener has to be
 * set before any row can be tapped, because onClick calls it with no null check.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;

import java.util.List;

/**
 * Corporate-culture rows: picture, title and date. A row tap reports its position.
 */
public class CultureAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<TeaCultureBean> mData;
    /**
     * Holds only the bean of the row bound most recently; it is overwritten on every bind.
     */
    private TeaCultureBean teaCultureBean;
    private OnItemClickListener mOnItemClickListener;

    public CultureAdapter(Context context, List<TeaCultureBean> data) {
        this.mContext = context;
        // The list is kept by reference, so changes to it show through getItemCount and
        // onBindViewHolder once the adapter is notified.
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_culture, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            teaCultureBean = mData.get(position);
            ((ItemViewHolder) holder).tvTitle.setText(teaCultureBean.getTitle());
            ((ItemViewHolder) holder).tvTime.setText(teaCultureBean.getCreateDate());
            // The same placeholder image is shown while the picture loads and when loading fails
            // or the URL is null.
            Glide.with(mContext)
                    .load(teaCultureBean.getPictureUrl())
                    .apply(new RequestOptions().placeholder(R.mipmap.home_placeholder))
                    .apply(new RequestOptions().error(R.mipmap.home_placeholder))
                    .into(((ItemViewHolder) holder).imgShop);
            ((ItemViewHolder) holder).llCultureItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, so the listener gets that value
                    // even if the list has changed since.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size at each call; an empty list shows no rows.
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row view (ll_culture_item) and its bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks the four row views up once per inflated row, so rebinding a recycled row does no
     * further findViewById calls.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llCultureItem;
        private ImageView imgShop;
        private TextView tvTitle;
        private TextView tvTime;

        public ItemViewHolder(View view) {
            super(view);
            llCultureItem = view.findViewById(R.id.ll_culture_item);
            imgShop = view.findViewById(R.id.img_shop);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
