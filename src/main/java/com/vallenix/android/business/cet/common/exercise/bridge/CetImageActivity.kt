/*
 * Routed activity that shows one image, loaded from a request parameter, inside a scroll view, and
 * fades the back toolbar in as the user scrolls. Optional parameters turn on the light status-bar
 * style, set the root background from a color string, and decide what tapping the image does. An
 * empty clickedRouter closes the page on tap; otherwise the tap opens that route through
 * BrowserRouter.
 */
package com.vallenix.android.business.cet.common.exercise.bridge

import android.graphics.Color
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.vallenix.android.business.cet.common.exercise.databinding.CetCommonExerciseImagePageBinding
import com.vallenix.android.business.cet.common.page.CetActivity
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.BrowserRouter
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.ImageRequestOptions
import unnamed.StatusBarUtils
import unnamed.setThrottledClickListener

@Route("/{tiCourse}/image/page")
class CetImageActivity : CetActivity() {

    @ViewBinding
    lateinit var binding : CetCommonExerciseImagePageBinding

    @RequestParam
    var clickedRouter : String = ""

    @RequestParam
    private var url : String = ""

    @RequestParam
    private var floatBar : Boolean  = false

    @RequestParam
    private var percentBottom = 0f

    @RequestParam
    private var backgroundColor : String = ""

    fun bindScrollListener(scrollView: NestedScrollView) {
        // Alpha is scrollY divided by this threshold, capped at 1, so scrolling half the threshold
        // gives 0.5 and anything past it keeps the toolbar fully opaque.
        val thresholds = DensityUtils.dp(50f).toFloat()
        scrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            binding.backToolbar.setAlpha(Math.min(1f, Math.abs(scrollY/thresholds)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (floatBar) {
            StatusBarUtils.applyLightStyle(window)
        }
        // The listener reads binding, so it must be bound after super.onCreate has inflated the
        // layout.
        bindScrollListener(binding.scrollView)
        // Any exception thrown while starting the load is swallowed here, so a bad URL does not
        // stop the page from opening.
        runCatching {
            // Int.MIN_VALUE for both sides matches Glide's SIZE_ORIGINAL, which asks for the image
            // at its source size rather than the view's size.
            Glide.with(self).load(url).apply(ImageRequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)).into(binding.imageView)
        }
        // Color.parseColor throws on a malformed string, and runCatching turns that into leaving
        // the default background.
        runCatching {
            if (CollectionUtils.isNotEmpty(backgroundColor)) {
                binding.rootAlias.setBackgroundColor(Color.parseColor(backgroundColor))
            }
        }
        setThrottledClickListener(binding.imageView, percentBottom) {
            if (CollectionUtils.isEmpty(clickedRouter)) {
                finish()
            } else {
                BrowserRouter.openUrl(self, clickedRouter)
            }
        }


    }

}
