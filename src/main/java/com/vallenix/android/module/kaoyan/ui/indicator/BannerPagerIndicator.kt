/*
 * A LinearLayout that holds the size, gap and color settings for banner indicator marks; its
 * constructors pass straight to the superclass, and nothing shown here reads these fields.
 */
package com.vallenix.android.module.kaoyan.ui.indicator

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import unnamed.DimenUtils

class BannerPagerIndicator : LinearLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Each size is turned from dp into pixels once, when the view is built.
     */
    var normalWid = DimenUtils.dp2px(5)
    var focusWid = DimenUtils.dp2px(8)
    var normalHei = DimenUtils.dp2px(4)
    var focusHei = DimenUtils.dp2px(3)
    var gap = DimenUtils.dp2px(5)
    /**
     * The color is in #AARRGGBB form, so the normal mark is partly see-through and the focus mark
     * is opaque.
     */
    @ColorInt
    var normalColor = Color.parseColor("#419EA5BB")

    @ColorInt
    var focusColor = Color.parseColor("#FF3C7CFC")
}
