/*
 * A small word record with creation and learning timestamps, read from JSON by Moshi and parcelled
 * field by field. getTime reports whichever timestamp is set.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WordDesc(
        val id: Long,
        val word: String,
        val createTime: Long,
        val learnTime: Long,
) : Parcelable {
        /**
         * createTime wins when non-zero, else learnTime, else 0: createTime 0 with learnTime 500
         * returns 500.
         */
        fun getTime(): Long {
                return if (createTime != 0L) {
                        createTime
                } else if (learnTime != 0L) {
                        learnTime
                } else {
                        0L
                }
        }

        override fun describeContents() = 0

        /**
         * The write order is id, word, createTime, learnTime, and createFromParcel must read in
         * exactly that order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(id)
                out.writeString(word)
                out.writeLong(createTime)
                out.writeLong(learnTime)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<WordDesc> = object : Parcelable.Creator<WordDesc> {
                        // The !! on readString holds because word is a non-null String when
                        // written; a parcel with a null string there would throw.
                        override fun createFromParcel(parcel: Parcel) =
                                WordDesc(parcel.readLong(), parcel.readString()!!, parcel.readLong(), parcel.readLong())

                        override fun newArray(size: Int): Array<WordDesc?> = arrayOfNulls(size)
                }
        }
}
