/*
 * Category node shown as a spinner item. Its labels list holds child NoticeCat entries, so one
 * type covers both the top-level categories and the labels picked under each of them.
 */
package com.vallenix.android.module.notification_center.list;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.SpinnerItem;

public class NoticeCat extends BaseData implements SpinnerItem {

    private long id;
    private String name;
    private List<NoticeCat> labels;

    public NoticeCat() {

    }

    public NoticeCat(long id, String name, List<NoticeCat> labels) {
        this.id = id;
        this.name = name;
        this.labels = labels;
    }

    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public List<NoticeCat> getLabel() {
        return labels;
    }
}
