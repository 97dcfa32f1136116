/*
 * Displays TeaCultureBean items as item_tea_culture rows with a name and an image, and reports
 * clicks on the image to an OnItemClickListener with the position and the item's title. The title
 * given to the constructor decides how the picture field is read: for "茶文化" it must hold an
 * integer resource id that Glide loads directly, for any other title a string that Glide loads as
 * a URL. ItemViewHolder finds both views once per row, and onBindViewHolder fills them for each
 * position.
 */
package com.lornetor.teachainworld.mvp.ui.culture.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;

import java.util.List;

public class TeaCultureAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<TeaCultureBean>  mData;
    private OnItemClickListener mOnItemClickListener;
    private TeaCultureBean teaCultureBean;
    /**
     * Compared on every bind, so it must not be null: equals is called on it.
     */
    private String title;

    public TeaCultureAdapter(Context context,String title, List<TeaCultureBean>  data) {
        mContext = context;
        mData = data;
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tea_culture, parent, false);
        final ItemViewHolder itemViewHolder = new ItemViewHolder(v);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            teaCultureBean = mData.get(position);
            ((ItemViewHolder) holder).tvName.setText(teaCultureBean.getTitle());
            // Example: with title "茶文化" and getPictureUrl() returning "123", parseInt gives 123
            // and Glide's load(Integer) treats it as an Android resource id; a value that is not a
            // decimal integer throws NumberFormatException during binding.
            if(title.equals("茶文化")){
                Glide.with(mContext).load(Integer.parseInt(teaCultureBean.getPictureUrl())).into(((ItemViewHolder) holder).imgTeaCulture);
            }else{
                // Any other title passes the string unchanged to Glide's load(String).
                Glide.with(mContext).load(teaCultureBean.getPictureUrl()).into(((ItemViewHolder) holder).imgTeaCulture);
            }


            ((ItemViewHolder) holder).imgTeaCulture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        private TextView tvName;
        private ImageView imgTeaCulture;

        public ItemViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tv_name);
            imgTeaCulture = v.findViewById(R.id.img_tea_culture);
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
