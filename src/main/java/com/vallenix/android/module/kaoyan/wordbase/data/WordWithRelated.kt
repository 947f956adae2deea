/*
 * Holds a word with its related words and carries them across Android Parcels. writeToParcel puts
 * the main word, then a count, then each related word, and ParcelCreator reads them back in that
 * same order, so the two must change together.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WordWithRelated(
    val word: Word,
    val relatedWords: MutableList<Word>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeSerializable(word)
        parcel.writeInt(relatedWords.size)
        relatedWords.forEach {
            parcel.writeSerializable(it)
        }
    }

    class ParcelCreator : Parcelable.Creator<WordWithRelated> {

        override fun createFromParcel(parcel: Parcel): WordWithRelated {
            val word = parcel.readSerializable() as Word
            // The count tells how many serialized words follow; for 0 the list stays empty.
            val count = parcel.readInt()
            val relatedWords = ArrayList<Word>(count)
            for (i in 0 until count) {
                relatedWords.add(parcel.readSerializable() as Word)
            }
            return WordWithRelated(word, relatedWords)
        }

        override fun newArray(i: Int): Array<WordWithRelated?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        /**
         * Exposed as a plain static field so the platform can find CREATOR by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WordWithRelated> = ParcelCreator()
    }
}
