package com.melvozo

import android.os.Parcel
import android.os.Parcelable

/**
 * A local image of the picker: its path (a content URI or file path) and display name. Parcelable,
 * as the picked list is handed on as parcelables (PhotoBaseActivity.onImagesSelected).
 */
data class ImageBean(
    val path: String?,
    val name: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImageBean> {
        override fun createFromParcel(source: Parcel): ImageBean = ImageBean(source.readString(), source.readString())

        override fun newArray(size: Int): Array<ImageBean?> = arrayOfNulls(size)
    }
}
