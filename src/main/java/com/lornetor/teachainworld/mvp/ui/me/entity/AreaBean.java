/*
 * Leaf of the region picker tree: a district that exposes its code and gives the picker its name
 * as the text to show.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 地区（区/县），选择器显示 name
 */
public class AreaBean implements IPickerViewData {
    private String code;//地区Id
    private String name;//地区名称

    public String getCode() {
        return code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
