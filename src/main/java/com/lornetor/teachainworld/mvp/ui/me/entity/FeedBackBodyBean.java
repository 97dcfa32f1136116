/*
 * Wrapper for a dictionary response; getRows returns the stored list as is, or null if there is
 * none.
 */
package com.lornetor.teachainworld.mvp.ui.me.entity;

import java.util.List;

/**
 * 字典数据返回
 */
public class FeedBackBodyBean {
    private List<FeedBackRowsBean> rows;

    public List<FeedBackRowsBean> getRows() {
        return rows;
    }
}
