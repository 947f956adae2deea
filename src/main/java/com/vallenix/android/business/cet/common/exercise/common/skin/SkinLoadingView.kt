/*
 * Frame layout that inflates a loading indicator, tints it a fixed opaque color, and sends every
 * tap on itself to the analytics click tracker.
 */
package com.vallenix.android.business.cet.common.exercise.common.skin

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.business.cet.common.exercise.databinding.CetSkinLoadingViewBinding
import com.vallenix.android.common.ui.container.FbFrameLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SkinLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FbFrameLayout(context, attrs, defStyle) {

    /**
     * Because attachToRoot is true, the inflated layout becomes this frame's child during
     * construction.
     */
    val binding = CetSkinLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val colorStateList = ColorStateList.valueOf(0xFF_FF8700.toInt())
        binding.loadingView.setIndeterminateTintList(colorStateList)


        // This call dispatches to the override below, so this lambda is dropped too. Installing a
        // listener also makes the frame clickable.
        setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    // Clicks are always consumed by the loading view; the given listener is not used
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
