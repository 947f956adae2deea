/*
 * A cover view that shows a drawable or a Glide-loaded image in one image view and lets callers
 * show or hide a separate play button. Both image methods make the cover visible and return the
 * view so calls can be chained. loadCoverFromUrl is loadCover with no placeholder or error image.
 */
package com.vallenix.android.mediaplayer.video.cover

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.vallenix.android.videoplayer.databinding.FbDefaultVideoCoverViewBinding

import unnamed.ContextUtils2

/**
 * 默认视频封面展示 UI
 */
class FbDefaultVideoCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = FbDefaultVideoCoverViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 加载图片资源作为封面
     */
    fun showCoverResource(@DrawableRes imageResId: Int): FbDefaultVideoCoverView {
        binding.cover.setImageResource(imageResId)
        binding.cover.visibility = View.VISIBLE
        return this
    }

    /**
     * 加载网络图片URL作为封面
     * @param imageUrl 图片地址
     * @param placeHolderImageResId 使用 glideTransform 实现正在加载时的占位图片ID
     * @param errorImageResId 使用 glideTransform 实现错误时的占位图片ID
     */
    fun loadCover(imageUrl: String?, @DrawableRes placeHolderImageResId: Int?, @DrawableRes errorImageResId: Int?): FbDefaultVideoCoverView {
        // When the context check fails, the method returns without starting a load and without
        // changing visibility.
        if (!ContextUtils2.isValid(binding.root.context))
            return this

        val glideTransform = Glide.with(binding.root.context).load(imageUrl)
        // A null id leaves that option off the request.
        placeHolderImageResId?.let {
            glideTransform.placeholder(it)
        }
        errorImageResId?.let {
            glideTransform.error(it)
        }
        glideTransform.into(binding.cover)
        // The cover becomes visible as soon as the load starts, before the image arrives, so any
        // placeholder is what shows first.
        binding.cover.visibility = View.VISIBLE
        return this
    }

    /**
     * 加载网络图片资源作为cover
     * @param imageUrl 图片地址
     */
    fun loadCoverFromUrl(imageUrl: String?): FbDefaultVideoCoverView {
        // Passing null for both ids means nothing is shown while loading or on error beyond what
        // the image view already holds.
        return loadCover(imageUrl, null, null)
    }

    // 控制是否展示播放按钮
    fun setCoverPlayButtonVisible(visible: Boolean) {
        // Visibility of the play button is independent of the cover image and is not changed by
        // the load methods.
        binding.coverPlayButton.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
