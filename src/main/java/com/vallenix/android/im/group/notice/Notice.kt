/*
 * Holds one group notice, read from JSON by NoticeJsonAdapter, and passes it between Android
 * components as a Parcelable.
 */
package com.vallenix.android.im.group.notice

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notice(
        val id: Long = 0,
        val imGroupIdStr: String,
        val content :String?,
        val editor :String,
        val top :Boolean,
        val updatedTime :Long,
        val totalUserCount :Int,
        val unreadUserCount :Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel, since a parcel holds no names; top is written
     * as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply  {
            writeLong(id)
            writeString(imGroupIdStr)
            writeString(content)
            writeString(editor)
            writeInt(if (top) 1 else 0)
            writeLong(updatedTime)
            writeInt(totalUserCount)
            writeInt(unreadUserCount)
        }
    }

    class ParcelCreator : Parcelable.Creator<Notice> {
        /**
         * imGroupIdStr and editor are asserted non-null, and any non-zero Int restores top as
         * true.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run{
            Notice(
                    readLong(),
                    readString()!!,
                    readString(),
                    readString()!!,
                    readInt() != 0,
                    readLong(),
                    readInt(),
                    readInt())
        }

        override fun newArray(size: Int): Array<Notice?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notice> = ParcelCreator()
    }
}
