/*
 * Shows a list of TeaCultureBean items in a RecyclerView, one item_culture_list row each, with a
 * title, a brand and an image that Glide loads from the bean's picture URL. onCreateViewHolder
 * inflates a row and ItemViewHolder looks up its views once. onBindViewHolder fills those views
 * for a position and wires a click on the details container to the listener given through
 * setOnItemClickListener, passing the clicked view, the position and that item's title.
 */
package com.lornetor.teachainworld.mvp.ui.culture.adapter;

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
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;

import java.util.List;

public class CultureListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Held by reference as passed in, with no copy; getItemCount and every bind read it directly,
     * so a caller that changes this list must notify the adapter before the next layout pass.
     */
    private List<TeaCultureBean> mData;
    private TeaCultureBean cultureListBean;
    /**
     * Must be set before any row can be clicked, because onClick calls it without a null check.
     */
    private OnItemClickListener mOnItemClickListener;

    public CultureListAdapter(Context context, List<TeaCultureBean>  data) {
        mContext = context;
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView while leaving it to the RecyclerView to attach the row.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_culture_list, parent, false);
        final ItemViewHolder itemViewHolder = new ItemViewHolder(v);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever returns ItemViewHolder, so this check passes for every
        // holder this adapter creates.
        if (holder instanceof ItemViewHolder) {
            cultureListBean = mData.get(position);
            ((ItemViewHolder) holder).tvTitle.setText(cultureListBean.getTitle());
            ((ItemViewHolder) holder).tvBrand.setText(cultureListBean.getBrand());
            // The request is tied to the adapter's Context, so Glide ends it with that context's
            // lifecycle.
            Glide.with(mContext).load(cultureListBean.getPictureUrl()).into(((ItemViewHolder) holder).imgShop);

            ((ItemViewHolder) holder).llCultureDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title is read again from mData when the click happens, at the position
                    // captured when this row was bound, not from the bean held at bind time.
                    mOnItemClickListener.onItemClick(v, position,mData.get(position).getTitle());
                }
            });
            
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvBrand;
        private ImageView imgShop;
        private LinearLayout llCultureDetails;

        public ItemViewHolder(View v) {
            super(v);
            llCultureDetails = v.findViewById(R.id.ll_culture_details);
            tvTitle = v.findViewById(R.id.tv_title);
            tvBrand = v.findViewById(R.id.tv_brand);
            imgShop = v.findViewById(R.id.img_shop);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    // 声明接口并定义接口方法
    public interface OnItemClickListener {
        void onItemClick(View view, int position,String title);
    }
}
