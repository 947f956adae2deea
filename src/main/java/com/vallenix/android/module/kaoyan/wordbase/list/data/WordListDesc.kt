/*
 * Describes one word-list entry by kind, id and title, with Java serialization, hand-written
 * parceling and JSON through the generated Moshi adapter. type has no default, so every caller and
 * every JSON input must supply it.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WordListDesc(val type: ListItemType, val id: Long = -1L, var title: String = "") :
    Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by its name, so createFromParcel depends on the constant names
        // staying the same, and valueOf throws on a name it does not know.
        dest.writeString(type.name)
        dest.writeLong(id)
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<WordListDesc> {
        override fun createFromParcel(parcel: Parcel): WordListDesc {
            return WordListDesc(
                ListItemType.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WordListDesc?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordListDesc> = Creator()
    }
}
