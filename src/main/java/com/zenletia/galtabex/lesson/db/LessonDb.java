/*
 * A Room entity for the lesson_cache table, where each row caches one lesson for a local user and
 * course, plus in-memory state for the lesson list UI. Room persists only the @ColumnInfo fields.
 * The @Ignore fields (learned, checked, needWatting, courseName, lastLearned) are never stored, so
 * they take their field defaults on an object Room builds from a row. lessonId and courseId are
 * Java strings but are stored as integers through StringLongTypeConverter. The same object serves
 * the download contract (size, progress, status, URL), list selection, and QMUI section diffing
 * through cloneForDiff, isSameItem and isSameContent.
 */
package com.zenletia.galtabex.lesson.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.qmuiteam.qmui.widget.section.QMUISection;
import com.zenletia.common.ExtensionsKt;
import com.zenletia.galtabex.common.ui.Selectable;
import unnamed.Logger2;

import java.io.Serializable;
import java.util.Objects;

/**
 * The unique index over localUid, lessonId and courseId allows one row per user, lesson and course
 * triple. An insert that repeats a triple conflicts, and the DAO's conflict strategy decides the
 * outcome.
 */
@Entity(tableName = "lesson_cache", indices = {@Index(value = {"localUid", "lessonId", "courseId"}, unique = true, name = "lesson_cache_uni_uid_courseId_lessonId")})
public class LessonDb implements IDownloadLesson, Selectable, QMUISection.Model<LessonDb>, Serializable {
    private static final String TAG = "LessonDb";
    // _id is boxed so it can be null. Room's autoGenerate treats a null key as unset and assigns a
    // new one on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Long _id;
    @ColumnInfo(name = "localUid")
    private long localuid;
    // Through the converter, an empty, null or "null" id is stored as 0 and read back as "0", not
    // as the original value. Any other non-numeric string throws NumberFormatException on write.
    @ColumnInfo(name = "lessonId", typeAffinity = ColumnInfo.INTEGER)
    @TypeConverters(StringLongTypeConverter.class)
    private String lessonId;
    @ColumnInfo(name = "courseId", typeAffinity = ColumnInfo.INTEGER)
    @TypeConverters(StringLongTypeConverter.class)
    private String courseId;
    @ColumnInfo(name = "liveType")
    private int liveType;
    @ColumnInfo(name = "lessonType")
    private int lessonType;
    // The column is named _index because INDEX is an SQL keyword.
    @ColumnInfo(name = "_index")
    private int index;
    @ColumnInfo(name = "size")
    private long size;
    @ColumnInfo(name = "downloadedSize")
    private long downloadedSize;
    @ColumnInfo(name = "downloadStatus")
    private int downloadStatus;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "teacherName")
    private String teacherName;
    @ColumnInfo(name = "classId")
    private String classId;
    @ColumnInfo(name = "begin")
    private long begin;
    @ColumnInfo(name = "finish")
    private long finish;
    @ColumnInfo(name = "ctime")
    private long ctime;
    @ColumnInfo(name = "utime")
    private long utime;
    @ColumnInfo(name = "lessonUrl")
    private String lessonUrl;
    @ColumnInfo(name = "lessonPosition")
    private long lessonPosition;
    @ColumnInfo(name = "md5")
    private String md5;
    // Not persisted, so it is false for every object loaded from the database until setLearned is
    // called.
    @Ignore
    private boolean learned;
    @ColumnInfo(name = "disabled")
    private Boolean disabled;
    @ColumnInfo(name = "shared")
    private Boolean shared;
    @Ignore
    private boolean checked;
    // A one-shot flag: setWattingTag raises it and needWatting() consumes it.
    @Ignore
    private boolean needWatting;
    @Ignore
    private String courseName;
    // A new object has -1 here until a group is assigned. The same holds for groupIndex and the
    // two stage-group ints below. A row saved without a group keeps -1.
    @ColumnInfo(name = "groupId")
    private int groupId = -1;
    @ColumnInfo(name = "groupName")
    private String groupName;
    @ColumnInfo(name = "groupIndex")
    private int groupIndex = -1;
    @ColumnInfo(name = "stageGroupId")
    private int stageGroupId = -1;
    @ColumnInfo(name = "stageGroupName")
    private String stageGroupName;
    @ColumnInfo(name = "stageGroupIndex")
    private int stageGroupIndex = -1;
    @ColumnInfo(name = "needPersonTrainer")
    private int needPersonTrainer = 0;
    @ColumnInfo(name = "subClassId")
    private String subClassId = "0";

    // Nullable in the table; getWsType reports 1 when no value is stored.
    @ColumnInfo(name = "wsType")
    private Integer wsType;

    @ColumnInfo(name = "unread")
    private Integer unread = 0;
    @Ignore
    private Boolean lastLearned = false;

    @Override
    public long getBegin() {
        return begin;
    }

    public String getClassId() {
        return classId;
    }

    @Override
    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    // Backed by the @Ignore courseName field, so this returns null for a freshly loaded row unless
    // a caller sets the title first.
    @Override
    public String getCourseTitle() {
        return courseName;
    }

    @Override
    public long getCtime() {
        return ctime;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    @Override
    public int getDownloadStatus() {
        return downloadStatus;
    }

    // The download URL is the lesson URL itself; there is no separate download field.
    @Override
    public String getDownloadUrl() {
        return getLessonUrl();
    }

    @Override
    public long getDownloadedSize() {
        return downloadedSize;
    }

    @Override
    public long getFinish() {
        return finish;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getIndex() {
        return index;
    }

    public Boolean getLastLearned() {
        return lastLearned;
    }

    public boolean getLearned() {
        return learned;
    }

    // A constant 0 that does not depend on the learned field.
    @Override
    public int getLearnedStatus() {
        return 0;
    }

    @Override
    public String getLessonId() {
        return lessonId;
    }

    @Override
    public String getLessonName() {
        return title;
    }

    public long getLessonPosition() {
        return lessonPosition;
    }

    public int getLessonType() {
        return lessonType;
    }

    @Override
    public String getLessonUrl() {
        return lessonUrl;
    }

    @Override
    public int getLiveType() {
        return liveType;
    }

    public long getLocaluid() {
        return localuid;
    }

    @Override
    public String getMd5() {
        return md5;
    }

    public int getNeedPersonTrainer() {
        return needPersonTrainer;
    }

    // Computes the percentage in float so the integer division does not truncate to 0. For
    // example, 250 of 1000 bytes gives 0.25 * 100 = 25. With size 0 the division yields Infinity,
    // which the cast turns into Integer.MAX_VALUE. If downloadedSize is also 0 the result is NaN,
    // which the cast turns into 0.
    public int getProgress() {
        return (int) (1f * getDownloadedSize() / getSize() * 100);
    }

    @Override
    public int getPlayStatus() {
        return 0;
    }

    @Override
    public long getPlayTime() {
        return 0;
    }

    // The stored column may be null; this always returns a non-null value, treating null as false.
    public Boolean getShared() {
        return shared == null ? false : shared;
    }

    @Override
    public long getSize() {
        return size;
    }

    public int getStageGroupId() {
        return stageGroupId;
    }

    public int getStageGroupIndex() {
        return stageGroupIndex;
    }

    public String getStageGroupName() {
        return stageGroupName;
    }

    public String getSubClassId() {
        return subClassId;
    }

    @Override
    public String getTeacherName() {
        return teacherName;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUnread() {
        return unread;
    }

    public long getUtime() {
        return utime;
    }

    public Integer getWsType() {
        // A null column value falls back to 1.
        return wsType == null ? 1 : wsType;
    }

    public Long get_id() {
        return _id;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean isHasNps() {
        return true;
    }

    public boolean isLearned() {
        return learned;
    }

    // Reads the flag without clearing it, unlike needWatting().
    public boolean isNeedWatting() {
        return needWatting;
    }

    // A read-and-clear: it returns the current flag, then resets it to false. A second call
    // returns false until setWattingTag raises the flag again. Both states are logged, before and
    // after the reset.
    @Override
    public boolean needWatting() {
        Logger2.log("needWatting", "needWatting = " + needWatting);
        boolean result = needWatting;
        needWatting = false;
        Logger2.log("needWatting", "result = " + result + " needWatting = " + needWatting);
        return result;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    @Override
    public void setCourseTitle(String s) {
        this.courseName = s;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    @Override
    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public void setFinish(long finish) {
        this.finish = finish;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLastLearned(Boolean lastLearned) {
        this.lastLearned = lastLearned;
    }

    public void setLearned(boolean learned) {
        this.learned = learned;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonPosition(long lessonPosition) {
        this.lessonPosition = lessonPosition;
    }

    public void setLessonType(int lessonType) {
        this.lessonType = lessonType;
    }

    public void setLessonUrl(String lessonUrl) {
        this.lessonUrl = lessonUrl;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setLocaluid(long localuid) {
        this.localuid = localuid;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setNeedPersonTrainer(int needPersonTrainer) {
        this.needPersonTrainer = needPersonTrainer;
    }

    // Sets the flag directly. setWattingTag can only raise it, and needWatting() clears it as it
    // reads.
    public void setNeedWatting(boolean needWatting) {
        this.needWatting = needWatting;
    }

    public void setShared(Boolean shared) {
        this.shared = shared;
    }

    @Override
    public void setSize(long size) {
        this.size = size;
    }

    public void setStageGroupId(int stageGroupId) {
        this.stageGroupId = stageGroupId;
    }

    public void setStageGroupIndex(int stageGroupIndex) {
        this.stageGroupIndex = stageGroupIndex;
    }

    public void setStageGroupName(String stageGroupName) {
        this.stageGroupName = stageGroupName;
    }

    public void setSubClassId(String subClassId) {
        this.subClassId = subClassId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    // Raises the flag that the next needWatting() call returns and clears.
    @Override
    public void setWattingTag() {
        this.needWatting = true;
    }

    public void setWsType(Integer wsType) {
        this.wsType = wsType;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    // Lists the persisted and UI fields up to groupIndex. The stage-group fields, subClassId,
    // needPersonTrainer, wsType, unread and lastLearned are not printed.
    @Override
    public String toString() {
        return "LessonDb{" + "_id=" + _id + ", localuid='" + localuid + '\'' + ", lessonId='" + lessonId + '\'' + ", courseId='" + courseId + '\'' + ", liveType=" + liveType + ", lessonType=" + lessonType + ", index=" + index + ", size=" + size + ", downloadedSize=" + downloadedSize + ", downloadStatus=" + downloadStatus + ", title='" + title + '\'' + ", teacherName='" + teacherName + '\'' + ", classId='" + classId + '\'' + ", begin=" + begin + ", finish=" + finish + ", ctime=" + ctime + ", utime=" + utime + ", lessonUrl='" + lessonUrl + '\'' + ", lessonPosition=" + lessonPosition + ", md5='" + md5 + '\'' + ", learned='" + learned + '\'' + ", disabled=" + disabled + ", checked=" + checked + ", needWatting=" + needWatting + ", courseName='" + courseName + '\'' + ", shared=" + shared + ", groupId=" + groupId + ", groupName" + groupName + ", groupIndex=" + groupIndex + '}';
    }

    // Gives the section diff a copy made by ExtensionsKt.deepClone.
    @Override
    public LessonDb cloneForDiff() {
        return ExtensionsKt.deepClone(this);
    }

    // Uses Objects.equals, so a null id matches only another null id and a null argument gives
    // false.
    @Override
    public boolean isSameItem(LessonDb lessonDb) {
        // Two objects for the same lesson and course count as the same item.
        return this == lessonDb || (lessonDb != null && Objects.equals(lessonId, lessonDb.lessonId) && Objects.equals(courseId, lessonDb.courseId));
    }

    // Content counts as equal when the lesson ids match; no other field is compared. Both
    // this.lessonId and the argument must be non-null, or a NullPointerException is thrown.
    @Override
    public boolean isSameContent(LessonDb lessonDb) {
        return this.lessonId.equals(lessonDb.lessonId);
    }

    // Every lesson can be selected in the list.
    @Override
    public boolean canSelect() {
        return true;
    }
}
