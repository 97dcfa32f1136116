/*
 * Binds a list of AllActivitysBean records to item_my_activity rows in a RecyclerView. Each row
 * shows the activity name, a start-to-end time range, optional tea garden and tea ticket reward
 * labels, a colored status badge and a picture. The constructor keeps the caller's list reference,
 * so getItemCount follows that list directly. ItemViewHolder looks up each row's child views once,
 * and onBindViewHolder fills them for each position. Taps on the status badge go to the listener
 * given to setOnItemClickListener, which must be set before any badge can be tapped.
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.home.entity.AllActivitysBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 我的活动
 */
public class MyActivityAdapter extends RecyclerView.Adapter{
    /**
     * The empty list initializer is replaced by the constructor argument, so the adapter reads and
     * counts the caller's own list; a null argument would make getItemCount throw.
     */
    private List<AllActivitysBean> mData = new ArrayList<>();
    /**
     * Scratch reference to the item currently being bound; it holds only the last bound row and is
     * read nowhere but inside onBindViewHolder.
     */
    private AllActivitysBean allActivitysBean;
    private Context context;

    public MyActivityAdapter(Context context, List<AllActivitysBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_activity, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            allActivitysBean = mData.get(position);
            ((ItemViewHolder) holder).tvTitle.setText(allActivitysBean.getActivityName());
            ((ItemViewHolder) holder).tvTime.setText(allActivitysBean.getStateTime()+"～"+allActivitysBean.getEndTime());
            // A reward label is hidden when its count is null or the string "0"; "0".equals is
            // tried first, so a null count does not throw. For example, a gardenNum of "5" shows
            // "+5茶园", and a null treeNum hides the tea ticket label.
            if ("0".equals(allActivitysBean.getGardenNum())||allActivitysBean.getGardenNum()==null){
                ((ItemViewHolder) holder).tvGiving.setVisibility(View.GONE);
            }else{
                ((ItemViewHolder) holder).tvGiving.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvGiving.setText("+"+allActivitysBean.getGardenNum()+"茶园");
            }
            if ("0".equals(allActivitysBean.getTreeNum())||allActivitysBean.getTreeNum()==null) {
                ((ItemViewHolder) holder).tvTeaTicket.setVisibility(View.GONE);
            }else{
                ((ItemViewHolder) holder).tvTeaTicket.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvTeaTicket.setText("+"+allActivitysBean.getTreeNum()+"茶票");
            }
            // getParticipateStatus must not be null, since equals is called on its result. "1"
            // gives a red-bordered badge reading in progress, "2" a blue one reading under review,
            // and "3" a gray one reading completed; the checks are separate ifs, but at most one
            // can match a given string.
            if (allActivitysBean.getParticipateStatus().equals("1")){
                ((ItemViewHolder) holder).tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_red_border));
                ((ItemViewHolder) holder).tvState.setText("进行中");
                ((ItemViewHolder) holder).tvState.setTextColor(Color.parseColor("#F04844"));
            }
             if (allActivitysBean.getParticipateStatus().equals("2")){
                ((ItemViewHolder) holder).tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_border));
                ((ItemViewHolder) holder).tvState.setText("审核中");
                ((ItemViewHolder) holder).tvState.setTextColor(Color.parseColor("#3498DB"));
            }
            if (allActivitysBean.getParticipateStatus().equals("3")){
                ((ItemViewHolder) holder).tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_border));
                ((ItemViewHolder) holder).tvState.setText("已完成");
                ((ItemViewHolder) holder).tvState.setTextColor(Color.parseColor("#666666"));
            }
            // Glide loads the picture asynchronously into the row's image view, with the request
            // tied to the adapter's context.
            Glide.with(context).load(allActivitysBean.getPicture()).into(((ItemViewHolder) holder).imgShop);
            ((ItemViewHolder) holder).tvState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when this row was bound, and the listener
                    // is called without a null check.
                    mOnItemClickListener.onTvStateClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the row's child views, found once when the row is inflated, so binding does not search
     * the layout again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvGiving;
        private TextView tvTeaTicket;
        private TextView tvState;
        private ImageView imgShop;

        public ItemViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvGiving = view.findViewById(R.id.tv_giving);
            tvTeaTicket = view.findViewById(R.id.tv_tea_ticket);
            tvState = view.findViewById(R.id.tv_state);
            imgShop = view.findViewById(R.id.img_shop);
        }
    }

    //自定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
        void onTvStateClick(View v, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
