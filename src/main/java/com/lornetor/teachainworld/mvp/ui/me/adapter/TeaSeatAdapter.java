/*
 * Lists tea seats and decides, from each seat's shop status and place status, which of three
 * action buttons show and what each one says. The same three TextViews carry different actions in
 * different states. Each click handler therefore sends the button's current text to
 * OnItemClickListener along with the position, so the text identifies which action was tapped.
 * Example: shop "0" with place "1" shows 开通茶铺, 转让 and 挂卖, while shop "1" hides the first and turns
 * the others into 进入茶铺 and 关闭茶铺.
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaSeatBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 茶座列表
 */

public class TeaSeatAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this default with the caller's list object itself, which must be
     * non-null for getItemCount.
     */
    private List<TeaSeatBean> mData = new ArrayList<>();
    private Context context;
    /**
     * Reassigned on every bind, so it holds whichever seat was bound last.
     */
    private TeaSeatBean teaFriendBean;
    private OnItemClickListener mOnItemClickListener;

    public TeaSeatAdapter(Context context, List<TeaSeatBean> addressBeanList) {
        this.context = context;
        this.mData = addressBeanList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tea_seat, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            teaFriendBean = mData.get(position);
            ((ItemViewHolder) holder).tvName.setText(teaFriendBean.getName());

            ((ItemViewHolder) holder).tvMaxNum.setText(teaFriendBean.getMaxShopNum());

            // Shop status must be non-null because equals is called on it. Place status is
            // checked, and must be non-null, only when shop status is "0". Shop "0" with a place
            // status other than "1" or "2", or a shop status outside "0" to "2", matches no branch
            // and changes no button here.
            String shopStatus=teaFriendBean.getShop();
            if(shopStatus.equals("0")&&teaFriendBean.getPlaceStatus().equals("1")){
                /* 显示开通茶铺 转让 挂卖 */
                ((ItemViewHolder) holder).tvOpenShop.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvZrGo.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvSell.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvOpenShop.setText("开通茶铺");
                ((ItemViewHolder) holder).tvZrGo.setText("转让");
                ((ItemViewHolder) holder).tvSell.setText("挂卖");
            }else if(shopStatus.equals("0")&&teaFriendBean.getPlaceStatus().equals("2")){
                /* 取消挂卖 */
                ((ItemViewHolder) holder).tvOpenShop.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvZrGo.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvSell.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvSell.setText("取消挂卖");
            }else if(shopStatus.equals("1")){
                /* 进入茶铺 关闭茶铺 */
                ((ItemViewHolder) holder).tvOpenShop.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvZrGo.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvSell.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvZrGo.setText("进入茶铺");
                ((ItemViewHolder) holder).tvSell.setText("关闭茶铺");
            }else if(shopStatus.equals("2")){
                /*审核中 */
                ((ItemViewHolder) holder).tvOpenShop.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvZrGo.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvSell.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvOpenShop.setText("审核中");
            }
            ((ItemViewHolder) holder).tvOpenShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the label when the button is tapped, not when it is bound, so the
                    // message is whatever the latest bind set, for example 审核中 rather than 开通茶铺
                    // for shop status "2".
                    mOnItemClickListener.tvOpenShop(v, position,((ItemViewHolder) holder).tvOpenShop.getText().toString());
                }
            });
            ((ItemViewHolder) holder).tvZrGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends 转让 or 进入茶铺, depending on the state this row was last bound with.
                    mOnItemClickListener.tvZrGo(v, position,((ItemViewHolder) holder).tvZrGo.getText().toString());
                }
            });
            ((ItemViewHolder) holder).tvSell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends 挂卖, 取消挂卖 or 关闭茶铺. The handler is replaced on each rebind, so it
                    // carries the position of the row it was last bound to.
                    mOnItemClickListener.tvSell(v, position,((ItemViewHolder) holder).tvSell.getText().toString());
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Each callback gets the view, the position and the tapped button's text. The handlers call
     * tvOpenShop, tvZrGo and tvSell.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
        void tvOpenShop(View view, int pos,String message);
        void tvZrGo(View view, int pos,String message);
        void tvSell(View view, int pos,String message);
    }

    /**
     * Finds the five row views once per inflated row, so binding only changes text, visibility and
     * listeners.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        /* 名字 */
        private TextView tvName;
        /* 最大茶铺数量 */
        private TextView tvMaxNum;
        /* 开通茶铺、审核中 */
        private TextView tvOpenShop;
        /* 转让、进入茶铺 */
        private TextView tvZrGo;
        /* 挂卖、取消挂卖、关闭茶铺 */
        private TextView tvSell;
        public ItemViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvMaxNum = (TextView) itemView.findViewById(R.id.tv_max_num);
            tvOpenShop = (TextView) itemView.findViewById(R.id.tv_open_shop);
            tvZrGo = (TextView) itemView.findViewById(R.id.tv_zr_go);
            tvSell = (TextView) itemView.findViewById(R.id.tv_sell);
        }
    }

}
