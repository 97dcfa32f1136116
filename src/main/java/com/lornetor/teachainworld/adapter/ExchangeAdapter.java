/*
 * Renders exchangeable items as RecyclerView rows showing name, inventory, exchanged count, price
 * and a thumbnail loaded through Glide. Each bind uses the bean's conversionType, startStatus and
 * grade codes to pick which info line to show. It also wires two taps to the listener: the whole
 * row goes to onItemClick and the exchange button to onExchange, both with the position bound at
 * that time. The listener must be set before a tap, and those code fields must be non-null,
 * because equals is called on them directly.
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
import com.lornetor.teachainworld.bean.ExchangeBean;

import java.util.List;

public class ExchangeAdapter extends RecyclerView.Adapter {
    private List<ExchangeBean> mData ;
    private ExchangeBean exchangeBean;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public ExchangeAdapter(Context context, List<ExchangeBean> mData) {
        this.mContext = context;
        this.mData = mData;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
                // Each bind overwrites this shared field, so it is only meaningful during this
                // call.
                exchangeBean = mData.get(position);
            ((ItemViewHolder)holder).tvName.setText(exchangeBean.name);
            ((ItemViewHolder)holder).tvInventory.setText(exchangeBean.inventory);
            ((ItemViewHolder)holder).tvYetExchage.setText(exchangeBean.conversionNumber);
            ((ItemViewHolder)holder).llTime.setVisibility(View.GONE);
            ((ItemViewHolder)holder).llYetExchage.setVisibility(View.GONE);
            // Both optional rows were hidden just above because holders are reused, and each
            // branch below shows only what applies. With conversionType "2", startStatus "1" shows
            // the time row reading "即将开始: " plus stateTime, and "2" shows the already-exchanged
            // row. A startStatus of "3", or any other value, leaves both rows hidden.
            if (exchangeBean.conversionType.equals("2")){
                if(exchangeBean.startStatus.equals("1")){
                    ((ItemViewHolder)holder).tvTime.setText("即将开始: "+exchangeBean.stateTime);
                    ((ItemViewHolder)holder).llTime.setVisibility(View.VISIBLE);
                } else if(exchangeBean.startStatus.equals("2")){
                    ((ItemViewHolder)holder).llYetExchage.setVisibility(View.VISIBLE);
                } else if(exchangeBean.startStatus.equals("3")){
                }
            }else{
                // Any other conversionType shows the time row with a grade label. Grades "1" to
                // "4" map to the four labels below, and any other grade shows an empty string.
                String gradeContent = "";
                if(exchangeBean.grade.equals("1")){
                    gradeContent ="茶农";
                } else if(exchangeBean.grade.equals("2")){
                    gradeContent ="茶师";
                } else if(exchangeBean.grade.equals("3")){
                    gradeContent ="茶商";
                } else if(exchangeBean.grade.equals("4")){
                    gradeContent ="茶道";
                }
                ((ItemViewHolder)holder).llTime.setVisibility(View.VISIBLE);
                ((ItemViewHolder)holder).tvTime.setText(gradeContent);
            }
            ((ItemViewHolder)holder).tvNumberTree.setText(exchangeBean.price);
            // The same placeholder image is used while loading and when the load fails, so a
            // reused row shows the placeholder instead of the previous item's picture while the
            // new one loads.
            Glide.with(mContext)
                    .load(exchangeBean.thumbnail)
                    .apply(new RequestOptions().placeholder(R.mipmap.home_placeholder))
                    .apply(new RequestOptions().error(R.mipmap.home_placeholder))
                    .into(((ItemViewHolder)holder).imgShop);
            ((ItemViewHolder)holder).llExchangeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the row reports the bound position through onItemClick.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            ((ItemViewHolder)holder).tvBtnExchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The exchange button reports through onExchange, so the two taps arrive in
                    // different callbacks.
                    mOnItemClickListener.onExchange(v, position);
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
     * Both callbacks receive the tapped view and the position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onExchange(View view, int position);
    }


    /**
     * Caches the row's child views once per inflate. llTime and llYetExchage wrap the optional
     * time line and the already-exchanged line that bind toggles.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvNumberTree;
        private TextView tvInventory;
        private TextView tvYetExchage;
        private TextView tvTime;
        private TextView tvBtnExchange;
        private ImageView imgShop;
        private LinearLayout llExchangeItem;
        private LinearLayout llTime;
        private LinearLayout llYetExchage;

        public ItemViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvNumberTree = view.findViewById(R.id.tv_number_tree);
            tvInventory = view.findViewById(R.id.tv_inventory);
            tvYetExchage = view.findViewById(R.id.tv_yet_exchage);
            tvTime = view.findViewById(R.id.tv_time);
            tvBtnExchange = view.findViewById(R.id.tv_btn_exchange);
            imgShop = view.findViewById(R.id.img_shop);
            llExchangeItem = view.findViewById(R.id.ll_exchange_item);
            llTime = view.findViewById(R.id.ll_time);
            llYetExchage = view.findViewById(R.id.ll_yet_exchage);

        }
    }

}
