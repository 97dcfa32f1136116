/*
 * Top level of the province, city and district tree used by the picker. Each province shows its
 * name and holds its cities in childs, which is null if it was never filled.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省份（assets/province.json 的一项），选择器显示 name
 */
public class ProvinceBean implements IPickerViewData {
    private String code;//省份Id
    private String name;//省份名称
    private List<CityBean> childs;//城市列表

    public String getCode() {
        return code;
    }

    public List<CityBean> getChilds() {
        return childs;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
