/*
 * Feeds a RecyclerView with RecommendBean items. Each row inflates item_recommend and shows the
 * goods title, price, buyer count and thumbnail. The list given to the constructor is kept by
 * reference, so getItemCount and binding read whatever it holds at that moment. A tap on a row is
 * passed to the single listener set through setOnItemClickListener, together with that row's bound
 * position.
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
import com.lornetor.teachainworld.bean.RecommendBean;

import java.util.List;

public class RecommendedAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private List<RecommendBean> mData;
    private RecommendBean recommendBean;
    private RecommendedAdapter.OnItemClickListener mOnItemClickListener;
    int imgWidth;
    public RecommendedAdapter(Context context, List<RecommendBean> data){
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the row
        // still gets the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever returns ItemViewHolder, so this check passes for every row
        // this adapter creates.
        if (holder instanceof ItemViewHolder){
            // The title is the type name in full-width brackets followed by the goods name. For
            // example, type "Green" and name "Leaf" give "【Green】Leaf". The count line appends 人付款
            // to payNumber.
            recommendBean=mData.get(position);
            ((ItemViewHolder) holder).tvName.setText("【"+recommendBean.shoppingTypeName+"】"+recommendBean.name);
            ((ItemViewHolder) holder).tvPrice.setText(recommendBean.price);
            ((ItemViewHolder) holder).tvNumber.setText(recommendBean.payNumber+"人付款");
            ((ItemViewHolder) holder).llItemGoods.post(new Runnable() {
                @Override
                public void run() {
                    // The width is read inside post() because the row has not been laid out yet
                    // while it is being bound. The posted runnable runs later, after layout, when
                    // getWidth reports the measured size.
                    imgWidth = ((ItemViewHolder) holder).llItemGoods.getWidth();
                }
            });
            // Glide shows home_placeholder while the thumbnail loads, and shows it again if the
            // load fails.
            Glide.with(mContext).load(recommendBean.thumbnail).apply(new RequestOptions().placeholder(R.mipmap.home_placeholder)).apply(new RequestOptions().error(R.mipmap.home_placeholder)).into(((ItemViewHolder) holder).imgShop);
            //点击事件监听
            ((ItemViewHolder) holder).llItemGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped view and the position that was captured when this row was
                    // last bound.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * Looks up the row's child views once, by id, when the holder is created, so binding does not
     * repeat findViewById for every row.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItemGoods;
        private TextView tvName;
        private TextView tvPrice;
        private TextView tvNumber;
        private ImageView imgShop;
        private ImageView imgShare;
        public ItemViewHolder(View view) {
            super(view);
            llItemGoods = view.findViewById(R.id.ll_item_goods);
            tvName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvNumber = view.findViewById(R.id.tv_number);
            imgShop = view.findViewById(R.id.img_shop);
            imgShare = view.findViewById(R.id.img_share);
        }
    }
    /**
     * define interface
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped row view and its adapter position.
         */
        void onItemClick(View view, int position);
    }

    /**
     * Only one listener is held; a new call replaces the previous one.
     */
    public void setOnItemClickListener(RecommendedAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
