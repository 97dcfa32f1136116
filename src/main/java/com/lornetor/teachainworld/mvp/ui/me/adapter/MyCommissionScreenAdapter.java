/*
 * Shows FeedBackRowsBean labels as selectable item_my_commission_screen rows and highlights the
 * row whose index equals the position passed to the constructor. ItemViewHolder records each
 * label's inflated text colors and background. onBindViewHolder restores those values on every row
 * that is not selected, so a recycled row drops an earlier highlight. Label taps report the row
 * position to the OnItemClickListener. typePosition has no setter, so showing a different
 * selection needs an adapter built with that index.
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackRowsBean;

import java.util.List;

/**
 * Describe 客户反馈筛选
 */
public class MyCommissionScreenAdapter extends RecyclerView.Adapter{
    private List<FeedBackRowsBean> mData;
    private FeedBackRowsBean feedBackRowsBean;
    /**
     * Compared against each bound position; a value outside 0 to getItemCount()-1, such as -1,
     * leaves every row unhighlighted.
     */
    private int typePosition;//当前选中的类型
    private Context mContext;

    public MyCommissionScreenAdapter(Context context, List<FeedBackRowsBean> list, int position) {
        this.mContext = context;
        mData = list;
        typePosition=position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_commission_screen, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Scratch reference to the item being bound; only its label is read.
            feedBackRowsBean = mData.get(position);
            // Only the selected row gets white text on a blue background. Other rows get back
            // the label's original styling.
            if (typePosition ==position){
                ((ItemViewHolder) holder).tvType.setTextColor(Color.WHITE);
                ((ItemViewHolder) holder).tvType.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3498DB")));
            } else {
                ((ItemViewHolder) holder).tvType.setTextColor(((ItemViewHolder) holder).defaultTextColors);
                ((ItemViewHolder) holder).tvType.setBackgroundDrawable(((ItemViewHolder) holder).defaultBackground);
            }
            ((ItemViewHolder) holder).tvType.setText(feedBackRowsBean.getLabel());

           ((ItemViewHolder) holder).tvType.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Reports the position captured at bind time; the listener must be set before
                   // any label is tapped, as it is called without a null check.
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
        private TextView tvType;
        /**
         * Captured in the constructor while the view is fresh from inflation, before any highlight
         * is applied, so these are the layout's own values that unselected rows are reset to.
         */
        private ColorStateList defaultTextColors;
        private Drawable defaultBackground;

        public ItemViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_type);
            defaultTextColors = tvType.getTextColors();
            defaultBackground = tvType.getBackground();
        }
    }

    //自定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
