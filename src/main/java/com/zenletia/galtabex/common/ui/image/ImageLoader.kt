package com.zenletia.galtabex.common.ui.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads kc pictures into image views through Glide.
 */
object ImageLoader {

    /**
     * Loads [url] into [imageView] at [width] x [height] pixels; [placeholder] shows while it
     * loads and when it fails.
     */
    @JvmStatic
    fun load(imageView: ImageView, url: String?, width: Int, height: Int, @DrawableRes placeholder: Int) {
        Glide.with(imageView)
            .load(url)
            .apply(RequestOptions().override(width, height).placeholder(placeholder).error(placeholder))
            .into(imageView)
    }
}

/** Loads [url] into the image view through Glide. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}
