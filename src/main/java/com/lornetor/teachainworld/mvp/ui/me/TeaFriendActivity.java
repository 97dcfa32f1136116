/*
 * Shows a tea-friend screen for the user returned by getUserMessage(): a header with the avatar
 * and user fields, a row of five filter tabs, and a list, with the data work left to
 * TeaFriendPresenter. The activity gives BaseActivity its presenter and layout, loads the avatar
 * in initData, and asks the presenter for the unfiltered list in initEventLoadData. In allOnClick,
 * a tab click highlights that tab and queries again with a category code. The more row opens a
 * popup with an invite action and a rules action. The presenter reaches the bound views only
 * through the IView accessor methods at the end.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.TeaFriendConteact;
import com.lornetor.teachainworld.mvp.presenter.TeaFriendPresenter;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaFriendBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * 茶友
 */
public class TeaFriendActivity extends BaseActivity<TeaFriendPresenter> implements TeaFriendConteact.IView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_sign_in_num)
    TextView tvSignInNum;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_tea_nong)
    TextView tvTeaNong;
    @BindView(R.id.tv_tea_shi)
    TextView tvTeaShi;
    @BindView(R.id.tv_tea_shang)
    TextView tvTeaShang;
    @BindView(R.id.tv_tea_dao)
    TextView tvTeaDao;

    private List<TeaFriendBean> teaFriendBeenList = new ArrayList<>();

    @Override
    protected TeaFriendPresenter buildPresenter() {
        return new TeaFriendPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tea_friend;
    }

    @Override
    protected void initData() {
        // The avatar is loaded only when the photo string is neither null nor empty; otherwise the
        // layout's own image stays. getUserMessage() is called up to three times here, and each
        // call must return a non-null object or getPhoto() throws.
        if (getUserMessage().getPhoto() != null && !"".equals(getUserMessage().getPhoto())){
            // The CircleCrop transform makes Glide draw the photo as a circle. The target is
            // reached through the imgHead() accessor, which is the same view the binding filled.
            Glide.with(getViewContext()).load(getUserMessage().getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead());
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initEventLoadData() {
        // An empty string is the same filter the tv_all tab sends, so the first load shows the
        // unfiltered list. The list field is emptied only after this request has been issued.
        mPresenter.findMyTeaFriend("");
        if (teaFriendBeenList!=null){
            teaFriendBeenList.clear();
        }
    }

    /**
     * One handler serves the back button, the more row and all five filter tabs. The binding class
     * wires each of these ids to it with a debouncing listener.
     */
    @OnClick({R.id.img_btn_back,R.id.ll_more,R.id.tv_all,R.id.tv_tea_nong,R.id.tv_tea_shi,R.id.tv_tea_shang,R.id.tv_tea_dao})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.ll_more:
                showPopupMore();
                break;
            // Each tab case paints its own label with the accent colour #44DCBE and the other four
            // with R.color.tv_color, so one tab looks selected, then queries the presenter again.
            // tv_all sends "", tv_tea_nong sends "1", tv_tea_shi "2", tv_tea_shang "3" and
            // tv_tea_dao "4". Adding a tab means adding a colour line to every case.
            case R.id.tv_all:
                tvAll.setTextColor(Color.parseColor("#44DCBE"));
                tvTeaNong.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaShi.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaShang.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaDao.setTextColor(getResources().getColor(R.color.tv_color));
                mPresenter.findMyTeaFriend("");
                break;
            case R.id.tv_tea_nong:
                tvAll.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaNong.setTextColor(Color.parseColor("#44DCBE"));
                tvTeaShi.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaShang.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaDao.setTextColor(getResources().getColor(R.color.tv_color));
                mPresenter.findMyTeaFriend("1");

                break;
            case R.id.tv_tea_shi:
                tvAll.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaNong.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaShi.setTextColor(Color.parseColor("#44DCBE"));
                tvTeaShang.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaDao.setTextColor(getResources().getColor(R.color.tv_color));
                mPresenter.findMyTeaFriend("2");

                break;
            case R.id.tv_tea_shang:
                tvAll.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaNong.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaShi.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaShang.setTextColor(Color.parseColor("#44DCBE"));
                tvTeaDao.setTextColor(getResources().getColor(R.color.tv_color));
                mPresenter.findMyTeaFriend("3");

                break;
            case R.id.tv_tea_dao:
                tvAll.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaNong.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaShi.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaShang.setTextColor(getResources().getColor(R.color.tv_color));
                tvTeaDao.setTextColor(Color.parseColor("#44DCBE"));
                mPresenter.findMyTeaFriend("4");

                break;
        }
    }
    /**
     * Builds a new popup from popup_tea_friend_more on every call and anchors it to imgMore, at
     * bottom-left gravity with an x offset of 40. Both items pass true as the third withClick
     * argument, which tells this popup library to dismiss the popup once the item is clicked.
     */
    private void showPopupMore() {
        QuickPopupBuilder.with(this)
                .contentView(R.layout.popup_tea_friend_more)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM|Gravity.LEFT)
                        .offsetX(40)
                        .withClick(R.id.tv_invitation, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Starts InvitationTeaFriendActivity on top of this screen without
                                // finishing it, so Back returns here.
                                Intent intent = new Intent(TeaFriendActivity.this,InvitationTeaFriendActivity.class);
                                startActivity(intent);
                            }
                        },true)
                        .withClick(R.id.tv_rules, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The rules item only hands off to the presenter; what is fetched
                                // and shown is decided there.
                                mPresenter.findAgreement();
                            }
                        },true)
                )
                .show(imgMore);
    }

    /**
     * These accessors implement TeaFriendConteact.IView and give the presenter the bound views.
     * Each returns null after the binding's unbind has run.
     */
    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }

    @Override
    public ImageView imgHead() {
        return imgHead;
    }

    @Override
    public TextView tvUserName() {
        return tvUserName;
    }

    @Override
    public TextView tvLevel() {
        return tvLevel;
    }

    @Override
    public TextView tvSignInNum() {
        return tvSignInNum;
    }

    @Override
    public TextView tvTeamNum() {
        return tvTeamNum;
    }

    @Override
    public TextView tvInviteCode() {
        return tvInviteCode;
    }
}
