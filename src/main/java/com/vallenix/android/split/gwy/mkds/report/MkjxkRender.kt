/*
 * Renders a clickable image block inside an exercise report from a two-field Data payload.
 * createView inflates the binding on the first call and reuses it afterwards. When data is
 * present, it loads jamPopularImage into the image view, and a click opens jamPopularUrl through
 * the Router and reports the click to the analytics helper.
 */
package com.vallenix.android.split.gwy.mkds.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.split.gwy.mkds.databinding.SplitMkdsReportMkjxkRenderBinding
import com.vallenix.android.split.gwy.question.exercise.report.ReportRender
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.ImageLoader
import com.squareup.moshi.JsonClass
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.Router
import unnamed.StringUtils

class MkjxkRender(
    context: Context,
    lifecycleOwner: LifecycleProvider,
    parentView: ViewGroup,
) : ReportRender<MkjxkRender.Companion.Data>(context, lifecycleOwner, parentView) {

    lateinit var binding: SplitMkdsReportMkjxkRenderBinding

    override fun createView(data: Companion.Data?): View {
        // The binding is inflated only once, so repeated createView calls return the same root
        // view. Each call with data only reloads the image and replaces the click listener.
        if (!::binding.isInitialized) {
            binding = SplitMkdsReportMkjxkRenderBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        // With null data the root view comes back unchanged: no image is loaded and any earlier
        // listener stays.
        data?.let {
            ImageLoader.load(binding.img, it.jamPopularImage)
            binding.img.setOnClickListener { view ->
                Router.getInstance().openUrl(context, it.jamPopularUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        return binding.root
    }

    companion object {
        @JsonClass(generateAdapter = true)
        data class Data(
            val jamPopularImage: String,
            val jamPopularUrl: String
        ) {
            /**
             * True when at least one field is non-blank. For example, an empty image with a
             * non-empty URL still counts as valid.
             */
            fun isValid(): Boolean {
                return !StringUtils.isBlank(jamPopularImage)
                        || !StringUtils.isBlank(jamPopularUrl)
            }
        }
    }
}
