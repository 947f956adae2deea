/*
 * Describes one tab of the column home pager, decoded from JSON by Moshi and carried as a
 * Parcelable. The nested TaskType gives the tab's numeric page type and display name. TaskTag
 * lists the tags, and a null or empty tag list makes the pager show an empty page. Each class
 * writes its fields in a fixed order, and its CREATOR reads them back in that same order.
 */
package com.vallenix.android.module.jingpinban.column

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class ColumnTaskTab(
    val type: TaskType? = null,
    val hint: String?,
    val subTitle: String,
    val showTag: Boolean,
    val tags: List<TaskTag>? = emptyList(),
    val updatedTime: Long,
) : Parcelable {

    /**
     * Falls back to 0 when type is null. 0 equals none of the TYPE_ constants, so the pager
     * handles such a tab in its non-jilei branch.
     */
    val pageType: Int
        get() = type?.value ?: 0

    /**
     * Empty when either type or its name is null.
     */
    val title: String
        get() = type?.name ?: ""

    @p58(generateAdapter = true)
    class TaskType(
        val name: String?,
        val value: Int,
    ) : Parcelable {

        /**
         * Field order here must match createFromParcel in CREATOR below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TaskType> {
            override fun createFromParcel(parcel: Parcel): TaskType {
                return TaskType(
                    name = parcel.readString(),
                    value = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<TaskType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The JSON keys "name" and "taskType" fill tagName and tagType.
     */
    @p58(generateAdapter = true)
    class TaskTag(
        @JsonField(name = "name") val tagName: String?,
        @JsonField(name = "taskType") val tagType: Int,
        val updatedTime: Long,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tagName)
            parcel.writeInt(tagType)
            parcel.writeLong(updatedTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TaskTag> {
            override fun createFromParcel(parcel: Parcel): TaskTag {
                return TaskTag(
                    tagName = parcel.readString(),
                    tagType = parcel.readInt(),
                    updatedTime = parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<TaskTag?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        const val TYPE_JILEI = 1
        const val TYPE_DRILL = 3
        const val TYPE_LECTURE = 2

        @JvmField
        val CREATOR: Parcelable.Creator<ColumnTaskTab> = object : Parcelable.Creator<ColumnTaskTab> {
            override fun createFromParcel(parcel: Parcel): ColumnTaskTab {
                // Reads fields in exactly the order writeToParcel writes them, and a 0 flag
                // restores type or tags as null.
                return ColumnTaskTab(
                    type = if (parcel.readInt() == 0) null else TaskType.createFromParcel(parcel),
                    hint = parcel.readString(),
                    subTitle = parcel.readString()!!,
                    showTag = parcel.readInt() != 0,
                    tags = if (parcel.readInt() != 0) ArrayList<TaskTag>().apply {
                        // The count written before the tags sets how many are read, so an empty
                        // list comes back as an empty list, not null.
                        repeat(parcel.readInt()) { add(TaskTag.createFromParcel(parcel)) }
                    } else null,
                    updatedTime = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ColumnTaskTab?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Layout example: with type null and one tag, this writes int 0, hint, subTitle, showTag as 1
     * or 0, int 1 for tags present, int 1 for the count, the tag's name, type and time, and then
     * updatedTime.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        }
        parcel.writeString(hint)
        parcel.writeString(subTitle)
        parcel.writeInt(if (showTag) 1 else 0)
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            with(tags) {
                parcel.writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeLong(updatedTime)
    }

    override fun describeContents(): Int {
        return 0
    }
}
