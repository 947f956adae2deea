/*
 * A parcelable chat target that holds either a user id for a one-to-one chat or a group id for a
 * group chat, plus a display name. `writeToParcel` and `CREATOR` move the three fields as strings
 * in the same order. `fromTyped` builds an instance from a numeric type code.
 */
package com.vallenix.android.module.im.common.conversation.data

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmStatic
import unnamed.ChatItemSummary2

class ChatItemSummary(
    override val userId: String?,
    override val groupId: String?,
    override val showName: String,
) : ChatItemSummary2, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in CREATOR.
        parcel.writeString(userId)
        parcel.writeString(groupId)
        parcel.writeString(showName)
    }

    /**
     * In `fromTyped`, a type other than 1 or 2, for example 3, produces an instance with both ids
     * null.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatItemSummary> = object : Parcelable.Creator<ChatItemSummary> {
            override fun createFromParcel(parcel: Parcel): ChatItemSummary {
                // Fields are read in write order. A null name is read back as an empty string,
                // which keeps `showName` non-null.
                return ChatItemSummary(parcel.readString(), parcel.readString(), parcel.readString().orEmpty())
            }

            override fun newArray(size: Int): Array<ChatItemSummary?> {
                return arrayOfNulls(size)
            }
        }

        // type 为 2 时是单聊，为 1 时是群聊
        @JvmStatic
        fun fromTyped(identify: String, type: Int, showName: String): ChatItemSummary =
            ChatItemSummary(
                userId = if (type == 2) identify else null,
                groupId = if (type == 1) identify else null,
                showName = showName,
            )
    }
}
