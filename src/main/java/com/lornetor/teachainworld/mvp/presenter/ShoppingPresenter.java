/*
 * Loads the tea-type dictionary entries from the server and turns them into a tabbed pager of
 * goods lists. getGuideTab requests the entries with type "tea_type", puts a "全部" entry with value
 * "0" in front, copies each label into the title list, then calls setViewPager. setViewPager
 * builds one ShoppingGoodsFragment per entry from its value and binds the adapter to the view's
 * pager and sliding tab. The entry, fragment and title lists are shared fields that the inner
 * adapter reads by position, so they must keep the same length and order. onCreate must run first,
 * since it creates the model.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.ShoppingContract;
import com.lornetor.teachainworld.mvp.model.ShoppingModel;
import com.lornetor.teachainworld.mvp.ui.mall.ShoppingGoodsFragment;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackRowsBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingPresenter extends BasePresenter<ShoppingContract.IView> implements ShoppingContract.IPresenter {
    /**
     * Stays null until onCreate runs, so any request made before then fails.
     */
    private ShoppingContract.IModel iModel;
    //内容列表
    private List<FeedBackRowsBean> feedBackRowsBeanList = new ArrayList<>();

    //创建Fragment集合
    private ArrayList<Fragment> mFagments = new ArrayList<Fragment>();
    private ArrayList<String> mTitles = new ArrayList<>();//titles标题
    private MyPagerAdapter mAdapter;//适配器

    @Override
    public void onCreate() {
        iModel = new ShoppingModel();
    }

    public void getGuideTab() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "tea_type");
        addSubscribe(iModel.findDictValue("a/sys/dict/findDictValue;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<FeedBackBodyBean>() {

                    @Override
                    public void onSuccess(FeedBackBodyBean body) {
                        // The server rows replace the field, and that same list is then changed in
                        // place by the insert below.
                        feedBackRowsBeanList = body.getRows();

                        //需要把全部添加进去
                        FeedBackRowsBean feedBackRowsBean = new FeedBackRowsBean();
                        feedBackRowsBean.setLabel("全部");
                        feedBackRowsBean.setValue("0");
                        // Index 0 makes the "all" tab the first one; for example, server rows [A,
                        // B] become [全部, A, B], which gives three titles and three fragments.
                        feedBackRowsBeanList.add(0, feedBackRowsBean);
                        for (int i = 0; i < feedBackRowsBeanList.size(); i++) {
                            // Titles are written at the same indexes as the entries, so a page
                            // title lines up with the fragment built from the same entry.
                            mTitles.add(i, feedBackRowsBeanList.get(i).getLabel());
                        }
                        setViewPager();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // When the message equals "登录失效", the exception is first handed to
                        // LoginVersion; both branches then show the message as a toast.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());

                        }
                    }
                }));
    }

    public void setViewPager() {
        for (int i = 0; i < feedBackRowsBeanList.size(); i++) {
            // Each fragment receives its entry's value, so the "all" tab gets "0" and the other
            // tabs get the dictionary values.
            mFagments.add(i, ShoppingGoodsFragment.newInstance(feedBackRowsBeanList.get(i).getValue()));
        }
        // The adapter is created only after the fragments are filled, because getCount and getItem
        // read mFagments directly.
        mAdapter = new MyPagerAdapter(mView.fragmentManager());
        mView.viewPager().setAdapter(mAdapter);
        // The tab strip is attached after the adapter is set, so it can read the page count and
        // titles from that adapter.
        mView.slidingTab().setViewPager(mView.viewPager());
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFagments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on mTitles holding one label per fragment at the same position.
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFagments.get(position);
        }
    }
}
