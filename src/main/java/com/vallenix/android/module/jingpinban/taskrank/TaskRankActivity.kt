/*
 * Shows a class ranking screen for one lecture: today's and cumulative rankings in two pager tabs,
 * or one day's ranking when a day timestamp is passed in. onCreate starts three RankApi requests
 * and zips them into a RankBundle. Its arrival drives bindReport, which fills the header, builds
 * the pager and shows the daily figures first. Changing page re-renders the current user's figures
 * through showDailyRank or showTotalRank, which share updateCurrentRank and the same header views.
 * Header icons open sharing, the explanation dialog, history and the core-task page, and nested
 * dialogs and adapters supply the share sheet and the explanation list.
 */
package com.vallenix.android.module.jingpinban.taskrank

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.databinding.JpbHomeRankActivityBinding
import com.vallenix.android.module.jingpinban.databinding.JpbHomeRankFaqDialogBinding
import com.vallenix.android.module.jingpinban.taskrank.data.RankDailyData
import com.vallenix.android.module.jingpinban.taskrank.data.RankData
import com.vallenix.android.module.jingpinban.taskrank.data.RankDetail
import com.vallenix.android.module.jingpinban.taskrank.data.RankReportBrief
import com.vallenix.android.module.jingpinban.taskrank.data.RankTotalData
import com.vallenix.android.module.share.ShareInfo
import com.vallenix.android.module.share.utils.ShareHelper
import com.vallenix.android.module.share.utils.ShareUtils
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.text.SimpleDateFormat
import kotlin.math.abs
import unnamed.AnalyticsTracker
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.PreferenceStore
import unnamed.PrimeLogEvents
import unnamed.RankAdapter
import unnamed.RankAdapter2
import unnamed.RankApi
import unnamed.RankRatioUtils
import unnamed.Router
import io.reactivex.Observable as RxObservable
import unnamed.ShareChannel
import unnamed.ShareHintDialog
import unnamed.ShareSelectionWrapper
import unnamed.ShareUrls
import unnamed.StatusBarUtils
import unnamed.ApiRequest
import unnamed.ShareDialog as BaseShareDialog

@Route(value = ["/jingpinban/taskRank", "/jingpinban/taskRank/local"])
class TaskRankActivity : BaseActivity() {

    companion object

    @ViewBinding
    lateinit var binding: JpbHomeRankActivityBinding

    /**
     * A non-zero value switches the screen into single-day mode (see isSingleDay); zero means
     * today plus the cumulative ranking.
     */
    @RequestParam
    private var dayTime: Long = 0

    /**
     * Sent with every rank request and every analytics event and route opened from this screen.
     */
    @RequestParam
    private var userLectureId: Long = 0

    /**
     * Channel codes handed unchanged to the share dialog; the router may replace this default
     * array.
     */
    @RequestParam
    private var shareTypes = intArrayOf(5, 0, 1, 2, 4, 100)

    /**
     * Decides the mode for the whole screen. It is read in onCreate, bindHeader and
     * setupRankPager, so dayTime must be set before onCreate runs.
     */
    val isSingleDay: Boolean
        get() = dayTime != 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.backIcon.setOnClickListener(this::onBackClick)
        binding.faqIcon.setOnClickListener(this::onExplainClick)

        // History is only offered in the today/cumulative mode; a single-day view never registers
        // the history click handler.
        if (isSingleDay) {
            binding.historyIcon.visibility = View.GONE
        } else {
            binding.historyIcon.visibility = View.VISIBLE
            binding.historyIcon.setOnClickListener(this::onHistoryClick)
        }

        val rankApi = RankApi.createApi()
        // Both daily requests use the same timestamp, so the report and the daily list always
        // describe the same day.
        val rankDayTime = if (isSingleDay) dayTime else System.currentTimeMillis()
        val reportObs = rankApi.getDailyReportDetail(userLectureId, rankDayTime)
        val dailyRankObs = rankApi.getDailyList(userLectureId, rankDayTime)
        // In single-day mode no cumulative request is made. A freshly constructed response is
        // emitted instead, so zip still gets three sources and completes as soon as the real two
        // arrive.
        val totalRankObs = if (isSingleDay) RxObservable.just(BaseRsp<RankDetail<RankTotalData>>())
            else rankApi.getTotalList(userLectureId)

        // zip emits once, after every source has emitted, and an error from any one request fails
        // the whole stream. No part of the screen is bound unless all three succeed.
        RxObservable.zip(reportObs, dailyRankObs, totalRankObs) { report, dailyRankRsp, totalRankRsp ->
            RankBundle(
                report.dataWhenSuccess,
                dailyRankRsp.getData(),
                totalRankRsp.getData()
            )
        }.subscribe(object : BaseObserver<RankBundle>() {
            public override fun onData(data: RankBundle) {
                bindReport(data.report, data.dailyData, data.totalData)
            }
        })
    }

    override fun applyStatusBarStyle() {
        StatusBarUtils.configureFullscreenLayout(window)
    }

    private fun bindReport(
        report: RankReportBrief,
        dailyData: RankDetail<RankDailyData>?,
        totalData: RankDetail<RankTotalData>?
    ) {
        // The content container stays hidden until data has arrived, so the screen never shows
        // half-filled views.
        binding.rankContentContainer.visibility = View.VISIBLE

        // The cumulative title wins when present; in single-day mode it falls back to the daily
        // title.
        binding.className.text = totalData?.title ?: dailyData?.title

        // The core-task button shows whenever the core finish ratio is not exactly 1, and also
        // when there is no cumulative data, because null != 1f is true.
        bindHeader(report, totalData?.hint ?: dailyData?.hint, totalData?.currentUserRank?.coreFinishRatio != 1f)

        setupRankPager(dailyData, totalData)

        // Renders the daily figures up front, because page 0 is the one the pager shows first.
        showDailyRank(dailyData)
        AnalyticsTracker.trackById(60010014)
    }

    private fun bindHeader(report: RankReportBrief, note: String?, showNoteButton: Boolean) {
        ImageLoader.load(binding.userAvatar, report.user.avatarUrl)
        binding.userName.text = report.user.nickName

        // The collapse distance that onOffsetChanged divides by to fade the title area.
        val topSpace = resources.getDimensionPixelSize(R.dimen.jpb_home_rank_data_top_space_height)
        binding.rankDataHeader.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            onOffsetChanged(topSpace, layout, verticalOffset)
        })

        // The share icon only gets a click handler when shareInfo exists. This keeps the non-null
        // assertion in showShareDialog valid.
        if (report.shareInfo == null) {
            binding.shareIcon.visibility = View.GONE
        } else {
            binding.shareIcon.visibility = View.VISIBLE
            binding.shareIcon.setOnClickListener { onShareClick(report, it) }
            // The share hint is shown automatically only once
            if (!PreferenceStore.getValue("jpb_have_show_share_dialog_hint", "jpb_have_show_share_dialog_hint", false)) {
                // The flag is written before the hint is shown, so the hint appears at most once
                // even if the dialog is closed without sharing.
                PreferenceStore.putValue("jpb_have_show_share_dialog_hint", "jpb_have_show_share_dialog_hint", true)
                showShareHint(report)
            }
        }

        // The note row needs a non-empty note and the today/cumulative mode; in single-day mode it
        // stays hidden even when a note exists.
        binding.noteContainer.visibility =
            if (note?.isNotEmpty() == true && !isSingleDay) View.VISIBLE else View.GONE

        binding.noteActionButton.visibility = if (showNoteButton) View.VISIBLE else View.GONE
        if (showNoteButton) {
            PrimeLogEvents.rankPageTracker.trackExposure(
                userLectureId,
                "coretask.entrance"
            )
        }
        binding.noteText.text = note

        // Clearing the listener matters because the container stays visible with a note but no
        // button, and it must not navigate then.
        if (showNoteButton) {
            binding.noteContainer.setOnClickListener(this::onCoreTaskClick)
        } else {
            binding.noteContainer.setOnClickListener(null)
        }
    }

    private fun setupRankPager(dailyData: RankDetail<RankDailyData>?, totalData: RankDetail<RankTotalData>?) {
        // Width of the title label's text as laid out at this moment, measured before
        // showDailyRank rewrites that text. The adapter receives it as a pixel count.
        val titleWidth = binding.rankListTitleCoreTaskCount.run {
            paint.measureText(text.toString()).toInt()
        }
        binding.rankPager.adapter =
            RankAdapter2(isSingleDay, dailyData?.userRanks, totalData?.userRanks, titleWidth)

        if (!isSingleDay) {
            binding.rankTabLayout.visibility = View.VISIBLE
            binding.singleRankTitle.visibility = View.GONE
            // The mediator builds one custom tab per adapter page and keeps tab selection and
            // pager position in step.
            TabLayoutMediator(binding.rankTabLayout, binding.rankPager) { tab, pos ->
                setupTab(tab, pos)
            }.attach()
            binding.rankTabLayout.addOnTabSelectedListener(TaskRankActivity.TabSelectListener())
        } else {
            binding.rankTabLayout.visibility = View.INVISIBLE
            binding.singleRankTitle.visibility = View.VISIBLE
            // Single-day mode replaces the tabs with a dated heading. SimpleDateFormat turns the
            // epoch millis in dayTime into a year.month.day string followed by the list suffix.
            binding.singleRankTitle.text = "${
                SimpleDateFormat("yyyy.MM.dd").format(dayTime)
            }榜单"
        }

        binding.rankPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 always refreshes the daily figures. Page 1 only refreshes when cumulative
                // data exists; otherwise the previous figures stay in place.
                when (position) {
                    0 -> showDailyRank(dailyData)
                    1 -> {
                        totalData?.run {
                            showTotalRank(this)
                        }
                    }
                }
            }
        })
    }

    /**
     * Rewrites the shared header views with daily counts, then moves the pager to page 0 so the
     * header and list agree when called from bindReport.
     */
    private fun showDailyRank(dailyRank: RankDetail<RankDailyData>?) {
        updateCurrentRank(dailyRank)

        binding.rankListTitleCoreTaskCount.text = "核心完成数"
        binding.rankListTitleTotalTaskCount.text = "全部完成数"

        binding.currRankTitle.text = "今日排名"
        binding.coreTaskCountTitle.text = "核心完成数"
        binding.totalTaskCountTitle.text = "全部完成数"

        // A missing current-user entry shows as zero study time and zero counts rather than
        // leaving old values.
        binding.studyTime.text = "学习时长：${RankAdapter.RankFormatter.formatStudyTime(dailyRank?.currentUserRank?.studyTime ?: 0)}"
        binding.coreTaskCount.text = "${dailyRank?.currentUserRank?.coreFinishCount ?: 0}"
        binding.totalTaskCount.text = "${dailyRank?.currentUserRank?.finishCount ?: 0}"

        binding.rankPager.currentItem = 0
    }

    /**
     * Accepts daily or cumulative detail, since both extend RankData, and fills the ratio label
     * and the rank-number badge.
     */
    private fun updateCurrentRank(dailyRank: RankDetail<out RankData>?) {
        dailyRank?.run {
            // A missing rank or a rank of zero or below counts as unranked and shows the grey
            // placeholder text.
            if ((currentUserRank?.rank ?: 0) <= 0) {
                binding.currRankRate.text = "暂无"
                binding.currRankRate.setTextColor(Color.parseColor("#9DA4B9"))
            } else {
                binding.currRankRate.text = SpanUtils().run {
                    // Above one half the label is prefixed with the top marker, otherwise the
                    // bottom marker. The percentage is RankRatioUtils.displayRatio(beatRatio)
                    // times 100, truncated by toInt: a displayed ratio of 0.873 gives 87.
                    val rateStr = if (beatRatio > 0.5) {
                        "前"
                    } else {
                        "后"
                    }
                    append(rateStr).setFontSize(11, true).setTypeface(
                        Typeface.DEFAULT
                    )
                        .append("${(RankRatioUtils.displayRatio(beatRatio) * 100).toInt()}%").setFontSize(20, true)
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .create()
                }
                binding.currRankRate.setTextColor(Color.parseColor("#1B2126"))
            }
        } ?: run {
            binding.currRankRate.text = "暂无"
            binding.currRankRate.setTextColor(Color.parseColor("#9DA4B9"))
        }

        // The badge only appears for ranks 1 through 100. A null rank is not in the range, so the
        // badge is hidden.
        val rankRange = IntRange(1, 100)
        if (dailyRank?.currentUserRank?.rank in rankRange) {
            binding.currRankNum.visibility = View.VISIBLE
            binding.currRankNum.text = "第${dailyRank?.currentUserRank?.rank}"

            binding.currRankNum.visibility = View.VISIBLE
        } else {
            binding.currRankNum.visibility = View.GONE
        }
    }

    /**
     * Same header views as showDailyRank, but with ratios and cumulative titles, and the pager is
     * moved to page 1.
     */
    private fun showTotalRank(totalRank: RankDetail<RankTotalData>) {
        PrimeLogEvents.rankPageTracker.trackClick(
            userLectureId,
            "rank.total",
        )

        updateCurrentRank(totalRank)

        binding.rankListTitleCoreTaskCount.text = "核心完成率"
        binding.rankListTitleTotalTaskCount.text = "全部完成率"

        binding.currRankTitle.text = "当前排名"
        binding.coreTaskCountTitle.text = "核心完成率"
        binding.totalTaskCountTitle.text = "全部完成率"

        binding.studyTime.text =
            "学习时长：${RankAdapter.RankFormatter.formatStudyTime(totalRank.currentUserRank?.studyTime ?: 0)}"
        // Ratios are fractions, so they are scaled by 100 and rounded to whole percent: 0.456
        // becomes "46%"; a missing value shows "0%".
        binding.coreTaskCount.text = String.format("%.0f%%", (totalRank.currentUserRank?.coreFinishRatio ?: 0f) * 100)
        binding.totalTaskCount.text = String.format("%.0f%%", (totalRank.currentUserRank?.finishRatio ?: 0f) * 100)

        binding.rankPager.currentItem = 1
    }

    private fun setupTab(tab: TabLayout.Tab, pos: Int) {
        // Tab 0 starts with the selected look and the daily label; every other position gets the
        // cumulative label and the unselected look.
        val isSelected = pos == 0
        tab.customView = TextView(this).apply {
            text = if (isSelected) "今日榜单" else "累计榜单"
            gravity = Gravity.CENTER
            textSize = 15f
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setTextColor(Color.parseColor(if (isSelected) "#1B2126" else "#5F6367"))
        }
    }

    private fun showShareDialog(briefReport: RankReportBrief) {
        PrimeLogEvents.rankPageTracker.trackClick(
            userLectureId,
            "rank.share.win",
        )
        // Only reached from the share hint, which is only shown when shareInfo is non-null (see
        // bindHeader), so the assertion holds.
        val shareInfo = briefReport.shareInfo!!
        // The dialog calls back with the chosen channel's request code, and the share payload is
        // built lazily for that channel.
        ShareDialog(this, { requestCode ->
            buildShareInfo(shareInfo, requestCode)
        }, dialogManager, shareTypes).show()
    }

    private fun buildShareInfo(shareInfo: RankReportBrief.ShareInfo, requestCode: Int): ShareChannel.ShareInfo2 {
        val info = ShareInfo()

        // An empty server title falls back to the class name already shown in the header.
        info.title = if (!TextUtils.isEmpty(shareInfo.title)) {
            shareInfo.title
        } else {
            binding.className.text.toString()
        }
        info.text = info.title
        info.description = shareInfo.shareDesc
        // The QR overlay flag is false only for request code 5; every other channel gets an image
        // with the QR code.
        info.imageUrl = ShareUtils.appendShowQr(ShareUrls.primerankShareUrl(shareInfo.shareId),
            requestCode != 5)
        return ShareHelper.createConstantTask(info, requestCode)
    }

    private fun showShareHint(brief: RankReportBrief) {
        PrimeLogEvents.rankPageTracker.trackExposure(
            userLectureId,
            "rank.share.win",
        )
        // Both the automatic first display and the share icon come here. The share sheet only
        // opens from the hint's confirm action.
        ShareHintDialog(
            this,
            dialogManager,
            {
                showShareDialog(brief)
            },
            brief,
        ).show()
    }

    private fun onOffsetChanged(topSpace: Int, appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Fraction of the collapse distance scrolled. With topSpace 200 px and an offset of -50,
        // dx is 0.25 and both views fade to alpha 0.75.
        val dx = abs(verticalOffset).toFloat() / topSpace

        binding.topTitleBg.alpha = 1 - dx

        binding.className.alpha = 1 - dx
    }

    /**
     * Holds the three zipped responses. The report is required, and either rank detail may be
     * null.
     */
    class RankBundle(val report: RankReportBrief,
                     val dailyData: RankDetail<RankDailyData>?,
                     val totalData: RankDetail<RankTotalData>?)

    private class TabSelectListener : TabLayout.OnTabSelectedListener {
        /**
         * A selected tab turns dark and bold and is scaled up by 1/16; this mirrors the initial
         * styling in setupTab apart from the scale.
         */
        @SensorsDataInstrumented
        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.customView as? TextView)?.let {
                AnalyticsTracker.trackById(
                    60010015,
                    "content", it.text.toString(),
                )
                it.setTextColor(Color.parseColor("#1B2126"))
                it.scaleX = 1.0625f
                it.scaleY = 1.0625f
                it.paint.typeface = Typeface.DEFAULT_BOLD
                it.postInvalidate()
            }
            // The analytics hook runs after the restyling so it sees the final tab state.
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }

        /**
         * Restores the unselected look, undoing every change made in onTabSelected.
         */
        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView?.let {
                (it as? TextView)?.run {
                    setTextColor(Color.parseColor("#5F6367"))
                    scaleX = 1.0f
                    scaleY = 1.0f
                    paint.typeface = Typeface.DEFAULT
                    postInvalidate()
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    /**
     * Wraps each channel callback from the base share dialog so success on one channel can be
     * logged without changing how sharing itself works.
     */
    private class ShareDialog(activity: TaskRankActivity,
                              shareInfoProvider: (Int) -> ShareChannel.ShareInfo2,
                              dialogManager: DialogManager,
                              shareTypes: IntArray) :
        BaseShareDialog(activity, dialogManager, shareInfoProvider, shareTypes) {

        override fun createShareCallback(shareType: Int): ShareChannel.ShareInfoCallback {
            // The base callback is kept and delegated to, so the base success handling still runs.
            return ShareCallback(shareType, super.createShareCallback(shareType))
        }

        private class ShareCallback(private val shareType: Int, callback: ShareChannel.ShareInfoCallback) : ShareSelectionWrapper(callback) {
            override fun onShareSucceeded(shareInfo: ShareInfo, data: Any?) {
                super.onShareSucceeded(shareInfo, data)
                // Only share type 5 logs this extra event; other channels rely on the wrapped
                // callback alone.
                if (shareType == 5) {
                    AnalyticsTracker.trackById(60010017)
                }
            }
        }
    }

    /**
     * Full-screen explanation of the ranking rules. Tapping the background or the close icon
     * dismisses it.
     */
    class FaqDialog(activity: FbActivity) : BaseDialog(activity, activity.dialogManager, null) {

        @ViewBinding
        lateinit var binding: JpbHomeRankFaqDialogBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding.root.setOnClickListener(this::onRootClick)
            binding.closeIcon.setOnClickListener(this::onCloseClick)

            binding.faqText.layoutManager = LinearLayoutManager(context)
            val texts = listOf(
                FaqText.createTitle("数据说明"),
                FaqText.createContent("1.排名范围：相同目标考试课程的全部学员一起排名"),
                FaqText.createContent("2.核心任务：参照我的页面核心完成率中详细任务分类"),
                FaqText.createContent("3.更新时间：排行榜数据根据任务完成情况实时更新"),
                FaqText.createContent("4.入榜规则：（1）进班初期学习任务较少暂不参与排名，进入排名时间以榜单中公布的规则为准；（2）若没有学习数据则不进入排行榜"),

                FaqText.createTitle("今日榜单"),
                FaqText.createContent("1.核心完成数：今日完成的核心任务总数"),
                FaqText.createContent("2.全部完成数：今日完成精品班学习任务总数，不区分是否为核心任务"),
                FaqText.createContent("3.学习时长：今日完成学习任务总时长"),
                FaqText.createContent("4.榜单展示优先级：核心完成数>全部完成数>学习时长，相同核心完成数的学员，全部完成数高则排名靠前"),
                FaqText.createContent("5.今日榜单仅展示前100学员名单"),

                FaqText.createTitle("累计榜单"),
                FaqText.createContent("1.核心完成率：入班以来已完成的核心任务总数/应完成的核心任务总数，任务集形式会按照最小粒度子任务计数"),
                FaqText.createContent("2.全部完成率：入班以来已完成的任务总数/应完成的学习任务总数，任务集形式会按照最小粒度子任务计数"),
                FaqText.createContent("3.榜单展示优先级：核心任务完成率>全部任务完成率>学习时长，相同核心完成率的学员，全部任务完成率高则排名靠前"),
                FaqText.createContent("4.累计榜单仅展示排名前100的学员"),
            )
            // The decoration and the adapter receive the same list, so positions line up when the
            // decoration looks up item types.
            binding.faqText.addItemDecoration(FaqItemDecoration(texts))
            binding.faqText.adapter = FaqAdapter(texts)
        }

        @SensorsDataInstrumented
        private fun onRootClick(v: View) {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onCloseClick(v: View) {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * A row of the explanation list. type is one of the two constants below and picks spacing
         * and styling.
         */
        data class FaqText(val type: Int, val text: String) {
            companion object {
                const val TYPE_CONTENT = 1998
                const val TYPE_TITLE = 1997

                fun createTitle(text: String): FaqText {
                    return FaqText(
                        type = TYPE_TITLE,
                        text = text
                    )
                }

                fun createContent(text: String): FaqText {
                    return FaqText(
                        type = TYPE_CONTENT,
                        text = text
                    )
                }
            }
        }

        /**
         * The adapter uses a single view type, so recycled holders may previously have shown
         * either kind of row; bind restyles every property each time.
         */
        class FaqAdapter(private val texts: List<FaqText>) : RecyclerView.Adapter<FaqViewHolder>() {
            override fun getItemCount(): Int {
                return texts.size
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
                return FaqViewHolder(parent)
            }

            override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
                holder.bind(texts[position])
            }

        }

        private class FaqItemDecoration(private val faqTexts: List<FaqText>) : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every row gets 20 dp side margins. The top gap is 12 dp for the first row, 24 dp
                // before a section title and 8 dp before a content line, so sections stand apart.
                parent.getChildAdapterPosition(view).let { adapterPos ->
                    outRect.left = DensityUtils.dp2px(20f)
                    outRect.right = outRect.left

                    if (adapterPos == 0) {
                        outRect.top = DensityUtils.dp2px(12f)
                    } else {
                        if (faqTexts[adapterPos].type == FaqText.TYPE_TITLE) {
                            outRect.top = DensityUtils.dp2px(24f)
                        } else {
                            outRect.top = DensityUtils.dp2px(8f)
                        }
                    }

                    // Only the last row gets bottom padding, which closes the list with the same
                    // 12 dp as its top.
                    if (adapterPos == faqTexts.size - 1) {
                        outRect.bottom = DensityUtils.dp2px(12f)
                    } else {
                        outRect.bottom = 0
                    }
                }
            }
        }
        /**
         * The item view is a bare TextView created in code, so all styling happens in bind.
         */
        class FaqViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(TextView(parent.context)) {
            fun bind(faqText: FaqText) {
                (itemView as? TextView)?.run {
                    val isTitle = faqText.type == FaqText.TYPE_TITLE
                    setTextColor(Color.parseColor(if (isTitle) "#1B2126" else "#3C464F"))
                    text = faqText.text
                    textSize = if (isTitle) 16f else 15f
                    typeface = if (isTitle) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    setLineSpacing(DensityUtils.dp2px(1f).toFloat(), 1f)
                }
            }
        }
    }



    @SensorsDataInstrumented
    private fun onBackClick(v: View) {
        // The analytics hook runs after the action, as in every click handler here.
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onExplainClick(v: View) {
        // Opens the explanation dialog before logging, so a logging failure would not keep the
        // dialog from showing.
        FaqDialog(this).show()
        PrimeLogEvents.rankPageTracker.trackClick(
            userLectureId,
            "rank.explain",
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onShareClick(briefReport: RankReportBrief, v: View) {
        AnalyticsTracker.trackById(60010016)
        PrimeLogEvents.rankPageTracker.trackClick(
            userLectureId,
            "rank.share",
        )
        // The share icon first shows the hint dialog rather than the share sheet, the same path as
        // the automatic first-time display.
        showShareHint(briefReport)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onHistoryClick(v: View) {
        PrimeLogEvents.rankPageTracker.trackClick(
            userLectureId,
            "rank.history",
        )
        // Opens the history page for the same lecture; the handler is only registered outside
        // single-day mode.
        Router.getInstance().open(
            this, ApiRequest.Builder()
                .setUrl("/jingpinban/dailyreport/history")
                .putParam("userLectureId", userLectureId)
                .build()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onCoreTaskClick(v: View) {
        PrimeLogEvents.rankPageTracker.trackClick(
            userLectureId,
            "coretask.entrance",
        )
        // Reached only when the core-task button is shown, since bindHeader clears this listener
        // otherwise.
        Router.getInstance().open(this, ApiRequest.Builder()
            .setUrl("/jingpinban/coreTask")
            .putParam("userLectureId", userLectureId)
            .build())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
