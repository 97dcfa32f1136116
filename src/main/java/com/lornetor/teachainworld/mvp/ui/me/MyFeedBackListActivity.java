/*
 * Screen listing the user's past feedback: it exposes its RecyclerView to the presenter, and the
 * presenter loads and shows the list. Only the back button is handled here.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.MyFeedBackListContract;
import com.lornetor.teachainworld.mvp.presenter.MyFeedBackListPresenter;

public class MyFeedBackListActivity extends BaseActivity<MyFeedBackListPresenter> implements MyFeedBackListContract.IView{


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected MyFeedBackListPresenter buildPresenter(){ return new MyFeedBackListPresenter(); }

    @Override
    protected int getLayout(){ return R.layout.activity_my_feedback_list; }

    @Override
    protected void initData(){

    }

    @Override
    public void initView(Bundle savedInstanceState){

    }

    @Override
    protected void initEventLoadData(){
        // No list data is held by the activity; the presenter fetches it and fills the view
        // returned by getRecyclerView.
        mPresenter.findFeedbackList();
    }

    /**
     * The only way the presenter reaches the list view, so the adapter and its data stay outside
     * this class.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @OnClick({R.id.img_btn_back})
    void allOnClick(View view){
        switch (view.getId()){
            case R.id.img_btn_back:
                finish();
                break;
            default:
                break;
        }
    }

}
