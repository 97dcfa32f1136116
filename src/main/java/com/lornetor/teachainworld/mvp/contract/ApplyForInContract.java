package com.lornetor.teachainworld.mvp.contract;

import android.widget.EditText;
import android.widget.ImageView;

import com.lornetor.teachainworld.base.BaseView;

public interface ApplyForInContract {

    interface IView extends BaseView {

        EditText evEnterpriseName();

        EditText evEnterpriseRegisteredid();

        EditText evLegalPerson();

        EditText evPhone();

        EditText evEnterpriseAddress();

        ImageView imgBusinessLicense();
    }

    /**
     * This step sends nothing: its fields travel on to the next step as extras.
     */
    interface IModel {
    }

    interface IPresenter {
    }

}
