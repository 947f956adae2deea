/*
 * Holds the title and video URL of one audition episode. It is read from JSON through a generated
 * Moshi adapter and passed between Android components as a Parcelable.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeacherAuditionVideo(
    var episodeTitle: String? = null,
    var episodeVideoUrl: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(episodeTitle)
        out.writeString(episodeVideoUrl)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<TeacherAuditionVideo> = AuditionVideoCreator()
    }

    class AuditionVideoCreator : Parcelable.Creator<TeacherAuditionVideo> {
        /**
         * Reads the two strings in the order writeToParcel wrote them, title first, so swapping
         * either side swaps the fields.
         */
        override fun createFromParcel(parcel: Parcel) =
            TeacherAuditionVideo(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<TeacherAuditionVideo?> = arrayOfNulls(size)
    }
}
