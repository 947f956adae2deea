/*
 * Adds a button to an audio player view that toggles whether the article content is shown. The
 * caption view is hidden at construction and again after each lyrics update. Each tap flips a
 * visibility flag, swaps the toggle icon and reports the new state to one optional listener.
 */
package com.vallenix.android.cet.exercise.listen.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.scan.audio.ScanMaterialAudioView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.BooleanCallback

/**
 * 可以显示隐藏文章内容的音频播放 View
 */
class CaptionMaterialAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScanMaterialAudioView(context, attrs, defStyleAttr) {
    private var contentVisibleChangeListener: BooleanCallback? = null
    /**
     * Starts as true, but the icon is only set on the first click; until then it comes from the
     * layout.
     */
    private var contentVisible = true

    init {
        binding.contentToggleView.visibility = VISIBLE
        binding.captionView.visibility = GONE
        setupListeners()
    }

    override fun setLrcs(lrcAccessory: LrcAccessory?) {
        super.setLrcs(lrcAccessory)
        // Re-hidden after the base call, so loading lyrics never leaves captions visible in this
        // view.
        binding.captionView.visibility = GONE
    }

    private fun setupListeners() {
        binding.contentToggleView.setOnClickListener { view: View -> this.onContentToggleClick(view) }
    }

    private fun onContentToggleClick(view: View) {
        // The first click makes this false and shows the "display" icon.
        contentVisible = !contentVisible
        binding.contentToggleView.setImageResource(
            if (contentVisible) R.drawable.cet_word_reading_detail_bottom_bar_content_hide else R.drawable.cet_word_reading_detail_bottom_bar_content_display
        )
        // Not called at construction; only state changes made by clicks are reported.
        contentVisibleChangeListener?.onChanged(contentVisible)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Holds a single listener; each call replaces the previous one.
     */
    fun setOnContentVisibleChangeListener(onContentVisibleChangeListener: BooleanCallback) {
        contentVisibleChangeListener = onContentVisibleChangeListener
    }
}
