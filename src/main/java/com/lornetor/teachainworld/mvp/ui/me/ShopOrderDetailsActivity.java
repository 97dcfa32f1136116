/*
 * Shows one shop order's details. ButterKnife fills the annotated view fields, and the activity
 * hands each of them to ShopOrderDetailsPresenter through the ShopOrderDetailsContract.IView
 * getters, so the presenter, not the activity, writes the status, address, goods, times and
 * logistics. Loading is started by findOrderDetails from initEventLoadData. allOnClick routes the
 * four clickable views either to finish() or to a presenter action. The activity keeps no order
 * state of its own; everything beyond the views lives behind mPresenter.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.ShopOrderDetailsContract;
import com.lornetor.teachainworld.mvp.presenter.ShopOrderDetailsPresenter;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The type argument ties mPresenter to ShopOrderDetailsPresenter, so the presenter calls below
 * need no cast.
 */
public class ShopOrderDetailsActivity extends BaseActivity<ShopOrderDetailsPresenter> implements ShopOrderDetailsContract.IView {
    /**
     * The loading row and its indicator are exposed alongside rlDetails; this class changes no
     * visibility itself, so any switching between them is left to the presenter.
     */
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.loading_view)
    AVLoadingIndicatorView loadingView;
    @BindView(R.id.rl_details)
    RelativeLayout rlDetails;
    /**
     * llTopNo and llTopYes each carry their own status text view; which header is used is decided
     * outside this class.
     */
    @BindView(R.id.ll_top_no)
    LinearLayout llTopNo;
    @BindView(R.id.tv_order_status_no)
    TextView tvOrderStatusNo;
    @BindView(R.id.ll_top_yes)
    LinearLayout llTopYes;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    @BindView(R.id.tv_out_time)
    TextView tvOutTime;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.img_goods_pic)
    ImageView imgGoodsPic;

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_number_bottom)
    TextView tvNumberBottom;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.tv_create_order_time)
    TextView tvCreateOrderTime;

    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;

    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;

    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;

    /**
     * llLogistics with tvMailNameNum displays shipping details, while llSelectionLogistics,
     * tvSelectLogistics and edtLogisticsNumber make up the entry area.
     */
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;

    @BindView(R.id.tv_mail_name_num)
    TextView tvMailNameNum;

    @BindView(R.id.ll_selection_logistics)
    LinearLayout llSelectionLogistics;

    @BindView(R.id.tv_select_logistics)
    TextView tvSelectLogistics;

    /**
     * The only input on the screen; this class never reads its text, so the entered number reaches
     * the presenter only through the edtLogisticsNumber() getter.
     */
    @BindView(R.id.edt_logistics_number)
    EditText edtLogisticsNumber;

    /**
     * Bound only as a field for the presenter; confirm clicks are taken from tv_btn_confirm, which
     * has no field of its own.
     */
    @BindView(R.id.rl_btn_confirm)
    RelativeLayout rlBtnConfirm;


    @Override
    protected ShopOrderDetailsPresenter buildPresenter() {
        // Builds a fresh presenter for each activity instance.
        return new ShopOrderDetailsPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_order_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        // findOrderDetails takes no arguments, so which order is loaded, and how the views are
        // filled afterwards, is up to the presenter.
        mPresenter.findOrderDetails();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.img_btn_back,R.id.img_copy_order_num,R.id.tv_select_logistics,R.id.tv_btn_confirm})
    void allOnClick(View v){
        switch (v.getId()){
            case R.id.img_btn_back:
                // Back closes the screen without telling the presenter.
                finish();
                break;
            case R.id.tv_select_logistics:
                mPresenter.selectLogistics();
                break;
            case R.id.img_copy_order_num:
                mPresenter.copeOrderNum();
                break;
            case R.id.tv_btn_confirm:
                // Confirm comes from tv_btn_confirm, not from rlBtnConfirm.
                mPresenter.confirmDelivery();
                break;
        }
    }

    /**
     * Each getter returns its bound field unchanged, which gives the presenter the views without
     * touching the fields; after the binding's unbind has run they all return null.
     */
    @Override
    public LinearLayout llLoading() {
        return llLoading;
    }

    @Override
    public AVLoadingIndicatorView loadingView() {
        return loadingView;
    }

    @Override
    public RelativeLayout rlDetails() {
        return rlDetails;
    }

    @Override
    public LinearLayout llTopNo() {
        return llTopNo;
    }

    @Override
    public TextView tvOrderStatusNo() {
        return tvOrderStatusNo;
    }

    @Override
    public LinearLayout llTopYes() {
        return llTopYes;
    }

    @Override
    public TextView tvOrderStatus() {
        return tvOrderStatus;
    }

    @Override
    public TextView tvOrderNumber() {
        return tvOrderNumber;
    }

    @Override
    public TextView tvOutTime() {
        return tvOutTime;
    }

    @Override
    public TextView tvName() {
        return tvName;
    }

    @Override
    public TextView tvPhone() {
        return tvPhone;
    }

    @Override
    public TextView tvAddress() {
        return tvAddress;
    }

    @Override
    public ImageView imgGoodsPic() {
        return imgGoodsPic;
    }

    @Override
    public TextView tvGoodsName() {
        return tvGoodsName;
    }

    @Override
    public TextView tvPrice() {
        return tvPrice;
    }

    @Override
    public TextView tvNumber() {
        return tvNumber;
    }

    @Override
    public TextView tvNumberBottom() {
        return tvNumberBottom;
    }

    @Override
    public TextView tvTotalPrice() {
        return tvTotalPrice;
    }

    @Override
    public TextView tvCreateOrderTime() {
        return tvCreateOrderTime;
    }

    @Override
    public TextView tvPayTime() {
        return tvPayTime;
    }

    @Override
    public TextView tvDeliveryTime() {
        return tvDeliveryTime;
    }

    @Override
    public TextView tvCompleteTime() {
        return tvCompleteTime;
    }

    @Override
    public LinearLayout llLogistics() {
        return llLogistics;
    }

    @Override
    public TextView tvMailNameNum() {
        return tvMailNameNum;
    }

    @Override
    public LinearLayout llSelectionLogistics() {
        return llSelectionLogistics;
    }

    @Override
    public TextView tvSelectLogistics() {
        return tvSelectLogistics;
    }

    @Override
    public EditText edtLogisticsNumber() {
        return edtLogisticsNumber;
    }

    @Override
    public RelativeLayout rlBtnConfirm() {
        return rlBtnConfirm;
    }
}
