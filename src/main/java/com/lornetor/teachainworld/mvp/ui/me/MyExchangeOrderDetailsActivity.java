/*
 * Shows one exchange order's details: status, times, recipient, goods, price and total, and
 * logistics, plus a loading indicator and a confirm-receipt button. When loading starts, the
 * presenter's findMyExchangeOrderDetails runs. Every bound view goes to the presenter through the
 * contract's accessors, and this class fills none of them itself. Clicks go through allOnClick:
 * back closes the screen, the copy icon calls copeOrderNum, and the confirm button asks the
 * presenter for its popup.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.MyExchangeOrderDetailsContract;
import com.lornetor.teachainworld.mvp.presenter.MyExchangeOrderDetailsPresenter;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 我的兑换订单详情
 */
public class MyExchangeOrderDetailsActivity extends BaseActivity<MyExchangeOrderDetailsPresenter> implements MyExchangeOrderDetailsContract.IView {

    /**
     * The loading layout, its indicator and the details layout are separate views, and this class
     * never changes their visibility, so their starting state comes from the layout file.
     */
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.loading_view)
    AVLoadingIndicatorView loadingView;
    @BindView(R.id.rl_details)
    RelativeLayout rlDetails;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_out_time)
    TextView tvOutTime;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvddress;
    @BindView(R.id.img_goods_pic)
    ImageView imgGoodsAPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sum_tea_tree)
    TextView tvSumTeaTree;
    @BindView(R.id.tv_mail_name_num)
    TextView tvMailNameNum;
    @BindView(R.id.tv_create_order_time)
    TextView tvCreateOrderTime;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;

    @Override
    protected MyExchangeOrderDetailsPresenter buildPresenter() {
        return new MyExchangeOrderDetailsPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_exchange_order_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        // This is the only load call in the class; nothing here reloads the details after a click.
        mPresenter.findMyExchangeOrderDetails();
    }

    /**
     * 按钮的点击事件
     */
    @OnClick( { R.id.img_btn_back,R.id.img_copy_order_num,R.id.tv_btn_confirm})
    void allOnClick(View view) {
        switch (view.getId()){
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.img_copy_order_num:
                // The copy icon has no bound field; it appears only in @OnClick, so binding only
                // attaches its listener.
                mPresenter.copeOrderNum();
                break;
            case R.id.tv_btn_confirm:
                // Only the popup is requested here; this class makes no change to the order.
                mPresenter.confirmTheGoodsPopu();//确认收货弹窗
                break;
            default:
                break;
        }
    }

    //订单状态
    @Override
    public TextView tvOrderStatus() {
        return tvOrderStatus;
    }

    //出货时间
    @Override
    public TextView tvOutTime() {
        return tvOutTime;
    }

    //订单号
    @Override
    public TextView tvOrderNumber() {
        return tvOrderNumber;
    }

    //收货人名字
    @Override
    public TextView tvName() {
        return tvName;
    }

    //收货人电话
    @Override
    public TextView tvPhone() {
        return tvPhone;
    }

    //收货人地址
    @Override
    public TextView tvddress() {
        // These accessor names, including tvddress and imgGoodsAPic, override the contract's
        // methods, so renaming one means renaming it in MyExchangeOrderDetailsContract.IView too.
        return tvddress;
    }

    //商品图片
    @Override
    public ImageView imgGoodsAPic() {
        return imgGoodsAPic;
    }

    //商品名字
    @Override
    public TextView tvGoodsName() {
        return tvGoodsName;
    }

    //单价
    @Override
    public TextView tvPrice() {
        return tvPrice;
    }

    //合计
    @Override
    public TextView tvSumTeaTree() {
        return tvSumTeaTree;
    }

    //物流公司
    @Override
    public TextView tvMailNameNum() {
        return tvMailNameNum;
    }

    //创建时间
    @Override
    public TextView tvCreateOrderTime() {
        return tvCreateOrderTime;
    }

    //发货时间
    @Override
    public TextView tvDeliveryTime() {
        return tvDeliveryTime;
    }

    //完成时间
    @Override
    public TextView tvCompleteTime() {
        return tvCompleteTime;
    }

    //确认收货
    @Override
    public TextView tvBtnConfirm() {
        return tvBtnConfirm;
    }

    //加载动画
    @Override
    public LinearLayout llLoading() {
        return llLoading;
    }

    //内容view
    @Override
    public RelativeLayout rlDetails() {
        return rlDetails;
    }

    //加载动画
    @Override
    public AVLoadingIndicatorView loadingView() {
        return loadingView;
    }
}
