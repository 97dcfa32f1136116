/*
 * Lists the user's shipping addresses and opens the add-address screen. initData reads the integer
 * extra orderAddress into type. Every onResume then asks the presenter to fill the recycler view
 * for that type, so the list reloads after the user returns from adding an address. Clicks on the
 * back image finish the activity.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.MyShippingAddressContract;
import com.lornetor.teachainworld.mvp.presenter.MyShippingAddressPresenter;

public class MyShippingAddressActivity extends BaseActivity<MyShippingAddressPresenter> implements MyShippingAddressContract.IView {


    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Defaults to -1 and stays -1 when the launching intent has no orderAddress extra.
     */
    int type = -1;

    @Override
    protected MyShippingAddressPresenter buildPresenter() {
        return new MyShippingAddressPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_shipping_address;
    }

    @Override
    protected void initData() {
        // Runs before onResume, so the presenter's first call already receives the value passed
        // in.
        type = getIntent().getIntExtra("orderAddress", -1);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {

    }

    @OnClick({R.id.img_btn_back, R.id.tv_add_shipping_address})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.tv_add_shipping_address://添加收货地址
                Intent intent = new Intent(this, AddShippingAddressActivity.class);
                Bundle bundle = new Bundle();
                // Puts an explicit null under shoppingAddressDetail, so the add screen receives no
                // address object under that key.
                bundle.putParcelable("shoppingAddressDetail", null);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the first, so the list is rebuilt whenever the user comes
        // back from another screen.
        mPresenter.getUserShippingAddressList(recyclerView, type);
    }
}
