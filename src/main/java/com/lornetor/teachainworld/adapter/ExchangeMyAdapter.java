/*
 * Shows the user's exchange orders as RecyclerView rows with a Glide thumbnail, the item name, the
 * price prefixed with "茶树: ", and action labels chosen by orderStatus. Taps on the details and
 * confirm labels reach the listener through onDetails and onConfirm, with the position captured at
 * bind time. The list given to the constructor is used directly, and the row count follows its
 * size.
 */
package com.lornetor.teachainworld.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyExchangeBean;

import java.util.ArrayList;
import java.util.List;

public class ExchangeMyAdapter extends RecyclerView.Adapter {
    /**
     * The empty ArrayList is replaced by the constructor's list before any bind.
     */
    private List<MyExchangeBean> mData = new ArrayList<>();
    private MyExchangeBean myExchangeBean;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public ExchangeMyAdapter(Context context, List<MyExchangeBean> mData) {
        this.context = context;
        this.mData = mData;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_my, parent, false);
        // Every row uses the same layout, so the view type is not consulted.
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
                // Each bind overwrites this shared field, so it refers to the most recently bound
                // row only.
                myExchangeBean = mData.get(position);
            // Glide ties the request to the ImageView, so this request replaces a recycled row's
            // earlier one. No placeholder is set.
            Glide.with(context).load(myExchangeBean.thumbnail).into(((ItemViewHolder)holder).imgShop);
            ((ItemViewHolder)holder).tvGoodsName.setText(myExchangeBean.name);
            ((ItemViewHolder)holder).tvTeaTree.setText("茶树: "+myExchangeBean.price);
            // orderStatus must be non-null. "2" shows details only, "3" adds confirm, and "4" adds
            // the complete label. Confirm and complete are hidden first, since rows are reused.
            ((ItemViewHolder)holder).tvConfirm.setVisibility(View.GONE);
            ((ItemViewHolder)holder).tvComplete.setVisibility(View.GONE);
            if (myExchangeBean.orderStatus.equals("2")){
                ((ItemViewHolder)holder).tvDetails.setVisibility(View.VISIBLE);
                ((ItemViewHolder)holder).tvConfirm.setVisibility(View.GONE);
            }else if(myExchangeBean.orderStatus.equals("3")){
                ((ItemViewHolder)holder).tvDetails.setVisibility(View.VISIBLE);
                ((ItemViewHolder)holder).tvConfirm.setVisibility(View.VISIBLE);
            }else if (myExchangeBean.orderStatus.equals("4")){
                ((ItemViewHolder)holder).tvDetails.setVisibility(View.VISIBLE);
                ((ItemViewHolder)holder).tvComplete.setVisibility(View.VISIBLE);
            }
            ((ItemViewHolder)holder).tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both taps go through mOnItemClickListener without a null check, so it must
                    // be set before the list can be tapped.
                    mOnItemClickListener.onDetails(v, position);
                }
            });
            ((ItemViewHolder)holder).tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm label is visible only for status "3", and a GONE view takes no
                    // taps, so this callback comes only from such rows.
                    mOnItemClickListener.onConfirm(v, position);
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
     * Each callback receives the tapped label and the row position captured at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onDetails(View view, int position);
        void onConfirm(View view, int position);
    }


    /**
     * Caches the row's views once per inflate; tvConfirm and tvComplete are the status-dependent
     * labels that bind toggles.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvGoodsName;
        private TextView tvTeaTree;
        private TextView tvDetails;
        private TextView tvConfirm;
        private TextView tvComplete;
        private ImageView imgShop;

        public ItemViewHolder(View view) {
            super(view);
            tvGoodsName = view.findViewById(R.id.tv_goods_name);
            tvTeaTree = view.findViewById(R.id.tv_tea_tree);
            tvDetails = view.findViewById(R.id.tv_details);
            tvConfirm = view.findViewById(R.id.tv_confirm);
            tvComplete = view.findViewById(R.id.tv_complete);
            imgShop = view.findViewById(R.id.img_shop);
        }
    }

}
