package com.lornetor.teachainworld.mvp.contract;

import android.widget.ImageView;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.kyleduo.switchbutton.SwitchButton;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * Contract for the settings screen. Unlike most contracts here, its IPresenter declares methods.
 */
public interface SettingsContract {

    interface IView extends BaseView{

        ImageView imgAvatar();

        SwitchButton swithButton();

        TextView tvVersionName();
    }

    /**
     * logout is the only call that takes the token alone, with no field map. Reading and writing
     * the sound switch both answer with a plain String rather than a boolean.
     */
    interface IModel{

        /**
         * 退出登录
         * @param token
         * @return logout
         */
        Flowable<HttpResponse<String>> logout(String token);

        /**
         * 修改头像
         * @param token
         * @param map
         * @return saveUserAvatar
         */
        Flowable<HttpResponse<String>> saveUserAvatar(String token, Map<String,String> map);

        /**
         * 查询声音开关
         * @param token
         * @param map
         * @return findSoundSwitch
         */
        Flowable<HttpResponse<String>> findSoundSwitch(String token, Map<String,String> map);

        /**
         * 修改声音开关
         * @param token
         * @param map
         * @return updateSoundSwitch
         */
        Flowable<HttpResponse<String>> updateSoundSwitch(String token, Map<String,String> map);
    }

    /**
     * Neither method takes arguments.
     */
    interface IPresenter {

        /**
         * 退出登录
         */
        void logout();

        /**
         * 修改头像
         */
        void showPopup();
    }
}
