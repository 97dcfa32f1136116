/*
 * Shows ShippingAddressBean addresses in item_shipping_address rows. Each row shows contact and
 * phone joined by a dash, a full address built from province, city, district and detail, and a
 * default marker shown only for the default address. Each row has two tap targets: the edit label
 * calls onCompare and the row's outer layout calls onItemClick, both with the position from
 * binding. The list is the caller's own reference. The listener must be set before either target
 * is tapped.
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 收货地址适配器
 */
public class MyShippingAddressAdapter extends RecyclerView.Adapter{
    /**
     * Replaced by the constructor with the caller's list; getItemCount reads that list's size.
     */
    private List<ShippingAddressBean> mData = new ArrayList<>();
    /**
     * Scratch reference to the address being bound, read only inside onBindViewHolder.
     */
    private ShippingAddressBean shippingAddressBean;
    private Context context;

    public MyShippingAddressAdapter(Context context, List<ShippingAddressBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipping_address, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // String concatenation with no separator builds the address line; for example, parts
            // A, B, C and D give ABCD, and a null part appears as the text null.
            shippingAddressBean = mData.get(position);
            ((ItemViewHolder) holder).tvNamePhone.setText(shippingAddressBean.getContacts()+"-"+shippingAddressBean.getPhoto());
            ((ItemViewHolder) holder).tvShippingAddress.setText(shippingAddressBean.getProvinceName()+shippingAddressBean.getCityName()+
                    shippingAddressBean.getDistrictName()+shippingAddressBean.getDetailedAddress());
            // getDefaultAddress must not be null. Only the exact string "1" shows the marker, and
            // the else branch hides it again, so a recycled row does not keep the previous
            // address's marker.
            if (shippingAddressBean.getDefaultAddress().equals("1")) {
                ((ItemViewHolder) holder).llIsDefault.setVisibility(View.VISIBLE);
            }else{
                ((ItemViewHolder) holder).llIsDefault.setVisibility(View.GONE);
            }
            ((ItemViewHolder) holder).tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit taps go through onCompare, kept apart from the whole-row tap so the
                    // caller can tell editing from choosing an address.
                    mOnItemClickListener.onCompare(v,position);
                }
            });
            ((ItemViewHolder) holder).rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whole-row tap, reported with the position captured at bind time.
                    mOnItemClickListener.onItemClick(v,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvNamePhone;
        private TextView tvShippingAddress;
        private LinearLayout llIsDefault;
        private TextView tvEdit;
        private RelativeLayout rlItem;

        public ItemViewHolder(View view) {
            super(view);
            tvNamePhone = view.findViewById(R.id.tv_name_phone);
            tvShippingAddress = view.findViewById(R.id.tv_shipping_address);
            llIsDefault = view.findViewById(R.id.ll_is_default);
            tvEdit = view.findViewById(R.id.tv_edit);
            rlItem = view.findViewById(R.id.rl_item);
        }
    }

    //自定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
        void onCompare(View v, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
