package com.lornetor.teachainworld.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lornetor.teachainworld.mvp.ui.home.entity.TeaQuantityBean;

import java.util.List;

/**
 * A tea-quantity ball: the ball's bitmap placed at (x, y) in the parent, floating up and down.
 * A tap reports the ball's view and position to the listener.
 */
public class BallAnimator {

    private OnBallItemListener mOnBallItemListener;

    /**
     * @param layoutRes the ball layout the bitmap was drawn from
     * @param list      the balls' data; position indexes it
     */
    public BallAnimator(Context context, int layoutRes, List<TeaQuantityBean> list, final int position,
                        Bitmap ballBitmap, RelativeLayout parent, int x, int y) {
        final ImageView ball = new ImageView(context);
        ball.setImageBitmap(ballBitmap);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = x;
        params.topMargin = y;
        parent.addView(ball, params);

        final ObjectAnimator animator = ObjectAnimator.ofFloat(ball, "translationY", 0f, -20f, 0f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        ball.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });

        ball.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBallItemListener != null) {
                    mOnBallItemListener.onItemClick(v, position);
                }
            }
        });
    }

    public void setOnWaterItemListener(OnBallItemListener onBallItemListener) {
        this.mOnBallItemListener = onBallItemListener;
    }

    public interface OnBallItemListener {
        void onItemClick(View view, int pos);
    }
}
