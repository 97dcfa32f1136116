/*
 * Checks the user's partner applications with the server and opens the matching screen. The type
 * argument chooses which application is checked: 1 reads areaNumber and 2 reads number from the
 * response. A value of "0" opens that application's form, while any other value opens the
 * waiting-for-review screen. Any other type gives no navigation at all, and failures end in a
 * toast.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.CooperationContract;
import com.lornetor.teachainworld.mvp.model.CooperationModel;
import com.lornetor.teachainworld.mvp.ui.me.ApplyForChannelActivity;
import com.lornetor.teachainworld.mvp.ui.me.TeaPositionGoInActivity;
import com.lornetor.teachainworld.mvp.ui.me.WaitForAuditActivity;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaPostionBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CooperationPresenter extends BasePresenter<CooperationContract.IView> implements CooperationContract.IPresenter {
    private CooperationContract.IModel iModel;


    @Override
    public void onCreate() {
        // The model must be created here before findByApplyStatus can send its request.
        iModel = new CooperationModel();
    }

    /**
     * The same request is sent for every type; only the handling of the response differs, so type
     * has to be 1 or 2 for anything to open.
     */
    public void findByApplyStatus(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        addSubscribe(iModel.findByApplyStatus("a/shop/teaplace/teaPlaceApply/findByApplyStatus;JSESSIONID=" + getAPIUrl(), map).
                compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<TeaPostionBean>() {
                    @Override
                    public void onSuccess(TeaPostionBean teaPostionBean) {

                        /*
                        areaNumber 申请区域合作伙伴 0可以申请   其他 正在审核中
                        number 申请店小二合作伙伴 0可以申请   其他 正在审核中
                        */

                        if(type==1){//区域合作伙伴

                            // The application form is started through the view context while the
                            // waiting screen is started through the activity; both open a new
                            // screen on top of this one.
                            if(teaPostionBean.getAreaNumber().equals("0")){//用户未申请,跳转到填写资料
                                Intent intent = new Intent(mView.getViewContext(), ApplyForChannelActivity.class);
                                mView.getViewContext().startActivity(intent);
                            }else{//用户申请  正在审核中
                                Intent intent = new Intent(mView.getViewContext(), WaitForAuditActivity.class);
                                mView.getActivity().startActivity(intent);
                            }
                        }

                        // Independent of the type 1 branch, so with type 2 only this block acts.
                        if(type==2){//店小二合作伙伴
                            if(teaPostionBean.getNumber().equals("0")){//用户未申请,跳转到填写资料
                                Intent intent= new Intent(mView.getViewContext(), TeaPositionGoInActivity.class);
                                mView.getViewContext().startActivity(intent);
                            }else{//用户申请  正在审核中
                                Intent intent = new Intent(mView.getViewContext(), WaitForAuditActivity.class);
                                mView.getActivity().startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A login-expired message is passed to LoginVersion as an ApiException
                        // before the toast; other errors only show their message.
                        if (e.getMessage().equals("登录失效")) {

                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }


}
