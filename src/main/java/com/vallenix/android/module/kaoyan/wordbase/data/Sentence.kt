/*
 * Holds one example sentence: Chinese and English text, optional highlight ranges, a source label
 * and the word it illustrates. It is parceled field by field in a fixed order, and
 * createFromParcel reads the fields back in that same order.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sentence(
	val cn: String,
	val en: String,
	val highlightRanges: List<Highlight>?,
	val source: String,
	val word: String,
) : Serializable, Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	// True when the source names the "英语一" or "英语二" exam paper.
	val isReaSentence: Boolean
		get() = source.contains("英语一") || source.contains("英语二")

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(cn)
		out.writeString(en)
		// A leading int separates null from a list: 0 means null, and 1 is followed by the size
		// and each Highlight. An empty list writes 1 and then 0.
		if (highlightRanges == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(highlightRanges.size)
			for (highlight in highlightRanges) {
				out.writeParcelable(highlight, flags)
			}
		}
		out.writeString(source)
		out.writeString(word)
	}

	companion object {
		private val serialVersionUID = 4317227414834805738L

		@JvmField
		val CREATOR: Parcelable.Creator<Sentence> = object : Parcelable.Creator<Sentence> {
			override fun createFromParcel(parcel: Parcel): Sentence {
				val cn = parcel.readString()!!
				val en = parcel.readString()!!
				// Reads the same marker. With a marker of 1 and a size of 2, it reads exactly two
				// Highlight parcelables before moving on to source.
				var highlightRanges: MutableList<Highlight?>? = null
				if (parcel.readInt() != 0) {
					val size = parcel.readInt()
					highlightRanges = ArrayList<Highlight?>(size)
					for (i in 0 until size) {
						// The class loader of Sentence is used to locate the Highlight class while
						// unparceling.
						highlightRanges.add(parcel.readParcelable<Highlight>(
							Sentence::class.java.getClassLoader()
						))
					}
				}
				val source = parcel.readString()!!
				val word = parcel.readString()!!
				// The cast turns the list of nullable elements into List<Highlight> without
				// checking any element.
				return Sentence(cn, en, highlightRanges as List<Highlight>?, source, word)
			}

			override fun newArray(size: Int): Array<Sentence?> {
				return arrayOfNulls(size)
			}
		}
	}
}
