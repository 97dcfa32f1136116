/*
 * Loads one shopping order from the server, fills the order-detail screen with it, and lets the
 * user copy the tracking number or confirm receipt through a popup. A successful findOrderDetails
 * stores the response in mallOrdersBean. copeOrderNum and confirmTheGoods both read that field and
 * return early until a load has succeeded. confirmTheGoodsPopu sets popupLayout before building
 * MyPopu, because MyPopu inflates its content from that field. Tapping confirm calls
 * confirmTheGoods, which on success reloads the details and dismisses the popup.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.MallOrdersBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.MyGoodsOrderDetailsContract;
import com.lornetor.teachainworld.mvp.model.MyGoodsOrderDetailsModel;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class MyGoodsOrderDetailsPresenter extends BasePresenter<MyGoodsOrderDetailsContract.IView>
        implements MyGoodsOrderDetailsContract.IPresenter {

    /**
     * Created in onCreate, so onCreate must run before any request method or the model is null.
     */
    private MyGoodsOrderDetailsContract.IModel iModel;
    /**
     * Null until the first successful load, and replaced on every later reload.
     */
    private MallOrdersBean mallOrdersBean;
    /**
     * Holds the most recently built confirm popup. confirmTheGoods dismisses it on success, and
     * each call to confirmTheGoodsPopu overwrites it.
     */
    private MyPopu myPopu;
    /**
     * Layout resource that MyPopu.onCreateContentView inflates, so it must be set before a MyPopu
     * is constructed.
     */
    private int popupLayout;

    @Override
    public void onCreate() {
        iModel = new MyGoodsOrderDetailsModel();
    }

    /**
     * Shows the loader and hides the details panel, then requests the order. Both the success and
     * the error callback hide the loader and show the panel again.
     */
    public void findOrderDetails(){
        mView.llLoading().setVisibility(View.VISIBLE);
        mView.rlDetails().setVisibility(View.GONE);
        mView.loadingView().show();
        java.util.Map<String, String> map = new HashMap<>();
        // The order id comes from the launching intent's "orderId" extra. If that extra is absent,
        // null is put into the map.
        map.put("id", mView.getActivity().getIntent().getStringExtra("orderId"));
        map.put("userId", "");
        // The path carries the result of getAPIUrl() after ";JSESSIONID=" as a path parameter.
        addSubscribe(
                iModel.findOrderDetails("a/order/purchaseorder/shoppingPurchaseOrder/findOrder;JSESSIONID=" + getAPIUrl(), map)
                        .compose(RxUtils.applyFSchedulers())
                        .compose(RxUtils.handleBody())
                        .subscribeWith(new CommonSubscriber<MallOrdersBean>() {
                            @Override
                            public void onSuccess(MallOrdersBean mallOrdersBeanData) {
                                mallOrdersBean = mallOrdersBeanData;
                                // Default label for an orderStatus other than "2", "3" or "4". In
                                // that case the confirm button, time text and car image keep
                                // whatever visibility they already had.
                                String orderStatusStr = "未查到信息";
                                if (mallOrdersBean.orderStatus.equals("2")) {
                                    orderStatusStr = "待发货";
                                    // Status "3" shows the confirm button and the car image, and
                                    // status "4" hides both. Status "2" hides the button but
                                    // leaves the car image unchanged.
                                    mView.tvBtnConfirm().setVisibility(View.GONE);
                                    mView.tvOutTime().setVisibility(View.VISIBLE);
                                    mView.tvOutTime().setText("商家备货中，请耐心等待；");
                                }else if (mallOrdersBean.orderStatus.equals("3")) {
                                    orderStatusStr = "待收货";
                                    mView.tvBtnConfirm().setVisibility(View.VISIBLE);
                                    mView.tvOutTime().setVisibility(View.VISIBLE);
                                    mView.tvOutTime().setText("快递正在向您奔驰而来");
                                    mView.imgCar().setVisibility(View.VISIBLE);
                                }else if (mallOrdersBean.orderStatus.equals("4")) {
                                    orderStatusStr = "已完成";
                                    mView.tvBtnConfirm().setVisibility(View.GONE);
                                    mView.tvOutTime().setVisibility(View.VISIBLE);
                                    mView.tvOutTime().setText("已送达");
                                    mView.imgCar().setVisibility(View.GONE);
                                }
                                mView.tvOrderStatus().setText(orderStatusStr);
                                mView.tvOrderNumber().setText(mallOrdersBean.orderNo);
                                mView.tvName().setText(mallOrdersBean.shoppingAddress.getContacts());
                                mView.tvPhone().setText(mallOrdersBean.shoppingAddress.getPhoto());
                                // The address parts are joined with no separators, in the order
                                // province, city, district, detailed address.
                                mView.tvAddress().setText(mallOrdersBean.shoppingAddress.getProvinceName() +
                                        mallOrdersBean.shoppingAddress.getCityName() +
                                        mallOrdersBean.shoppingAddress.getDistrictName() +
                                        mallOrdersBean.shoppingAddress.getDetailedAddress());
                                Glide.with(mView.getViewContext())
                                        .load(mallOrdersBean.thumbnail)
                                        .into(mView.imgGoodsAPic());
                                mView.tvGoodsName().setText(mallOrdersBean.name);
                                mView.tvPrice().setText("￥ " + mallOrdersBean.price);
                                mView.tvNumber().setText("× " + mallOrdersBean.number);
                                mView.tvTotalPrice().setText("￥ " + mallOrdersBean.paymentAmount);
                                // The count is compared as a string, so only the exact text "0"
                                // hides the row. Any other value, including "00", shows both the
                                // label and the row.
                                if (mallOrdersBean.teaGardenNum.equals("0")) {
                                    mView.tvGivingTea().setVisibility(View.GONE);
                                    mView.llTeaGarden().setVisibility(View.GONE);
                                }else {
                                    mView.tvGivingTea().setText("送茶园: " + mallOrdersBean.teaGardenNum);
                                    mView.llTeaGarden().setVisibility(View.VISIBLE);
                                    mView.tvTeaGarden().setText(mallOrdersBean.teaGardenNum);
                                }
                                // Works the same way as the tea-garden check above, but for the
                                // ticket count.
                                if (mallOrdersBean.teaTicketNum.equals("0")) {
                                    mView.tvTeaTicketNum().setVisibility(View.GONE);
                                    mView.llTeaTicket().setVisibility(View.GONE);
                                }else {
                                    mView.tvTeaTicketNum().setText("送茶票: " + mallOrdersBean.teaTicketNum);
                                    mView.llTeaTicket().setVisibility(View.VISIBLE);
                                    mView.tvTeaTicket().setText(mallOrdersBean.teaTicketNum);
                                }
                                // A null logisticsName is shown as the "not shipped" label.
                                // Otherwise the text is name followed by the number in
                                // parentheses, so a name "Express" with number "123" becomes
                                // "Express(123)".
                                if (mallOrdersBean.logisticsName != null) {
                                    mView.tvMailNameNum().setText(mallOrdersBean.logisticsName + "(" + mallOrdersBean.logisticsNumber + ")");
                                }else {
                                    mView.tvMailNameNum().setText("未发货");
                                }
                                mView.tvCreateOrderTime().setText(mallOrdersBean.createDate);
                                mView.tvPayTime().setText(mallOrdersBean.payTime);
                                mView.tvDeliveryTime().setText(mallOrdersBean.shipmentsTime);
                                mView.tvCompleteTime().setText(mallOrdersBean.confirmTime);
                                mView.tvTotalPriceBottom().setText("合计: " + mallOrdersBean.paymentAmount + "元");
                                // The loader is swapped for the details only after every field has
                                // been filled.
                                mView.llLoading().setVisibility(View.GONE);
                                mView.rlDetails().setVisibility(View.VISIBLE);
                                mView.loadingView().hide();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The error path also reveals the details panel so the screen is
                                // not left on the loader. The fields keep whatever a previous load
                                // put there.
                                mView.llLoading().setVisibility(View.GONE);
                                mView.rlDetails().setVisibility(View.VISIBLE);
                                mView.loadingView().hide();
                                // A message equal to "登录失效" goes through LoginVersion, with the
                                // throwable cast to ApiException, before the same toast that other
                                // errors get.
                                if (e.getMessage().equals("登录失效")) {
                                    LoginVersion((ApiException) e);
                                    ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                } else {
                                    ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                }
                            }
                        })
        );
    }

    /**
     * 复制快递单号
     */
    public void copeOrderNum(){
        // Copies the tracking number from the last loaded order, and does nothing before a load
        // has succeeded.
        if (mallOrdersBean == null) {
            return;
        }
        android.content.ClipboardManager cm = (android.content.ClipboardManager) mView.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The success toast is shown right after setText, whatever number was copied.
        cm.setText(mallOrdersBean.logisticsNumber);
        ToastUtils.showTextToast(mView.getViewContext(), "复制成功");
    }

    /**
     * 确认收货
     */
    public void confirmTheGoodsPopu(){
        // This must come before the MyPopu constructor, because MyPopu inflates popupLayout when
        // its content view is created.
        this.popupLayout = R.layout.popup_buy_now;
        // Each call builds a new popup and replaces the previous reference in myPopu.
        myPopu = new MyPopu(mView.getActivity());
        TextView tvCancel = (TextView) myPopu.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) myPopu.findViewById(R.id.tv_confirm);
        TextView tvMenssage = (TextView) myPopu.findViewById(R.id.tv_menssage);
        TextView tvTitlePopu = (TextView) myPopu.findViewById(R.id.tv_title_popu);
        tvTitlePopu.setText("确认收货");
        tvMenssage.setText("您确定要确认收货吗?");
        // Touching outside does not close the dialog. The code here closes it through the cancel
        // button or a successful confirm.
        myPopu.setAllowDismissWhenTouchOutside(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopu.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming does not dismiss the popup itself. It stays open if the request fails
                // and closes in confirmTheGoods's onSuccess.
                confirmTheGoods();
            }
        });
    }

    /**
     * An inner (non-static) class, so onCreateContentView can read the enclosing presenter's
     * popupLayout.
     */
    class MyPopu extends BasePopupWindow{

        public MyPopu(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(popupLayout);
        }
    }

    /**
     * 确认收货
     */
    public void confirmTheGoods(){
        java.util.Map<String, String> map = new HashMap<>();
        // Uses the id of the order from the last successful load. Does nothing before
        // findOrderDetails has succeeded, because mallOrdersBean is unset until then.
        if (mallOrdersBean == null) {
            return;
        }
        // The id is taken from the loaded order, not from the intent extra used by
        // findOrderDetails.
        map.put("id", mallOrdersBean.id);
        map.put("userId", "");
        addSubscribe(
                iModel.confirmOrderReceipt("a/order/purchaseorder/shoppingPurchaseOrder/confirmReceipt;JSESSIONID=" + getAPIUrl(), map)
                        .compose(RxUtils.applyFSchedulers())
                        .compose(RxUtils.handleMsg())
                        .subscribeWith(new CommonSubscriber<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // The toast shows the String that the success callback receives.
                                ToastUtils.showTextToast(mView.getViewContext(), s);
                                // Reloading refreshes the status display, so after a successful
                                // confirm the button is hidden if the server now reports status
                                // "4".
                                findOrderDetails();
                                myPopu.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Login-expiry handling matches findOrderDetails. The popup stays
                                // open on any error.
                                if (e.getMessage().equals("登录失效")) {
                                    LoginVersion((ApiException) e);
                                    ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                } else {
                                    ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                }
                            }
                        })
        );
    }
}
