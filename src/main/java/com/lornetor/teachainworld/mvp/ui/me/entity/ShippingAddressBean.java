/*
 * Carries one shipping address: the ids and names of province, city and district, a contact, a
 * phone, the street detail and a default flag. It can be written to a Parcel and rebuilt from one,
 * so it can travel in an Intent or Bundle. Only getters are exposed, so apart from the Parcel
 * constructor the class offers no way to set its fields.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址 数据返回
 */
public class ShippingAddressBean implements Parcelable {
    private String id;
    private String contacts;//联系人
    private String photo;//联系电话
    private String provinceId;//省份Id
    private String provinceName;//省份
    private String cityId;//城市Id
    private String cityName;//城市
    private String districtId;//地区Id
    private String districtName;//地区
    private String detailedAddress;//详细地址
    private String defaultAddress;//是否默认地址，1：是、0：否

    /**
     * Leaves every field null.
     */
    public ShippingAddressBean() {
    }

    /**
     * Reads the eleven strings in exactly the order writeToParcel writes them. Adding or
     * reordering a field needs the same change in both places, or values land in the wrong fields.
     */
    protected ShippingAddressBean(Parcel in) {
        id = in.readString();
        contacts = in.readString();
        photo = in.readString();
        provinceId = in.readString();
        provinceName = in.readString();
        cityId = in.readString();
        cityName = in.readString();
        districtId = in.readString();
        districtName = in.readString();
        detailedAddress = in.readString();
        defaultAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(contacts);
        dest.writeString(photo);
        dest.writeString(provinceId);
        dest.writeString(provinceName);
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(districtId);
        dest.writeString(districtName);
        dest.writeString(detailedAddress);
        dest.writeString(defaultAddress);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels the object, so it must stay
     * public static final.
     */
    public static final Creator<ShippingAddressBean> CREATOR = new Creator<ShippingAddressBean>() {
        @Override
        public ShippingAddressBean createFromParcel(Parcel in) {
            return new ShippingAddressBean(in);
        }

        @Override
        public ShippingAddressBean[] newArray(int size) {
            return new ShippingAddressBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getContacts() {
        return contacts;
    }

    public String getPhoto() {
        return photo;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }
}
