/*
 * Wraps a titled list of lesson downloads as a group item for a grouped list, built from JSON
 * lessons and title, with a group id set afterwards through setGroupId.
 */
package com.zenletia.galtabex.lesson.download.model

import com.google.gson.annotations.SerializedName
import com.zenletia.common.deepClone

data class PersonalDownloadGroupBean(
    @SerializedName("lessons")
    var lessons: MutableList<LessonCacheDownload>,
    @SerializedName("title")
    var title: String?
) : IGroupBean<LessonCacheDownload> {

    /**
     * Left out of equals and hashCode, and stays null until setGroupId is called.
     */
    private var groupId:String? = null
    override fun getChildList(): MutableList<LessonCacheDownload> {
        return this.lessons
    }

    override fun getGroupId(): String? {
        return this.groupId
    }

    override fun getGroupName(): String? {
        return this.title
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is PersonalDownloadGroupBean && this.lessons == other.lessons && this.title == other.title)
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, with a null title counting as 0.
        return 31 * lessons.hashCode() + (title?.hashCode() ?: 0)
    }

    override fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    // Groups cannot be checked; selection state is ignored
    override fun isChecked(): Boolean {
        return false
    }

    override fun setChecked(isChecked: Boolean) {
    }

    override fun canSelect(): Boolean {
        return true
    }

    override fun cloneForDiff(): IGroupBean<LessonCacheDownload>? {
        return deepClone()
    }

    /**
     * Compares titles only, so groups with equal titles but different lessons count as unchanged;
     * a null bean matches a null title.
     */
    override fun isSameContent(bean: IGroupBean<LessonCacheDownload>?): Boolean {
        return getGroupName() == bean?.getGroupName()
    }

    override fun isSameItem(bean: IGroupBean<LessonCacheDownload>?): Boolean {
        return getGroupName() == bean?.getGroupName()
    }
}
