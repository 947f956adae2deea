/*
 * Holds the fields of a position assist request, such as sort type, exam id, province, city and
 * county filters, start and len values, resume data and several flags, and is mapped to JSON by
 * Moshi.
 */
package com.vallenix.android.moment.home.zhaokao.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PositionAssistRequest : Parcelable {
    var sortType = 0

    var examId : Long = 0

    var recruitScope : String ?= null

    var province: String? = null

    var city: String? = null

    var county: String? = null

    var start = 0

    var len = 0

    /**
     * Read and written under the JSON key resumeInfo, not the property name.
     */
    @Json(name = "resumeInfo")
    var resumeRequest: Map<String, Any>? = null

    var districtIds: String ? = null

    var institutionRegion : String ? = null


    var serviceCategory : String ? = null

    var fuzzyMatchText : String ? = null

    var searchAdjust : Boolean = false

    var syn : Boolean = false

    var unLimitBlackList: String? = null

    override fun describeContents() = 0

    // 字段不写入 Parcel，只写入一个占位整数
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    constructor()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionAssistRequest> = ParcelCreator()
    }
    class ParcelCreator : Parcelable.Creator<PositionAssistRequest> {
        override fun createFromParcel(parcel: Parcel) : PositionAssistRequest {
            // Consumes the placeholder int written by writeToParcel and returns a new default
            // instance, so every field comes back as 0, false or null.
            parcel.readInt()
            return PositionAssistRequest()
        }

        override fun newArray(size: Int) = arrayOfNulls<PositionAssistRequest>(size)
    }
}
