/*
 * Holds a list of Paper entries, plus a transient list of PaperWrapper groups that Java
 * serialization skips. Only setLocalWrapperList fills that list, so it is null until a caller sets
 * it.
 */
package com.vallenix.android.cet.exercise.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class PaperListRsp extends BaseData {

    private List<Paper> list;
    private transient List<PaperWrapper> localWrapperList;
    private PageInfo pageInfo;

    public List<Paper> getList() {
        return list;
    }

    public List<PaperWrapper> getLocalWrapperList() {
        return localWrapperList;
    }

    public void setLocalWrapperList(List<PaperWrapper> localWrapperList) {
        this.localWrapperList = localWrapperList;
    }

    public PageInfo getPageInfo() {
        return null;
    }

    public static class PageInfo {

    }
}
