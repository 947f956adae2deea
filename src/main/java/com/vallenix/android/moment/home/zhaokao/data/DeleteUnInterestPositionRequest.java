package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** Removes positions from the not-interested list: the ids to remove, or with selectAll the ids to keep. */
public class DeleteUnInterestPositionRequest extends BaseData {
    public boolean selectAll;
    public List<Long> positionId;
    public List<Long> excludePositionIds;
}
