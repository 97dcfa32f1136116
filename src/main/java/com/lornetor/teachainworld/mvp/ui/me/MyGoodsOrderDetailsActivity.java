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
import com.lornetor.teachainworld.mvp.contract.MyGoodsOrderDetailsContract;
import com.lornetor.teachainworld.mvp.presenter.MyGoodsOrderDetailsPresenter;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Goods-order details screen that hands each bound view to its presenter through an accessor, so
 * the presenter fills in status, address, goods, price, tea garden and ticket sections and the
 * order timeline itself. initEventLoadData starts the detail fetch, and the loading bar, animation
 * and root layout are exposed alongside the content views. Clicks go through allOnClick: back
 * closes the screen, confirm and copy are passed to the presenter. Unlike the exchange-order
 * screen, this one also binds a pay time, totals, a car icon and the tea garden and ticket rows.
 */
public class MyGoodsOrderDetailsActivity extends BaseActivity<MyGoodsOrderDetailsPresenter> implements MyGoodsOrderDetailsContract.IView{

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_out_time)
    TextView tvOutTime;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.img_goods_pic)
    ImageView imgGoodsAPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    /**
     * The tea garden and ticket rows are bound as layouts as well as text views, so their
     * visibility can be handled separately from their values.
     */
    @BindView(R.id.ll_tea_garden)
    LinearLayout llTeaGarden;
    @BindView(R.id.tv_tea_garden)
    TextView tvTeaGarden;
    @BindView(R.id.ll_tea_ticket)
    LinearLayout llTeaTicket;
    @BindView(R.id.tv_tea_ticket)
    TextView tvTeaTicket;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_giving_tea)
    TextView tvGivingTea;
    @BindView(R.id.tv_tea_ticket_num)
    TextView tvTeaTicketNum;
    @BindView(R.id.tv_mail_name_num)
    TextView tvMailNameNum;
    @BindView(R.id.tv_create_order_time)
    TextView tvCreateOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R.id.tv_total_price_bottom)
    TextView tvTotalPriceBottom;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;
    /**
     * The loading bar, its animation and rlDetails are all bound here, so the presenter can choose
     * what is shown while details load.
     */
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.loading_view)
    AVLoadingIndicatorView loadingView;
    @BindView(R.id.rl_details)
    RelativeLayout rlDetails;

    @Override
    protected MyGoodsOrderDetailsPresenter buildPresenter(){ return new MyGoodsOrderDetailsPresenter(); }

    @Override
    protected int getLayout(){ return R.layout.activity_my_goods_details; }

    @Override
    protected void initData(){

    }

    @Override
    public void initView(Bundle savedInstanceState){

    }

    @Override
    protected void initEventLoadData(){
        // Only the fetch is started here; the result is shown through the accessors below.
        mPresenter.findOrderDetails();
    }

    /**
     * imgCar is bound but not in this list, so tapping it does nothing.
     */
    @OnClick({R.id.img_btn_back,R.id.img_copy_order_num,R.id.tv_btn_confirm})
    void allOnClick(View view){
        switch (view.getId()){
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.tv_btn_confirm:
                // Passed to the presenter, which decides what the confirm action shows; the
                // activity passes no order data.
                mPresenter.confirmTheGoodsPopu();
                break;
            case R.id.img_copy_order_num:
                // The order number is not passed; it is available to the presenter through
                // tvOrderNumber.
                mPresenter.copeOrderNum();
                break;
            default:
                break;
        }
    }


    /**
     * 加载数据条
     * @return
     */
    @Override
    public LinearLayout llLoading() {
        return llLoading;
    }

    /**
     * 加载动画
     * @return
     */
    @Override
    public AVLoadingIndicatorView loadingView() {
        return loadingView;
    }

    /**
     * 根布局
     * @return
     */
    @Override
    public RelativeLayout rlDetails() {
        return rlDetails;
    }

    /**
     * 订单状态
     * @return
     */
    @Override
    public TextView tvOrderStatus() {
        return tvOrderStatus;
    }

    /**
     * 发货时间
     * @return
     */
    @Override
    public TextView tvOutTime() {
        return tvOutTime;
    }

    /**
     * 图标
     * @return
     */
    @Override
    public ImageView imgCar() {
        return imgCar;
    }

    /**
     * 订单编号
     * @return
     */
    @Override
    public TextView tvOrderNumber() {
        return tvOrderNumber;
    }

    /**
     * 用户名
     * @return
     */
    @Override
    public TextView tvName() {
        return tvName;
    }

    /**
     * 号码
     * @return
     */
    @Override
    public TextView tvPhone() {
        return tvPhone;
    }

    /**
     * 地址
     * @return
     */
    @Override
    public TextView tvAddress() {
        return tvAddress;
    }

    /**
     * 商品图片
     * @return
     */
    @Override
    public ImageView imgGoodsAPic() {
        return imgGoodsAPic;
    }

    /**
     * 产品名称
     * @return
     */
    @Override
    public TextView tvGoodsName() {
        return tvGoodsName;
    }

    /**
     * 产品价格
     * @return
     */
    @Override
    public TextView tvPrice() {
        return tvPrice;
    }

    /**
     * Returns the total-price view in the goods section, a different view from tvTotalPriceBottom
     * at the bottom.
     */
    @Override
    public TextView tvTotalPrice() {
        return tvTotalPrice;
    }

    /**
     * 茶园名称
     * @return
     */
    @Override
    public LinearLayout llTeaGarden() {
        return llTeaGarden;
    }

    /**
     * Returns the text inside the llTeaGarden row, so the value and the row are handled
     * separately.
     */
    @Override
    public TextView tvTeaGarden() {
        return tvTeaGarden;
    }

    /**
     * 茶票布局
     * @return
     */
    @Override
    public LinearLayout llTeaTicket() {
        return llTeaTicket;
    }

    /**
     * 茶票num
     * @return
     */
    @Override
    public TextView tvTeaTicket() {
        return tvTeaTicket;
    }

    /**
     * 数量
     * @return
     */
    @Override
    public TextView tvNumber() {
        return tvNumber;
    }

    /**
     * 赠品
     * @return
     */
    @Override
    public TextView tvGivingTea() {
        return tvGivingTea;
    }

    /**
     * 赠送茶票
     * @return
     */
    @Override
    public TextView tvTeaTicketNum() {
        return tvTeaTicketNum;
    }

    /**
     * 邮寄
     * @return
     */
    @Override
    public TextView tvMailNameNum() {
        return tvMailNameNum;
    }

    /**
     * 创建订单时间
     * @return
     */
    @Override
    public TextView tvCreateOrderTime() {
        return tvCreateOrderTime;
    }

    /**
     * 支付时间
     * @return
     */
    @Override
    public TextView tvPayTime() {
        return tvPayTime;
    }

    /**
     * 发货时间
     * @return
     */
    @Override
    public TextView tvDeliveryTime() {
        return tvDeliveryTime;
    }

    /**
     * 完成时间
     * @return
     */
    @Override
    public TextView tvCompleteTime() {
        return tvCompleteTime;
    }

    /**
     * 总价格
     * @return
     */
    @Override
    public TextView tvTotalPriceBottom() {
        return tvTotalPriceBottom;
    }

    /**
     * 确定按钮
     * @return
     */
    @Override
    public TextView tvBtnConfirm() {
        // Exposed so the presenter can set the button's text or state for the current order
        // status.
        return tvBtnConfirm;
    }

}
