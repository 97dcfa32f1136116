/*
 * Lists completed tea-tree deals in a RecyclerView. Each item_deal_accomplish row is filled with a
 * bean's time, count, unit price and total price exactly as the getters return them. Row views are
 * looked up once per holder and reused whenever the holder is rebound.
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.me.entity.FindByDaysTreeDealsBean;

import java.util.List;

public class DealAccomplishAdapter extends RecyclerView.Adapter {
    /**
     * Assigned from the constructor and read directly, so the caller's list must not be null, and
     * later changes to it appear only after a notify call.
     */
    private List<FindByDaysTreeDealsBean> mData;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Bean of the most recently bound row; each bind overwrites it.
     */
    private FindByDaysTreeDealsBean findByDaysTreeDealsBean;

    public DealAccomplishAdapter(Context context, List<FindByDaysTreeDealsBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deal_accomplish, parent, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // position must lie within mData; RecyclerView only asks for positions below
            // getItemCount.
            findByDaysTreeDealsBean = mData.get(position);

            ((ItemViewHolder) holder).tvTime.setText(findByDaysTreeDealsBean.getDateTime());
            ((ItemViewHolder) holder).tvTeaTree.setText(findByDaysTreeDealsBean.getNumber());
            ((ItemViewHolder) holder).tvUnitPrice.setText(findByDaysTreeDealsBean.getPrice());
            ((ItemViewHolder) holder).tvTotalPrice.setText(findByDaysTreeDealsBean.getTolPrice());

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvTeaTree;
        private TextView tvUnitPrice;
        private TextView tvTotalPrice;

        public ItemViewHolder(View view) {
            super(view);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTeaTree = (TextView) view.findViewById(R.id.tv_tea_tree);
            tvUnitPrice = (TextView) view.findViewById(R.id.tv_unit_price);
            tvTotalPrice = (TextView) view.findViewById(R.id.tv_total_price);
        }
    }


    /**
     * Per-row click callback that receives the view and its position; setOnItemClickListener
     * stores it in mOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
