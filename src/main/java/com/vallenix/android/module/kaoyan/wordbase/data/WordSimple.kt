/*
 * Holds one word entry with its phonetic, audio links, paraphrases and collected flag, and carries
 * it between Android components either as a Parcel or through Java serialization. In JSON the
 * phoneticType field appears under the key usOrUk. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in the same order, and the nested PhoneticType and Paraphrase values each read
 * and write their own span of that same parcel.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WordSimple(
    val id: Long,
    val word: String,
    @Json(name = "usOrUk") val phoneticType: PhoneticType,
    val phonetic: String,
    val audioUrl: String,
    val paraphrases: List<Paraphrase>,
    val hasCollected: Boolean,
    val spellAudio: String,
    val paraphraseAudio: String
) : Parcelable, Serializable {

    companion object {
        private const val serialVersionUID: Long = 6617227412564805748L

        @JvmField
        val CREATOR: Parcelable.Creator<WordSimple> =
            object : Parcelable.Creator<WordSimple> {
                // Reads in exactly the order writeToParcel writes, so reordering either side
                // shifts every later read. The !! calls make a null string in the parcel fail at
                // this point instead of later.
                override fun createFromParcel(parcel: Parcel): WordSimple {
                    val id = parcel.readLong()
                    val word = parcel.readString()!!
                    val type = PhoneticType.CREATOR.createFromParcel(parcel)
                    val phonetic = parcel.readString()!!
                    val audioUrl = parcel.readString()!!
                    // The count written just before the list says how many Paraphrase entries
                    // follow; a count of 0 gives an empty list.
                    val size = parcel.readInt()
                    val list = ArrayList<Paraphrase>(size)
                    for (i in 0 until size) {
                        list.add(Paraphrase.CREATOR.createFromParcel(parcel))
                    }
                    val hasCollected = parcel.readInt() != 0
                    val spellAudio = parcel.readString()!!
                    val paraphraseAudio = parcel.readString()!!
                    return WordSimple(id, word, type, phonetic, audioUrl, list, hasCollected, spellAudio, paraphraseAudio)
                }

                override fun newArray(size: Int) = arrayOfNulls<WordSimple>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(word)
        phoneticType.writeToParcel(out, flags)
        out.writeString(phonetic)
        out.writeString(audioUrl)
        val size = paraphrases.size
        out.writeInt(size)
        paraphrases.forEach { p ->
            p.writeToParcel(out, flags)
        }
        out.writeInt(if (hasCollected) 1 else 0)
        out.writeString(spellAudio)
        out.writeString(paraphraseAudio)
    }

    /**
     * Joins the paraphrases with a full-width semicolon, so ["a", "b"] gives "a；b" and an empty
     * list gives an empty string. The separator is only added once the builder already holds text,
     * so an empty first paraphrase is followed by no separator.
     */
    fun getParaphraseInOneLine(): String {
        val sb = StringBuilder()
        paraphrases.forEach { p ->
            if (sb.isNotEmpty()) {
                sb.append("；")
            }
            sb.append(p.paraphrase)
        }
        return sb.toString()
    }
}
