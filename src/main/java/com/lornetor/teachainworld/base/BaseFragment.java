package com.lornetor.teachainworld.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;

/**
 * Fragment that binds its views, builds and attaches a presenter of type T when its view is
 * created, and calls lazyLoad once per view when the page is visible to the user.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    protected T mPresenter;
    private Unbinder unbinder;
    private boolean isViewCreated;
    private boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mPresenter = buildPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.onCreate();
        }
        initData(getArguments());
        initView(savedInstanceState, view);
        initEventLoadData();
        isViewCreated = true;
        isLoaded = false;
        checkLazyLoad();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkLazyLoad();
    }

    private void checkLazyLoad() {
        if (isViewCreated && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    /**
     * Called when the page is first visible to the user with its view created.
     */
    protected void lazyLoad() {
    }

    /**
     * May return null when the page has no presenter.
     */
    protected abstract T buildPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState, View view);

    protected abstract void initData(Bundle bundle);

    protected abstract void initEventLoadData();

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    /**
     * Returns the cached session id, or "" when nobody is logged in.
     */
    public String getAPIUrl() {
        ACache aCache = ACache.get(getViewContext());
        UserBean userBean = (UserBean) aCache.getAsObject("LOGINDATA");
        if (userBean == null || userBean.getJSESSIONID() == null) {
            return "";
        }
        return userBean.getJSESSIONID();
    }

    /**
     * The presenter is detached but kept, so subclasses may still call it after super.
     */
    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        isViewCreated = false;
        unbinder.unbind();
        super.onDestroyView();
    }
}
