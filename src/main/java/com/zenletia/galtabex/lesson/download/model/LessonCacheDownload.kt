/*
 * Holds one downloadable lesson record, read by Gson under the JSON keys named in its annotations,
 * and acts as an IChildBean item whose diff checks compare only lessonId. Selection is split in
 * two: enable decides whether the item can be selected, and a private checked flag records whether
 * it is. toLesson maps the record onto a Lesson, turning nulls into fixed defaults.
 */
package com.zenletia.galtabex.lesson.download.model

import com.google.gson.annotations.SerializedName
import com.zenletia.common.deepClone
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson

/**
 * Data-class equals, hashCode and copy use every constructor property, including enable, but not
 * the checked flag declared in the body.
 */
data class LessonCacheDownload(
        @SerializedName("androidSize")
        var androidSize: Long?, @SerializedName("begin")
        var begin: Long?, @SerializedName("classId")
        var classId: String?, @SerializedName("classify")
        var classify: Int?, @SerializedName("courseId")
        var courseId: String?, @SerializedName("finish")
        var finish: Long?, @SerializedName("groupId")
        var groupId: Int?, @SerializedName("groupIndex")
        var groupIndex: Int?, @SerializedName("groupName")
        var groupName: String?, @SerializedName("index")
        var index: Int?, @SerializedName("iosSize")
        var iosSize: Int?, @SerializedName("lessonId")
        var lessonId: String?, @SerializedName("lessonType")
        var lessonType: Int?, @SerializedName("lessonUrl")
        var lessonUrl: String?, @SerializedName("liveType")
        var liveType: Int?, @SerializedName("md5")
        var md5: String?, @SerializedName("stageGroupId")
        var stageGroupId: Int?, @SerializedName("stageGroupIndex")
        var stageGroupIndex: Int?, @SerializedName("stageGroupName")
        var stageGroupName: String?, @SerializedName("teacherName")
        var teacherName: String?, @SerializedName("title")
        var title: String?, @SerializedName("learnedStatus")
        var learnedStatus: Int?, @SerializedName("subClassId")
        var subClassId: String?, @SerializedName("parcelUrl")
        var parcelUrl: String?, @SerializedName("parcelSize")
        var parcelSize: Long?, @SerializedName("parcelMd5")
        var parcelMd5: String?,
        @SerializedName("assistStageId")
        var assistStageId: Int?,
        @SerializedName("assistStageTitle")
        var assistStageTitle: String?,
        @SerializedName("needPersonTrainer")
        var needPersonTrainer: Int?,
        var enable: Boolean = true
) : IChildBean<LessonCacheDownload> {

    override fun cloneForDiff(): LessonCacheDownload? = deepClone()

    // Only lessonId is compared, so records that differ in title or size still count as the same
    // content; a null argument matches when this lessonId is also null.
    override fun isSameContent(download: LessonCacheDownload?): Boolean {
        return (this.lessonId == download?.lessonId)
    }

    override fun isSameItem(download: LessonCacheDownload?): Boolean = (this.lessonId == download?.lessonId)

    fun toLesson(): Lesson {
        val lesson = Lesson()
        lesson.begin = begin ?: 0
        lesson.finish = finish ?: 0
        // parcelSize wins over androidSize, for example parcelSize null with androidSize 1200
        // gives 1200, and both null give 0.
        lesson.androidSize = parcelSize ?: androidSize ?: 0
        lesson.classId = classId
        // Missing course, lesson and subclass ids become the string "0", not null.
        lesson.courseId = courseId ?: "0"
        lesson.index = index
        lesson.lessonId = lessonId ?: "0"
        // the parcel url and md5 take precedence over the plain lesson ones when present
        lesson.lessonUrl = if (parcelUrl.isNullOrEmpty()) lessonUrl else parcelUrl
        // The md5 is chosen separately from the url, so a non-empty parcelUrl can be paired with
        // the plain md5 when parcelMd5 is empty.
        lesson.md5 = if (parcelMd5.isNullOrEmpty()) md5 else parcelMd5
        lesson.subClassId = subClassId ?: "0"
        lesson.teacherName = teacherName
        lesson.title = title
        lesson.liveType = liveType ?: 0
        lesson.lessonType = lessonType
        lesson.learnedStatus = learnedStatus ?: 0
        lesson.couseTitle = title
        // Missing group ids default to -1, while index and groupIndex are passed on as they are,
        // null included.
        lesson.groupId = groupId ?: -1
        lesson.groupName = groupName
        lesson.groupIndex = groupIndex
        lesson.stageGroupId = stageGroupId ?: -1
        lesson.stageGroupIndex = stageGroupIndex ?: 0
        lesson.stageGroupName = stageGroupName
        lesson.needPersonTrainer = needPersonTrainer ?: 0
        lesson.assistStageId = assistStageId
        lesson.assistStageTitle = assistStageTitle
        return lesson
    }

    // Starts false and, being outside the constructor, is reset to false by copy.
    private var checked: Boolean = false
    // Depends only on enable, never on checked.
    override fun canSelect(): Boolean = enable

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }
}
