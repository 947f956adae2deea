/*
 * Shows a course's wrong-question report, taking the course from the route path. It fetches a
 * summary and a list of per-keypoint reports and shows them. The summary fills three counters in
 * the header. The keypoint reports feed a pager adapter bound to the tab layout. When that adapter
 * reports a change, its callback reloads the summary and re-fetches the keypoint reports, which
 * refresh the existing adapter in place. The practice-question count is shared with the adapter
 * through a LiveData, and each change is written back to ExerciseSettingStore.
 */
package com.vallenix.android.ti.errorreport

import android.os.Bundle
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ti.databinding.TiErrorReportActBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsEventBuilder
import unnamed.DensityUtils
import unnamed.ExerciseSettingStore
import unnamed.StatusBarUtils
import unnamed.errorReportApi
import androidx.lifecycle.MutableLiveData as jwa

@Route("/{tiCourse}/error/report")
class ErrorReportActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: TiErrorReportActBinding
    @PathVariable
    private lateinit var tiCourse : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init statusbar and titlebar
        StatusBarUtils.setLayoutFlags(window)
        StatusBarUtils.applyStatusBarColor(window, 0)
        // Pads the title bar's top by the status-bar inset so its content sits below the status
        // bar. The insets are returned unconsumed so other views still receive them.
        binding.titleBar.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
            insets
        }

        // init statscontainer
        binding.titleBar.addOnLayoutChangeListener { v, _, top, _, bottom, _, _, _, _ ->
            binding.statsContainer.minimumHeight = bottom - top
        }
        // The offset is zero or negative as the app bar collapses, so it is negated to get a
        // positive scroll distance. The stats stay opaque for the first 24dp of scroll, then fade
        // linearly over the next 44dp, and the result is clamped at 0. For example, at density 1
        // an offset of -46 gives 1 - 22/44 = 0.5.
        binding.appbarLayout.addOnOffsetChangedListener { _, offset ->
            val actualOffset = fun(): Int = -offset
            if (actualOffset() < DensityUtils.dpToPx(24.0f)) {
                binding.statsContainer.alpha = 1f
            } else {
                binding.statsContainer.alpha = (1 - (actualOffset() - DensityUtils.dpToPx(24.0f)).toFloat() / DensityUtils.dpToPx(44.0f)).coerceAtLeast(0f)
            }
        }
        refreshReportSummary()

        // report
        val liveSetNumberPerGroup = jwa(ExerciseSettingStore.instance.getPracticeQuestionCount())
        liveSetNumberPerGroup.observe(this) {
            ExerciseSettingStore.instance.setPracticeQuestionCount(it)
        }
        refreshKeypointsReport( liveSetNumberPerGroup )

        // analytics
        AnalyticsEventBuilder.obtain().putCourseSet().submitRaw("fb_mistake_report_show");
    }

    /**
     * Takes one of two paths. With no report, or no adapter yet, it builds a new adapter and
     * attaches it to the pager and tabs. With a changed report and an existing adapter, it
     * refreshes that adapter with the new list. A null or empty list returns early, so nothing is
     * shown or updated.
     */
    private fun refreshKeypointsReport( practiceQuestionCount : jwa<Int>, report: KeypointReport? = null ) {
        errorReportApi.getWrongQuestionReport(tiCourse).subscribe(object : BaseApiObserver<ErrorReport>() {
            override fun onApiData(data: ErrorReport) {
                if (data.wrongKeypointRoortReports.isNullOrEmpty()) {
                    return
                }
                if (report != null && (binding.viewPager.adapter as? KeypointReportsAdapter) != null) {
                    val pager = binding.viewPager.adapter as KeypointReportsAdapter
                    pager.refresh(report, data.wrongKeypointRoortReports!!)
                    return
                }
                binding.run {
                    val initializer =
                        KeypointReportsAdapter(tiCourse, data.wrongKeypointRoortReports!!, practiceQuestionCount, helper) {
                            refreshReportSummary()
                            refreshKeypointsReport(practiceQuestionCount, it)
                        }
                    initializer.attachTo(viewPager, tabLayout)
                }
            }
        })
    }

    private fun refreshReportSummary() {
        // Builds a number, a 4dp gap and a unit label, with the label scaled to 0.40625 of the
        // text size.
        fun at( num : String, unit: String ) : SpannableStringBuilder {
            return SpanUtils().append(num ).appendSpace(DensityUtils.dpToPx(4.0f)).append(unit).setFontProportion(0.40625f).create()
        }
        errorReportApi.getReportSummary(tiCourse).subscribe( object : BaseApiObserver<ReportSummary>( this ) {
            override fun onApiData(data: ReportSummary) {
                binding.run {
                    totalError.text =
                        SpanUtils().append(data.questionCount.toString())
                            .appendSpace(DensityUtils.dpToPx(4.0f))
                            .append("道").setFontProportion(0.40625f).create()

                    manyError.text =
                        SpanUtils().append(data.stubbornWrongQuestionCount.toString())
                            .appendSpace(DensityUtils.dpToPx(4.0f))
                            .append("道").setFontProportion(0.40625f).create()
                    // Shows 0 when the report was never updated, meaning a non-positive timestamp.
                    // Day counts above 999 are capped, so 1200 shows "999+".
                    val fun_def = if (data.wrongReportUpdatedTime <= 0L) "0" else
                        (if (data.lastUpdatedDays > 999) "999+" else data.lastUpdatedDays.toString())
                    latest.text =
                        at( fun_def, "天" )
                }
            }
        })
    }
}
