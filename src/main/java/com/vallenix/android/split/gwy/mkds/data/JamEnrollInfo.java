/*
 * The enrollment-list response from Api.getJamEnrollList. getEnrollIds projects it into a new list
 * of jam ids, and getEnrollList returns the stored list itself.
 */
package com.vallenix.android.split.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;

public class JamEnrollInfo extends BaseData {
    private List<JamEnrollItem> metaVOs;
    private String jamDesc;

    /**
     * This always returns a new list. It is empty (never null) when metaVOs is null or empty, and
     * otherwise holds one id per item in list order, for example [101, 102].
     */
    public List<Integer> getEnrollIds() {
        List<Integer> ids = new ArrayList<>();
        if (CollectionUtils.isEmpty(metaVOs)) {
            return ids;
        }
        for (JamEnrollItem info : metaVOs) {
            ids.add(info.getJamId());
        }
        return ids;
    }

    public List<JamEnrollItem> getEnrollList() {
        // This returns the stored reference, which may be null.
        return metaVOs;
    }

    public String getJamDesc() {
        return jamDesc;
    }

    public void setJamDesc(String jamDesc) {
        this.jamDesc = jamDesc;
    }

    public void setMetas(List<JamEnrollItem> metaVOs) {
        this.metaVOs = metaVOs;
    }
}
