/*
 * Builds the collapsible header above a question list's filter bar inside an AppBarLayout. setup
 * pads and sizes the title bar area, and for the ERROR filter it fetches the course's report
 * summary. When the report is enabled, it switches extraContainer to a scroll-away layout,
 * inflates the summary card into it, binds texts, stats and clicks, and logs a show event.
 * afterCardProcess runs once the summary arrives, or at once for other filters; refresh later
 * rebinds the same card and does nothing until a card exists.
 */
package com.vallenix.android.ti.keypointtree

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.ti.R
import com.vallenix.android.ti.api.ListCategoriesApi
import com.vallenix.android.ti.databinding.TiErrorQuestionsCardBinding
import com.vallenix.android.ti.errorreport.ReportSummary
import com.vallenix.android.ui.shadow.ShadowConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import unnamed.AnalyticsEventBuilder
import unnamed.DensityUtils
import unnamed.Router
import unnamed.ApiRequest
import unnamed.errorReportApi

/**
 * openReport runs when the card's view-report button is clicked; tiCourse selects which course's
 * summary is requested.
 */
class ErrorCardUI(val tiCourse: String,
                  val filter: ListCategoriesApi.Filter,
                  val lifecycleOwner: LifecycleOwner,
                  val openReport: Runnable) {
    private lateinit var binding: TiErrorQuestionsCardBinding;

    fun setup(
            titleBar: View,
            extraContainer: ViewGroup,
            filterContainer: ShadowConstraintLayout,
            appbarLayout: AppBarLayout,
            afterCardProcess: Runnable) {
        titleBar.setOnApplyWindowInsetsListener { v, insets -> applyTopInset(v, insets) }

        // Before the first layout the height is 0, so the minimum is copied here only when it is
        // already known; the layout listener below keeps it in step afterwards.
        if (titleBar.height != 0) {
            val height = titleBar.height;
            extraContainer.setMinimumHeight(height);
        }

        titleBar.addOnLayoutChangeListener(
                { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    //内容扩展时把extraContainer也扩展 使得内容是正常的
                    syncExtraContainerHeight(extraContainer, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                }
        )

        // Baseline with no card: the container does not scroll and the filter bar has square
        // corners; setupCollapsedLayout overrides both when a card is shown.
        val extraContainerLayoutParams = extraContainer.layoutParams as AppBarLayout.LayoutParams;
        extraContainerLayoutParams.setScrollFlags(0);
        filterContainer.setCornerRadius(0);

        titleBar.setBackgroundResource(R.color.fb_white)
        if (filter == ListCategoriesApi.Filter.ERROR) {
            errorReportApi.getReportSummary(tiCourse)
                    .subscribe(object : BaseApiObserver<ReportSummary>(lifecycleOwner) {
                        override fun onApiData(summary: ReportSummary) {
                            if (summary.openWrongQuestionReport) {
                                setupCollapsedLayout(extraContainer, appbarLayout, titleBar, filterContainer)
                                val card = TiErrorQuestionsCardBinding.inflate(LayoutInflater.from(extraContainer.context), extraContainer, true)
                                binding = card;

                                card.root.setOnApplyWindowInsetsListener { v, insets -> applyTopInset(v, insets) }
                                bindSummary(card, summary)
                                // is_entry reports whether any wrong questions exist, is_new
                                // whether the report has never been updated, and is_method whether
                                // a method message is present.
                                AnalyticsEventBuilder.obtain().putCourseSet()
                                        .putString("is_entry", (summary.questionCount > 0).toString())
                                        .putString("is_new", (summary.wrongReportUpdatedTime <= 0).toString())
                                        .putString("is_method", (!summary.msg.isNullOrBlank()).toString())
                                        .submitRaw("fb_mistake_card_show")
                            }
                            // Runs only from this callback, so on the ERROR path it waits for the
                            // summary whether or not a card was added.
                            afterCardProcess.run()
                        }
                    })
        } else {
            afterCardProcess.run()
        }
    }

    /**
     * The robot line comes from the first matching case: no questions and never updated, then no
     * questions and no stubborn ones, then a recommended key point, else a generic reminder.
     */
    private fun bindSummary(binding: TiErrorQuestionsCardBinding, summary: ReportSummary) {
        val suggestion = summary.recommendWrongKeypoint;
        binding.robotSay.setText(
                when {
                    summary.questionCount <= 0 && summary.wrongReportUpdatedTime <= 0 -> {
                        "还没有产生错题呢，快开始练习吧～"
                    }
                    summary.questionCount <= 0 && summary.stubbornWrongQuestionCount <= 0 -> {
                        "经过你的认真学习，错题都被消灭了！"
                    }
                    suggestion != null -> {
                        val sc = SpanUtils().append("建议优先整理").append(suggestion.keypointName!!).setBold().append("。该考点共").append(suggestion.questionCount.toString() + "道").setBold().append("错题");
                        // Truncated integer share of easy questions: 3 easy out of 5 gives 60, so
                        // the share is appended; 2 out of 5 gives 40, and the sentence just ends.
                        val easyQuestionPercent = suggestion.easyQuestionCount * 100 / suggestion.questionCount;
                        (if (easyQuestionPercent >= 50) sc.append("，简单题占比").append("$easyQuestionPercent%").setBold().append("。").create()
                        else sc.append("。").create());
                    }
                    else -> {
                        "趁错题还不多赶紧去复习吧，避免越攒越多哦～"
                    }
                }
        );
        // The method panel shows only with a non-blank msg; its click handler is attached only
        // when url is non-blank, and it opens that url through the browser route.
        if (summary.msg.isNullOrBlank()) {
            binding.h5.visibility = View.GONE
        } else {
            binding.h5.visibility = View.VISIBLE
            binding.msg.setText(summary.msg);
        }

        if (!summary.url.isNullOrBlank()) {
            binding.h5.setOnClickListener { v: View ->
                Router.getInstance().open(
                        v.context,
                        ApiRequest.Builder().setUrl("/browser")
                                .putParam("hasTitleBar", false)
                                .putParam("isFloatBar", true)
                                .putParam("isLightMode", false)
                                .putParam("url", summary.url)
                                .build()
                )
                AnalyticsEventBuilder.obtain().putCourseSet().submitRaw("fb_mistake_method_click")
            }
        }

        // The report entry needs at least one wrong question and the server's entrance flag.
        binding.viewReport.visibility = if (summary.questionCount > 0 && summary.haveWrongKeypointReportEntrance) View.VISIBLE else View.GONE
        binding.viewReport.setOnClickListener {
            openReport.run()
        }

        binding.totalError.text = makeStatSpan(summary.questionCount.toString(), binding.stats.resources.getColor(R.color.fb_dark))
        binding.manyError.text = makeStatSpan(summary.stubbornWrongQuestionCount.toString(), binding.stats.resources.getColor(R.color.fb_dark))
        // Days read 0 when the report was never updated and are capped, so 1200 shows 999+; the
        // number turns orange only for an updated report older than 30 days, such as 45.
        binding.latest.text = makeStatSpan(
                (if (summary.wrongReportUpdatedTime <= 0) "0" else if (summary.lastUpdatedDays > 999) "999+" else summary.lastUpdatedDays.toString()),
                binding.stats.resources.getColor(if (summary.wrongReportUpdatedTime > 0 && summary.lastUpdatedDays > 30) R.color.ti_error_report_orange else R.color.fb_dark)
                , unit = "天"
        )
    }

    /**
     * Number and unit share one color, separated by a 4dp gap, and the unit is scaled to 26/64 of
     * the number's size.
     */
    private fun makeStatSpan(num: String, color: Int = Color.RED, unit: String = "道"): SpannableStringBuilder =
            SpanUtils().append(num).setForegroundColor(color).appendSpace(DensityUtils.dpToPx(4f)).append(unit).setForegroundColor(color).setFontProportion(0.40625f/*26/64*/).create();

    /**
     * Lets the card scroll off until only the container's minimum height, the title bar's height,
     * remains; it also rounds the filter bar's top corners and hands later background and corner
     * changes to the offset listener.
     */
    private fun setupCollapsedLayout(extraContainer: ViewGroup, appbarLayout: AppBarLayout, titleBar: View, filterContainer: ShadowConstraintLayout) {
        val extraContainerLayoutParams = extraContainer.layoutParams as AppBarLayout.LayoutParams;
        extraContainerLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        filterContainer.setCornerRadii(DensityUtils.dpToPx(16f), DensityUtils.dpToPx(16f), 0, 0);

        titleBar.setBackgroundResource(android.R.color.transparent)
        appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            updateTitleBarOnOffset(titleBar, appbarLayout, filterContainer, appBarLayout, verticalOffset)
        }
    }

    /**
     * Re-requests the summary and rebinds the existing card; whether the card is shown and the
     * scroll setup are not revisited.
     */
    fun refresh() {
        if (!::binding.isInitialized) {
            return
        }
        errorReportApi.getReportSummary(tiCourse)
                .subscribe(object : BaseApiObserver<ReportSummary>(lifecycleOwner) {
                    override fun onApiData(summary: ReportSummary) {
                        bindSummary(binding, summary)
                    }
                })
    }

    companion object {
        /**
         * verticalOffset is 0 when the bar is expanded and grows negative as it collapses; the
         * title turns white past 5dp. With a 600px bar, 100px title, 120px filter and 15dp taken
         * as 45px, the limit is 265, so an offset of -340 leaves 260 visible and squares the
         * corners.
         */
        private fun updateTitleBarOnOffset(titleBar: View, appbarLayout: AppBarLayout, filterContainer: ShadowConstraintLayout, appBarLayout: AppBarLayout, verticalOffset: Int) {
            titleBar.setBackgroundResource(if (-verticalOffset > DensityUtils.dpToPx(5f)) R.color.fb_white else android.R.color.transparent);
            if (appbarLayout.height + verticalOffset < titleBar.height + filterContainer.height + DensityUtils.dpToPx(15f)) {
                filterContainer.setCornerRadius(0);
            } else {
                filterContainer.setCornerRadii(DensityUtils.dpToPx(16f), DensityUtils.dpToPx(16f), 0, 0);
            }
        }

        /**
         * Pads the view's top by the system window inset and returns the insets unchanged.
         */
        fun applyTopInset(v: View, insets: WindowInsets): WindowInsets {
            // Honor top contentInset
            v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
            return insets
        }

        /**
         * Makes the container at least as tall as the title bar's new height; the other bounds are
         * not used.
         */
        fun syncExtraContainerHeight(extraContainer: ViewGroup, v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            extraContainer.setMinimumHeight(bottom - top)
        }
    }
}
