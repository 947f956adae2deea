/*
 * Certification is a record passed as JSON and through Parcels. writeToParcel and
 * CertificationCreator work as a pair, writing and then reading the eight constructor properties
 * in one fixed order. The companion holds the creator and named type, level and id constants.
 */
package com.vallenix.android.moment.home.zhaokao.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonField

/**
 * 资格证书
 */

@JsonClass(generateAdapter = true)
data class Certification(
    val id: Long,
    val name: String,
    val parentId: Long,
    val level: Int,
    val minScore: Int,
    val maxScore: Int,
    val scoreDescription: String,
    @field:JsonField(name="second_level_type")
    val secondLevelType: Int
) : Parcelable{

    /**
     * Declared outside the constructor, so the data-class equals, hashCode, copy and toString
     * ignore it. It is also not written to the parcel, so an instance rebuilt by
     * CertificationCreator has score 0.
     */
    var score: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeString(name)
            writeLong(parentId)
            writeInt(level)
            writeInt(minScore)
            writeInt(maxScore)
            writeString(scoreDescription)
            writeInt(secondLevelType)
        }
    }

    companion object {
        const val TYPE_NONE = 1
        const val TYPE_SCORE = 2
        const val TYPE_SELECT = 3

        // 对应无证书中的id
        const val ID_NO_CERTIFICATION: Long = 539

        const val LEVEL_FIRST = 0
        const val LEVEL_SECOND = 1
        const val LEVEL_THIRD = 2

        @JvmField val CREATOR: Parcelable.Creator<Certification> = CertificationCreator()
    }

    class CertificationCreator : Parcelable.Creator<Certification> {
        override fun createFromParcel(parcel: Parcel): Certification {
            // Reads must follow writeToParcel's order exactly. Both strings are written non-null,
            // so the !! checks hold for parcels that method produced.
            return Certification(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Certification?> {
            return arrayOfNulls(size)
        }
    }
}
