package com.zenletia.galtabex.common.ui.image

import android.graphics.drawable.AnimationDrawable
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

    /** Shows [onRes] while [on], else [offRes] (a toggle such as collected / not collected). */
    @JvmStatic
    fun setToggleImage(imageView: ImageView, @DrawableRes onRes: Int, @DrawableRes offRes: Int, on: Boolean) {
        imageView.setImageResource(if (on) onRes else offRes)
    }

    /**
     * Plays the frame animation [animRes] once on [imageView], then leaves its last frame shown when
     * turning [on] (its first frame otherwise) and calls [onEnd].
     */
    @JvmStatic
    fun playToggleAnimation(imageView: ImageView, @DrawableRes animRes: Int, on: Boolean, onEnd: () -> Unit) {
        imageView.setImageResource(animRes)
        val animation = imageView.drawable as AnimationDrawable
        animation.isOneShot = true
        var duration = 0L
        for (i in 0 until animation.numberOfFrames) {
            duration += animation.getDuration(i)
        }
        animation.start()
        imageView.postDelayed({
            animation.stop()
            imageView.setImageDrawable(animation.getFrame(if (on) animation.numberOfFrames - 1 else 0))
            onEnd()
        }, duration)
    }
}

/** Loads [url] into the image view through Glide. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}
