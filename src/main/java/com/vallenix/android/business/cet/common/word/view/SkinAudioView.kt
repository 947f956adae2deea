/*
 * Compound view holding a background and an audio icon. Their skinned resources and the icon's
 * vertical offset come from XML attributes and are applied once in init through SkinResourceUtils.
 * setImageResourceSkin swaps the icon later, and getAudioView exposes it.
 */
package com.vallenix.android.business.cet.common.word.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.business.cet.common.word.R
import com.vallenix.android.business.cet.common.word.databinding.CetSkinAudioViewBinding
import unnamed.SkinResourceUtils

class SkinAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    val binding = CetSkinAudioViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.SkinAudioView, defStyle, 0).run {
                // A resource id of 0 means the attribute is absent, so the matching skin call
                // below is skipped.
                val backgroundResId = getResourceId(R.styleable.SkinAudioView_cet_background, 0)
                val imageResId = getResourceId(R.styleable.SkinAudioView_cet_src, 0)
                // Float.MIN_VALUE marks "not set"; any other dimension, including 0, becomes the
                // icon's translationY in pixels.
                val dy = getDimension(R.styleable.SkinAudioView_cet_dy, Float.MIN_VALUE)
                // The values are copied out first because the TypedArray is not used after
                // recycle.
                recycle()

                if (backgroundResId > 0) {
                    SkinResourceUtils.setBackgroundSkin(binding.backgroundView, backgroundResId)
                }
                if (imageResId > 0) {
                    SkinResourceUtils.setImageSkin(binding.audioView, imageResId)
                }

                if (dy != Float.MIN_VALUE) {
                    binding.audioView.translationY = dy
                }
            }
        }
    }

    fun getAudioView(): ImageView {
        return binding.audioView
    }

    fun setImageResourceSkin(resId: Int) {
        SkinResourceUtils.setImageSkin(binding.audioView, resId)
    }
}
