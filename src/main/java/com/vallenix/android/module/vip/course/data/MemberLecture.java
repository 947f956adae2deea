package com.vallenix.android.module.vip.course.data;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.vip.course.ui.MemberLectureSetCardView;

import java.util.List;

/**
 * A member lecture tab's content: whether the user is a member, and its sets of lectures.
 */
public class MemberLecture extends BaseData {
    public boolean qualified;
    /** The tiku prefix of the lecture's course, for its member pay link. */
    public String tikuPrefix;
    public List<MemberLectureSet> memberLectureSets;

    /**
     * A titled set of lectures shown under one label.
     */
    public static class MemberLectureSet extends BaseData {
        public String title;
        public String brief;
        public List<MemberLectureSetCardView.LectureSetSummary> memberLectures;
    }
}
