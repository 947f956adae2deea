/*
 * A serializable lesson record that serves at once as a download item, a selectable list entry and
 * a QMUI section model. Identity rests on lessonId: equals, hashCode and isSameItem compare it,
 * while isSameContent looks only at the title. When needPersonTrainer is 1, group id and name
 * reads and writes go to the assist-stage fields instead, so setNeedPersonTrainer should run
 * before setGroupId or setGroupName. Several download-interface methods return fixed values or
 * drop their input, so only fields written through the named setters carry data.
 */
package com.zenletia.galtabex.lesson.lessondetail.model.bean;

import com.qmuiteam.qmui.widget.section.QMUISection;
import com.zenletia.galtabex.common.ui.Selectable;
import com.zenletia.galtabex.data.db.model.LessonDbModel;
import com.zenletia.galtabex.lesson.db.IDownloadLesson;

import java.io.Serializable;

public class Lesson implements LessonStatus, Serializable, IDownloadLesson, Selectable
        , QMUISection.Model<Lesson>, Cloneable {
    private static final String TAG = Lesson.class.getSimpleName();

    protected long begin;
    protected long finish;
    protected String md5;
    protected long androidSize;
    protected String classId;
    protected String courseId;
    protected String lessonId;
    protected String title;
    protected String lessonUrl;
    protected boolean checked;
    protected String courseTitle;
    protected String teacherName;
    protected int index;
    protected int wsType;
    protected int downloadStatus;
    private Integer lessonType;
    private Integer liveType;
    private String groupName;
    /**
     * Group and stage ids and indexes start at -1 rather than 0 or null.
     */
    private Integer groupId = -1;
    private String subClassId;
    private Integer groupIndex = -1;
    //阶段
    private int auditionId = 0;
    private Integer stageGroupId = -1;
    private String stageGroupName;
    private Integer stageGroupIndex = -1;
    //助教阶段
    private String assistStageTitle;
    /**
     * Takes the place of groupId in getGroupId and setGroupId whenever needPersonTrainer is 1.
     */
    private Integer assistStageId = -1;
    //是否有（配备）助教
    private Integer needPersonTrainer = 0;

    protected int type = 0;
    /**
     * Starts at 0 and is unboxed by getLearnedStatus.
     */
    protected Integer learnedStatus = 0;
    private boolean hasNps;

    private Integer needShowShareButton;
    private boolean allowDownLoad = false;

    private Integer liveTypeId;
    private String parcelUrl;
    private String parcelMd5;
    private String parcelSize;

    private int playStatus;
    private long playTime;

    /**
     * Same field that getSize returns, here boxed; setSize does not change it, so size is set only
     * through setAndroidSize.
     */
    public Long getAndroidSize() {
        return androidSize;
    }

    public Integer getAssistStageId() {
        return assistStageId;
    }

    public String getAssistStageTitle() {
        return assistStageTitle;
    }

    public int getAuditionId() {
        return auditionId;
    }

    @Override
    public long getBegin() {
        return begin;
    }

    public String getClassId() {
        return classId;
    }

    /**
     * Selectable only when the local database lookup by lessonId returns null, and every call runs
     * that lookup.
     */
    @Override
    public boolean canSelect() {
        return LessonDbModel.Factory.getInstance().findLesson(getLessonId()) == null;
    }

    @Override
    public String getCourseId() {
        return courseId;
    }

    @Override
    public String getCourseTitle() {
        return courseTitle;
    }

    /**
     * Alias of getCourseTitle reading the same field; setCouseTitle likewise writes courseTitle.
     */
    public String getCouseTitle() {
        return courseTitle;
    }

    /**
     * Creation time is fixed at 0 for this type.
     */
    @Override
    public long getCtime() {
        return 0l;
    }

    @Override
    public int getDownloadStatus() {
        return downloadStatus;
    }

    /**
     * Progress is not kept here: this returns 0 and setDownloadedSize drops its value.
     */
    @Override
    public long getDownloadedSize() {
        return 0;
    }

    /**
     * The download source is the lesson URL itself.
     */
    @Override
    public String getDownloadUrl() {
        return getLessonUrl();
    }

    @Override
    public long getFinish() {
        return finish;
    }

    /**
     * Example: with needPersonTrainer 1, assistStageId 7 and groupId 3 this returns 7; with
     * needPersonTrainer 0 it returns 3. needPersonTrainer is unboxed for the comparison.
     */
    public Integer getGroupId() {
        if (needPersonTrainer == 1) {
            return assistStageId;
        } else {
            return groupId;
        }
    }

    /**
     * A null index reads as -1, matching the field default.
     */
    public Integer getGroupIndex() {
        return groupIndex == null ? -1 : groupIndex;
    }

    /**
     * Follows the same switch as getGroupId, returning assistStageTitle when needPersonTrainer is
     * 1.
     */
    public String getGroupName() {
        if (needPersonTrainer == 1) {
            return assistStageTitle;
        } else {
            return groupName;
        }
    }

    public Integer getIndex() {
        return index;
    }

    @Override
    public int getLearnedStatus() {
        return learnedStatus;
    }

    /**
     * 直播类型为 2 或 3 的课程
     */
    public boolean isTalkFunLesson(IDownloadLesson mLessonsCatalog) {
        // Tests the argument's live type, not this lesson's; for a Lesson argument an unset type
        // reads as 0 and so yields false.
        return mLessonsCatalog.getLiveType() == 2 || mLessonsCatalog.getLiveType() == 3;
    }

    @Override
    public String getLessonId() {
        return lessonId;
    }

    @Override
    public String getLessonName() {
        return title;
    }

    public Integer getLessonType() {
        return lessonType;
    }

    @Override
    public String getLessonUrl() {
        return lessonUrl;
    }

    /**
     * An unset live type reads as 0; setLiveType takes an int, so once set the field stays
     * non-null.
     */
    @Override
    public int getLiveType() {
        return liveType == null ? 0 : liveType;
    }

    public Integer getLiveTypeId() {
        return liveTypeId;
    }

    @Override
    public String getMd5() {
        return md5;
    }

    public Integer getNeedPersonTrainer() {
        return needPersonTrainer;
    }

    /**
     * Only a stored 1 gives true; null or any other value gives false.
     */
    public Boolean getNeedShowShareButton() {
        return needShowShareButton == null ? false : needShowShareButton == 1;
    }

    public String getParcelMd5() {
        return parcelMd5;
    }

    public String getParcelSize() {
        return parcelSize;
    }

    public String getParcelUrl() {
        return parcelUrl;
    }

    @Override
    public int getPlayStatus() {
        return playStatus;
    }

    @Override
    public long getPlayTime() {
        return playTime;
    }

    @Override
    public long getSize() {
        return androidSize;
    }

    public Integer getStageGroupId() {
        return stageGroupId;
    }

    /**
     * Null reads as 0 here, unlike getGroupIndex's -1, while the field default -1 is still
     * returned as -1.
     */
    public int getStageGroupIndex() {
        return stageGroupIndex == null ? 0 : stageGroupIndex;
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

    public int getType() {
        return type;
    }

    public int getWsType() {
        return wsType;
    }

    /**
     * Lessons with the same id share a hash, matching equals; with no id the identity hash from
     * Object is used.
     */
    @Override
    public int hashCode() {
        if (lessonId != null) {
            return lessonId.hashCode();
        } else {
            return super.hashCode();
        }
    }

    public boolean isAllowDownLoad() {
        return allowDownLoad;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean isHasNps() {
        return hasNps;
    }

    /**
     * Never asks to wait; setWattingTag below likewise does nothing.
     */
    @Override
    public boolean needWatting() {
        return false;
    }

    /**
     * Requires the exact same runtime class, so a DetailLesson never equals a Lesson with the same
     * id; this instance's id is dereferenced, so it is expected to be set.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        Lesson lesson = (Lesson) obj;
        return lessonId.equals(lesson.lessonId);
    }

    public void setAllowDownLoad(boolean allowDownLoad) {
        this.allowDownLoad = allowDownLoad;
    }

    public void setAndroidSize(Long androidSize) {
        this.androidSize = androidSize;
    }

    public void setAssistStageId(Integer assistStageId) {
        this.assistStageId = assistStageId;
    }

    public void setAssistStageTitle(String assistStageTitle) {
        this.assistStageTitle = assistStageTitle;
    }

    public void setAuditionId(int auditionId) {
        this.auditionId = auditionId;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.checked = isChecked;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCouseTitle(String couseTitle) {
        this.courseTitle = couseTitle;
    }

    @Override
    public void setDownloadStatus(int status) {
        downloadStatus = status;
    }

    @Override
    public void setDownloadedSize(long soFarBytes) {

    }

    public void setFinish(long finish) {
        this.finish = finish;
    }

    /**
     * Writes assistStageId instead of groupId when needPersonTrainer is 1, so the order of
     * setNeedPersonTrainer and this call decides which field receives the value; a later change of
     * needPersonTrainer does not move it.
     */
    public void setGroupId(Integer groupId) {
        if (needPersonTrainer == 1) {
            this.assistStageId = groupId;
        } else {
            this.groupId = groupId;
        }
    }

    public void setGroupIndex(Integer groupIndex) {
        this.groupIndex = groupIndex;
    }

    /**
     * Same routing as setGroupId, between assistStageTitle and groupName.
     */
    public void setGroupName(String groupName) {
        if (needPersonTrainer == 1) {
            this.assistStageTitle = groupName;
        } else {
            this.groupName = groupName;
        }
    }

    public void setHasNps(boolean hasNps) {
        this.hasNps = hasNps;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setLearnedStatus(Integer learned) {
        this.learnedStatus = learned;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonType(Integer lessonType) {
        this.lessonType = lessonType;
    }

    public void setLessonUrl(String lessonUrl) {
        this.lessonUrl = lessonUrl;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setLiveTypeId(Integer liveTypeId) {
        this.liveTypeId = liveTypeId;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setNeedPersonTrainer(Integer needPersonTrainer) {
        this.needPersonTrainer = needPersonTrainer;
    }

    public void setNeedShowShareButton(Integer needShowShareButton) {
        this.needShowShareButton = needShowShareButton;
    }

    public void setParcelMd5(String parcelMd5) {
        this.parcelMd5 = parcelMd5;
    }

    public void setParcelSize(String parcelSize) {
        this.parcelSize = parcelSize;
    }

    public void setParcelUrl(String parcelUrl) {
        this.parcelUrl = parcelUrl;
    }

    /**
     * Discards the value; getSize keeps returning androidSize.
     */
    @Override
    public void setSize(long size) {

    }

    public void setStageGroupId(Integer stageGroupId) {
        this.stageGroupId = stageGroupId;
    }

    public void setStageGroupIndex(Integer stageGroupIndex) {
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

    public void setType(int type) {
        this.type = type;
    }

    public void setWsType(int wsType) {
        this.wsType = wsType;
    }

    /**
     * Lists only part of the fields; group, stage, parcel and play data are left out.
     */
    @Override
    public String toString() {
        return "Lesson{" +
                "begin=" + begin +
                ", finish=" + finish +
                ", androidSize=" + androidSize +
                ", classId='" + classId + '\'' +
                ", courseId='" + courseId + '\'' +
                ", index=" + index +
                ", lessonId='" + lessonId + '\'' +
                ", lessonUrl='" + lessonUrl + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", title='" + title + '\'' +
                ", md5='" + md5 + '\'' +
                ", checked=" + checked +
                ", couseTitle='" + courseTitle + '\'' +
                ", liveType=" + liveType +
                ", lessonType=" + lessonType +
                ", wsType=" + wsType +
                ", type=" + type +
                ", learned=" + learnedStatus +
                ", downloadStatus=" + downloadStatus +
                '}';
    }

    @Override
    public void setWattingTag() {

    }

    /**
     * Shallow copy via Object.clone, which succeeds because the class implements Cloneable; every
     * field is a primitive, a boxed number or a string, so the copy shares no mutable state with
     * the original. The null return is reached only if clone throws.
     */
    @Override
    public Lesson cloneForDiff() {
        try {
            return (Lesson) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Content equality for diffing looks only at the title, which must be non-null on this side;
     * changes in other fields do not count as a content change.
     */
    @Override
    public boolean isSameContent(Lesson o) {
        return title.equals(o.title);
    }

    /**
     * A lesson without an id is never the same item as anything, itself included.
     */
    @Override
    public boolean isSameItem(Lesson o) {
        if (lessonId == null) {
            return false;
        }
        return lessonId.equals(o.lessonId);
    }

    /**
     * Overload taking a boxed value and unboxing it; a plain int argument picks the int overload
     * above.
     */
    public void setDownloadStatus(Integer downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
