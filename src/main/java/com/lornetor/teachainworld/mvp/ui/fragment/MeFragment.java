/*
 * Shows the signed-in user's profile, wallet and order summary, and opens every per-user screen
 * from one place. The bound views go to UserMessagePresenter in three ways: the wallet views once
 * in initEventLoadData, and the profile views on every onResume along with requests for unread
 * messages and order messages. The presenter also reads the badge images through the IView
 * getters. The presenter returns the user record through getUserMessageBean, which keeps and
 * caches it. One click handler maps nineteen view ids to their destinations, and the presenter is
 * told about teardown in onDestroyView.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseFragment;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.mvp.contract.UserMessageContract;
import com.lornetor.teachainworld.mvp.presenter.UserMessagePresenter;
import com.lornetor.teachainworld.mvp.ui.me.CommissionActivity;
import com.lornetor.teachainworld.mvp.ui.me.ContaceUsActivity;
import com.lornetor.teachainworld.mvp.ui.me.CooperationActivity;
import com.lornetor.teachainworld.mvp.ui.me.ExchangeActivity;
import com.lornetor.teachainworld.mvp.ui.me.HelpCenterActivity;
import com.lornetor.teachainworld.mvp.ui.me.MallOrdersActivity;
import com.lornetor.teachainworld.mvp.ui.me.MyActivityActivity;
import com.lornetor.teachainworld.mvp.ui.me.MyBenefitActivity;
import com.lornetor.teachainworld.mvp.ui.me.MyFeedBackActivity;
import com.lornetor.teachainworld.mvp.ui.me.MyMessageActivity;
import com.lornetor.teachainworld.mvp.ui.me.MyTeaShopActivity;
import com.lornetor.teachainworld.mvp.ui.me.SettingsActivity;
import com.lornetor.teachainworld.mvp.ui.me.TeaFriendActivity;
import com.lornetor.teachainworld.mvp.ui.me.TeaSeatActivity;

/**
 * 我的
 */
public class MeFragment extends BaseFragment<UserMessagePresenter> implements UserMessageContract.IView {
    /**
     * The scroll container that initEventLoadData watches to show or hide the compact title.
     */
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_title_my)
    TextView tvTitleMy;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_phonenum)
    TextView tvPhoneNum;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.img_medal)
    ImageView imgMedal;
    @BindView(R.id.tv_create_wallet)
    TextView tvCreateWallet;
    @BindView(R.id.img_create_wallet)
    ImageView imgCreateWallet;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_wallet_address)
    TextView tvWalletAddress;
    /**
     * Badge for unread messages. The binding class assigns it by this exact field name, and the
     * IView getter of the same name returns it.
     */
    @BindView(R.id.img_message_dot)
    ImageView imgDessageDot;
    /**
     * Order-status badges, which the presenter reads through imgNotPaying, imgPayment and
     * imgTheGoods.
     */
    @BindView(R.id.img_not_paying)
    ImageView imgNotPaying;
    @BindView(R.id.img_payment)
    ImageView imgPayment;
    @BindView(R.id.img_the_goods)
    ImageView imgTheGoods;
    private boolean isOpenTeaShop = true;
    /**
     * The last user record the presenter delivered; it stays null until the first
     * getUserMessageBean callback.
     */
    private UserMessageBean userMessageBean;

    @Override
    public UserMessagePresenter buildPresenter() {
        return new UserMessagePresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {

    }

    /**
     * Hands the wallet views to the presenter once, then installs the scroll listener that toggles
     * the compact title.
     */
    @Override
    protected void initEventLoadData() {
        mPresenter.createWallet(tvCreateWallet, imgCreateWallet, tvWallet, tvWalletAddress);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The two thresholds leave a gap. Scrolling to 150 shows the title, scrolling back
                // to 50 keeps it shown, and only a return to exactly 0 hides it again, so it does
                // not flicker near the top.
                if (scrollY > 100) {
                    tvTitleMy.setVisibility(View.VISIBLE);
                }
                if (scrollY == 0) {
                    tvTitleMy.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Every id in the annotation reaches this one method, which routes by id. Most cases start an
     * activity, but the wallet row calls the presenter instead. An id listed here but missing from
     * the switch does nothing, because there is no default case.
     */
    @OnClick({R.id.img_btn_setting, R.id.rl_create_wallet, R.id.img_btn_mallorders, R.id.ll_obligation,
            R.id.ll_account_paid, R.id.ll_the_goods, R.id.ll_complete, R.id.ll_exchange, R.id.ll_my_commission,
            R.id.tv_tea_isa, R.id.ll_contact_us, R.id.tv_my_teashop, R.id.ll_tea_friend, R.id.ll_cooperation,
            R.id.ll_my_benefit, R.id.ll_my_activity, R.id.ll_my_message, R.id.ll_my_feedback, R.id.ll_help_center})
    void AllOnclick(View view) {
        // Each case that uses this assigns it before use; the wallet case never touches it.
        Intent intent;
        switch (view.getId()) {
            case R.id.img_btn_setting://设置
                intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_create_wallet://创建钱包

                // No activity is started from this case; whatever follows is left to the
                // presenter.
                mPresenter.enterTheWallet();
                break;

            case R.id.img_btn_mallorders://商场订单

                intent = new Intent(getActivity(), MallOrdersActivity.class);
                // All five order entries open the same activity and differ only in the "state"
                // extra. It is an empty string here for the full list, then "1" to "4" for pending
                // payment, pending shipment, to be received and completed.
                intent.putExtra("state", "");
                startActivity(intent);
                break;

            case R.id.ll_obligation://代付款

                intent = new Intent(getActivity(), MallOrdersActivity.class);
                intent.putExtra("state", "1");
                startActivity(intent);
                break;

            case R.id.ll_account_paid://代发货

                intent = new Intent(getActivity(), MallOrdersActivity.class);
                intent.putExtra("state", "2");
                startActivity(intent);
                break;

            case R.id.ll_the_goods://收货

                intent = new Intent(getActivity(), MallOrdersActivity.class);
                intent.putExtra("state", "3");
                startActivity(intent);
                break;

            case R.id.ll_complete://完成

                intent = new Intent(getActivity(), MallOrdersActivity.class);
                intent.putExtra("state", "4");
                startActivity(intent);
                break;

            case R.id.ll_exchange://兑换商品

                intent = new Intent(getActivity(), ExchangeActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_my_commission://我的佣金
                intent = new Intent(getActivity(), CommissionActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_tea_isa://修业馆
                intent = new Intent(getActivity(), TeaSeatActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_my_teashop://我的店铺
                intent = new Intent(getActivity(), MyTeaShopActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_tea_friend://茶世界好友
                intent = new Intent(getActivity(), TeaFriendActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_cooperation://区域合作
                intent = new Intent(getActivity(), CooperationActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_my_benefit://我的权益
                intent = new Intent(getActivity(), MyBenefitActivity.class);
                startActivity(intent);
                break;


            case R.id.ll_my_activity://我的活动
                intent = new Intent(getActivity(), MyActivityActivity.class);
                startActivity(intent);
                break;


            case R.id.ll_contact_us://联系我们
                intent = new Intent(getActivity(), ContaceUsActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_my_message://我的消息
                intent = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_my_feedback://我的反馈

                intent = new Intent(getActivity(), MyFeedBackActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_help_center://帮助中心

                intent = new Intent(getActivity(), HelpCenterActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoginSuccess(String id) {

    }

    @Override
    public void getUserMessageBean(UserMessageBean userMessageBean) {
        // Keeps the record in memory and also stores it in ACache under "USERMESSAGE"; any reader
        // must use the same key.
        this.userMessageBean = userMessageBean;
        ACache.get(getViewContext()).put("USERMESSAGE", userMessageBean);

    }

    /**
     * These getters expose the bound badge images to the presenter through the contract. They
     * return null once the binding's unbind has cleared the fields.
     */
    @Override
    public ImageView imgDessageDot() {
        return imgDessageDot;
    }

    @Override
    public ImageView imgNotPaying() {
        return imgNotPaying;
    }

    @Override
    public ImageView imgPayment() {
        return imgPayment;
    }

    @Override
    public ImageView imgTheGoods() {
        return imgTheGoods;
    }

    /**
     * Runs on every return to the foreground, such as coming back from SettingsActivity, so the
     * profile, unread and order requests are made again each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getUsetMessage("", imgAvatar, tvLevel, tvUserName, tvPhoneNum, tvRanking, imgMedal);
        mPresenter.findUserUnread();
        mPresenter.findOrderMessage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown. The presenter has been given many of this fragment's
        // views, so it is told when they go away.
        mPresenter.onDestroyView();
    }

}
