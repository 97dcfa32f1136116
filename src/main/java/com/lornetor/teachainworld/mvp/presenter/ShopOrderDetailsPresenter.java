/*
 * Loads one shopping order, named by the "orderId" intent extra, into the order details screen and
 * lets the user ship an order that is waiting to be sent. selectLogistics fetches the courier
 * dictionary and passes it to showPicker. A pick there stores the courier's dictionary value in
 * selectOptions. confirmDelivery needs that value and a typed tracking number, posts both, and on
 * success calls findOrderDetails again so the screen shows the server's new order state.
 * mallOrdersBean is set only by a successful findOrderDetails, and copeOrderNum reads from it.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.MallOrdersBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.ShopOrderDetailsContract;
import com.lornetor.teachainworld.mvp.model.ShopOrderDetailsModel;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackRowsBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopOrderDetailsPresenter extends BasePresenter<ShopOrderDetailsContract.IView> implements ShopOrderDetailsContract.IPresenter {
    /**
     * Created in onCreate, so onCreate must run before any request method here.
     */
    private ShopOrderDetailsContract.IModel iModel;
    //订单
    private MallOrdersBean mallOrdersBean;
    //选择物流list
    private List<FeedBackRowsBean> feedBackRowsBeanList = new ArrayList<>();
    /**
     * Labels shown in the picker, rebuilt in the same order as feedBackRowsBeanList.
     */
    private List<String> options1Items = new ArrayList<>();
    //选择的物流
    private String selectOptions = "";
    /**
     * Rebuilt on every showPicker call. The submit and cancel listeners act through this field, so
     * they always act on the newest picker.
     */
    private OptionsPickerView pvCustomOptions;

    @Override
    public void onCreate() {
        iModel = new ShopOrderDetailsModel();
    }

    public void findOrderDetails() {
        // Hides the details and shows the loading overlay until a reply arrives; both callbacks
        // undo this.
        mView.llLoading().setVisibility(View.VISIBLE);
        mView.rlDetails().setVisibility(View.GONE);
        mView.loadingView().show();

        Map<String, String> map = new HashMap<>();
        map.put("id", mView.getActivity().getIntent().getStringExtra("orderId"));
        map.put("userId", "");
        // The value from getAPIUrl is appended after a JSESSIONID path parameter, the same way as
        // in the other two requests.
        addSubscribe(iModel.findOrderDetails("a/order/purchaseorder/shoppingPurchaseOrder/findOrder;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<MallOrdersBean>() {
                    @Override
                    public void onSuccess(MallOrdersBean bean) {
                        mallOrdersBean = bean;
                        String orderStatusStr = "未查到信息";
                        // The layout is chosen by status code. "2" shows the top-no panel and
                        // hides the logistics section. "3" shows the logistics section but hides
                        // the entry form and confirm button. "4" also hides the auto-confirm
                        // countdown. Any other code keeps the default "not found" text and leaves
                        // visibility unchanged.
                        if (mallOrdersBean.orderStatus.equals("2")) {
                            orderStatusStr = "待发货";
                            mView.llTopNo().setVisibility(View.VISIBLE);
                            mView.llTopYes().setVisibility(View.GONE);
                            mView.llLogistics().setVisibility(View.GONE);
                        } else if (mallOrdersBean.orderStatus.equals("3")) {
                            orderStatusStr = "待收货";
                            mView.llTopNo().setVisibility(View.GONE);
                            mView.llTopYes().setVisibility(View.VISIBLE);
                            mView.llLogistics().setVisibility(View.VISIBLE);
                            //隐藏填写物流
                            mView.llSelectionLogistics().setVisibility(View.GONE);
                            mView.rlBtnConfirm().setVisibility(View.GONE);
                        } else if (mallOrdersBean.orderStatus.equals("4")) {
                            orderStatusStr = "已完成";
                            mView.llTopNo().setVisibility(View.GONE);
                            mView.llTopYes().setVisibility(View.VISIBLE);
                            mView.llLogistics().setVisibility(View.VISIBLE);
                            mView.llSelectionLogistics().setVisibility(View.GONE);
                            mView.tvOutTime().setVisibility(View.GONE);
                            mView.rlBtnConfirm().setVisibility(View.GONE);
                            mView.tvOutTime().setVisibility(View.GONE);
                        }
                        mView.tvOrderStatus().setText(orderStatusStr);
                        mView.tvOrderNumber().setText(mallOrdersBean.orderNo);
                        // The residue day count is put in front of a fixed suffix, so a residue of
                        // 7 shows as "7天后系统自动确认收货".
                        mView.tvOutTime().setText(mallOrdersBean.residue + "天后系统自动确认收货");
                        mView.tvName().setText(mallOrdersBean.shoppingAddress.getContacts());
                        mView.tvPhone().setText(mallOrdersBean.shoppingAddress.getPhoto());
                        // The address parts are joined with no separators, in the order province,
                        // city, district, then detail.
                        mView.tvAddress().setText(mallOrdersBean.shoppingAddress.getProvinceName()
                                + mallOrdersBean.shoppingAddress.getCityName()
                                + mallOrdersBean.shoppingAddress.getDistrictName()
                                + mallOrdersBean.shoppingAddress.getDetailedAddress());
                        Glide.with(mView.getViewContext())
                                .load(mallOrdersBean.thumbnail)
                                .into(mView.imgGoodsPic());
                        mView.tvGoodsName().setText(mallOrdersBean.name);
                        mView.tvPrice().setText(mallOrdersBean.price);
                        mView.tvNumber().setText("× " + mallOrdersBean.number);
                        mView.tvNumberBottom().setText(mallOrdersBean.number);
                        mView.tvTotalPrice().setText(mallOrdersBean.paymentAmount);
                        // A null courier name shows as not shipped. Otherwise the tracking number
                        // goes in parentheses after the name, for example name "X" with number
                        // "123" shows "X(123)".
                        if (mallOrdersBean.logisticsName!=null){
                            mView.tvMailNameNum().setText(mallOrdersBean.logisticsName + "(" + mallOrdersBean.logisticsNumber + ")");
                        }else {
                            mView.tvMailNameNum().setText("未发货");
                        }
                        mView.tvCreateOrderTime().setText(mallOrdersBean.createDate);
                        mView.tvPayTime().setText(mallOrdersBean.payTime);
                        mView.tvDeliveryTime().setText(mallOrdersBean.shipmentsTime);
                        mView.tvCompleteTime().setText(mallOrdersBean.confirmTime);

                        // Leaves the loading state only after every field has been filled.
                        mView.llLoading().setVisibility(View.GONE);
                        mView.rlDetails().setVisibility(View.VISIBLE);
                        mView.loadingView().hide();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the details panel is shown anyway, holding whatever it held
                        // before, so the loading overlay does not stay up.
                        mView.llLoading().setVisibility(View.GONE);
                        mView.rlDetails().setVisibility(View.VISIBLE);
                        mView.loadingView().hide();
                        // When the message equals the fixed session-expired text, LoginVersion
                        // gets the exception before the toast. Both branches show the same toast.
                        if (e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    public void selectLogistics() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "express_name");
        addSubscribe(iModel.findDictValue("a/sys/dict/findDictValue;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<FeedBackBodyBean>() {
                    @Override
                    public void onSuccess(FeedBackBodyBean body) {
                        // Takes the dictionary rows as they are and rebuilds the labels by index,
                        // so the two lists stay the same length and order.
                        feedBackRowsBeanList = body.getRows();
                        options1Items.clear();
                        for (int i = 0; i < feedBackRowsBeanList.size(); i++) {
                            options1Items.add(i, feedBackRowsBeanList.get(i).getLabel());
                        }
                        // The picker opens only after the data has arrived. A failed request shows
                        // just a toast.
                        showPicker();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    public void showPicker() {
        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(mView.getViewContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mView.tvSelectLogistics().setText(options1Items.get(options1));
                // The position is stored on this picker only. The next showPicker builds a fresh
                // picker, which starts again at item 0 because of setSelectOptions(0).
                pvCustomOptions.setSelectOptions(options1);
                // Stores the courier's dictionary value, not its label. confirmDelivery sends this
                // value as logisticsName.
                selectOptions = feedBackRowsBeanList.get(options1).getValue();
            }
        })
                .setTextColorCenter(Color.parseColor("#44dcbe"))//设置选中项文字颜色
                .setSelectOptions(0)//默认选中项
                .isRestoreItem(false)//切换时是否还原，设置默认选中第一项。
                .setLayoutRes(R.layout.pickerview_feedback, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData calls onOptionsSelect with the current position
                                // before the picker closes.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without returnData, so the earlier
                                // selectOptions and label stay as they were.
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .build();
        // Options are set after build, from the labels filled by selectLogistics.
        pvCustomOptions.setPicker(options1Items);
        pvCustomOptions.show();
    }

    public void confirmDelivery() {
        // Checks run in order, courier first and then tracking number, and only the first failure
        // is shown. A number made only of spaces counts as empty after trim.
        if ("".equals(selectOptions)) {
            ToastUtils.showTextToast(mView.getViewContext(), "请选择物流名称");
        } else if (mView.edtLogisticsNumber().getText().toString().trim().equals("") || mView.edtLogisticsNumber().getText().toString().trim() == null) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入物流单号");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("id", mView.getActivity().getIntent().getStringExtra("orderId"));//订单ID
            map.put("logisticsNumber", mView.edtLogisticsNumber().getText().toString().trim());
            map.put("logisticsName", selectOptions);
            map.put("userId", "");
            // handleMsg gives the reply's message text to onSuccess instead of a parsed body.
            addSubscribe(iModel.teaShopDeliverGoods("a/order/purchaseorder/shoppingPurchaseOrder/deliverGoods;JSESSIONID=" + getAPIUrl(), map)
                    .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.handleMsg())
                    .subscribeWith(new CommonSubscriber<String>() {
                        @Override
                        public void onSuccess(String message) {
                            ToastUtils.showTextToast(mView.getViewContext(), message);
                            // Reloads the order so the layout follows the status the server now
                            // reports.
                            findOrderDetails();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e.getMessage().equals("登录失效")){
                                LoginVersion((ApiException) e);
                                ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                            }else {
                                ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                            }
                        }
                    }));
        }
    }

    public void copeOrderNum() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) mView.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the courier tracking number, not the order number, from the last loaded order.
        // This needs findOrderDetails to have succeeded first.
        cm.setText(mallOrdersBean.logisticsNumber);
        ToastUtils.showTextToast(mView.getViewContext(), "复制成功");
    }
}
