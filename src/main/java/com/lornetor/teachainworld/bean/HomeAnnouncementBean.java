/*
 * Groups the three lists behind the home page: announcements, conversion items and shopping items,
 * each with a plain getter and setter. The fields are package-private and not marked @Expose, so a
 * Gson instance that requires @Expose would not fill them. The getters return the stored lists
 * themselves, so changes made through a returned list show up in the bean.
 */
package com.lornetor.teachainworld.bean;

import com.lornetor.teachainworld.mvp.ui.home.entity.HomePagerAnnouncementBean;
import com.lornetor.teachainworld.mvp.ui.home.entity.HomePagerConversionBean;
import com.lornetor.teachainworld.mvp.ui.home.entity.HomePagerShoppingBean;

import java.io.Serializable;
import java.util.List;

public class HomeAnnouncementBean implements Serializable{
    List<HomePagerAnnouncementBean> announcement;

    List<HomePagerConversionBean> conversion;

    List<HomePagerShoppingBean> shopping;

    public List<HomePagerAnnouncementBean> getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(List<HomePagerAnnouncementBean> announcement) {
        this.announcement = announcement;
    }

    public List<HomePagerConversionBean> getConversion() {
        return conversion;
    }

    public void setConversion(List<HomePagerConversionBean> conversion) {
        this.conversion = conversion;
    }

    public List<HomePagerShoppingBean> getShopping() {
        return shopping;
    }

    public void setShopping(List<HomePagerShoppingBean> shopping) {
        this.shopping = shopping;
    }
}
