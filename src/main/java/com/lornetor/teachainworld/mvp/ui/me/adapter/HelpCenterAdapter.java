/*
 * Shows help-center entries as expandable rows: each row binds a title and its content, and shows
 * the content block only when the bean's isClick flag is not "0". A tap on the title bar passes
 * the row position to an OnItemClickListener. The adapter never changes the flag itself, so a row
 * opens or closes only if the listener updates the bean and notifies the adapter.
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

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.me.entity.HelpCenterBean;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list with the caller's list, which must not be null
     * because getItemCount reads its size.
     */
    private List<HelpCenterBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    /**
     * Bean of the most recently bound row; each bind overwrites it.
     */
    private HelpCenterBean helpCenterBean;

    public HelpCenterAdapter(Context context, List<HelpCenterBean> mData) {
        this.context = context;
        this.mData = mData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_center, parent, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            helpCenterBean = mData.get(position);
            ((ItemViewHolder) holder).tvTitle.setText(helpCenterBean.getTitle());
            ((ItemViewHolder) holder).tvDetails.setText(helpCenterBean.getHelpContent());

            // Any value other than "0", such as "1", shows the details. Both branches set the
            // visibility because a recycled holder keeps the state of its previous row. getIsClick
            // must not return null, since equals is called on it.
            if (helpCenterBean.getIsClick().equals("0")) {
                ((ItemViewHolder) holder).llDetails.setVisibility(View.GONE);
            } else {
                ((ItemViewHolder) holder).llDetails.setVisibility(View.VISIBLE);
            }


            ((ItemViewHolder) holder).llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must be set before the first tap; position is the index
                    // captured when this holder was bound.
                    mOnItemClickListener.onllTitle(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up each child of item_help_center once per holder, so later binds reuse the
     * references.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llTitle;
        private TextView tvTitle;
        private LinearLayout llDetails;
        private TextView tvDetails;
        private ImageView imgArrow;

        public ItemViewHolder(View view) {
            super(view);
            llTitle = (LinearLayout) view.findViewById(R.id.ll_title);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            llDetails = (LinearLayout) view.findViewById(R.id.ll_details);
            tvDetails = (TextView) view.findViewById(R.id.tv_details);
            imgArrow = (ImageView) view.findViewById(R.id.img_arrow);
        }
    }


    /**
     * onllTitle receives the tapped title bar and the row position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onllTitle(View view, int position);
    }

    /**
     * Stored as given; taps on rows that are already bound read this field at click time, so a
     * later call also changes their target.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
