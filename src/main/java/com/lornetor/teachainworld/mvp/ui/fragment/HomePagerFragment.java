/*
 * Runs the home tab of the app as the view half of an MVP pair: HomePagerPresenter fetches the
 * data, and the fragment hands its widgets back through the HomePagerContract.IView accessor
 * methods so the presenter can fill them. On load, initEventLoadData first sets the title bar from
 * the current login state and then asks the presenter for the banner, advertising, announcement,
 * shopping and exchange data. allOnClick is the single click handler for the ten bound views; it
 * opens activities directly or through the presenter. Four of the targets need a non-empty
 * getAPIUrl(). onResume and onPause are passed on to the presenter.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.MainActivity;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseFragment;
import com.lornetor.teachainworld.mvp.contract.HomePagerContract;
import com.lornetor.teachainworld.mvp.presenter.HomePagerPresenter;
import com.lornetor.teachainworld.mvp.ui.home.ExploitTeaGardenActivity;
import com.lornetor.teachainworld.mvp.ui.home.TeaSeatDealActivity;
import com.lornetor.teachainworld.mvp.ui.home.TeaTreeExchangeActivity;
import com.lornetor.teachainworld.mvp.ui.me.LoginActivity;
import com.lornetor.teachainworld.mvp.ui.me.MyMessageActivity;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.MyMarqueeView;

public class HomePagerFragment extends BaseFragment<HomePagerPresenter> implements HomePagerContract.IView {
    /**
     * These view fields are filled by HomePagerFragment_ViewBinding, so they are null before
     * binding and again after unbind.
     */
    @BindView(R.id.text_announcement)
    MyMarqueeView textAnnouncement;
    @BindView(R.id.banner_home)
    BGABanner bannerHome;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_agent_level)
    TextView tvAgentLevel;
    @BindView(R.id.tv_btn_login)
    TextView tvBtnText;
    @BindView(R.id.home_advertising_banner)
    BGABanner homeAdvertisingBanner;
    @BindView(R.id.autotext_buy_message)
    MyMarqueeView autotextBuyMessage;
    @BindView(R.id.autotext_exchange_message)
    MyMarqueeView autotextExchangeMessage;
    @BindView(R.id.recyclerview_recommended)
    RecyclerView recyclerviewRecommended;
    @BindView(R.id.recyclerview_exchange)
    RecyclerView recyclerviewExchange;
    @BindView(R.id.img_message)
    ImageView imgMessage;

    @Override
    public HomePagerPresenter buildPresenter() {
        return new HomePagerPresenter();
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepager;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {

    }

    @Override
    protected void initEventLoadData() {
        // The title bar is set before the five requests and reads presenter state directly, so it
        // reflects the login state at load time.
        settingTitleBar();
        mPresenter.getHomeBanner();
        mPresenter.getAdvertisingBanner();
        mPresenter.getAnnouncement();
        mPresenter.findHomeShoppings();
        mPresenter.findHomeExchange();
    }

    /**
     * 登录状态界面切换
     */
    private void settingTitleBar() {
        // An empty or null url hides the level and agent tags and the message icon and shows the
        // login button with the fixed app title.
        if ("".equals(mPresenter.getAPIUrl())||mPresenter.getAPIUrl()==null) {
            tvTitleName.setVisibility(View.VISIBLE);
            tvTitleName.setText("茶链世界");
            tvLevel.setVisibility(View.GONE);
            tvAgentLevel.setVisibility(View.GONE);
            tvBtnText.setVisibility(View.VISIBLE);
            imgMessage.setVisibility(View.GONE);
        } else if (mPresenter.getUserMessage() == null) {
            tvTitleName.setVisibility(View.VISIBLE);
            tvTitleName.setText("茶链世界");
            tvLevel.setVisibility(View.GONE);
            tvAgentLevel.setVisibility(View.GONE);
            tvBtnText.setVisibility(View.VISIBLE);
            imgMessage.setVisibility(View.GONE);
        } else {
            mPresenter.getUserMessage();
            // From here every field read goes through getUserMessage(), which the else branch
            // already knows is non-null.
            tvTitleName.setVisibility(View.VISIBLE);
            tvTitleName.setText(mPresenter.getUserMessage().getRealName());
            tvLevel.setVisibility(View.VISIBLE);
            // Grade strings "1" to "4" map to four level labels, so "3" shows the third label. A
            // null or any other grade leaves tvLevel visible with whatever text it already had.
            if (mPresenter.getUserMessage().getUserGrade() != null && mPresenter.getUserMessage().getUserGrade().equals("1")) {
                tvLevel.setText("茶农");
            } else if (mPresenter.getUserMessage().getUserGrade() != null && mPresenter.getUserMessage().getUserGrade().equals("2")) {
                tvLevel.setText("茶师");
            } else if (mPresenter.getUserMessage().getUserGrade() != null && mPresenter.getUserMessage().getUserGrade().equals("3")) {
                tvLevel.setText("茶商");
            } else if (mPresenter.getUserMessage().getUserGrade() != null && mPresenter.getUserMessage().getUserGrade().equals("4")) {
                tvLevel.setText("茶道");
            }
            // The agent tag shows only for a non-empty, non-null agency, and "1" to "3" pick its
            // label. Any other non-empty value shows the tag without changing its text.
            if (!"".equals(mPresenter.getUserMessage().getAgency()) && mPresenter.getUserMessage().getAgency() != null) {
                tvAgentLevel.setVisibility(View.VISIBLE);
                if (mPresenter.getUserMessage().getAgency().equals("1")) {
                    tvAgentLevel.setText("站长");
                } else if (mPresenter.getUserMessage().getAgency().equals("2")) {
                    tvAgentLevel.setText("区县代");
                } else if (mPresenter.getUserMessage().getAgency().equals("3")) {
                    tvAgentLevel.setText("市代");
                }
            } else {
                tvAgentLevel.setVisibility(View.GONE);
            }
            // Logged-in users get the message icon in place of the login button.
            tvBtnText.setVisibility(View.GONE);
            imgMessage.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.ll_teababy,R.id.img_message,R.id.tv_btn_login,R.id.ll_tea_garden, R.id.ll_exchange, R.id.ll_tea_seat, R.id.img_announcement_list, R.id.ll_announcement, R.id.ll_shopping, R.id.ll_exchange_bottom})
    void allOnClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // The message and login targets open without any url check.
            case R.id.img_message://消息
                intent = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_btn_login://去登录
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_teababy:
                // The tea-baby entry and the announcement list hand navigation to the presenter
                // and do not start an Intent here.
                mPresenter.intentTeaBabyActivity();
                break;
            case R.id.ll_exchange://兑换大厅
                // An empty or null getAPIUrl() shows a toast in place of the screen. ll_exchange
                // and ll_exchange_bottom both lead to TeaTreeExchangeActivity behind this same
                // check.
                if (getAPIUrl() == null || "".equals(getAPIUrl())) {
                    ToastUtils.showTextToast(getViewContext(), "请登录查看");
                } else {
                    intent = new Intent(getActivity(), TeaTreeExchangeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_tea_garden://种茶
                // Planting a garden needs the same non-empty url as the exchange entries.
                if (getAPIUrl() == null || "".equals(getAPIUrl())) {
                    ToastUtils.showTextToast(getViewContext(), "请登录查看");
                } else {
                    intent = new Intent(getViewContext(), ExploitTeaGardenActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.ll_tea_seat://茶位交易
                // Tea-seat trading is gated by the same url check.
                if (getAPIUrl() == null || "".equals(getAPIUrl())) {
                    ToastUtils.showTextToast(getViewContext(), "请登录查看");
                } else {
                    intent = new Intent(getViewContext(), TeaSeatDealActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.img_announcement_list://公告列表
                mPresenter.intentAnnoucementList();
                break;
            case R.id.ll_shopping://购物中心
                // Shopping starts MainActivity again with the extra tabNumber=1 and needs no login
                // check.
                intent = new Intent(getViewContext(), MainActivity.class);
                intent.putExtra("tabNumber",1);
                startActivity(intent);
                break;
            case R.id.ll_exchange_bottom://兑换中心
                if (getAPIUrl() == null || "".equals(getAPIUrl())) {
                    ToastUtils.showTextToast(getViewContext(), "请登录查看");
                } else {
                    intent = new Intent(getActivity(), TeaTreeExchangeActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is resumed only after the base class has resumed the fragment.
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is forwarded to the presenter after the base class has run its own onPause.
        mPresenter.onPause();
    }

    @Override
    public BGABanner bannerHome() {
        return bannerHome;
    }

    @Override
    public MyMarqueeView textAnnouncement() {
        return textAnnouncement;
    }

    @Override
    public BGABanner homeAdvertisingBanner() {
        return homeAdvertisingBanner;
    }

    @Override
    public MyMarqueeView autotextBuyMessage() {
        return autotextBuyMessage;
    }

    @Override
    public MyMarqueeView autotextExchangeMessage() {
        return autotextExchangeMessage;
    }

    @Override
    public RecyclerView recyclerviewRecommended() {
        return recyclerviewRecommended;
    }

    @Override
    public RecyclerView recyclerviewExchange() {
        return recyclerviewExchange;
    }
}
