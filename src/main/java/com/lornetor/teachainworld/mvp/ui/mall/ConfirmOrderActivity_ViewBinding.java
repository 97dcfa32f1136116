/*
 * Connects ConfirmOrderActivity's @BindView fields and its @OnClick handler to views found under a
 * given root, and undoes this in unbind. The constructor looks up each of the twenty fields by id
 * with a type check. It then attaches a DebouncingOnClickListener to five views, all of which call
 * target.allOnClick, and keeps those five views in fields so their listeners can be removed later.
 * unbind may run only once: it nulls the target's fields, detaches the five listeners and drops
 * the target, and a second call throws IllegalStateException.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

/**
 * Because T extends ConfirmOrderActivity, the same code binds the activity or any subclass,
 * writing the target's package-private fields directly from this package.
 */
public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
    /**
     * Set to null by unbind; that null is what marks the bindings as already released.
     */
    protected T target;

    /**
     * Each of these five fields keeps one clicked view so that unbind can detach the listener set
     * on it.
     */
    private View view2131755225;
    private View view2131755279;
    private View view2131755288;
    private View view2131755290;
    private View view2131755303;

    @UiThread
    public ConfirmOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each click target in turn: the view is found, stored in its own field, then
        // given a listener.
        View view;
        // The lookup also checks the view's class, so a layout that puts a different widget type
        // under this id fails here rather than at first use.
        target.llCreateAddress = Utils.findRequiredViewAsType(source, R.id.ll_create_address,
                "field 'llCreateAddress'", LinearLayout.class);
        target.llAddressMessage = Utils.findRequiredViewAsType(source, R.id.ll_address_message,
                "field 'llAddressMessage'", LinearLayout.class);
        target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone,
                "field 'tvNamePhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field " +
                "'tvAddress'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field " +
                "'tvShopName'", TextView.class);
        target.imgShopAvatar = Utils.findRequiredViewAsType(source, R.id.img_shop_avatar, "field " +
                "'imgShopAvatar'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field " +
                "'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'",
                TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field " +
                "'tvGoodsNum'", TextView.class);
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'",
                TextView.class);
        target.llTeaGarden = Utils.findRequiredViewAsType(source, R.id.ll_tea_garden, "field " +
                "'llTeaGarden'", LinearLayout.class);
        target.tvTeaGarden = Utils.findRequiredViewAsType(source, R.id.tv_tea_garden, "field " +
                "'tvTeaGarden'", TextView.class);
        target.llTeaTicket = Utils.findRequiredViewAsType(source, R.id.ll_tea_ticket, "field " +
                "'llTeaTicket'", LinearLayout.class);
        target.tvTeaTicket = Utils.findRequiredViewAsType(source, R.id.tv_tea_ticket, "field " +
                "'tvTeaTicket'", TextView.class);
        target.etBuyMessage = Utils.findRequiredViewAsType(source, R.id.et_buy_message, "field " +
                "'etBuyMessage'", EditText.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field " +
                "'tvGoodsPrice'", TextView.class);
        target.tvGoodsMail = Utils.findRequiredViewAsType(source, R.id.tv_goods_mail, "field " +
                "'tvGoodsMail'", TextView.class);
        target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field " +
                "'tvGoodsNumber'", TextView.class);
        target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field " +
                "'tvSubtotal'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'",
                TextView.class);
        // Plain findRequiredView is enough for click targets, since only View.setOnClickListener
        // is needed on them.
        view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
        view2131755225 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // cleared on the main thread, so a rapid double tap reaches allOnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners pass the clicked view to the same method, which tells them
                // apart by view.getId().
                target.allOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_address, "method 'allOnClick'");
        view2131755279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_subtract, "method 'allOnClick'");
        view2131755288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_add, "method 'allOnClick'");
        view2131755290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_commit, "method 'allOnClick'");
        view2131755303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so the null check and all the clears act on one reference.
        T target = this.target;
        // Guards against a repeated unbind, since target is null only after an earlier call has
        // finished.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every bound field so the activity keeps no views after unbind; the IView getters
        // return null from here on.
        target.llCreateAddress = null;
        target.llAddressMessage = null;
        target.tvNamePhone = null;
        target.tvAddress = null;
        target.tvShopName = null;
        target.imgShopAvatar = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvGoodsNum = null;
        target.tvMail = null;
        target.llTeaGarden = null;
        target.tvTeaGarden = null;
        target.llTeaTicket = null;
        target.tvTeaTicket = null;
        target.etBuyMessage = null;
        target.tvGoodsPrice = null;
        target.tvGoodsMail = null;
        target.tvGoodsNumber = null;
        target.tvSubtotal = null;
        target.tvSum = null;

        // Each listener is detached before the view reference is dropped, since the view would
        // otherwise keep calling into the activity when clicked.
        view2131755225.setOnClickListener(null);
        view2131755225 = null;
        view2131755279.setOnClickListener(null);
        view2131755279 = null;
        view2131755288.setOnClickListener(null);
        view2131755288 = null;
        view2131755290.setOnClickListener(null);
        view2131755290 = null;
        view2131755303.setOnClickListener(null);
        view2131755303 = null;

        // Cleared last, which makes any further unbind hit the IllegalStateException above.
        this.target = null;
    }
}
