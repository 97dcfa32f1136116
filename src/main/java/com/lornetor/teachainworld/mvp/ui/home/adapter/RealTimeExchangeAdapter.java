/*
 * Shows ExchangeBean goods in a RecyclerView using item_real_time_exchange cards, each with texts,
 * a thumbnail and a countdown. onBindViewHolder fills in the texts and then uses startStatus to
 * choose which of the countdown, exchange button, over label and exchanged-count row are visible.
 * It starts or stops the countdown as it goes, because a card view is recycled between items. When
 * a countdown finishes, its end listener swaps the timer for the exchange button. Card taps and
 * exchange-button taps go to the two callbacks of the single OnItemClickListener, which must be
 * set before either can be tapped.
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

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.bean.ExchangeBean;

import java.util.List;

public class RealTimeExchangeAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * The caller's list, kept by reference; getItemCount and each bind read from it directly.
     */
    private List<ExchangeBean> mData;
    /**
     * The item currently being bound; each bind overwrites it, and it is only used inside that
     * bind.
     */
    private  ExchangeBean exchangeBean;

    public RealTimeExchangeAdapter(Context context, List<ExchangeBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_real_time_exchange, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder){
            // startStatus must be non-null, because equals is called on it. For status "1",
            // currentTime must parse as a long, which is passed to the countdown's start. Statuses
            // "2" and "3" call stop, so a recycled card does not keep ticking for the item it
            // showed before. Any other code leaves every visibility as the recycled view last had
            // it.
            exchangeBean  = mData.get(position);
            ((ItemViewHolder) holder).tvGoodsName.setText(exchangeBean.name);
            ((ItemViewHolder) holder).tvPrice.setText(exchangeBean.price);
            ((ItemViewHolder) holder).tvOldPrice.setText(exchangeBean.oldPrice);
            ((ItemViewHolder) holder).tvExchageNum.setText(exchangeBean.inventory);
            ((ItemViewHolder) holder).tvYetExchageNum.setText(exchangeBean.conversionNumber+"人兑换");

            //1即将开场 2开始状态 3结束
            if (exchangeBean.startStatus.equals("1")){
                ((ItemViewHolder) holder).countdowntime.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).countdowntime.start(Long.parseLong(exchangeBean.currentTime));
                ((ItemViewHolder) holder).tvBtnExchange.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvBtnOver.setVisibility(View.GONE);
                ((ItemViewHolder) holder).llYetExchage.setVisibility(View.VISIBLE);
            }else if (exchangeBean.startStatus.equals("2")){
                ((ItemViewHolder) holder).countdowntime.stop();
                ((ItemViewHolder) holder).countdowntime.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvBtnExchange.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvBtnOver.setVisibility(View.GONE);
                ((ItemViewHolder) holder).llYetExchage.setVisibility(View.VISIBLE);
            }else if (exchangeBean.startStatus.equals("3")){
                ((ItemViewHolder) holder).countdowntime.stop();
                ((ItemViewHolder) holder).countdowntime.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvBtnExchange.setVisibility(View.GONE);
                ((ItemViewHolder) holder).llYetExchage.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvBtnOver.setVisibility(View.VISIBLE);
            }
            // Shows home_placeholder while the thumbnail loads, and keeps showing it if the load
            // fails.
            Glide.with(mContext).load(exchangeBean.thumbnail)
                    .apply(new RequestOptions().placeholder(R.mipmap.home_placeholder))
                    .apply(new RequestOptions().error(R.mipmap.home_placeholder))
                    .into(((ItemViewHolder) holder).imgShop);

            ((ItemViewHolder) holder).llExchangeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time for a tap anywhere on the card.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

            ((ItemViewHolder) holder).countdowntime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // Only the views change here: the timer is hidden and the exchange button
                    // appears, while the bound item's fields are left as they were.
                    cv.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).countdowntime.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).tvBtnExchange.setVisibility(View.VISIBLE);
                }
            });

            ((ItemViewHolder) holder).tvBtnExchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exchange-button taps go to the separate onTvBtnExchange callback, with the
                    // same bound position.
                    mOnItemClickListener.onTvBtnExchange(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The size comes from the caller's list on every call, so that list must not be null.
        return mData.size();
    }

    /**
     * Looks up each child view once per inflated card, so later binds reuse the references.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llExchangeItem;
        private LinearLayout llYetExchage;
        private TextView tvGoodsName;
        private TextView tvPrice;
        private TextView tvOldPrice;
        private TextView tvExchageNum;
        private TextView tvYetExchageNum;
        private CountdownView countdowntime;
        private TextView tvBtnExchange;
        private TextView tvBtnOver;
        private ImageView imgShop;

        public ItemViewHolder(View view) {
            super(view);

            countdowntime = (CountdownView) view.findViewById(R.id.countdowntime);
            tvBtnExchange = (TextView) view.findViewById(R.id.tv_btn_exchange);
            tvBtnOver = (TextView) view.findViewById(R.id.tv_btn_over);
            llExchangeItem = (LinearLayout) view.findViewById(R.id.ll_exchange_item);
            llYetExchage = (LinearLayout) view.findViewById(R.id.ll_yet_exchage);
            tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvOldPrice = (TextView) view.findViewById(R.id.tv_old_price);
            tvExchageNum = (TextView) view.findViewById(R.id.tv_exchage_num);
            tvYetExchageNum = (TextView) view.findViewById(R.id.tv_yet_exchage_num);
            imgShop = (ImageView) view.findViewById(R.id.img_shop);

        }
    }

    /**
     * 1.先定义接口
     */
    public interface OnItemClickListener {
        /**
         * Called for a tap on the card area, with the card's position.
         */
        void onItemClick(View view, int position);
        /**
         * Called only for taps on the exchange button, which is visible for status "2" or after a
         * countdown ends.
         */
        void onTvBtnExchange(View view, int position);
    }
    private  OnItemClickListener mOnItemClickListener;
    /**
     * 3.暴露给调用者,对外方法
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener, because only one is held; both kinds of tap call it, so
        // it must be set before the list is tapped.
        mOnItemClickListener = onItemClickListener;
    }
}
