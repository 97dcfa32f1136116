/*
 * Shows a list of users as tea-friend rows with a name, a grade label, fan and attendance counts,
 * and a contact button. onBindViewHolder maps grade codes "1" to "4" to 茶农, 茶师, 茶商 and 茶道. It
 * forwards contact taps to OnItemClickListener with the row position and the fixed tag
 * "ContactWay".
 */
package com.lornetor.teachainworld.mvp.ui.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.bean.UserMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 茶友列表
 */

public class TeaFriendAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this default with the caller's list object itself, which must be
     * non-null for getItemCount.
     */
    private List<UserMessageBean> mData = new ArrayList<>();
    private Context context;
    private UserMessageBean userMessageBean;
    /**
     * Called without a null check from the contact handler, so it must be set before a row's
     * contact button is tapped.
     */
    private OnItemClickListener mOnItemClickListener;

    public TeaFriendAdapter(Context context, List<UserMessageBean> addressBeanList) {
        this.context = context;
        this.mData = addressBeanList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tea_friend, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Grade is compared by calling equals on it, so it must be non-null. A grade outside
            // "1" to "4" sets no level text in this bind.
            userMessageBean = mData.get(position);
            /* 茶友名字 */
            ((ItemViewHolder) holder).tvTeaFriendName.setText(userMessageBean.getRealName());
            /* 用户级别 */
            if (userMessageBean.getUserGrade().equals("1")) {
                ((ItemViewHolder) holder).tvLevel.setText("茶农");
            } else if (userMessageBean.getUserGrade().equals("2")) {
                ((ItemViewHolder) holder).tvLevel.setText("茶师");
            } else if (userMessageBean.getUserGrade().equals("3")) {
                ((ItemViewHolder) holder).tvLevel.setText("茶商");
            } else if (userMessageBean.getUserGrade().equals("4")) {
                ((ItemViewHolder) holder).tvLevel.setText("茶道");
            }
            ((ItemViewHolder) holder).tvTeamNumber.setText("" + userMessageBean.getFans());
            ((ItemViewHolder) holder).tvSignIn.setText("" + userMessageBean.getAttendanceNum());
            /* 联系他 */
            ((ItemViewHolder) holder).tvContactWay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position captured at this bind together with the constant tag
                    // "ContactWay"; the handler is replaced whenever the holder is rebound.
                    mOnItemClickListener.onContactWay(v, position, "ContactWay");
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Row callbacks; the contact button reaches onContactWay.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

        void onContactWay(View view, int pos, String message);
    }

    /**
     * Looks up the five row views once per inflated row, so binding only sets text and listeners.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        /* 茶友名字 */
        private TextView tvTeaFriendName;
        /* 等级 */
        private TextView tvLevel;
        /* 联系他 */
        private TextView tvContactWay;
        /* 签到 */
        private TextView tvSignIn;
        /* 团队人数 */
        private TextView tvTeamNumber;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvTeaFriendName = (TextView) itemView.findViewById(R.id.tv_tea_friend_name);
            tvLevel = (TextView) itemView.findViewById(R.id.tv_level);
            tvContactWay = (TextView) itemView.findViewById(R.id.tv_contact_way);
            tvSignIn = (TextView) itemView.findViewById(R.id.tv_sign_in);
            tvTeamNumber = (TextView) itemView.findViewById(R.id.tv_team_number);
        }
    }

}
