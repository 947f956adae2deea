/*
 * Holds one named group of downloaded lessons, read and written by Gson under the keys lessons,
 * name and id, and exposes it through IGroupBean. Item identity rests on id alone, while content
 * comparison uses data-class equality over all three properties.
 */
package com.zenletia.galtabex.lesson.download.model

import com.google.gson.annotations.SerializedName
import com.zenletia.common.deepClone

data class DownloadGroupBean(@SerializedName("lessons") var lessons: MutableList<LessonCacheDownload>,
                             @SerializedName("name") var name: String,
                             @SerializedName("id") var id: String?) :
        IGroupBean<LessonCacheDownload> {
    override fun getChildList(): MutableList<LessonCacheDownload> {
        return lessons
    }

    override fun getGroupId(): String? {
        return id
    }

    override fun getGroupName(): String? {
        return name
    }

    override fun setGroupId(groupId: String?) {
        id = groupId
    }

    override fun cloneForDiff(): IGroupBean<LessonCacheDownload>? {
        return deepClone()
    }

    override fun isSameContent(other: IGroupBean<LessonCacheDownload>?): Boolean {
        // Data-class equality covers lessons, name and id, so a change to any of them counts as
        // changed content.
        return this == other
    }

    override fun isSameItem(other: IGroupBean<LessonCacheDownload>?): Boolean {
        // Two groups whose ids are both null count as the same item.
        return other != null && id == other.getGroupId()
    }

    override fun canSelect(): Boolean {
        return true
    }

    override fun isChecked(): Boolean {
        // Selection state is not kept: isChecked is fixed at false and setChecked discards its
        // argument.
        return false
    }

    override fun setChecked(checked: Boolean) {
    }

    override fun hashCode(): Int {
        // A null id falls back to a constant hash, so two groups without ids hash alike.
        return id?.hashCode() ?: 0
    }
}
