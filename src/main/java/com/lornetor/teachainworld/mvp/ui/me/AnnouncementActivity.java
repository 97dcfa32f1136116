/*
 * Lists announcements. The RecyclerView from activity_announcement is exposed to
 * AnnouncementPresenter through recycleAnnouncement(), and initEventLoadData asks the presenter to
 * fetch the announcements. The back button finishes the activity.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.AnnouncementContract;
import com.lornetor.teachainworld.mvp.presenter.AnnouncementPresenter;

/**
 * 个人中心--公告
 */
public class AnnouncementActivity extends BaseActivity<AnnouncementPresenter> implements AnnouncementContract.IView {
    @BindView(R.id.recycle_announcement)
    RecyclerView recycleAnnouncement;

    @Override
    protected AnnouncementPresenter buildPresenter() {
        return new AnnouncementPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_announcement;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        mPresenter.getAnnouncement();
    }

    /**
     * The handler is spelled allOnclick with a lowercase c, and the binding class calls it by that
     * exact name, so renaming one requires renaming the other.
     */
    @OnClick(R.id.img_btn_back)
    void allOnclick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
        }
    }
    @Override
    public RecyclerView recycleAnnouncement() {
        return recycleAnnouncement;
    }

}
