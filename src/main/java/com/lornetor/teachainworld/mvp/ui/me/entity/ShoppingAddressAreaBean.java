/*
 * Wraps a list of ProvinceBean in elementData. The getter hands back that same list, or null
 * before setElementData is called.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

import java.util.List;

//地址信息实体类
public class ShoppingAddressAreaBean {
    List<ProvinceBean> elementData ;

    public List<ProvinceBean> getElementData() {
        return elementData;
    }

    public void setElementData(List<ProvinceBean> elementData) {
        this.elementData = elementData;
    }
}
