/*
 * Tea baby home screen: it reads an exchange list from the launching Intent, shows the user's
 * avatar, name and grade, and starts four presenter requests. The presenter reaches the bound
 * views and the list through the IView accessors at the end of the class. Clicks on the entry rows
 * either open another activity, finish the screen, or pass to the presenter for the wallet. The
 * lifecycle hooks hand control back to the presenter: onStop calls onDestroyAnimation and
 * onMediaPlayer, onRestart calls onRestartAnimation, and onDestroy calls onMediaPlayer again.
 */
package com.lornetor.teachainworld.mvp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.mvp.contract.TeaBabyContract;
import com.lornetor.teachainworld.mvp.presenter.TeaBabyPresenter;
import com.lornetor.teachainworld.mvp.ui.me.WealthRecordsActivity;

import java.util.List;

/**
 * 茶宝宝：茶量球、茶量总数，以及公益、基地、活动、钱包、财富记录、种茶的入口。
 * The home exchange list arrives as the Bundle extra "HomeExchangeList".
 */
public class TeaBabyActivity extends BaseActivity<TeaBabyPresenter> implements TeaBabyContract.IView {
    @BindView(R.id.rLayout)
    RelativeLayout rLayout;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_name_level)
    TextView tvNameLevel;
    @BindView(R.id.tv_tea_quantity)
    TextView tvTeaQuantity;
    @BindView(R.id.img_teababy_bg)
    ImageView imgTeababyBg;
    @BindView(R.id.img_baby_gril)
    ImageView imgBabyGril;

    /**
     * Filled in initData from the Intent and handed to the presenter by exchangeBeanList(); it is
     * not changed elsewhere in this class.
     */
    private List<ExchangeBean> exchangeBeanList;

    @Override
    protected TeaBabyPresenter buildPresenter() {
        return new TeaBabyPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tea_baby;
    }

    @Override
    protected void initData() {
        // The cast is unchecked, so the launcher must put a List of ExchangeBean under
        // HomeExchangeList.
        exchangeBeanList = (List<ExchangeBean>) getIntent().getExtras().getSerializable("HomeExchangeList");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        UserMessageBean userMessageBean = getUserMessage();
        if (userMessageBean != null) {
            // A null or empty photo leaves the avatar as the layout sets it; otherwise Glide loads
            // it circle-cropped.
            if (!"".equals(userMessageBean.getPhoto()) && userMessageBean.getPhoto() != null) {
                Glide.with(this).load(userMessageBean.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgAvatar);
            }
            // Grades 1 to 4 map to a title; any other grade, null included, leaves level empty and
            // the text ends in a space.
            String level = "";
            if ("1".equals(userMessageBean.getUserGrade())) {
                level = "茶农";
            } else if ("2".equals(userMessageBean.getUserGrade())) {
                level = "茶师";
            } else if ("3".equals(userMessageBean.getUserGrade())) {
                level = "茶商";
            } else if ("4".equals(userMessageBean.getUserGrade())) {
                level = "茶道";
            }
            // Fallback name when realName is null or empty; for example, grade 3 with no real name
            // shows 茶链世界 茶商.
            String name = "茶链世界";
            if (!"".equals(userMessageBean.getRealName()) && userMessageBean.getRealName() != null) {
                name = userMessageBean.getRealName();
            }
            tvNameLevel.setText(name + " " + level);
        }
    }

    @Override
    protected void initEventLoadData() {
        // Four presenter calls; this class does nothing with their results directly.
        mPresenter.findSavePar();
        mPresenter.findSoundSwitch();
        mPresenter.findTeaQuantityBall();
        mPresenter.findHomeShoppings();
    }

    /**
     * Each id listed here needs a case below; a listed id with no case does nothing.
     */
    @OnClick({R.id.ll_btn_back, R.id.ll_wealth_records, R.id.ll_tea_baby_charity, R.id.ll_tea_garden, R.id.ll_tea_baby_base, R.id.ll_my_wallet, R.id.ll_all_activity})
    void allOnClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_btn_back://返回
                finish();
                break;
            case R.id.ll_wealth_records://财富记录（茶量）
                intent = new Intent(this, WealthRecordsActivity.class);
                // WealthRecordsActivity gets type 2 for the 茶量 records named in the case label.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_tea_baby_charity://公益
                intent = new Intent(this, CharityActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_tea_garden://种茶
                intent = new Intent(this, ExploitTeaGardenActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_tea_baby_base://茶链基地
                intent = new Intent(this, TeaChainBaseActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_wallet://我的钱包
                // Unlike the other entries, this case starts no activity itself.
                mPresenter.getWalletProhibition();
                break;
            case R.id.ll_all_activity://全部活动
                intent = new Intent(this, AllActivitysActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onMediaPlayer is called here and again in onDestroy, so it runs twice when the activity
        // stops and is then destroyed.
        mPresenter.onDestroyAnimation();
        mPresenter.onMediaPlayer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the animation is restarted here.
        mPresenter.onRestartAnimation();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onMediaPlayer();
        super.onDestroy();
    }

    /**
     * These accessors let the presenter reach views and the exchange list through
     * TeaBabyContract.IView.
     */
    @Override
    public RelativeLayout rLayout() {
        return rLayout;
    }

    @Override
    public ImageView imgBabyGril() {
        return imgBabyGril;
    }

    @Override
    public TextView tvTeaQuantity() {
        return tvTeaQuantity;
    }

    @Override
    public List<ExchangeBean> exchangeBeanList() {
        return exchangeBeanList;
    }
}
