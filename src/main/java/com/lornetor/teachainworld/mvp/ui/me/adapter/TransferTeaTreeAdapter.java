/*
 * Shows a RecyclerView list of tea tree transfer entries, each row giving a count, unit price and
 * total price taken from the bean, plus a buy button. onCreateViewHolder inflates one row layout
 * for every position, and onBindViewHolder fills it, choosing text colors first by position and
 * then by whether the entry is the user's own. Taps on the buy button go to the listener
 * registered through setOnItemClickListener, along with the row's position.
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.me.entity.TransferTeaTreeBean;

import java.util.ArrayList;
import java.util.List;

//茶树转让列表适配器
public class TransferTeaTreeAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Replaced in the constructor by the caller's list itself, so later changes the caller makes
     * to that list show here once the adapter is notified.
     */
    private List<TransferTeaTreeBean> mData = new ArrayList<>();
    /**
     * Overwritten on every bind, so it holds the row bound last and only means something inside
     * onBindViewHolder.
     */
    private TransferTeaTreeBean transferTeaTreeBean;

    public TransferTeaTreeAdapter(Context context, List<TransferTeaTreeBean> list) {
        this.context = context;
        this.mData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_tea_tree, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            transferTeaTreeBean = mData.get(position);
            ((ItemViewHolder) holder).tvTeaTreeNumber.setText(transferTeaTreeBean.getNumber());
            ((ItemViewHolder) holder).tvUnitPrice.setText(transferTeaTreeBean.getPrice());
            ((ItemViewHolder) holder).tvTotalPrice.setText(transferTeaTreeBean.getTolPrice());
            // The first four rows get a fixed dark grey. Every other row gets back the colors its
            // layout had when the holder was created, because a recycled holder may still carry
            // the grey or orange set for an earlier row. For example, a holder drawn grey at
            // position 2 and rebound at position 9 goes back to its original colors.
            if (position==0||position==1||position==2||position==3) {
                ((ItemViewHolder) holder).tvTeaTreeNumber.setTextColor(Color.parseColor("#414141"));
                ((ItemViewHolder) holder).tvUnitPrice.setTextColor(Color.parseColor("#414141"));
                ((ItemViewHolder) holder).tvTotalPrice.setTextColor(Color.parseColor("#414141"));
            } else {
                ((ItemViewHolder) holder).tvTeaTreeNumber.setTextColor(((ItemViewHolder) holder).numberColors);
                ((ItemViewHolder) holder).tvUnitPrice.setTextColor(((ItemViewHolder) holder).unitPriceColors);
                ((ItemViewHolder) holder).tvTotalPrice.setTextColor(((ItemViewHolder) holder).totalPriceColors);
            }
            // Checked after the position colors, so an own entry always ends up orange, even in
            // the first four rows. Using "1".equals sends a null flag to the else branch.
            // INVISIBLE, not GONE, keeps the button's space so the row does not shift.
            if ("1".equals(transferTeaTreeBean.getIsOneself())) {
                ((ItemViewHolder) holder).tvBuy.setVisibility(View.INVISIBLE);
                ((ItemViewHolder) holder).tvTeaTreeNumber.setTextColor(Color.parseColor("#ff7750"));
                ((ItemViewHolder) holder).tvUnitPrice.setTextColor(Color.parseColor("#ff7750"));
                ((ItemViewHolder) holder).tvTotalPrice.setTextColor(Color.parseColor("#ff7750"));
                ((ItemViewHolder) holder).tvBuy.setTextColor(context.getResources().getColor(R.color.tv_bg_color));
            } else {
                ((ItemViewHolder) holder).tvBuy.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvBuy.setText("立即购买");
                ((ItemViewHolder) holder).tvBuy.setTextColor(context.getResources().getColor(R.color.color_reseda));
            }
            ((ItemViewHolder) holder).tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read without a null check, so setOnItemClickListener must be
                    // called before a buy button can be tapped.
                    mOnItemClickListener.buyNow(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTeaTreeNumber;
        private TextView tvUnitPrice;
        private TextView tvTotalPrice;
        private TextView tvBuy;
        private ColorStateList numberColors;
        private ColorStateList unitPriceColors;
        private ColorStateList totalPriceColors;

        public ItemViewHolder(View view) {
            super(view);
            tvTeaTreeNumber = view.findViewById(R.id.tv_tea_tree_number);
            tvUnitPrice = view.findViewById(R.id.tv_unit_price);
            tvTotalPrice = view.findViewById(R.id.tv_total_price);
            tvBuy =  view.findViewById(R.id.tv_buy);
            // Captured once, before any binding recolors the views, so these are the layout's own
            // colors that later undo per-row changes.
            numberColors = tvTeaTreeNumber.getTextColors();
            unitPriceColors = tvUnitPrice.getTextColors();
            totalPriceColors = tvTotalPrice.getTextColors();
        }

    }

    private OnItemClickListener mOnItemClickListener;//声明自定义的接口

    //定义方法并传给外面的使用者
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 点击监听接口
     */
    public interface OnItemClickListener {
        /**
         * 点击事件
         * @param view
         * @param position
         */
        void onItemClick(View view, int position);

        /**
         * 点击购买
         * @param view
         * @param position
         */
        void buyNow(View view, int position);
    }
}
