/*
 * Shows RecommendBean products in item_my_product rows with the product name, price, former price,
 * monthly sales count and a picture, reading the bean's fields directly. Only the goods details
 * label is made clickable here. It reports the position captured at bind time through
 * onTvGoodsDetails to the listener set with setOnItemClickListener, which must be set before that
 * label is tapped.
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.bean.RecommendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 我的茶店
 */
public class MyTeaShopAdapter extends RecyclerView.Adapter{
    /**
     * Replaced by the constructor with the caller's list reference; getItemCount returns its size.
     */
    private List<RecommendBean> mData = new ArrayList<>();
    /**
     * Scratch reference to the product being bound, used only during onBindViewHolder.
     */
    private RecommendBean recommendBean;
    private Context context;

    public MyTeaShopAdapter(Context context, List<RecommendBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_product, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Prices get the yuan sign prefixed to the value's string form, without formatting;
            // for example, a price of 12.5 shows as ￥12.5. The sales line reads monthly sales
            // followed by the count.
            recommendBean = mData.get(position);
            ((ItemViewHolder) holder).tvShopName.setText(recommendBean.name);
            ((ItemViewHolder) holder).tvPrice.setText("￥"+recommendBean.price);
            ((ItemViewHolder) holder).tvMarketPrice.setText("￥"+recommendBean.oldPrice);
            ((ItemViewHolder) holder).tvSalesVolume.setText("月销: "+recommendBean.payNumber);
            // Glide loads the product picture asynchronously into the row's image view.
            Glide.with(context).load(recommendBean.picture).into(((ItemViewHolder) holder).imgShop);
            ((ItemViewHolder) holder).tvGoodsDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes only the position; the receiver looks the product up in its own list.
                    mOnItemClickListener.onTvGoodsDetails(v,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvShopName;
        private TextView tvPrice;
        private TextView tvMarketPrice;
        private TextView tvSalesVolume;
        private TextView tvGoodsDetails;
        private ImageView imgShop;

        public ItemViewHolder(View view) {
            super(view);
            tvShopName = view.findViewById(R.id.tv_shop_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvMarketPrice = view.findViewById(R.id.tv_market_price);
            tvSalesVolume = view.findViewById(R.id.tv_sales_volume);
            tvGoodsDetails = view.findViewById(R.id.tv_goods_details);
            imgShop = view.findViewById(R.id.img_shop);
        }
    }

    //自定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        void onTvGoodsDetails(View v, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
