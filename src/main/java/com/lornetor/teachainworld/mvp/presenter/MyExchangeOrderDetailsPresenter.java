/*
 * Loads one exchange order's details, fills the detail screen, and lets the user copy its tracking
 * number or confirm receipt. onCreate must run first to create the model.
 * findMyExchangeOrderDetails reads the "orderId" intent extra, requests the order, stores the
 * returned bean and fills every view from it. confirmTheGoodsPopu builds a centred dialog whose
 * confirm button calls confirmTheGoods, which posts the stored bean's id and closes the dialog on
 * success. The popupLayout field is set before each MyPopu is built, because the popup creates its
 * content view from that field.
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
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.MyExchangeOrderDetailsContract;
import com.lornetor.teachainworld.mvp.model.MyExchangeOrderDetailsModel;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyExchangeBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class MyExchangeOrderDetailsPresenter extends BasePresenter<MyExchangeOrderDetailsContract.IView> implements MyExchangeOrderDetailsContract.IPresenter {
    /**
     * Created in onCreate; both requests go through it.
     */
    private MyExchangeOrderDetailsContract.IModel iModel;
    /**
     * Set only when the detail request succeeds. copeOrderNum and confirmTheGoods both read it;
     * copeOrderNum does nothing before a successful load, and confirmTheGoods must not run before one.
     */
    MyExchangeBean myExchangeBean;
    /**
     * Layout id that MyPopu.onCreateContentView inflates; it must be set before a MyPopu is
     * constructed.
     */
    private int popupLayout;
    /**
     * Dialog opened by confirmTheGoodsPopu; confirmTheGoods dismisses it on success, so the dialog
     * must already exist by then.
     */
    MyPopu myPopu;

    @Override
    public void onCreate() {
        iModel = new MyExchangeOrderDetailsModel();
    }

    /***
     * 兑换商城订单详情查询
     */
    public void findMyExchangeOrderDetails() {
        // Hides the detail layout and shows the loading view until the request ends either way.
        mView.llLoading().setVisibility(View.VISIBLE); //loading加载
        mView.rlDetails().setVisibility(View.GONE); //数据页面隐藏
        mView.loadingView().show(); //loading加载动画开始
        Map<String, String> map = new HashMap<>();
        // The id comes from the "orderId" extra that the list screen puts on the intent when it
        // opens this activity.
        map.put("id", mView.getActivity().getIntent().getStringExtra("orderId"));
        map.put("userId", "");

        // handleBody unwraps the response into a single MyExchangeBean, and both callbacks run
        // where applyFSchedulers delivers them.
        addSubscribe(iModel.findExchageOrderDetails("a/order/conversionorder/teaShoppingConversionOrder/findOrder;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<MyExchangeBean>() {
                    @Override
                    public void onSuccess(MyExchangeBean myExchangeBean) {
                        MyExchangeOrderDetailsPresenter.this.myExchangeBean = myExchangeBean;
                        // This text stays when orderStatus is none of "2", "3" or "4"; in that
                        // case the confirm button and countdown keep their current visibility.
                        String orderStatus = "未查到信息";
                        if (MyExchangeOrderDetailsPresenter.this.myExchangeBean.orderStatus.equals("2")) {
                            orderStatus = "待发货";
                            mView.tvBtnConfirm().setVisibility(View.GONE);
                            mView.tvOutTime().setVisibility(View.GONE);
                        } else if (MyExchangeOrderDetailsPresenter.this.myExchangeBean.orderStatus.equals("3")) {
                            orderStatus = "待收货";
                            mView.tvBtnConfirm().setVisibility(View.VISIBLE);
                            mView.tvOutTime().setVisibility(View.VISIBLE);
                            mView.tvOutTime().setText(MyExchangeOrderDetailsPresenter.this.myExchangeBean.residue + "天后系统自动确认收货");
                        } else if (MyExchangeOrderDetailsPresenter.this.myExchangeBean.orderStatus.equals("4")) {
                            orderStatus = "已完成";
                            mView.tvBtnConfirm().setVisibility(View.GONE);
                            mView.tvOutTime().setVisibility(View.GONE);
                        }
                        mView.tvOrderStatus().setText(orderStatus); //订单状态
                        mView.tvOrderNumber().setText(MyExchangeOrderDetailsPresenter.this.myExchangeBean.orderNo); //订单编号

                        mView.tvName().setText(MyExchangeOrderDetailsPresenter.this.myExchangeBean.shoppingAddress.getContacts());  //收货人姓名
                        mView.tvPhone().setText(MyExchangeOrderDetailsPresenter.this.myExchangeBean.shoppingAddress.getPhoto());   //收货人 -  电话号
                        // The four address parts are joined with no separator between them.
                        mView.tvddress().setText(MyExchangeOrderDetailsPresenter.this.myExchangeBean.shoppingAddress.getProvinceName() + MyExchangeOrderDetailsPresenter.this.myExchangeBean.shoppingAddress.getCityName() + MyExchangeOrderDetailsPresenter.this.myExchangeBean.shoppingAddress.getDistrictName() + MyExchangeOrderDetailsPresenter.this.myExchangeBean.shoppingAddress.getDetailedAddress());  //收货人 - 收货地址

                        Glide.with(mView.getViewContext()).load(MyExchangeOrderDetailsPresenter.this.myExchangeBean.thumbnail).into(mView.imgGoodsAPic());  // 填充数据 商店我的兑换订单详情中的商品 - 图片
                        mView.tvGoodsName().setText(MyExchangeOrderDetailsPresenter.this.myExchangeBean.name); // 填充数据 商店我的兑换订单详情中的商品 - 名字
                        mView.tvPrice().setText(MyExchangeOrderDetailsPresenter.this.myExchangeBean.price);  //兑换商店 填充数据 商品的价格
                        // The total shows the same price field as the unit price above.
                        mView.tvSumTeaTree().setText(MyExchangeOrderDetailsPresenter.this.myExchangeBean.price);  // 我的兑换订单详情中的茶树积分数量

                        // A null logisticsName shows "未发货"; otherwise name and number are shown as
                        // "name(number)", e.g. "X(123)".
                        if (MyExchangeOrderDetailsPresenter.this.myExchangeBean.logisticsName != null) {
                            mView.tvMailNameNum().setText(MyExchangeOrderDetailsPresenter.this.myExchangeBean.logisticsName + "(" + MyExchangeOrderDetailsPresenter.this.myExchangeBean.logisticsNumber + ")");
                        } else {
                            mView.tvMailNameNum().setText("未发货");
                        }

                        mView.tvCreateOrderTime().setText(MyExchangeOrderDetailsPresenter.this.myExchangeBean.createDate);  //订单创建时间
                        mView.tvDeliveryTime().setText(MyExchangeOrderDetailsPresenter.this.myExchangeBean.shipmentsTime);   // 订单发货时间
                        mView.tvCompleteTime().setText(MyExchangeOrderDetailsPresenter.this.myExchangeBean.confirmTime);     //订单完成时间

                        // The loading view is swapped out only after every field has been filled.
                        mView.llLoading().setVisibility(View.GONE); //loading加载
                        mView.rlDetails().setVisibility(View.VISIBLE); //数据页面显示
                        mView.loadingView().hide(); //loading加载动画结束
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the detail layout is still revealed, keeping whatever text
                        // its views already had, and the message is shown in a toast.
                        mView.llLoading().setVisibility(View.GONE); //loading加载
                        mView.rlDetails().setVisibility(View.VISIBLE); //数据页面显示
                        mView.loadingView().hide(); //loading加载动画结束
                        // The message "登录失效" routes the error, cast to ApiException, to
                        // LoginVersion before the toast; any other message is only toasted.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));

    }

    /**
     * 复制订单物流编号
     */
    public void copeOrderNum() {
        if (myExchangeBean == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) mView.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(myExchangeBean.logisticsNumber);
        ToastUtils.showTextToast(mView.getViewContext(), "复制成功");
    }

    /**
     * 我的兑换订单 确认收货弹窗
     */
    public void confirmTheGoodsPopu() {
        // Set before MyPopu is constructed so that its content view is popup_buy_now.
        popupLayout = R.layout.popup_buy_now;
        myPopu = new MyPopu(mView.getActivity());
        TextView tvCancel = myPopu.findViewById(R.id.tv_cancel);
        TextView tvConfirm = myPopu.findViewById(R.id.tv_confirm);

        TextView tvMenssage = myPopu.findViewById(R.id.tv_menssage);
        TextView tv_title_popu = myPopu.findViewById(R.id.tv_title_popu);
        tv_title_popu.setText("确认收货");
        tvMenssage.setText("您确定要确认收货吗?");

        // Touches outside the dialog cannot close it; only Cancel or a successful confirmation
        // closes it.
        myPopu.setAllowDismissWhenTouchOutside(false).setPopupGravity(Gravity.CENTER).showPopupWindow();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopu.dismiss();
            }
        });

        // Confirm does not close the dialog itself; it stays open until confirmTheGoods succeeds
        // and stays open on failure.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmTheGoods();
            }
        });
    }

    /***
     * 我的兑换订单中的确认收货
     */
    public void confirmTheGoods() {
        Map<String, String> map = new HashMap<>();
        map.put("id", myExchangeBean.id);
        map.put("userId", "");

        // handleMsg reduces the response to its message string, which onSuccess shows as a toast.
        addSubscribe(iModel.confirmTheGoods("a/order/conversionorder/teaShoppingConversionOrder/confirmReceipt;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String message) {
                        ToastUtils.showTextToast(mView.getViewContext(), message);
                        // The details are not reloaded here, so the status views show the old
                        // state until findMyExchangeOrderDetails runs again.
                        myPopu.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    /**
     * A popup whose content is inflated from the enclosing presenter's popupLayout.
     */
    class MyPopu extends BasePopupWindow {

        public MyPopu(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(popupLayout);
        }
    }
}
