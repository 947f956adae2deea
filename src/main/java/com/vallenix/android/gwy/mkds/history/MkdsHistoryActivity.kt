/*
 * Shows a course's mock exam history: loadHistory fetches data for a label id through a view
 * model, and renderHistory either shows the empty state or binds the current label, the newest
 * brief report and a scrollable score chart. Tapping a chart point rebinds the report panel to
 * that report. Tapping the label opens a dialog whose choice reloads and re-renders the whole
 * screen. The report buttons first try a combined report route and otherwise fall back to a
 * per-exam or union report route.
 */
package com.vallenix.android.gwy.mkds.history

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.mkds.R
import com.vallenix.android.gwy.mkds.data.Label
import com.vallenix.android.gwy.mkds.data.MkdsBriefReport
import com.vallenix.android.gwy.mkds.data.MkdsHistoryData
import com.vallenix.android.gwy.mkds.databinding.MkdsHistoryActBinding
import com.vallenix.android.gwy.mkds.databinding.MkdsHistoryEmptyViewBinding
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.business.advert.assistant.AssistantEntranceInfo
import unnamed.CombineReportSwitch
import unnamed.CoursePopupApi
import unnamed.ApiRequest
import unnamed.CourseSetManager
import unnamed.DensityUtils
import unnamed.FloatFormatter2
import unnamed.ImageLoader
import unnamed.LabelSelectDialog
import unnamed.QuizSettings
import unnamed.Router
import unnamed.RouteInterceptorManager
import unnamed.StatusBarUtils
import unnamed.ViewTintUtils
import androidx.core.content.res.ResourcesCompat as lpe

@Route("/mkds/{tiCourse}/history")
class MkdsHistoryActivity : BaseActivity() {

    /**
     * Filled from the {tiCourse} route segment. It is used in every report URL, the advert request
     * and the view model lookup.
     */
    @PathVariable
    private lateinit var tiCourse: String

    @ViewBinding
    private lateinit var binding: MkdsHistoryActBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyDarkStyle(window)
        binding.back.setOnClickListener { onBackPressed() }
        // The first load uses label id 0. The callback runs after renderHistory, so the advert
        // entrance is requested only when this first response has labels. Reloads from the label
        // dialog pass no callback, so they never request it again.
        loadHistory(0) { data ->
            if (data.jamLabelList.isNullOrEmpty()) {
                return@loadHistory
            }
            CoursePopupApi.api().showEntranceByQuiz(
                "15",
                CourseSetManager.getInstance().coursePrefix,
                QuizSettings.getInstance().quizId,
                tiCourse
            ).subscribe(object : BaseRspObserver<AssistantEntranceInfo>() {
                override fun onRspData(entranceInfo: AssistantEntranceInfo) {
                    // The entrance stays hidden unless the server flags it to show. When shown,
                    // its image loads from picUrl and a tap opens its link.
                    if (!entranceInfo.isShow) {
                        binding.advert.visibility = View.GONE
                    } else {
                        binding.advert.visibility = View.VISIBLE
                        ImageLoader.load(binding.advertImage, entranceInfo.picUrl)
                        binding.advert.setOnClickListener {
                            RouteInterceptorManager.getInstance().openUrl(this@MkdsHistoryActivity, entranceInfo.link)
                        }
                    }
                }
            })
        }
    }

    private fun renderHistory(data: MkdsHistoryData) {
        if (data.jamLabelList.isNullOrEmpty()) {
            MkdsHistoryEmptyViewBinding.bind(binding.root).emptyGroup.visibility = View.VISIBLE
            binding.bottomBar.visibility = View.GONE
            binding.contentGroup.visibility = View.GONE
            ViewTintUtils.tintView(binding.titleBar, lpe.getColor(resources, R.color.fb_black, null))
        } else {
            // If there are labels but no reports, visibility is left untouched and nothing is
            // bound.
            if (data.jamBriefReportList.isNullOrEmpty()) {
                return
            }
            // This needs currentLabelId to match a listed label, because first throws when no
            // element matches.
            val currentLabel = data.jamLabelList.first { it.id == data.currentLabelId }
            bindLabel(data, currentLabel)
            // The newest report is the last element, which matches the chart's default selected
            // position of size - 1.
            bindReport(data.jamBriefReportList.last())
            renderChart(data.jamBriefReportList)
        }
    }

    private fun bindLabel(data: MkdsHistoryData, currentLabel: Label) {
        binding.label.text = currentLabel.name
        binding.label.setOnClickListener {
            // The chosen label's id goes back into loadHistory, whose response re-renders the
            // whole screen.
            LabelSelectDialog(data.jamLabelList, currentLabel, {
                loadHistory(it.id)
            }, this, dialogManager).show()
        }
    }

    private fun openReport(briefReport: MkdsBriefReport) {
        if (openJamReport(briefReport.combineKey)) {
            return
        }
        // This is the per-exam fallback route, used when no combined report was opened.
        Router.getInstance().open(this, String.format("/%s/mkds/%s/report", tiCourse, briefReport.jamId))
    }

    private fun openUnionReport(briefReport: MkdsBriefReport) {
        if (openJamReport(briefReport.uniCombineJamKey, true)) {
            return
        }
        // The union report request also carries this report's score as the xingceScore parameter.
        val req = ApiRequest.Builder().setUrl(String.format("/%s/mkds/union/%s/report", tiCourse, briefReport.uniJamId))
            .putParam("xingceScore", briefReport.score)
        Router.getInstance().openRequest(self, req.build())
    }

    /**
     * Returns true only when the switch is on, the key is non-empty and Router.open reports
     * success. A false result lets the caller fall back. unionJam is written into the
     * hideBottomBar query flag.
     */
    private fun openJamReport(combineKey: String?, unionJam: Boolean = false): Boolean {
        if (!CombineReportSwitch.isCombineReportEnabled()) {
            return false
        }
        if (TextUtils.isEmpty(combineKey)) {
            return false
        }
        return Router.getInstance().open(
            this,
            String.format("/mkds/report/%s/%s?template=jam&hideBottomBar=$unionJam", tiCourse, combineKey)
        )
    }

    private fun bindReport(item: MkdsBriefReport) {
        // For an unfinished report, -1.0 is passed so formatScore shows "-" instead of a number.
        binding.myScore.text = buildScoreText("我的", if (!item.reportFinished) -1.0 else item.score)
        binding.avgScore.text = buildScoreText("平均", if (item.reportFinished) item.avgScore else -1.0)
        binding.mkdsScore.text = if (!item.reportFinished) "-" else formatScore(item.score, withUnit = false)
        // scoreRank is treated as a fraction and scaled by 100. For example, 0.5 becomes 50.0,
        // which is then passed through truncateDecimals with one decimal place.
        binding.mkdsBeat.text = if (!item.reportFinished) "-" else "${FloatFormatter2.truncateDecimals((100 * item.scoreRank).toFloat(), 1)}%"
        binding.mkdsTitle.text = item.subject
        binding.mkdsEnrollNumber.text = if (!item.reportFinished) null else "共${item.totalUser}人参加"
        // The union report button appears only when uniJamId is positive.
        binding.viewUniReport.visibility = if (item.uniJamId > 0) View.VISIBLE else View.GONE
        binding.viewUniReport.setOnClickListener {
            openUnionReport(item)
        }
        binding.viewReport.setOnClickListener {
            openReport(item)
        }
        binding.bottomBar.visibility = if (item.reportNotExist) View.GONE else View.VISIBLE
    }

    /**
     * Builds the department text, a 10dp gap, and then the score. The proportion and bold styles
     * apply to the last appended span, the score.
     */
    private fun buildScoreText(department: String, score: Double): CharSequence {
        return SpanUtils()
            .append(department)
            .appendSpace(DensityUtils.dp2px(10f))
            .append(formatScore(score, withUnit = false))
            .setFontProportion(1.1538461f)
            .setBold()
            .create()
    }

    /**
     * Any negative score is treated as missing. Both callers pass withUnit = false, so the unit
     * suffix is never added.
     */
    private fun formatScore(score: Double, withUnit: Boolean): String {
        if (score < 0.0) {
            return "-"
        }
        var formatted = FloatFormatter2.truncateDecimals(score.toFloat(), 1)
        if (withUnit) {
            formatted = "${formatted}分"
        }
        return formatted
    }

    private fun renderChart(list: List<MkdsBriefReport>, position: Int = list.size - 1) {
        // The tallest full mark sets the chart scale. It falls back to 100.0 for an empty list,
        // although renderHistory already rules that case out.
        val maxFullMark = list.maxOfOrNull { it.fullMark } ?: 100.0
        val render = MkdsHistoryRender(list, position, maxFullMark) {
            bindReport(list[it])
        }
        binding.chart.setRender(render)
        // Scroll so that the selected report stays in view
        if (position == list.size - 1) {
            // At the last position the chart is scrolled so its end meets the right edge. The
            // value is clamped at 0 so a chart narrower than the view does not scroll.
            binding.chart.scrollTo((render.endIndex - binding.chart.width).coerceAtLeast(0), 0)
        } else {
            // This branch assumes 40dp per point. For example, position 3 scrolls to 5 × 40dp
            // minus the view width, clamped at 0.
            binding.chart.scrollTo(((position + 2) * DensityUtils.dp2px(40f) - binding.chart.width).coerceAtLeast(0), 0)
        }
    }

    private fun loadHistory(labelId: Long, e: (MkdsHistoryData) -> Unit = {}) {
        HistoryViewModel.createViewModel(viewModelStore, tiCourse).loadMkdsHistoryData(labelId).subscribe(object : BaseApiObserver<MkdsHistoryData>() {
            override fun onApiData(data: MkdsHistoryData) {
                renderHistory(data)
                // The caller's callback runs only after the screen has been rendered from the same
                // data.
                e.invoke(data)
            }
        })
    }
}
