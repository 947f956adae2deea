/*
 * Carries one example sentence for a word, with its translation, its source and an optional list
 * of highlights. It is parsed from JSON by the generated Moshi adapter and passed between Android
 * components as a Parcelable. writeToParcel and ParcelCreator.createFromParcel must write and read
 * the fields in the same order.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WordMeaning(
    val wordId: Long,
    val sentenceId: Long,
    val paraphrase: Paraphrase,
    val sentence: String,
    val trans: String,
    val origin: String,
    val indexes: List<Highlight>?,

    ) : Parcelable {
    /**
     * Rebuilds a WordMeaning by reading the fields in exactly the order writeToParcel wrote them.
     * The paraphrase is read inline, not as a tagged Parcelable, because writeToParcel also writes
     * it inline.
     */
    class ParcelCreator : Parcelable.Creator<WordMeaning> {
        override fun createFromParcel(parcel: Parcel): WordMeaning {
            return WordMeaning(
                parcel.readLong(),
                parcel.readLong(),
                Paraphrase.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0)
                    null
                else {
                    // A nonzero flag is followed by the count and then that many Highlight
                    // entries, so for two highlights the stream holds 1, 2 and then both entries.
                    val len = parcel.readInt()
                    val list = ArrayList<Highlight?>(len)
                    repeat (len) {
                        list.add(parcel.readParcelable(WordMeaning::class.java.classLoader))
                    }
                    // Elements are stored as read, without a null check
                    @Suppress("UNCHECKED_CAST")
                    list as List<Highlight>
                },
            )
        }

        override fun newArray(size: Int): Array<WordMeaning?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WordMeaning> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(wordId)
        out.writeLong(sentenceId)
        paraphrase.writeToParcel(out, flags)
        out.writeString(sentence)
        out.writeString(trans)
        out.writeString(origin)
        // Writes 0 for a null list, or 1 then the size then each element, which is the layout the
        // creator's else branch reads back.
        if (indexes == null)
            out.writeInt(0)
        else
            {
            out.writeInt(1)
            out.writeInt(indexes.size)
            indexes.forEach {
                out.writeParcelable(it, flags)
            }
        }
    }
}
