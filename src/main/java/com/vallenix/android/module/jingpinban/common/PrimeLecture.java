/*
 * Holds one lecture enrollment as decoded from JSON, joining a PrimeLectureBrief with group chat,
 * teacher, live-episode, notice and comment data kept in nested static classes. Getters such as
 * getKeCourseName, getLectureTitle and isOnline reach through the brief: a missing brief gives no
 * title and counts as online. The four transient public fields are not part of the decoded payload
 * and are null until code assigns them after parsing. CommentSummary is the one nested type with
 * logic beyond getters: it builds a route query map and a preference key, under which
 * saveAutoPopup stores true and hasAutoPopup reads it back.
 */
package com.vallenix.android.module.jingpinban.common;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jidiban.services.SchoolEntryConfig;
import com.vallenix.android.module.jingpinban.home.data.ExtraEntry;
import com.vallenix.android.module.jingpinban.home.data.PopEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;
import unnamed.PreferenceStore;

public class PrimeLecture extends BaseData {

    private ExclusiveTeachers exclusiveTeachers;
    private GroupMessage groupMessage;
    @Deprecated
    private String groupUrl;
    private long id;
    private PrimeLectureBrief lecture;
    private MasterLive masterLive;
    @Json(name = "noticeLocationVO")
    private PrimeLecture.NoticeLocation noticeLocation;
    private String studyTitle;
    private String teacherDispatchHint;
    private String teacherDispatchTaskHint;
    private User user;
    private CommentSummary userComment;
    private int validStatus;

    /**
     * These are transient, so Java serialization and Moshi's reflective adapter skip them;
     * decoding never fills them.
     */
    public transient String tikuPrefix;
    @Deprecated
    @Nullable
    public transient SchoolEntryConfig schoolEntry;
    @Nullable
    public transient ExtraEntry extraEntry;
    @Nullable
    public transient PopEntry popEntry;

    @Nullable
    public ExclusiveTeachers getExclusiveTeachers() {
        return exclusiveTeachers;
    }

    public GroupMessage getGroupMessage() {
        return groupMessage;
    }

    public String getGroupUrl() {
        return groupUrl;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public String getKeCourseName() {
        // Both null checks are needed because Course.titleOf dereferences its argument directly.
        // The result is null when either the brief or its course is missing, and may still be null
        // if the course has no title.
        return lecture == null || lecture.getCourse() == null ? null : Course.titleOf(lecture.getCourse());
    }

    public PrimeLectureBrief getLecture() {
        return lecture;
    }

    @Nullable
    public String getLectureTitle() {
        return lecture != null ? lecture.getTitle() : null;
    }

    public MasterLive getMasterLive() {
        return masterLive;
    }

    public NoticeLocation getNoticeLocation() {
        return noticeLocation;
    }

    public String getStudyTitle() {
        return studyTitle;
    }

    public String getTeacherDispatchHint() {
        return teacherDispatchHint;
    }

    public String getTeacherDispatchTaskHint() {
        return teacherDispatchTaskHint;
    }

    public User getUser() {
        return user;
    }

    public CommentSummary getUserComment() {
        return userComment;
    }

    /**
     * A null brief counts as online. Otherwise the brief decides, and there only showMode -1 is
     * offline.
     */
    public boolean isOnline() {
        return lecture == null || lecture.isOnline();
    }

    public boolean isTeacherReady() {
        // Any nonzero validStatus counts as ready, including negative values. Only 0 means not
        // ready, and 0 is also the int default when the field is absent.
        return validStatus != 0;
    }

    public void setStudyTitle(String studyTitle) {
        this.studyTitle = studyTitle;
    }

    public static class Course extends BaseData {
        private int id;
        private String title;

        /**
         * Static form of getTitle. getKeCourseName calls it only after checking that the course is
         * non-null.
         */
        public static String titleOf(Course course) {
            return course.title;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class NoticeLocation extends BaseData {
        public int location;
        public String locationId;
    }

    public static class MasterLive extends BaseData {
        private Episode episode;

        public Episode getEpisode() {
            return episode;
        }
    }

    public static class ExclusiveTeachers extends BaseData {
        private List<OwnTeacher> teachers;

        public List<OwnTeacher> getTeachers() {
            return teachers;
        }
    }

    public static class GroupMessage extends BaseData {
        private int imTargetId;
        private boolean hasNew;

        public int getImTargetId() {
            return imTargetId;
        }

        public boolean isHasNew() {
            return hasNew;
        }

        /**
         * The only setter in GroupMessage; every other decoded field stays read-only.
         */
        public void setHasNew(boolean hasNew) {
            this.hasNew = hasNew;
        }
    }

    public static class CommentSummary extends BaseData {
        private long commentEntityId;
        private long commentEntityType;
        private long commentTemplateId;
        private long userServiceId;
        private long userCommentId;
        private boolean hasComment;

        /**
         * Keys repeat the field names, and the long values are boxed as Long. hasComment is left
         * out of the map.
         */
        public Map<String, Object> genCommentRouteQueryMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("commentEntityId", commentEntityId);
            map.put("commentEntityType", commentEntityType);
            map.put("commentTemplateId", commentTemplateId);
            map.put("userServiceId", userServiceId);
            map.put("userCommentId", userCommentId);
            return map;
        }

        /**
         * Joins four ids with underscores; for example ids 12, 3, 7 and 45 give "12_3_7_45".
         * userCommentId is not part of the key, so comments that differ only in that id share one
         * stored flag.
         */
        public String genSpKey() {
            return String.format("%s_%s_%s_%s", commentEntityId, commentEntityType, commentTemplateId, userServiceId);
        }

        /**
         * True when the server's hasComment is set, and in that case the preference is never read.
         * Otherwise returns the stored flag for genSpKey(), with Boolean.FALSE passed as the
         * default.
         */
        public boolean hasAutoPopup(String spGroup) {
            return hasComment || PreferenceStore.getValue(spGroup, genSpKey(), Boolean.FALSE).booleanValue();
        }

        /**
         * Writes TRUE under the same key that hasAutoPopup reads. Both calls must use the same
         * spGroup for the stored flag to be found.
         */
        public void saveAutoPopup(String spGroup) {
            PreferenceStore.putValue(spGroup, genSpKey(), Boolean.TRUE);
        }
    }

    public static class SupportSubjects extends BaseData {
        private int id;
        private int tikuCourseId;
        private String tikuPrefix;
        private String title;

        public int getId() {
            return id;
        }

        public int getTikuCourseId() {
            return tikuCourseId;
        }

        public String getTikuPrefix() {
            return tikuPrefix;
        }

        public String getTitle() {
            return title;
        }
    }
}
