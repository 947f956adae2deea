/*
 * Shows a learner's study data for today. onCreate wires the scroll and back listeners, then
 * loadData fetches one detail record for the midnight of the current day, the quizId and the
 * tiCourse. Four bind steps then fill the screen in order: the header, the award entry, the
 * per-type study-time section and the study-history chart. The header and award steps receive the
 * same dayStart that was used for the request, so the rank link and the award dialog refer to the
 * fetched day. The nested adapter and page transformer serve the study-type pager built in
 * bindStudyEvents.
 */
package com.vallenix.android.ti.learndata

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ti.R
import com.vallenix.android.ti.databinding.TiUserLearnDataActivityBinding
import com.vallenix.android.ti.databinding.TiUserLearnEventEmptyViewBinding
import com.vallenix.android.ti.databinding.TiUserLearnEventItemBinding
import com.vallenix.android.ti.databinding.TiUserLearnTimeItemBinding
import com.vallenix.android.viewbinding.ViewBinding
import java.util.Calendar
import kotlin.math.abs
import unnamed.AnalyticsEventBuilder
import unnamed.ApiHosts
import unnamed.BarChartData
import unnamed.ColorUtils3
import unnamed.DimenUtils
import unnamed.DistributeChartHelper
import unnamed.LegendItem
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.StudyTimeFormatter
import unnamed.ApiRequest
import unnamed.UserLearnEventViewHolder
import unnamed.UserStudyApi
import unnamed.UserStudyAwardDialog
import unnamed.DimenUtils2.floatToIntHalfUp
import unnamed.roundToInt

/**
 * Reached through the router path shown; the request parameters below come with that route.
 */
@Route(value = ["/ti/learnData"])
class UserLearnDataActivity : BaseActivity() {

    /**
     * lateinit, so any read before assignment throws; onCreate touches it only after
     * super.onCreate has run.
     */
    @ViewBinding
    lateinit var binding: TiUserLearnDataActivityBinding

    /**
     * Holds 0 unless a request parameter supplies it; it is sent unchanged in the fetch.
     */
    @RequestParam
    private var quizId = 0

    /**
     * May stay null. In that case the award dialog is skipped, and null is forwarded to the fetch,
     * the rank route and the roulette URL.
     */
    @RequestParam
    private var tiCourse: String? = null

    /**
     * Starts with the dark style, which matches the transparent title bar at scroll position 0 set
     * by the scroll listener.
     */
    override fun applyStatusBarStyle() {
        StatusBarUtils.applyDarkStyle(window)
    }

    /**
     * Listeners are set before the request so the page reacts to scrolling and back presses while
     * data is still loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
        loadData()
    }

    /**
     * Fades the title bar in over the first stretch of scrolling. The stretch is the pixel value
     * DimenUtils.dp2px(50) returns.
     */
    private fun setupListeners() {
        StatusBarUtils.applyWindowInsets(binding.titleBar)
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val alpha = minOf(1f, scrollY.toFloat() / DimenUtils.dp2px(50))
            binding.titleBar.alpha = alpha
            binding.titleBar.setBackgroundColor(ColorUtils3.applyAlpha(Color.WHITE, alpha))
            // toInt truncates, so every alpha below 1 (0.25 in the example) selects the dark
            // style. Only a fully opaque bar switches to the light style.
            if (alpha.toInt() == 0) {
                StatusBarUtils.applyDarkStyle(window)
            } else {
                StatusBarUtils.applyLightStyle(window)
            }
        })
        binding.titleBarBack.setOnClickListener { finish() }
    }

    /**
     * Clears the hour, minute, second and millisecond fields, so dayStart is local midnight of the
     * current day. The same value is later passed to bindHeader and bindAwardEntry.
     */
    private fun loadData() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val dayStart = calendar.timeInMillis
        UserStudyApi.createApi().fetchStudyDetail(dayStart, quizId, tiCourse)
            .subscribe(object : BaseRspObserver<UserStudyDataDetail>() {
                // The four binds run in this order on each successful response. bindAwardEntry
                // writes the lucky-draw texts that its own runnable later overwrites.
                override fun onRspData(data: UserStudyDataDetail) {
                    bindHeader(data, dayStart)
                    bindAwardEntry(data, dayStart)
                    bindStudyEvents(data.userStudyEventStats)
                    bindStudyTimeDistribution(data)
                }
            })
    }

    /**
     * Fills the header texts and picks the day or night artwork from the current clock hour rather
     * than from dayStart. It also wires the rank link and the formatted total study time.
     */
    private fun bindHeader(data: UserStudyDataDetail, dayStart: Long) {
        binding.back.setOnClickListener { finish() }
        val leaveDay = data.leaveDay
        // With no leave-day value, the longer countdown text is replaced by a fallback sentence,
        // and countdownDay keeps its layout default.
        if (leaveDay.isEmpty()) {
            binding.countdown.text = "距离考试越来越近了，行动起来，积极备考吧！"
        } else {
            binding.countdownDay.text = data.leaveDay
        }
        binding.hintText.text = data.userTimeHint
        binding.targetExam.text = data.quiz?.name
        binding.rank.text = data.rank
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        // Day theme from 06:00 to 20:59, night theme otherwise
        if (hour in 6..20) {
            binding.titleTextImg.setImageResource(R.drawable.ti_learn_data_title_day)
            binding.topRightIcon.setImageResource(R.drawable.ti_learn_data_top_person_day)
            binding.topBg.setBackgroundResource(R.drawable.ti_learn_data_page_day_bg)
        } else {
            binding.titleTextImg.setImageResource(R.drawable.ti_learn_data_title_night)
            binding.topRightIcon.setImageResource(R.drawable.ti_learn_data_top_person_night)
            binding.topBg.setBackgroundResource(R.drawable.ti_learn_data_page_night_bg)
        }
        // One listener is shared by the rank value and its title. It opens the rank route for the
        // same dayStart and tiCourse and logs a click event.
        val onClickListener = View.OnClickListener {
            Router.getInstance().open(
                it.context,
                ApiRequest.Builder().setUrl("/ti/learnData/rank")
                    .putParam("dayTime", dayStart)
                    .putParam("tiCourse", tiCourse)
                    .build()
            )
            AnalyticsEventBuilder.obtain().putCourseSet()
                .submitRaw("fb_studydata_rank_click")
        }
        binding.rank.setOnClickListener(onClickListener)
        binding.rankTitle.setOnClickListener(onClickListener)
        val formattedText = StudyTimeFormatter.studyTimeText(data.studyTime, 24)
        binding.studyTime.text = formattedText
    }

    /**
     * The award status decides three things: status 2 may open a dialog, status 0 hides the draw
     * button until 01:00 local time, and any other status shows the button at once. A null entry
     * skips all of these.
     */
    private fun bindAwardEntry(data: UserStudyDataDetail, dayStart: Long) {
        val awardEntry = data.userStudyAwardEntry
        if (awardEntry != null) {
            if (awardEntry.awardShowStatus == 2) {
                // The dialog needs a non-null tiCourse. Whether it appears again for the same day
                // is left to showIfNotShown with dayStart.
                tiCourse?.let { tiCourse ->
                    val dialog = UserStudyAwardDialog(this, awardEntry, tiCourse)
                    dialog.showIfNotShown(dayStart)
                }
            }
            if (awardEntry.awardShowStatus == 0) {
                binding.luckyDraw.drawBtn.visibility = View.GONE
                // targetTime is 01:00 of the current day. Once that time has passed (for example
                // at 14:00), the first run goes straight to the else branch and shows the button.
                val calendar = Calendar.getInstance()
                calendar[Calendar.HOUR_OF_DAY] = 1
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                val targetTime = calendar.timeInMillis
                // Handler() binds to the calling thread's looper. post only queues the runnable,
                // so the entryHint text set further down is written first, and the first run then
                // replaces it.
                val handler = Handler()
                // Counts down every second until 01:00, then shows the entry
                handler.post(object : Runnable {
                    override fun run() {
                        if (targetTime >= System.currentTimeMillis()) {
                            // Example: at 00:30 the diff is about 30 minutes. The text is rebuilt
                            // and the runnable reposted every 1000 ms until the diff runs out.
                            val diff = targetTime - System.currentTimeMillis()
                            binding.luckyDraw.drawDesc.text =
                                "昨日学习数据结算中，${StudyTimeFormatter.formatDuration(diff)}后开始抽奖"
                            handler.postDelayed(this, 1000)
                        } else {
                            binding.luckyDraw.drawDesc.text = "学霸抽奖火热进行中，速来参加"
                            binding.luckyDraw.drawBtn.visibility = View.VISIBLE
                            handler.removeCallbacks(this)
                        }
                    }
                })
            } else {
                binding.luckyDraw.drawBtn.visibility = View.VISIBLE
            }
        }
        // These run for every status, including a null entry, which clears both texts. For status
        // 0 the description is overwritten by the countdown runnable.
        binding.luckyDraw.drawDesc.text = awardEntry?.entryHint
        binding.luckyDraw.drawBtn.text = awardEntry?.entryOperationHint
        // The button opens the browser route on a URL built from ApiHosts.wwwHost and tiCourse.
        // The logged status is read when the button is clicked and is null if there was no entry.
        binding.luckyDraw.drawBtn.setOnClickListener { v ->
            Router.getInstance().open(
                this@UserLearnDataActivity,
                ApiRequest.Builder().setUrl("/browser")
                    .putParam(
                        "url",
                        String.format(
                            "%s/fpr/studyRewardRoulette?tiku_prefix=%s",
                            ApiHosts.wwwHost,
                            tiCourse
                        )
                    )
                    .putParam("hasTitleBar", false)
                    .putParam("isFloatBar", true).build()
            )
            AnalyticsEventBuilder.obtain().putCourseSet()
                .putNumber("studydata_prizeentry_type", awardEntry?.awardShowStatus)
                .submitRaw("fb_studydata_prize_entry_click")
        }
    }

    /**
     * Builds the per-type study-time section: a chart with one legend item per event, five stat
     * tabs, and a pager with one page per event. The tabs and the pager keep each other's
     * selection in step.
     */
    private fun bindStudyEvents(events: List<UserStudyEventStats>?) {
        binding.userStudyTimeSection.name.text = "今日学习时长分布"
        binding.userStudyTimeSection.icon.setImageResource(R.drawable.ti_learn_data_user_study_time)
        // A null or empty list gets the empty view. Any other list is read at indexes 0 to
        // 4, so it must hold at least five entries, ordered as exercise, mistake, live episode,
        // replay and morning read.
        if (events.isNullOrEmpty()) {
            // Inflating with the section root as parent attaches the view to it, so nothing else
            // is done with the result.
            TiUserLearnEventEmptyViewBinding.inflate(
                LayoutInflater.from(this),
                binding.userStudyTimeSection.root
            )
        } else {
            val sectionBinding =
                TiUserLearnEventItemBinding.inflate(
                    LayoutInflater.from(this),
                    binding.userStudyTimeSection.root
                )
            val items = mutableListOf<LegendItem>()
            // Every event, not only the first five, becomes a legend item. Example: a rate of
            // 0.256 becomes 25.6 and is labelled through formatPercent, while a rate of 0.05
            // becomes 5, under 9, and gets an empty label.
            events!!.forEach {
                items.add(
                    LegendItem(
                        it.studyTimeRate.toFloat(),
                        formatPercent(it.studyTimeRate * 100),
                        colorForType(it.type)
                    )
                )
            }
            sectionBinding.chart.setData(items)
            // The first two tabs take their color from colorForType on the event's type. The other
            // three pass fixed ints equal to colorForType's results for types 3, 4 and 5, so those
            // tabs keep those values whatever type sits at their index.
            sectionBinding.exercise.updateStat(
                events[0].typeName,
                colorForType(events[0].type),
                StudyTimeFormatter.studyTimeSimpleText(events[0].studyTime).toString(),
                events[0].studyTime
            )
            // Each tab click moves the pager to its index, marks only itself as selected,
            // refreshes every tab and reports the tab's number (index plus 1). Swipes go through
            // onPageSelected, which updates selection but reports nothing.
            sectionBinding.exercise.setOnClickListener {
                sectionBinding.viewPager.currentItem = 0
                sectionBinding.exercise.isSelected = true
                sectionBinding.mistake.isSelected = false
                sectionBinding.liveEpisode.isSelected = false
                sectionBinding.replay.isSelected = false
                sectionBinding.morningRead.isSelected = false
                resetChartTabs(sectionBinding)
                reportChartType(1)
            }
            sectionBinding.mistake.updateStat(
                events[1].typeName,
                colorForType(events[1].type),
                StudyTimeFormatter.studyTimeSimpleText(events[1].studyTime).toString(),
                events[1].studyTime
            )
            sectionBinding.mistake.setOnClickListener {
                sectionBinding.viewPager.currentItem = 1
                sectionBinding.mistake.isSelected = true
                sectionBinding.exercise.isSelected = false
                sectionBinding.liveEpisode.isSelected = false
                sectionBinding.replay.isSelected = false
                sectionBinding.morningRead.isSelected = false
                resetChartTabs(sectionBinding)
                reportChartType(2)
            }
            sectionBinding.liveEpisode.updateStat(
                events[2].typeName,
                -21426,
                StudyTimeFormatter.studyTimeSimpleText(events[2].studyTime).toString(),
                events[2].studyTime
            )
            sectionBinding.liveEpisode.setOnClickListener {
                sectionBinding.viewPager.currentItem = 2
                sectionBinding.liveEpisode.isSelected = true
                sectionBinding.mistake.isSelected = false
                sectionBinding.exercise.isSelected = false
                sectionBinding.replay.isSelected = false
                sectionBinding.morningRead.isSelected = false
                resetChartTabs(sectionBinding)
                reportChartType(3)
            }
            sectionBinding.replay.updateStat(
                events[3].typeName,
                -31199,
                StudyTimeFormatter.studyTimeSimpleText(events[3].studyTime).toString(),
                events[3].studyTime
            )
            sectionBinding.replay.setOnClickListener {
                sectionBinding.viewPager.currentItem = 3
                sectionBinding.replay.isSelected = true
                sectionBinding.mistake.isSelected = false
                sectionBinding.liveEpisode.isSelected = false
                sectionBinding.exercise.isSelected = false
                sectionBinding.morningRead.isSelected = false
                resetChartTabs(sectionBinding)
                reportChartType(4)
            }
            sectionBinding.morningRead.updateStat(
                events[4].typeName,
                -12989273,
                StudyTimeFormatter.studyTimeSimpleText(events[4].studyTime).toString(),
                events[4].studyTime
            )
            sectionBinding.morningRead.setOnClickListener {
                sectionBinding.viewPager.currentItem = 4
                sectionBinding.morningRead.isSelected = true
                sectionBinding.mistake.isSelected = false
                sectionBinding.liveEpisode.isSelected = false
                sectionBinding.replay.isSelected = false
                sectionBinding.exercise.isSelected = false
                resetChartTabs(sectionBinding)
                reportChartType(5)
            }
            // The adapter gets the whole list, so the page count equals the event count and can
            // exceed five.
            sectionBinding.viewPager.adapter = UserStudyEventAdapter(events)
            sectionBinding.viewPager.setPageTransformer(FadePageTransformer())
            sectionBinding.studyEventIndicator.setStyle(
                Color.parseColor("#429EA5BB"),
                Color.parseColor("#9EA5BB"),
                floatToIntHalfUp(5f),
                floatToIntHalfUp(5f),
                floatToIntHalfUp(5f),
                floatToIntHalfUp(5f),
                floatToIntHalfUp(5f)
            )
            // The indicator is attached after the adapter is set, so it sees the final page count.
            sectionBinding.studyEventIndicator.attachToPager(sectionBinding.viewPager)
            sectionBinding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(arg0: Int) {
                    super.onPageSelected(arg0)
                    // Converts the page index to the 1-based tab number. Pages from index 5 on
                    // fall through to else and leave the previous tab selected.
                    when (arg0 + 1) {
                        1 -> {
                            sectionBinding.exercise.isSelected = true
                            sectionBinding.mistake.isSelected = false
                            sectionBinding.liveEpisode.isSelected = false
                            sectionBinding.replay.isSelected = false
                            sectionBinding.morningRead.isSelected = false
                            resetChartTabs(sectionBinding)
                        }
                        2 -> {
                            sectionBinding.mistake.isSelected = true
                            sectionBinding.exercise.isSelected = false
                            sectionBinding.liveEpisode.isSelected = false
                            sectionBinding.replay.isSelected = false
                            sectionBinding.morningRead.isSelected = false
                            resetChartTabs(sectionBinding)
                        }
                        3 -> {
                            sectionBinding.liveEpisode.isSelected = true
                            sectionBinding.mistake.isSelected = false
                            sectionBinding.exercise.isSelected = false
                            sectionBinding.replay.isSelected = false
                            sectionBinding.morningRead.isSelected = false
                            resetChartTabs(sectionBinding)
                        }
                        4 -> {
                            sectionBinding.replay.isSelected = true
                            sectionBinding.mistake.isSelected = false
                            sectionBinding.liveEpisode.isSelected = false
                            sectionBinding.exercise.isSelected = false
                            sectionBinding.morningRead.isSelected = false
                            resetChartTabs(sectionBinding)
                        }
                        5 -> {
                            sectionBinding.morningRead.isSelected = true
                            sectionBinding.mistake.isSelected = false
                            sectionBinding.liveEpisode.isSelected = false
                            sectionBinding.replay.isSelected = false
                            sectionBinding.exercise.isSelected = false
                            resetChartTabs(sectionBinding)
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * Called after each selection change so every tab updates, not only the two whose selected
     * state changed.
     */
    private fun resetChartTabs(binding: TiUserLearnEventItemBinding) {
        binding.exercise.refresh()
        binding.mistake.refresh()
        binding.replay.refresh()
        binding.liveEpisode.refresh()
        binding.morningRead.refresh()
    }

    /**
     * type is the 1-based tab number used by the click handlers.
     */
    private fun reportChartType(type: Int) {
        AnalyticsEventBuilder.obtain().putCourseSet()
            .putNumber("chart_type", type).submitRaw("fb_studydata_chart_click")
    }

    /**
     * Fills the history block with the week's study time, the total study days and a daily bar
     * chart. The chart falls back to an empty placeholder only for an explicitly empty daily list.
     */
    private fun bindStudyTimeDistribution(data: UserStudyDataDetail) {
        binding.userStudyTimeDistribution.name.text = "备考历史"
        binding.userStudyTimeDistribution.icon.setImageResource(R.drawable.ti_learn_data_user_study_time_distribution)
        val durationBinding =
            TiUserLearnTimeItemBinding.inflate(
                LayoutInflater.from(this),
                binding.userStudyTimeDistribution.root
            )
        val weekTime = StudyTimeFormatter.studyTimeText(data.weekStudyTime, 24)
        durationBinding.weekStudyTime.text = weekTime
        durationBinding.totalStudyDay.text =
            StudyTimeFormatter.studyDaysText(data.totalStudyDays)
        val stat = data.userStudyTimeStat
        // The flag is true only when the stat and its daily list are both present and the list is
        // empty. A null stat or a null list takes the chart branch, with null passed to
        // buildChartData.
        val isEmptyChartStats =
            stat?.userStudyTimeDailyStats?.isEmpty() == true
        if (isEmptyChartStats) {
            durationBinding.emptyChart.visibility = View.VISIBLE
            durationBinding.chartInfo.visibility = View.GONE
        } else {
            durationBinding.emptyChart.visibility = View.GONE
            durationBinding.chartInfo.visibility = View.VISIBLE
            // Left null when the stat or its maxStudyTime is null.
            durationBinding.chartMax.text = stat?.maxStudyTime?.let {
                StudyTimeFormatter.studyTimeSimpleText(
                    it
                )
            }
            val barChartData = BarChartData()
            DistributeChartHelper.buildChartData(
                barChartData,
                stat?.userStudyTimeDailyStats,
                this
            )
            barChartData.items?.let {
                // Gives each bar 80 units of width, capped at 600. Example: 5 items give 400, and
                // 10 items give 800, which is cut to 600.
                val contentWidth: Int = minOf(600, it.size * 80)
                durationBinding.timeChart.setData(
                    barChartData.items,
                    barChartData.yLines,
                    barChartData.minYAxis,
                    barChartData.maxYAxis,
                    barChartData.xAxisItemWidth,
                    barChartData.currentIndex,
                    contentWidth.toLong()
                )
            }
        }
    }

    /**
     * Binds one event per page in list order, so page i shows events[i], the same entry that tab i
     * describes.
     */
    class UserStudyEventAdapter(private val items: List<UserStudyEventStats>) :
        RecyclerView.Adapter<UserLearnEventViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserLearnEventViewHolder {
            return UserLearnEventViewHolder(parent)
        }

        override fun onBindViewHolder(holder: UserLearnEventViewHolder, position: Int) {
            holder.bind(items[position])
        }
    }

    /**
     * Fades pages by their offset from the centre. At 0 a page is opaque, at ±0.25 it is half
     * transparent, and beyond ±0.9 it is hidden.
     */
    class FadePageTransformer : ViewPager2.PageTransformer {
        val MAX_OFFSET: Float = 0.9f
        override fun transformPage(page: View, position: Float) {
            val absOsition = abs(position)
            page.alpha =
                if ((position < -MAX_OFFSET) || (position > MAX_OFFSET)) 0f else 1 - 2 * absOsition
        }
    }

    /**
     * Maps event types 1 to 5 to fixed ints used as legend and tab colors. Any other type gets the
     * same value as type 1.
     */
    private fun colorForType(type: Int): Int {
        return when (type) {
            1 -> -12418561
            2 -> -8804609
            3 -> -21426
            4 -> -31199
            5 -> -12989273
            else -> -12418561
        }
    }

    /**
     * Takes a value already multiplied by 100. Example: 8.9 gives an empty label so that small
     * chart slices carry no text, and 12.4 goes through the imported roundToInt and gets a percent
     * sign appended.
     */
    private fun formatPercent(percent: Double): String {
        return when {
            percent < 9 -> {
                ""
            }
            else -> {
                percent.roundToInt().toString() + "%"
            }
        }
    }
}
