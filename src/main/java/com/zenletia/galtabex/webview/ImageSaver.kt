/*
 * Decodes a base64 string into a bitmap, adds a new JPEG entry to MediaStore's external images and
 * writes the bitmap into it at quality 100. An empty string, bad base64, bytes that are not a
 * picture or a failed insert each end with the failure toast instead.
 */
package com.zenletia.galtabex.webview

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Base64
import com.galtabex.library.base.kc.ToastUtil

/**
 * Saves a picture a web page hands over (base64, with or without its "data:image/...;base64,"
 * head) into the phone's album, and says whether it worked.
 */
object ImageSaver {

    fun saveToAlbum(activity: Activity?, imageStr: String?) {
        activity ?: return
        if (imageStr.isNullOrEmpty()) {
            ToastUtil.show(activity, "保存失败")
            return
        }
        // Starts after "base64," (7 characters) when present, or else decodes the whole string;
        // e.g. "data:image/png;base64,AAA" keeps "AAA".
        val base64 = imageStr.substring(imageStr.indexOf("base64,").let { if (it < 0) 0 else it + 7 })
        val bytes = try {
            Base64.decode(base64, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            ToastUtil.show(activity, "保存失败")
            return
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val uri = bitmap?.let {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "galtabex_${System.currentTimeMillis()}.jpg")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
        if (uri == null) {
            ToastUtil.show(activity, "保存失败")
            return
        }
        // use closes the stream once compress has written the JPEG.
        activity.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        ToastUtil.show(activity, "已保存到相册")
    }
}
