/*
 * Creates an UpdateAppModel in onCreate and stores it in iModel; no other member of this class
 * reads or uses it.
 */
package com.lornetor.teachainworld.mvp.presenter;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.mvp.contract.UpdateAppContract;
import com.lornetor.teachainworld.mvp.model.UpdateAppModel;

public class UpdateAppPresenter extends BasePresenter<UpdateAppContract.IView> implements UpdateAppContract.IPresenter {


    private UpdateAppContract.IModel iModel;

    @Override
    public void onCreate() {
        iModel=new UpdateAppModel();
    }


}
