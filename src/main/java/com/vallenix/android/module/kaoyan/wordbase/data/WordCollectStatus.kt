/*
 * Carries a word's collect state plus an optional paraphrase. Moshi reads it from JSON, and it is
 * written to and rebuilt from a Parcel field by field.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Parcels by hand like its neighbours, so this can pass through Bundles.
 */
@JsonClass(generateAdapter = true)
data class WordCollectStatus(
        val wordId: Long,
        val canCollect: Int,
        val paperCollect: Int,
        val paraphrase: Paraphrase?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Order must mirror createFromParcel: wordId, canCollect, paperCollect, paraphrase.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(wordId)
        out.writeInt(canCollect)
        out.writeInt(paperCollect)
        out.writeParcelable(paraphrase, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordCollectStatus> = object : Parcelable.Creator<WordCollectStatus> {
            override fun createFromParcel(parcel: Parcel): WordCollectStatus {
                // Reads in the same order as writeToParcel. Paraphrase's class loader is passed so
                // the nested Parcelable can be rebuilt; a null paraphrase written earlier comes
                // back as null.
                return WordCollectStatus(parcel.readLong(), parcel.readInt(), parcel.readInt(),
                        parcel.readParcelable(Paraphrase::class.java.classLoader))
            }

            // Slots start null and are filled by the framework as it unparcels each element.
            override fun newArray(size: Int): Array<WordCollectStatus?> = arrayOfNulls(size)
        }
    }
}
