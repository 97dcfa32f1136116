/*
 * Turns a list of AllActivitysBean items into activity cards in a RecyclerView, each inflated from
 * item_all_activity. onCreateViewHolder inflates a card and ItemViewHolder looks up its child
 * views once. onBindViewHolder then fills them from the item at the bound position: it hides the
 * garden and ticket reward labels when their count is "0" or null, and picks the status label's
 * text and background from the activity status code. A tap on a card is passed with its bound
 * position to the OnItemClickListener given to setOnItemClickListener, which has to be set before
 * any card is tapped.
 */
package com.lornetor.teachainworld.mvp.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.home.entity.AllActivitysBean;

import java.util.ArrayList;
import java.util.List;

public class AllActivitysAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Holds the item currently being bound; each onBindViewHolder call overwrites it, and it is
     * only read within that call.
     */
    private AllActivitysBean allActivitysBean;
    private List<AllActivitysBean> mData = new ArrayList<AllActivitysBean>();

    /**
     * Keeps the caller's list itself in place of the empty list the field starts with, so items
     * the caller later adds or removes show up once the adapter is notified.
     */
    public AllActivitysAdapter(Context context, List<AllActivitysBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_activity, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder){
            allActivitysBean = mData.get(position);
            ((ItemViewHolder) holder).tvTitle.setText(allActivitysBean.getActivityName());
            ((ItemViewHolder) holder).tvTime.setText(allActivitysBean.getStateTime()+"～"+allActivitysBean.getEndTime());

            // "0".equals is tested first, so a null count does not throw; "0" or null hides the
            // label, and any other value such as "5" shows "+5茶园".
            if ("0".equals(allActivitysBean.getGardenNum())||allActivitysBean.getGardenNum()==null){
                ((ItemViewHolder) holder).tvTeaGarden.setVisibility(View.GONE);
            }else {
                ((ItemViewHolder) holder).tvTeaGarden.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvTeaGarden.setText("+"+allActivitysBean.getGardenNum()+"茶园");
            }

            // The tree count follows the same rule for the ticket label: null or "0" hides it, and
            // "3" shows "+3茶票".
            if ("0".equals(allActivitysBean.getTreeNum())||allActivitysBean.getTreeNum()==null){
                ((ItemViewHolder) holder).tvTeaTicket.setVisibility(View.GONE);
            }else {
                ((ItemViewHolder) holder).tvTeaTicket.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvTeaTicket.setText("+"+allActivitysBean.getTreeNum()+"茶票");
            }

            // Each status code from "1" to "4" sets its own label text and background, all with
            // white text; the codes are distinct, so at most one branch runs. Any other code
            // leaves the label empty, and the background and colour stay as the recycled view last
            // had them.
            String activityStatusStr = "";
            if ("1".equals(allActivitysBean.getActivityStatus())){
                activityStatusStr = "即将开始";
                ((ItemViewHolder) holder).tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_signin_ff7150));
                ((ItemViewHolder) holder).tvState.setTextColor(Color.parseColor("#FFFFFF"));
            }
            if ("2".equals(allActivitysBean.getActivityStatus())){
                activityStatusStr = "参与活动";
                ((ItemViewHolder) holder).tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_box_3498db));
                ((ItemViewHolder) holder).tvState.setTextColor(Color.parseColor("#FFFFFF"));
            }
            if ("3".equals(allActivitysBean.getActivityStatus())){
                activityStatusStr = "活动结束";
                ((ItemViewHolder) holder).tvState.setBackground(context.getResources().getDrawable(R.drawable.shape_box_b9b9b9));
                ((ItemViewHolder) holder).tvState.setTextColor(Color.parseColor("#FFFFFF"));
            }
            if ("4".equals(allActivitysBean.getActivityStatus())){
                activityStatusStr = "已参与";
                ((ItemViewHolder) holder).tvState.setBackground(context.getResources().getDrawable(R.drawable.btn_login));
                ((ItemViewHolder) holder).tvState.setTextColor(Color.parseColor("#FFFFFF"));
            }

            ((ItemViewHolder) holder).tvState.setText(activityStatusStr);

            // Glide loads the picture into the image view in the background, tied to the adapter's
            // context.
            Glide.with(context).load(allActivitysBean.getPicture()).into(((ItemViewHolder) holder).imgShop);
        }

        ((ItemViewHolder) holder).llItemActivitys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this card was bound.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read straight from the caller's list on every call, so that list must not
        // be null.
        return mData.size();
    }

    /**
     * Finds each child view once per inflated card, so later binds reuse the references instead of
     * searching the layout again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvTeaGarden;
        private TextView tvTeaTicket;
        private TextView tvState;
        private ImageView imgShop;
        private LinearLayout llItemActivitys;

        public ItemViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTeaGarden = (TextView) view.findViewById(R.id.tv_tea_garden);
            tvTeaTicket = (TextView) view.findViewById(R.id.tv_tea_ticket);
            tvState = (TextView) view.findViewById(R.id.tv_state);
            imgShop = (ImageView) view.findViewById(R.id.img_shop);
            llItemActivitys = (LinearLayout) view.findViewById(R.id.ll_item_activitys);
        }
    }

    /**
     * 1.先定义接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped card view and its position in the list.
         */
        void onItemClick(View view, int position);
    }
    private  OnItemClickListener mOnItemClickListener;
    /**
     * 3.暴露给调用者,对外方法
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener, because only one is held; card taps call it directly.
        mOnItemClickListener = onItemClickListener;
    }
}
