/*
 * Carries a url, a format code, duration, size, bitrate, dimensions and two optional ids, and can
 * travel either as JSON built by JsonHelper.toJsonString or through an Android Parcel. The parcel
 * path writes and reads the nine constructor values by position only, so writeToParcel and
 * MediaMetaCreator must list them in the same order with matching types.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.FieldOnly
import unnamed.JsonHelper

/**
 * In JSON the size property uses the key realSize; the other properties keep their own names.
 */
@JsonClass(generateAdapter = true)
open class MediaMeta constructor(
    var url: String? = null,
    val format: Int = MEDIA_FORMAT_ORIGIN,
    val duration: Int = 0,
    @Json(name = "realSize")
    val size: Long = 0,
    val bitrate: Int = 0,
    val height: Int = 0,
    val width: Int = 0,
    val uploadMediaId: String? = null,
    val cloudFileId: String? = null
) : Parcelable, IJsonable {
    class MediaMetaCreator : Parcelable.Creator<MediaMeta> {
        /**
         * Reads in the order writeToParcel writes; a null string written there reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            MediaMeta(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int) = arrayOfNulls<MediaMeta>(size)
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    override fun describeContents() = 0
    override fun writeJson():String{
        return JsonHelper.toJsonString(this)
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeInt(format)
        out.writeInt(duration)
        out.writeLong(size)
        out.writeInt(bitrate)
        out.writeInt(height)
        out.writeInt(width)
        out.writeString(uploadMediaId)
        out.writeString(cloudFileId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaMeta> = MediaMetaCreator()
        /**
         * NONE has no entry in MEDIA_QUALITY_DESC, so a lookup for it gives null.
         */
        const val MEDIA_FORMAT_NONE = -1
        const val MEDIA_FORMAT_ORIGIN = 0
        const val MEDIA_FORMAT_MP4_FLU = 1
        const val MEDIA_FORMAT_MP4_SD = 2
        const val MEDIA_FORMAT_MP4_HD = 3
        @JvmField
        @FieldOnly
        val MEDIA_QUALITY_DESC = hashMapOf(
            MEDIA_FORMAT_MP4_FLU to "流畅",
            MEDIA_FORMAT_MP4_SD to "清晰",
            MEDIA_FORMAT_MP4_HD to "高清",
            MEDIA_FORMAT_ORIGIN to "原画"
        )
    }
}
