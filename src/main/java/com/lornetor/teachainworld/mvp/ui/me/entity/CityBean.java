/*
 * Middle level of the region picker tree: a city exposes its code, shows its name, and returns its
 * districts list as stored, which may be null.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 城市，选择器显示 name
 */
public class CityBean implements IPickerViewData {
    private String code;//城市Id
    private String name;//城市名称
    private List<AreaBean> childs;//地区列表

    public String getCode() {
        return code;
    }

    public List<AreaBean> getChilds() {
        return childs;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
