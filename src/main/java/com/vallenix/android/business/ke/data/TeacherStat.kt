/*
 * Holds rating counters and averages for one teacher. It is filled from JSON by a generated Moshi
 * adapter and passed between Android components as a Parcelable.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeacherStat(
    var teacherId: Int = 0,
    var episodeCount: Int = 0,
    var scoreCount: Int = 0,
    var avgScore: Float = 0f,
    var fiveGradeAvgScore: Float = 0f,
    var updateTime: Long = 0
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes the fields as fixed-width primitives in declaration order: three ints, two floats,
     * then one long. None of them is nullable, so there is no null marker.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(teacherId)
        out.writeInt(episodeCount)
        out.writeInt(scoreCount)
        out.writeFloat(avgScore)
        out.writeFloat(fiveGradeAvgScore)
        out.writeLong(updateTime)
    }

    companion object {
        @Suppress("unused", "DEPRECATION")
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherStat> = object : Parcelable.Creator<TeacherStat> {
            override fun createFromParcel(source: Parcel): TeacherStat {
                source.run {
                    // Kotlin evaluates arguments left to right, so each read takes the next value
                    // in the order writeToParcel wrote it. Adding a field means changing both
                    // methods together.
                    return TeacherStat(
                        readInt(), readInt(), readInt(), readFloat(), readFloat(), readLong()
                    )
                }
            }

            override fun newArray(size: Int): Array<TeacherStat?> {
                return arrayOfNulls(size)
            }
        }
    }
}
