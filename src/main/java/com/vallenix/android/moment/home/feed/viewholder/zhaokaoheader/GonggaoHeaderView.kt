/*
 * Builds the header for the announcement tab. Two entry buttons and a see-all link open router
 * paths, and a counselor banner is fetched and then shown or hidden. A list of selected exams is
 * fetched and laid out three per page in a ViewPager2. Once that list arrives, a self-reposting
 * runnable on a main-thread handler advances the pager every 1500 ms. The runnable and the page
 * callback share currentPage, and touch events and window attach and detach stop and restart the
 * cycle.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.vallenix.android.common.ui.container.FbConstraintLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoHomeHeadViewBinding
import com.vallenix.android.moment.home.feed.data.RecommendBanner
import com.vallenix.android.moment.home.zhaokao.data.SelectedExamInfo
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoAddCounselorBanner
import com.vallenix.android.retrofit.observer.BaseRspObserver

import kotlin.math.min

import unnamed.AnalyticsEventBuilder
import unnamed.ApiClient
import unnamed.CourseSetManager
import unnamed.QuizSettings
import unnamed.Router
import unnamed.SelectExamPageViewHolder
import unnamed.dp

/**
 * 公告tab的header
 */
class GonggaoHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FbConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: MomentZhaokaoHomeHeadViewBinding

    /**
     * Bound to the main looper, so the auto-scroll runnable runs on the UI thread and can move the
     * pager directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned only once the selected-exam list arrives, which is why the window callbacks check
     * isInitialized first.
     */
    lateinit var updateRunnable: Runnable
    /**
     * Index of the page the next auto-scroll step will request; onPageSelected keeps it in step
     * with swipes.
     */
    private var currentPage = 0
    /**
     * True until the first wrap back to page zero, so show events are sent only during the first
     * pass through the pages.
     */
    private var tracking = true

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.init(context, inflater, attrs)
        binding = MomentZhaokaoHomeHeadViewBinding.inflate(inflater, this, true)

        binding.examCalendar.setOnClickListener {
            Router.getInstance().open(it.context, "/moment/zhaokao/calendar")
        }

        binding.importantExam.setOnClickListener {
            Router.getInstance().open(it.context, "/moment/gonggao/important/exam")
        }

        loadCounselorBanner()
        ApiClient.getApi().getSelectedExams(0, 12)
            .subscribe(object : BaseRspObserver<List<SelectedExamInfo>>() {
                override fun onRspData(data: List<SelectedExamInfo>) {
                    binding.viewPager.adapter = ExamPagerAdapter(data)
                    binding.indicator.setStyle(
                        "#243C7CFC".toColorInt(), "#3C464F".toColorInt(), 5f.dp(),
                        5f.dp(), 5f.dp(), 5f.dp(), 5f.dp()
                    )
                    binding.indicator.attachToPager(binding.viewPager)
                    updateRunnable = object : Runnable {
                        override fun run() {
                            // The page count is (size + 2) / 3, the same ceiling division the
                            // adapter uses. With 7 exams that is 3, so after pages 0, 1 and 2 the
                            // index wraps to 0. With an empty list the count is 0, so the very
                            // first run already wraps and clears tracking.
                            if (currentPage == (data.size + 2) / 3) {
                                currentPage = 0
                                tracking = false
                            }
                            binding.viewPager.setCurrentItem(currentPage++, true)
                            if (tracking) {
                                // currentPage has already been incremented, so screen_id is the
                                // one-based number of the page just requested, e.g. 1 for page 0.
                                AnalyticsEventBuilder.obtain()
                                    .putNumber("screen_id", currentPage)
                                    .submitRaw("fb_selected_exam_show")
                            }
                            // Re-posts itself, so the cycle repeats every 1500 ms until the touch
                            // listener or detaching from the window removes it.
                            handler.postDelayed(this, 1500)
                        }
                    }
                    handler.post(updateRunnable)
                    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Points currentPage at the page after the one actually selected,
                            // including swipes by the user.
                            currentPage = position + 1
                        }
                    })
                    // Pause auto-scrolling while the user touches the pager
                    (binding.viewPager.getChildAt(0) as RecyclerView).setOnTouchListener { _, event ->
                        when (event.action) {
                            // Down and move drop the pending step so the timer pauses mid-drag,
                            // and up or cancel restart it after a full 1500 ms pause.
                            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> handler.removeCallbacks(updateRunnable)
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handler.postDelayed(updateRunnable, 1500)
                        }
                        // Returning false leaves the event to the RecyclerView, so swiping still
                        // works.
                        false
                    }
                }
            })
        binding.seeAll.setOnClickListener {
            Router.getInstance().open(it.context, "/moment/zhaokao/selected/exam")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before posting keeps a single pending copy, so reattaching cannot start a
        // second cycle that would double the scroll rate.
        if (::updateRunnable.isInitialized) {
            handler.removeCallbacks(updateRunnable)
            handler.postDelayed(updateRunnable, 1500)
        }
    }

    override fun onDetachedFromWindow() {
        if (::updateRunnable.isInitialized) {
            // Stops the cycle while the view is off-window; onAttachedToWindow restarts it.
            handler.removeCallbacks(updateRunnable)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Splits the exam list into pages of three and binds each page, with its index, to one
     * SelectExamPageViewHolder.
     */
    class ExamPagerAdapter(private val selectedExams: List<SelectedExamInfo>) : RecyclerView.Adapter<SelectExamPageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectExamPageViewHolder {
            return SelectExamPageViewHolder(parent)
        }

        override fun getItemCount() = (selectedExams.size + 2) / 3

        override fun onBindViewHolder(holder: SelectExamPageViewHolder, position: Int) {
            val start = 3 * position
            // min trims the last page: with 7 exams, page 2 takes the sublist from 6 to 7, a
            // single exam.
            val end = min(start + 3, selectedExams.size)
            holder.setExamList(selectedExams.subList(start, end), position)
        }
    }

    /**
     * Copies the fetched banner's jump and picture URLs into a ZhaokaoAddCounselorBanner and shows
     * the view, while an HTTP error hides it. It reads binding, so it must run after inflation.
     */
    fun loadCounselorBanner() {
        ApiClient.getApi()
            .getAssistantBanner(CourseSetManager.getInstance().getCoursePrefix(), QuizSettings.getInstance().getQuizId())
            .subscribe(object : BaseRspObserver<RecommendBanner>() {
                override fun onRspData(data: RecommendBanner) {
                    val banner = ZhaokaoAddCounselorBanner()
                    banner.jumpUrl = data.jumpUrl
                    banner.picUrl = data.picUrl
                    binding.assitTeacher.bindBanner(banner)
                    binding.assitTeacher.visibility = VISIBLE
                }

                override fun onHttpError(code: Int, ex: Throwable?) {
                    binding.assitTeacher.visibility = GONE
                }
            })
    }
}
