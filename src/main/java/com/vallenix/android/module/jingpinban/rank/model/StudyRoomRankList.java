/*
 * Pairs the caller's own study-room rank with the full rank list, both read through getters only.
 */
package com.vallenix.android.module.jingpinban.rank.model;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class StudyRoomRankList extends BaseData {

    private StudyRoomRank myRank;
    private List<StudyRoomRank> ranks;

    public StudyRoomRank getMyRank() {
        return myRank;
    }

    public List<StudyRoomRank> getRanks() {
        return ranks;
    }
}
