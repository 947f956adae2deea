/*
 * Carries one meaning of a word as a tag string, the meaning text and a primary flag, and can be
 * stored through Java serialization or a Parcel. The Parcel write order must match the read order
 * in CREATOR.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paraphrase(
	val enSex: String,
	val paraphrase: String,
	val primary: Boolean
) : Serializable, Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(enSex)
		out.writeString(paraphrase)
		// The flag goes out as an int, 1 for true and 0 for false; on reading, any nonzero value
		// counts as true.
		out.writeInt(if (primary) 1 else 0)
	}

	/**
	 * True for any tag containing "phrase", such as "phrase" or "phrases"; the check is
	 * case-sensitive.
	 */
	val isPhrase: Boolean
		get() = enSex.contains("phrase")

	companion object {
		private val serialVersionUID = 4317227414834805748L

		@JvmField
		val CREATOR: Parcelable.Creator<Paraphrase> = object : Parcelable.Creator<Paraphrase> {
			override fun createFromParcel(parcel: Parcel): Paraphrase {
				// Reads the fields in the order writeToParcel wrote them, so it must change in
				// step with that method.
				return Paraphrase(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
			}

			override fun newArray(size: Int): Array<Paraphrase?> {
				return arrayOfNulls(size)
			}
		}
	}
}
