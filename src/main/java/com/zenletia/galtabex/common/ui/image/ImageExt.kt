package com.zenletia.galtabex.common.ui.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Loads [imgUrl] through Glide; without a url the view shows [defaultImage] (when given). */
fun ImageView.checkLoadImage(imgUrl: String?, @DrawableRes defaultImage: Int = 0) {
    if (imgUrl.isNullOrEmpty()) {
        Glide.with(this).clear(this)
        if (defaultImage != 0) setImageResource(defaultImage)
        return
    }
    loadImage(imgUrl, defaultImage)
}

/** Loads [url] through Glide; [placeholder] shows while it loads and when it fails. */
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = 0) {
    Glide.with(this).load(url).apply(RequestOptions().placeholder(placeholder).error(placeholder)).into(this)
}
