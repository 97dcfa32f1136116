/*
 * Fills a grid of exchangeable items, one item_permissions_exchange cell per ExchangeBean, loading
 * each thumbnail with Glide. Taps on a cell's outer layout go to the listener set through
 * setOnItemClickListener, together with the position the cell was bound at, so the caller looks
 * the item up in its own list. The listener must be set before any cell is tapped, because onClick
 * calls it unconditionally.
 */
package com.lornetor.teachainworld.mvp.ui.home.adapter;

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
import com.lornetor.teachainworld.bean.ExchangeBean;

import java.util.List;

/**
 * Grid cells of the permission exchange: picture, name and price. A cell tap reports its position.
 */
public class PermissionsExchangeAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<ExchangeBean> mData;
    /**
     * Scratch field for the item being bound, overwritten on every bind.
     */
    private ExchangeBean exchangeBean;
    private OnItemClickListener mOnItemClickListener;

    public PermissionsExchangeAdapter(Context context, List<ExchangeBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permissions_exchange, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            exchangeBean = mData.get(position);
            ((ItemViewHolder) holder).tvName.setText(exchangeBean.name);
            ((ItemViewHolder) holder).tvPrice.setText(exchangeBean.price);
            // The same home_placeholder image shows while the thumbnail loads and, through error,
            // when the load fails.
            Glide.with(mContext)
                    .load(exchangeBean.thumbnail)
                    .apply(new RequestOptions().placeholder(R.mipmap.home_placeholder))
                    .apply(new RequestOptions().error(R.mipmap.home_placeholder))
                    .into(((ItemViewHolder) holder).imgShop);
            ((ItemViewHolder) holder).llExchangeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * position is the index into the data list the adapter was built with.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llExchangeItem;
        private ImageView imgShop;
        private TextView tvName;
        private TextView tvPrice;

        public ItemViewHolder(View view) {
            super(view);
            llExchangeItem = view.findViewById(R.id.ll_exchange_item);
            imgShop = view.findViewById(R.id.img_shop);
            tvName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tv_price);
        }
    }
}
