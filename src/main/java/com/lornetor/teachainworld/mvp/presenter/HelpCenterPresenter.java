/*
 * Fetches the help-center entries and shows them in the view's RecyclerView as rows that expand
 * and collapse. Each entry's isClick flag holds its open state as "0" or "1". A title tap flips
 * that flag and redraws the list. It also parses a JSON array string into the same bean type.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.HelpCenterContract;
import com.lornetor.teachainworld.mvp.model.HelpCenterModel;
import com.lornetor.teachainworld.mvp.ui.me.adapter.HelpCenterAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.HelpCenterBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/*帮助中心*/
public class HelpCenterPresenter extends BasePresenter<HelpCenterContract.IView>
        implements HelpCenterContract.IPresenter {
    /**
     * Set in onCreate, which must run before setData.
     */
    private HelpCenterContract.IModel iModel;
    /**
     * Replaced by the response list on success. The click listener reads and changes entries in
     * this list by adapter position.
     */
    private List<HelpCenterBean> helpCenterBeanList = new ArrayList<>();
    private HelpCenterAdapter helpCenterAdapter;

    @Override
    public void onCreate() {
        iModel = new HelpCenterModel();
    }

    /**
     * Sends an empty parameter map, which requests the full list.
     */
    public void setData() {
        Map<String, String> map = new HashMap<>();
        addSubscribe(iModel.findHelpCenter(map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<HelpCenterBean>>() {
                    @Override
                    public void onSuccess(List<HelpCenterBean> helpCenterBeans) {
                        // Every entry starts as "0", so all rows begin in the same state no matter
                        // what the server sent.
                        helpCenterBeanList = helpCenterBeans;
                        for (int i = 0; i < helpCenterBeanList.size(); i++) {
                            helpCenterBeanList.get(i).setIsClick("0");
                        }
                        // Nested scrolling is turned off, so the list scrolls along with an
                        // enclosing scroll container instead of on its own.
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        helpCenterAdapter = new HelpCenterAdapter(mView.getViewContext(), helpCenterBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                        //设置适配器
                        mView.recyclerView().setAdapter(helpCenterAdapter);

                        // Only title taps act. A plain item click does nothing.
                        helpCenterAdapter.setOnItemClickListener(new HelpCenterAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                            }

                            @Override
                            public void onllTitle(View view, int position) {
                                // Toggle between "0" and "1". Any value other than "0" is treated
                                // as open and becomes "0".
                                if (helpCenterBeanList.get(position).getIsClick().equals("0")) {
                                    helpCenterBeanList.get(position).setIsClick("1");
                                } else {
                                    helpCenterBeanList.get(position).setIsClick("0");
                                }
                                // The whole list is redrawn, so the adapter must read isClick when
                                // it binds each row.
                                helpCenterAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The expired-login message is routed to LoginVersion. Every branch shows
                        // the message as a toast.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                })
        );
    }

    /**
     * Parses a JSON array string into beans using Gson, one array element at a time.
     */
    public ArrayList<HelpCenterBean> parseData(String result) {//解析数据
        ArrayList<HelpCenterBean> detail = new ArrayList<HelpCenterBean>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            HelpCenterBean helpCenterBean;
            for (int i = 0; i < data.length(); i++) {
                // Each element is turned back into a JSON string and mapped onto HelpCenterBean by
                // field name.
                helpCenterBean = gson.fromJson(data.optJSONObject(i).toString(), HelpCenterBean.class);
                detail.add(helpCenterBean);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // An exception, such as malformed JSON or a non-object element, ends parsing early. Only
        // the items parsed before it are returned, so an empty list is possible.
        return detail;
    }

}
