/*
 * Runs the wallet screen. The ten text and image fields are filled in by
 * MyWalletActivity_ViewBinding and handed out through the MyWalletContract.IView accessors at the
 * end of the class. On every resume the presenter is asked for user and order data. A single click
 * handler routes eighteen views to one of three outcomes: finish(), another activity opened with
 * an int "type" or String "state" extra, or the presenter's findSavePar with a code from 1 to 4.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.MyWalletContract;
import com.lornetor.teachainworld.mvp.presenter.MyWalletPresrnter;

public class MyWalletActivity extends BaseActivity<MyWalletPresrnter> implements MyWalletContract.IView {

    /**
     * These fields are package-private, not private, because MyWalletActivity_ViewBinding writes
     * them directly and sets them back to null in unbind. They hold views only between those two
     * points.
     */
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_wallet_address)
    TextView tvWalletAddress;
    @BindView(R.id.tv_tea_garden)
    TextView tvTeaGarden;
    @BindView(R.id.tv_tea_quantity)
    TextView tvTeaQuantity;
    @BindView(R.id.tv_tea_tree)
    TextView tvTeaTree;
    @BindView(R.id.tv_tea_ticket)
    TextView tvTeaTicket;
    @BindView(R.id.img_sell_not_paying)
    ImageView imgSellNotPaying;
    @BindView(R.id.img_sell_collection)
    ImageView imgSellCollection;
    @BindView(R.id.img_buy_wait_remittance)
    ImageView imgBuyWaitRemittance;
    @BindView(R.id.img_buy_not_receive_payment)
    ImageView imgBuyNotReceivePayment;


    @Override
    protected int getLayout() {
        return R.layout.activity_my_wallet;
    }

    /**
     * Nothing is loaded here. The wallet data is requested in onResume instead, so it is fetched
     * again each time the screen returns to the foreground.
     */
    @Override
    protected void initData() {

    }

    /**
     * Returns a new MyWalletPresrnter, matching the type argument given to BaseActivity.
     * mPresenter calls below are made on that type.
     */
    @Override
    protected MyWalletPresrnter buildPresenter() {
        return new MyWalletPresrnter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {

    }

    /**
     * This one handler serves all eighteen ids listed, and each has a matching case below. An id
     * added here without a case would be bound but do nothing when clicked.
     */
    @OnClick({R.id.img_btn_back, R.id.ll_my_tea_garden, R.id.ll_my_amount_of_tea, R.id.ll_my_tea_tree, R.id.ll_my_tea_ticket,
            R.id.ll_trading_floor, R.id.ll_tree_transfer, R.id.ll_tea_tree_conversion, R.id.ll_tea_amount_conversion, R.id.ll_buy_ticket,
            R.id.tv_sell_btn_all, R.id.ll_sell_not_paying, R.id.ll_sell_collection, R.id.ll_sell_accomplish, R.id.tv_buy_btn_all, R.id.ll_buy_wait_remittance,
            R.id.ll_buy_not_receive_payment, R.id.ll_buy_accomplish})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            // The four asset rows all open WealthRecordsActivity and differ only in the int extra
            // "type": garden 1, amount 2, tree 3, ticket 4. The receiver must read it as an int.
            case R.id.ll_my_tea_garden:
                Intent teaGardenIntent = new Intent(MyWalletActivity.this, WealthRecordsActivity.class);
                teaGardenIntent.putExtra("type", 1);
                startActivity(teaGardenIntent);
                break;
            case R.id.ll_my_amount_of_tea:
                Intent amountIntent = new Intent(MyWalletActivity.this, WealthRecordsActivity.class);
                amountIntent.putExtra("type", 2);
                startActivity(amountIntent);
                break;
            case R.id.ll_my_tea_tree:
                Intent teaTreeIntent = new Intent(MyWalletActivity.this, WealthRecordsActivity.class);
                teaTreeIntent.putExtra("type", 3);
                startActivity(teaTreeIntent);
                break;
            case R.id.ll_my_tea_ticket:
                Intent ticketIntent = new Intent(MyWalletActivity.this, WealthRecordsActivity.class);
                ticketIntent.putExtra("type", 4);
                startActivity(ticketIntent);
                break;
            // The trading floor is opened with no extras, unlike the rows around it.
            case R.id.ll_trading_floor:
                Intent intent = new Intent(MyWalletActivity.this, TradingFloorActivity.class);
                startActivity(intent);
                break;
            // These four rows do not navigate from here. Each passes its own code to the
            // presenter's findSavePar: tree transfer 1, tree conversion 2, amount conversion 3,
            // ticket purchase 4.
            case R.id.ll_tree_transfer:
                mPresenter.findSavePar(1);
                break;
            case R.id.ll_tea_tree_conversion:
                mPresenter.findSavePar(2);
                break;
            case R.id.ll_tea_amount_conversion:
                mPresenter.findSavePar(3);
                break;
            case R.id.ll_buy_ticket:
                mPresenter.findSavePar(4);
                break;
            // Seller shortcuts open SellerTeaTreeManagementActivity with a String extra "state":
            // "1" for the all button, then "2", "3" and "4" for not paying, collection and
            // accomplish. Unlike "type" above, the value is a String, so the receiver must read it
            // as one.
            case R.id.tv_sell_btn_all:
                Intent intent2 = new Intent(MyWalletActivity.this, SellerTeaTreeManagementActivity.class);
                intent2.putExtra("state", "1");
                startActivity(intent2);
                break;
            case R.id.ll_sell_not_paying:
                Intent intent3 = new Intent(MyWalletActivity.this, SellerTeaTreeManagementActivity.class);
                intent3.putExtra("state", "2");
                startActivity(intent3);
                break;
            case R.id.ll_sell_collection:
                Intent intent4 = new Intent(MyWalletActivity.this, SellerTeaTreeManagementActivity.class);
                intent4.putExtra("state", "3");
                startActivity(intent4);
                break;
            case R.id.ll_sell_accomplish:
                Intent intent5 = new Intent(MyWalletActivity.this, SellerTeaTreeManagementActivity.class);
                intent5.putExtra("state", "4");
                startActivity(intent5);
                break;
            // Buyer shortcuts mirror the seller ones but open BuyTeaTreeManagementActivity: "1"
            // for all, then "2", "3" and "4" for wait remittance, not receive payment and
            // accomplish.
            case R.id.tv_buy_btn_all:
                Intent intent6 = new Intent(MyWalletActivity.this, BuyTeaTreeManagementActivity.class);
                intent6.putExtra("state", "1");
                startActivity(intent6);
                break;
            case R.id.ll_buy_wait_remittance:
                Intent intent7 = new Intent(MyWalletActivity.this, BuyTeaTreeManagementActivity.class);
                intent7.putExtra("state", "2");
                startActivity(intent7);
                break;
            case R.id.ll_buy_not_receive_payment:
                Intent intent8 = new Intent(MyWalletActivity.this, BuyTeaTreeManagementActivity.class);
                intent8.putExtra("state", "3");
                startActivity(intent8);
                break;
            case R.id.ll_buy_accomplish:
                Intent intent9 = new Intent(MyWalletActivity.this, BuyTeaTreeManagementActivity.class);
                intent9.putExtra("state", "4");
                startActivity(intent9);
                break;

        }
    }

    /**
     * super.onResume must run first, as Android requires for lifecycle callbacks. Both presenter
     * requests are made on every resume, not only at creation, so the data is requested again
     * whenever the user comes back from any screen opened above.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getUsetMessages();
        mPresenter.findOrderMessage();
    }

    /**
     * Each accessor returns the bound view itself, so whoever holds the IView writes straight into
     * this screen. After unbind these return null.
     */
    @Override
    public TextView tvUserName() {
        return tvUserName;
    }

    @Override
    public TextView tvWalletAddress() {
        return tvWalletAddress;
    }

    @Override
    public TextView tvTeaGarden() {
        return tvTeaGarden;
    }

    @Override
    public TextView tvTeaQuantity() {
        return tvTeaQuantity;
    }

    @Override
    public TextView tvTeaTree() {
        return tvTeaTree;
    }

    @Override
    public TextView tvTeaTicket() {
        return tvTeaTicket;
    }

    @Override
    public ImageView imgSellNotPaying() {
        return imgSellNotPaying;
    }

    @Override
    public ImageView imgSellCollection() {
        return imgSellCollection;
    }

    @Override
    public ImageView imgBuyWaitRemittance() {
        return imgBuyWaitRemittance;
    }

    @Override
    public ImageView imgBuyNotReceivePayment() {
        return imgBuyNotReceivePayment;
    }
}
