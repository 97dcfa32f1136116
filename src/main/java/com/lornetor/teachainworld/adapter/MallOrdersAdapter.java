/*
 * Lists shop orders in a RecyclerView. Each row shows shop and goods names, optional gift lines
 * for the tea garden and tea ticket counts, unit price, quantity, total paid and a Glide
 * thumbnail. The orderStatus code sets the state text and decides which of the cancel, payment,
 * details and confirm labels appear. Each label reports taps to its own listener callback with the
 * position captured at bind time. The listener must be set before any tap, and teaGardenNum and
 * orderStatus must be non-null, because equals is called on them.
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
import com.lornetor.teachainworld.bean.MallOrdersBean;

import java.util.ArrayList;
import java.util.List;

public class MallOrdersAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the constructor's list, which is then used directly.
     */
    private List<MallOrdersBean> mData = new ArrayList<>();
    private MallOrdersBean mallOrdersBean;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public MallOrdersAdapter(Context context, List<MallOrdersBean> mData) {
        this.context = context;
        this.mData = mData;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mallorders, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Each bind overwrites this shared field, so it holds only the bean of the row bound
            // most recently.
            mallOrdersBean = mData.get(position);
            ((ItemViewHolder)holder).tvShopName.setText(mallOrdersBean.shopName);
            ((ItemViewHolder)holder).tvGoodsName.setText(mallOrdersBean.name);
            // A count of "0" hides the gift line. Any other value is shown after the "送茶园: "
            // prefix, and the line is made visible again because a reused row may have hidden it.
            if (mallOrdersBean.teaGardenNum.equals("0")){
                ((ItemViewHolder)holder).tvGivingTea.setVisibility(View.GONE);
            }else{
                ((ItemViewHolder)holder).tvGivingTea.setText("送茶园: "+mallOrdersBean.teaGardenNum);
                ((ItemViewHolder)holder).tvGivingTea.setVisibility(View.VISIBLE);
            }
            // Unlike the garden count, a null ticket count is allowed and hides the line just as
            // "0" does.
            if (mallOrdersBean.teaTicketNum == null||mallOrdersBean.teaTicketNum.equals("0")){
                ((ItemViewHolder)holder).tvTeaTicketNum.setVisibility(View.GONE);
            }else{
                ((ItemViewHolder)holder).tvTeaTicketNum.setText("送茶票: "+mallOrdersBean.teaTicketNum);
                ((ItemViewHolder)holder).tvTeaTicketNum.setVisibility(View.VISIBLE);
            }
            ((ItemViewHolder)holder).tvUnitPrice.setText("×"+mallOrdersBean.price);
            ((ItemViewHolder)holder).tvGoodsNum.setText(mallOrdersBean.number);
            ((ItemViewHolder)holder).tvTotalPrice.setText("￥ "+mallOrdersBean.paymentAmount);
//            1=待付款,2=待发货,3=待收货,4=已完成
            ((ItemViewHolder)holder).tvCancel.setVisibility(View.GONE);
            ((ItemViewHolder)holder).tvPayment.setVisibility(View.GONE);
            ((ItemViewHolder)holder).tvDetails.setVisibility(View.GONE);
            ((ItemViewHolder)holder).tvConfirm.setVisibility(View.GONE);
            // All four action labels were hidden just above, so a reused row loses its previous
            // buttons and each branch shows only its own. Status "1" shows cancel and payment, "2"
            // and "4" show details, and "3" shows details and confirm. An unknown status shows no
            // buttons.
            if (mallOrdersBean.orderStatus.equals("1")){
                ((ItemViewHolder)holder).tvState.setText("待付款");
                ((ItemViewHolder)holder).tvCancel.setVisibility(View.VISIBLE);
                ((ItemViewHolder)holder).tvPayment.setVisibility(View.VISIBLE);
            } else if(mallOrdersBean.orderStatus.equals("2")){
                ((ItemViewHolder)holder).tvState.setText("待发货");
                ((ItemViewHolder)holder).tvDetails.setVisibility(View.VISIBLE);
            } else if(mallOrdersBean.orderStatus.equals("3")){
                ((ItemViewHolder)holder).tvState.setText("待收货");
                ((ItemViewHolder)holder).tvDetails.setVisibility(View.VISIBLE);
                ((ItemViewHolder)holder).tvConfirm.setVisibility(View.VISIBLE);
            } else if(mallOrdersBean.orderStatus.equals("4")){
                ((ItemViewHolder)holder).tvState.setText("已完成");
                ((ItemViewHolder)holder).tvDetails.setVisibility(View.VISIBLE);
            }
            // asBitmap decodes the thumbnail as a still bitmap, so an animated source shows a
            // single frame.
            Glide.with(context).asBitmap().load(mallOrdersBean.thumbnail).into(((ItemViewHolder)holder).imgShop);
            ((ItemViewHolder)holder).tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap callback carries the position from this bind, and labels set to
                    // GONE cannot be tapped.
                    mOnItemClickListener.onTvDetails(v, position);
                }
            });
            ((ItemViewHolder)holder).tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.ontvCancel(v, position);
                }
            });
            ((ItemViewHolder)holder).tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.ontvConfirm(v, position);
                }
            });
            ((ItemViewHolder)holder).tvPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.ontvPayment(v, position);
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
     * There is one callback per action label; which of them can fire for a row depends on the
     * labels its status made visible.
     */
    public interface OnItemClickListener {
        void onTvDetails(View view, int position);
        void ontvCancel(View view, int position);
        void ontvConfirm(View view, int position);
        void ontvPayment(View view, int position);
    }


    /**
     * Caches all row views once per inflate, so binding only sets text, visibility and listeners.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvShopName;
        private TextView tvState;
        private TextView tvGoodsName;
        private TextView tvGivingTea;
        private TextView tvTeaTicketNum;
        private TextView tvUnitPrice;
        private TextView tvGoodsNum;
        private TextView tvTotalPrice;
        private TextView tvDetails;
        private TextView tvCancel;
        private TextView tvConfirm;
        private TextView tvPayment;
        private ImageView imgShop;

        public ItemViewHolder(View view) {
            super(view);
            tvShopName = view.findViewById(R.id.tv_shop_name);
            tvState = view.findViewById(R.id.tv_state);
            tvGoodsName = view.findViewById(R.id.tv_goods_name);
            tvGivingTea = view.findViewById(R.id.tv_giving_tea);
            tvTeaTicketNum = view.findViewById(R.id.tv_tea_kicket_num);
            tvUnitPrice = view.findViewById(R.id.tv_unit_price);
            tvGoodsNum = view.findViewById(R.id.tv_goods_num);
            tvTotalPrice = view.findViewById(R.id.tv_total_price);
            tvDetails = view.findViewById(R.id.tv_details);
            tvCancel = view.findViewById(R.id.tv_cancel);
            tvConfirm = view.findViewById(R.id.tv_confirm);
            tvPayment = view.findViewById(R.id.tv_payment);
            imgShop = view.findViewById(R.id.img_shop);
        }
    }

}
