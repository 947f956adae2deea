/*
 * Countdown tip data that Moshi reads from JSON and that can be passed through Android Parcels.
 * Every constructor parameter has a default, so JSON with missing keys still builds an instance.
 * writeToParcel and the nested creator must use the same field order.
 */
package com.vallenix.android.zhaojiao.common.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CountDownBean(
    val hasTip: Boolean = false,
    val date: Int = 0,
    val sameDayTip: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no boolean slot here, so hasTip is written as 1 or 0 and read back as true
        // for any non-zero int.
        out.writeInt(if (hasTip) 1 else 0)
        out.writeInt(date)
        out.writeString(sameDayTip)
    }

    class CountDownBeanParcelCreator : Parcelable.Creator<CountDownBean> {
        override fun createFromParcel(inParcel: Parcel): CountDownBean {
            return CountDownBean(
                hasTip = inParcel.readInt() != 0,
                date = inParcel.readInt(),
                sameDayTip = inParcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CountDownBean?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountDownBean> = CountDownBeanParcelCreator()
    }

}
