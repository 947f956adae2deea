package com.vallenix.android.business.cet.common.exercise.account.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * Page wrapper whose only content is a list of interest groups.
 */
public class InterestPageResult extends BaseData {
    private List<InterestItemGroup> datas;

    public List<InterestItemGroup> getDatas() {
        return datas;
    }
}
