/*
 * Contract for the benefits screen: IModel returns a list of BenefitBean entries with a token and
 * parameter map, and IView exposes the list plus a TextView for the benefit figure; IPresenter
 * declares nothing.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.BenefitBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface MyBenefitContract {

    interface IView extends BaseView {
        RecyclerView recyclerView();

        TextView tvMyBenefit();//我的收益
    }

    interface IModel {
        Flowable<HttpResponse<List<BenefitBean>>> findListByUser(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
