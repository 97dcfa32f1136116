/*
 * Lists TeaSeatDealBean offers in a RecyclerView using item_tea_seat_deal cards. Each card shows a
 * place name, a tea amount, how many goods it can display and a masked seller name. The isOneself
 * flag decides whether a card shows a cancel button or a buy button. Each button reports its bound
 * position through the matching callback of the OnItemClickListener set through
 * setOnItemClickListener.
 */
package com.lornetor.teachainworld.mvp.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.home.entity.TeaSeatDealBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyFeedBackListRowsBean;

import java.util.ArrayList;
import java.util.List;

public class TeaSeatDealAdapter extends RecyclerView.Adapter{
    private Context context;
    private TeaSeatDealBean teaSeatDealBean;
    /**
     * This starting empty list is replaced by the caller's list in the constructor, and the
     * adapter keeps that list by reference.
     */
    private List<TeaSeatDealBean> mData =  new ArrayList<TeaSeatDealBean>();

    public TeaSeatDealAdapter(Context context, List<TeaSeatDealBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tea_seat_deal, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder){
            // Holds the item currently being bound; each bind overwrites it, and it is only read
            // within that bind.
            teaSeatDealBean = mData.get(position);
            ((ItemViewHolder) holder).tvName.setText(teaSeatDealBean.getPlaceName());
            ((ItemViewHolder) holder).tvPrice.setText(teaSeatDealBean.getTeaNumber());
            ((ItemViewHolder) holder).tvMaxNum.setText("可展示: "+teaSeatDealBean.getShoppingNum()+"个商品");

            // Masks the seller name by keeping its first character and adding one "*" for each
            // remaining character, so "abcd" becomes "a***". The name must be non-null and at
            // least one character long, because substring(0,1) is taken.
            String userName = teaSeatDealBean.getUserName();
            int n = userName.length();
            String userName1 = userName.substring(0,1);
            for (int i = 1; i <n; i++){
                userName1 = userName1+"*";
            }
            ((ItemViewHolder) holder).sellName.setText(userName1);

            // "1" shows only the cancel button; any other value, null included, shows only the buy
            // button. Both visibilities are set on each bind, so a recycled card never shows both.
            if ("1".equals(teaSeatDealBean.getIsOneself())){
                ((ItemViewHolder) holder).tvCancel.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvBuy.setVisibility(View.GONE);
            }else {
                ((ItemViewHolder) holder).tvBuy.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvCancel.setVisibility(View.GONE);
            }

            ((ItemViewHolder) holder).tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time for a cancel tap.
                    mOnItemClickListener.onCancelItemClick(v, position);
                }
            });

            ((ItemViewHolder) holder).tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time for a buy tap.
                    mOnItemClickListener.onBuyItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is read straight from the caller's list, so that list must not be null.
        return mData.size();
    }

    /**
     * Looks up the six child views once per inflated card, so later binds reuse the references.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvPrice;
        private TextView tvMaxNum;
        private TextView sellName;
        private TextView tvBuy;
        private TextView tvCancel;

        public ItemViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvMaxNum = (TextView) view.findViewById(R.id.tv_max_num);
            sellName = (TextView) view.findViewById(R.id.sell_name);
            tvBuy = (TextView) view.findViewById(R.id.tv_buy);
            tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        }
    }

    /**
     * 1.先定义接口
     */
    public interface OnItemClickListener {
        void onCancelItemClick(View view, int position);
        void onBuyItemClick(View view, int position);
        void onItemClick(View view, int position, MyFeedBackListRowsBean myFeedBackListRowsBean);
    }
    /**
     * Only one listener is held, and both buttons call it, so it must be set before either button
     * is tapped.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * 3.暴露给调用者,对外方法
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
