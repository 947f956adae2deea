/*
 * Bundles a key, a title, a source label, a starting index and a list of PageParam entries so they
 * can travel in a Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields
 * in the same order.
 */
package com.vallenix.android.module.kaoyan.ui.tip

import android.os.Parcel
import android.os.Parcelable

data class TipParam(
    val uniqueKey: String,
    val title: String = "使用窍门",
    val from: String = "未知来源",
    val defaultIndex: Int = 0,
    val pageParams: List<PageParam> = listOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueKey)
        parcel.writeString(title)
        parcel.writeString(from)
        parcel.writeInt(defaultIndex)
        // The count tells createFromParcel how many PageParam records follow; each is written
        // inline, so its layout must match what PageParam.CREATOR reads.
        parcel.writeInt(pageParams.size)
        pageParams.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TipParam> = object : Parcelable.Creator<TipParam> {
            override fun createFromParcel(parcel: Parcel): TipParam {
                // The !! assertions expect the non-null strings that writeToParcel stored; a null
                // read here throws.
                val uniqueKey = parcel.readString()!!
                val title = parcel.readString()!!
                val from = parcel.readString()!!
                val defaultIndex = parcel.readInt()

                val paramSize = parcel.readInt()
                val pageParams = ArrayList<PageParam>(paramSize)
                for (i in 0 until paramSize) {
                    val pageParam = PageParam.CREATOR.createFromParcel(parcel)
                    pageParams.add(pageParam)
                }

                return TipParam(uniqueKey, title, from, defaultIndex, pageParams)
            }

            override fun newArray(size: Int): Array<TipParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
