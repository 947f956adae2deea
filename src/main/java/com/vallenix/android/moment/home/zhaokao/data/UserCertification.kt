/*
 * Holds a certification entry with an id, a name, an optional value and optional parent ids. A
 * Moshi-generated adapter binds it to JSON, and it travels between Android components as a
 * Parcelable. createFromParcel must read fields in the same order that writeToParcel writes them.
 */
package com.vallenix.android.moment.home.zhaokao.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Parcels all four constructor properties (written by hand as @Parcelize would generate it: the
 * build has no parcelize compiler plugin).
 */
@JsonClass(generateAdapter = true)
data class UserCertification(
    val id:Long,
    val name:String,
    val value:String? = null,
    val parentIds:List<Long>? = null
):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(value)
        // A 0 or 1 flag comes before the list so that null and empty stay distinct; for example,
        // listOf(7L, 9L) writes 1, 2, 7, 9.
        if (parentIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parentIds.size)
            for (parentId in parentIds) dest.writeLong(parentId)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserCertification> {
        override fun createFromParcel(source: Parcel): UserCertification = UserCertification(
            source.readLong(),
            source.readString()!!,
            source.readString(),
            if (source.readInt() == 0) null else List(source.readInt()) { source.readLong() }
        )

        override fun newArray(size: Int): Array<UserCertification?> = arrayOfNulls(size)
    }
}
