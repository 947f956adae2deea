package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * Groups SPULabel values under one label id and title; getLabelValues returns the stored list
 * itself, which stays null when never filled.
 */
public class SPULabelGroup extends BaseData {
    private int labelId;
    private String labelTitle;
    private List<SPULabel> labelValues;

    public int getLabelId() {
        return labelId;
    }

    public String getLabelTitle() {
        return labelTitle;
    }

    public List<SPULabel> getLabelValues() {
        return labelValues;
    }
}
