/*
 * Extends ShareDialog to show a preloaded image above the row of share channels. The constructor
 * wraps the Kotlin lambda in the Function2 the base class expects and passes the channel ids
 * through unchanged. After the base onCreate has built its layout, onCreate inserts an ImageView
 * into the base binding's container. The image is sized and placed only by ConstraintLayout
 * constraints.
 */
package com.vallenix.android.module.jingpinban.scholarship

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.R
import unnamed.DensityUtils
import unnamed.Function2
import unnamed.ShareChannel
import unnamed.ShareDialog

class ShareImageDialog(
    shareInfoProviderGen: (Int) -> ShareChannel.ShareInfo2,
    shareChannels: IntArray,
    private val drawable: Drawable,
    private val hostActivity: BaseActivity,
    dialogManager: DialogManager)
    : ShareDialog(hostActivity, dialogManager, Function2 { shareInfoProviderGen(it) }, shareChannels) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // adjustViewBounds with CENTER_INSIDE keeps the drawable's aspect ratio and only scales it
        // down, never up.
        val contentImage = ImageView(hostActivity).apply {
            setImageDrawable(drawable)
            adjustViewBounds = true
            id = R.id.jpb_scholarship_share_content_image
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        val layoutEditor = binding.container
        // With MATCH_CONSTRAINT on both axes, the size comes from the constraints. The image spans
        // the parent's width, capped at 300dp, and fills the height from 50dp below the parent top
        // to 20dp above share_app_container.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
            matchConstraintMaxWidth = DensityUtils.dp2px(300f)
            bottomToTop = R.id.share_app_container
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = DensityUtils.dp2px(50f)
            bottomMargin = DensityUtils.dp2px(20f)
        }
        // Index 0 makes the image the container's first child; this runs after super.onCreate so
        // the base binding's container already exists.
        layoutEditor.addView(contentImage, 0, params)
    }
}
