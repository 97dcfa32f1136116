/*
 * Shows donation records as a list: each row is inflated from item_my_benefit and filled with the
 * number and creation date of the record at the same position. The adapter keeps the caller's
 * list, so later changes to it appear only after a notify call.
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.me.entity.BenefitBean;

import java.util.List;

//我的公益捐赠列表适配器
public class MyBenefitAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<BenefitBean> mData;
    /**
     * A scratch reference overwritten on every bind; it holds only the last bound record.
     */
    private BenefitBean benefitBean;

    public MyBenefitAdapter(Context context, List<BenefitBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; passing parent
        // still gives the row the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_benefit, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            benefitBean = mData.get(position);
            ((ItemViewHolder) holder).tvNumber.setText(benefitBean.getNumber());
            ((ItemViewHolder) holder).tvTime.setText(benefitBean.getCreateDate());
        }
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw, so pass an empty list when there are no rows.
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNumber;
        private TextView tvTime;

        public ItemViewHolder(View view) {
            super(view);
            tvNumber = view.findViewById(R.id.tv_number);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
