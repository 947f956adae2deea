package com.vallenix.android.ke.calendar.entity;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

/**
 * The calendar's month list and one day's episodes, merged from the two timetable requests.
 * containTimetableList says whether the list request was part of the merge.
 */
public class TimetableMergeData {
    public List<TimetableEpisode> listData;
    public List<ContentEpisode> detailData;
    public boolean containTimetableList;

    /** Response of the month list request. */
    public static class ListData extends BaseRsp<List<TimetableEpisode>> {
    }

    /** Response of the day detail request. */
    public static class DetailData extends BaseRsp<TimetableDetailData> {
    }
}
