package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** Removes positions from "my positions": the ids to remove, or with selectAll the ids to keep. */
public class DeleteMyPositionRequest extends BaseData {
    public int examType;
    public boolean selectAll;
    public List<Long> positionId;
    public List<Long> excludePositionIds;
}
