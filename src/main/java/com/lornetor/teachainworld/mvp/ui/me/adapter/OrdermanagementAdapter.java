/*
 * Renders MallOrdersBean orders in item_order_management rows. Each row shows the order number, a
 * status text, the goods name, price and quantity, the total paid, the shipping contact and
 * address, and a thumbnail. Before applying the settings for the order's status, onBindViewHolder
 * clears the status text, shows the bottom bar and hides the confirm label, so a recycled row
 * keeps none of those three states from its previous order. The details and confirm labels report
 * the bound position through onTvDetails and onTvConfirm, and the listener must be set before
 * either is tapped.
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.bean.MallOrdersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 订单管理
 */
public class OrdermanagementAdapter extends RecyclerView.Adapter{
    /**
     * Replaced by the constructor with the caller's list reference; getItemCount returns its size.
     */
    private List<MallOrdersBean> mData = new ArrayList<>();
    /**
     * Scratch reference to the order being bound, used only inside onBindViewHolder.
     */
    private MallOrdersBean mallOrdersBean;
    private Context context;

    public OrdermanagementAdapter(Context context, List<MallOrdersBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_management, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // shoppingAddress must not be null for any order, since its getters are called without
            // a check further down.
            mallOrdersBean = mData.get(position);
            ((ItemViewHolder) holder).tvOrderNumber.setText(mallOrdersBean.orderNo);
            // orderStatus must not be null. "1" hides the bottom bar. "2" shows details and
            // confirm. "3" and "4" show details only. Any other value leaves the status text empty.
            ((ItemViewHolder) holder).tvState.setText("");
            ((ItemViewHolder) holder).llBottom.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).tvConfirm.setVisibility(View.GONE);
            // The else-if chain applies at most one status. Statuses "2" through "4" make the
            // details label visible. Status "1" hides the whole bottom bar rather than each label,
            // so both its labels disappear together.
            if (mallOrdersBean.orderStatus.equals("1")){
                ((ItemViewHolder) holder).tvState.setText("待付款");
                ((ItemViewHolder) holder).llBottom.setVisibility(View.GONE);
            }
            else if (mallOrdersBean.orderStatus.equals("2")){
                ((ItemViewHolder) holder).tvState.setText("待发货");
                ((ItemViewHolder) holder).tvDetails.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvConfirm.setVisibility(View.VISIBLE);

            }
            else if(mallOrdersBean.orderStatus.equals("3")){
                ((ItemViewHolder) holder).tvState.setText("待收货");
                ((ItemViewHolder) holder).tvDetails.setVisibility(View.VISIBLE);

            }
            else if(mallOrdersBean.orderStatus.equals("4")){
                ((ItemViewHolder) holder).tvState.setText("已完成");
                ((ItemViewHolder) holder).tvDetails.setVisibility(View.VISIBLE);

            }
            ((ItemViewHolder) holder).tvGoodsName.setText(mallOrdersBean.name);
            ((ItemViewHolder) holder).tvGoodsPrice.setText("￥ "+mallOrdersBean.price);
            ((ItemViewHolder) holder).tvGoodsNum.setText("×"+mallOrdersBean.number);
            ((ItemViewHolder) holder).tvGoodsNumber.setText(mallOrdersBean.number);
            ((ItemViewHolder) holder).tvTotalPrice.setText(mallOrdersBean.paymentAmount);
            ((ItemViewHolder) holder).tvName.setText(mallOrdersBean.shoppingAddress.getContacts());
            ((ItemViewHolder) holder).tvPhone.setText(mallOrdersBean.shoppingAddress.getPhoto());
            ((ItemViewHolder) holder).tvAddress.setText("地址详情: "+mallOrdersBean.shoppingAddress.getProvinceName()+mallOrdersBean.shoppingAddress.getCityName()+
                    mallOrdersBean.shoppingAddress.getDistrictName()+mallOrdersBean.shoppingAddress.getDetailedAddress());
            // asBitmap makes Glide decode the thumbnail as a single still Bitmap before putting it
            // into the image view.
            Glide.with(context).asBitmap().load(mallOrdersBean.thumbnail).into(((ItemViewHolder) holder).imgGoodsPic);

            ((ItemViewHolder) holder).tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when this row was bound.
                    mOnItemClickListener.onTvDetails(v,position);
                }
            });
            ((ItemViewHolder) holder).tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reachable for status "2" orders, the one case where the confirm label
                    // is made visible.
                    mOnItemClickListener.onTvConfirm(v,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvOrderNumber;
        private TextView tvState;
        private TextView tvGoodsName;
        private TextView tvGoodsPrice;
        /**
         * Shows the bare quantity, while tvGoodsNum shows the same value prefixed with ×.
         */
        private TextView tvGoodsNumber;
        private TextView tvGoodsNum;
        private TextView tvTotalPrice;
        private TextView tvName;
        private TextView tvPhone;
        private TextView tvAddress;
        private TextView tvDetails;
        private TextView tvConfirm;
        /**
         * Container for the details and confirm labels; hiding it for status "1" hides both at
         * once.
         */
        private LinearLayout llBottom;
        private ImageView imgGoodsPic;

        public ItemViewHolder(View view) {
            super(view);
             tvOrderNumber = view.findViewById(R.id.tv_order_number);
             tvState = view.findViewById(R.id.tv_state);
             tvGoodsName = view.findViewById(R.id.tv_goods_name);
             tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
             tvGoodsNumber = view.findViewById(R.id.tv_goods_number);
             tvGoodsNum = view.findViewById(R.id.tv_goods_num);
             tvTotalPrice = view.findViewById(R.id.tv_total_price);
             tvName = view.findViewById(R.id.tv_name);
             tvPhone = view.findViewById(R.id.tv_phone);
             tvAddress = view.findViewById(R.id.tv_address);
             tvDetails = view.findViewById(R.id.tv_details);
             tvConfirm = view.findViewById(R.id.tv_confirm);
             llBottom = view.findViewById(R.id.ll_bottom);
             imgGoodsPic = view.findViewById(R.id.img_goods_pic);
        }
    }

    //自定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        void onTvDetails(View v, int position);
        void onTvConfirm(View v, int position);
        void onItemClick(View v, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
