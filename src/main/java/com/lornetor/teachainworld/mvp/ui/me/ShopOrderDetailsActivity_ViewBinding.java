/*
 * Binds ShopOrderDetailsActivity to its view tree. The constructor looks up twenty-eight views by
 * id into the activity's fields and puts a debouncing click listener on four views, each
 * forwarding to allOnClick. Of those four, only tv_select_logistics is also a field, while
 * img_btn_back, tv_btn_confirm and img_copy_order_num are kept solely here as listener holders.
 * unbind sets all twenty-eight fields and the four holders to null, detaching each listener first,
 * and then drops the activity, so it works exactly once.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Typed on T so the binding also fits a subclass of ShopOrderDetailsActivity; it writes the
 * activity's fields by direct assignment.
 */
public class ShopOrderDetailsActivity_ViewBinding<T extends ShopOrderDetailsActivity> implements Unbinder {
    /**
     * Protected so a subclass binding can reach the activity; it is null once unbind has run.
     */
    protected T target;

    /**
     * These four holders keep the clicked views so unbind can detach their listeners without
     * looking the ids up again.
     */
    private View tvSelectLogisticsView;

    private View imgBtnBackView;

    private View tvBtnConfirmView;

    private View imgCopyOrderNumView;

    /**
     * Every id must exist in source with the expected view type, or binding stops with an
     * IllegalStateException whose message includes the quoted description; fields bound before the
     * failing one stay assigned and later ones stay null.
     */
    @UiThread
    public ShopOrderDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Plain fields are found and cast in one call, and their order only decides which missing
        // id is reported first.
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", AVLoadingIndicatorView.class);
        target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
        target.llTopNo = Utils.findRequiredViewAsType(source, R.id.ll_top_no, "field 'llTopNo'", LinearLayout.class);
        target.tvOrderStatusNo = Utils.findRequiredViewAsType(source, R.id.tv_order_status_no, "field 'tvOrderStatusNo'", TextView.class);
        target.llTopYes = Utils.findRequiredViewAsType(source, R.id.ll_top_yes, "field 'llTopYes'", LinearLayout.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.imgGoodsPic = Utils.findRequiredViewAsType(source, R.id.img_goods_pic, "field 'imgGoodsPic'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvNumberBottom = Utils.findRequiredViewAsType(source, R.id.tv_number_bottom, "field 'tvNumberBottom'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'tvCreateOrderTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
        target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
        target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
        target.tvMailNameNum = Utils.findRequiredViewAsType(source, R.id.tv_mail_name_num, "field 'tvMailNameNum'", TextView.class);
        target.llSelectionLogistics = Utils.findRequiredViewAsType(source, R.id.ll_selection_logistics, "field 'llSelectionLogistics'", LinearLayout.class);
        // The one view that is both a field and a click target: it is found once, cast for the
        // field, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_select_logistics, "field 'tvSelectLogistics' and method 'allOnClick'");
        target.tvSelectLogistics = Utils.castView(view, R.id.tv_select_logistics, "field 'tvSelectLogistics'", TextView.class);
        tvSelectLogisticsView = view;
        // The listener closes over the final target parameter, not this.target, so it would still
        // reach the activity after unbind if unbind did not remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
        target.edtLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.edt_logistics_number, "field 'edtLogisticsNumber'", EditText.class);
        target.rlBtnConfirm = Utils.findRequiredViewAsType(source, R.id.rl_btn_confirm, "field 'rlBtnConfirm'", RelativeLayout.class);
        // Back, confirm and copy are listeners only; the activity has no field for them, so their
        // views are held only in the holders.
        view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
        imgBtnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
        // Confirm clicks come from tv_btn_confirm, while rl_btn_confirm is bound above as a field
        // with no listener.
        view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "method 'allOnClick'");
        tvBtnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_copy_order_num, "method 'allOnClick'");
        imgCopyOrderNumView = view;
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
        T target = this.target;
        // Guards against a second call: after the first, target is null and every holder is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are nulled in the order they were bound, and from here on every IView getter on
        // the activity returns null.
        target.llLoading = null;
        target.loadingView = null;
        target.rlDetails = null;
        target.llTopNo = null;
        target.tvOrderStatusNo = null;
        target.llTopYes = null;
        target.tvOrderStatus = null;
        target.tvOrderNumber = null;
        target.tvOutTime = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.imgGoodsPic = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvNumber = null;
        target.tvNumberBottom = null;
        target.tvTotalPrice = null;
        target.tvCreateOrderTime = null;
        target.tvPayTime = null;
        target.tvDeliveryTime = null;
        target.tvCompleteTime = null;
        target.llLogistics = null;
        target.tvMailNameNum = null;
        target.llSelectionLogistics = null;
        target.tvSelectLogistics = null;
        target.edtLogisticsNumber = null;
        target.rlBtnConfirm = null;

        // Each listener is removed before its holder is cleared, because the holder is the only
        // reference to those views left here.
        tvSelectLogisticsView.setOnClickListener(null);
        tvSelectLogisticsView = null;
        imgBtnBackView.setOnClickListener(null);
        imgBtnBackView = null;
        tvBtnConfirmView.setOnClickListener(null);
        tvBtnConfirmView = null;
        imgCopyOrderNumView.setOnClickListener(null);
        imgCopyOrderNumView = null;

        // The last step both releases the activity and arms the check at the top.
        this.target = null;
    }
}
