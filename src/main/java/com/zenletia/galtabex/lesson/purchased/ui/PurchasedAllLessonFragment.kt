/*
 * Loads a lesson list for the current course and shows it in a vertically scrolling list. It also
 * drives a live board on the host activity from each lesson's status and times. Row views come
 * from a multi-type adapter that hands each row to one shared PurchasedListAdapter. The adapter
 * also styles the last row and fades the background of a row whose togglePoint is 1. When a new
 * list arrives, the observer updates the adapter, re-arms the fade, scrolls toward the last
 * toggled row and reschedules the live board. toggleBgAnimator and toggleAnimationEnable are
 * shared by row binding, clearAnimator and playBgAnimator, so at most one fade runs after each
 * re-arm.
 */
package com.zenletia.galtabex.lesson.purchased.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.classroom.common.hideLoading
import com.galtabex.library.base.adapter.MultiTypeRecyclerViewAdapter
import com.galtabex.library.base.adapter.MultiTypeViewHolder
import com.galtabex.library.base.kc.ui.AbsListFragment
import com.galtabex.library.base.ui.mvvm.obtainViewModel
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.utils.compatColor
import com.galtabex.library.base.utils.reset
import com.galtabex.library.base.utils.show
import com.zenletia.galtabex.R
import com.zenletia.galtabex.lesson.purchased.bean.PurchasedEntity
import com.zenletia.galtabex.lesson.purchased.ui.viewpager2.PurchasedLessonViewPager2Activity
import com.zenletia.galtabex.lesson.purchased.vm.PurchasedLessonViewModel
import com.zenletia.galtabex.lesson.purchased.vm.PurchasedViewModel
import com.zenletia.galtabex.miniprogram.model.MiniProgramInfo
import com.zenletia.galtabex.push.launchers.MiniProgramLauncher
import com.zenletia.galtabex.push.model.bean.WxMiniProgram

class PurchasedAllLessonFragment : AbsListFragment<PurchasedLessonViewModel>() {


    /**
     * Supplies the course id used for every load and emits edited lessons that are merged into the
     * list.
     */
    private val activityViewModel by lazy { obtainViewModel(this, PurchasedViewModel::class.java) }
    /**
     * One instance is reused for every bound row, so it must not keep per-row state between
     * injectAndInit calls.
     */
    private val depositAdapter = PurchasedListAdapter()

    /**
     * Installs CustomLayoutManager so the smooth scroll to the toggled row uses its faster
     * scroller.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return CustomLayoutManager(requireActivity())
    }

    private fun initAdapter() {
        mAdapter = object :
            MultiTypeRecyclerViewAdapter<PurchasedEntity, String, String>(recyclerView, R.layout.frag_live_lesson_item) {
            override fun onBindItemEvent(itemHolder: MultiTypeViewHolder, view: View, data: PurchasedEntity, position: Int) {
                depositAdapter.injectAndInit(this@PurchasedAllLessonFragment, viewModel, view, data, false)
                // Rows are recycled, so both branches must set padding and both backgrounds. With
                // itemCount 5, only position 4 gets the 30dp bottom padding and the bottom-rounded
                // background.
                if (position + 1 == mAdapter?.itemCount) {
                    view.setPadding(0, 0, 0, ViewUtils.dp2px(requireContext(), 30f))
                    view.findViewById<ConstraintLayout>(R.id.item_total_layout).setBackgroundResource(R.drawable.rectangle_5dp_white_bottom_half)
                    view.findViewById<View>(R.id.animatorBg).setBackgroundResource(R.drawable.after_class_item_bg_toggle_animator_last)
                } else {
                    view.setPadding(0, 0, 0, 0)
                    view.findViewById<View>(R.id.animatorBg).setBackgroundResource(R.drawable.after_class_item_bg_toggle_animator)
                    view.findViewById<ConstraintLayout>(R.id.item_total_layout).setBackgroundColor(requireActivity().compatColor(R.color.white))
                }
                // A recycled view may still carry a fade started for another row, so it is stopped
                // and reset before this row decides whether to play one.
                val bgView = view.findViewById<View>(R.id.animatorBg)
                cancelAnimatorFor(bgView)
                // Only togglePoint 1 asks for a fade, and playBgAnimator still refuses unless
                // toggleAnimationEnable has been re-armed.
                data.togglePoint?.let {
                    if (it == 1) {
                        playBgAnimator(view.findViewById(R.id.animatorBg))
                    }
                }
            }

            private fun cancelAnimatorFor(bgView: View) {
                // Compares targets by reference, so an animator running on a different row is left
                // alone.
                if (toggleBgAnimator?.target == bgView) {
                    (toggleBgAnimator?.target as? View)?.reset()
                    toggleBgAnimator?.cancel()
                    toggleBgAnimator = null
                }
            }

            override fun onBindFooterEvent(footerHolder: MultiTypeViewHolder, view: View, data: String, position: Int) {
            }

            override fun onBindHeaderEvent(headerHolder: MultiTypeViewHolder, view: View, data: String, position: Int) {
            }
        }
    }

    /**
     * The empty page gets 200dp of bottom padding and a gray background.
     */
    override fun createEmptyView(emptyMsgs: ArrayList<String>, imgResId: Int): View {
        return super.createEmptyView(emptyMsgs, imgResId).apply {
            setPadding(0, 0, 0, ViewUtils.dp2px(activity, 200f))
            findViewById<View>(R.id.bank_error_view).setBackgroundColor(requireActivity().compatColor(R.color.gray_f8))
        }
    }

    override fun createErrorView(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, imgResId: Int): View {
        return super.createErrorView(listener, errorMsgs, imgResId).apply {
            setPadding(0, 0, 0, ViewUtils.dp2px(activity, 200f))
            findViewById<View>(R.id.bank_error_view).setBackgroundColor(requireActivity().compatColor(R.color.gray_f8))
        }
    }

    /**
     * Gives the loading view the same gray background as the empty and error pages.
     */
    override fun createLoadingView(): View {
        return super.createLoadingView().apply {
            findViewById<View>(R.id.bank_loading_view).setBackgroundColor(requireActivity().compatColor(R.color.gray_f8))
        }
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // Must run before the observers below, because they write into mAdapter and would silently
        // do nothing while it is null.
        initAdapter()
        activityViewModel.getChangedLesson().observe(
            this,
            Observer<PurchasedEntity> {
                // A null lesson is ignored.
                it ?: return@Observer
                // Every row with a matching lessonId is updated in place, then the whole list is
                // redrawn.
                mAdapter?.rvDatas?.forEach { data ->
                    if (data.lessonId == it.lessonId) {
                        data.setData(it)
                    }
                }
                mAdapter?.notifyDataSetChanged()
            })
        viewModel.apply {
            getLessonList().observe(this@PurchasedAllLessonFragment, PlaybackListObserver(this@PurchasedAllLessonFragment))
            // 微信小程序跳转观察事件
            getMiniProgramEvent().observe(
                this@PurchasedAllLessonFragment,
                Observer<MiniProgramInfo> {
                    // Loading is hidden before the null check, so a null event still clears the
                    // spinner.
                    hideLoading()
                    it ?: return@Observer
                    MiniProgramLauncher.launch(requireActivity(), WxMiniProgram(it.getProgramId(), it.getPagePath()))
                })
            // When the argument is absent, the load is treated as not playback.
            loadLessons(activityViewModel.getCourseId(), arguments?.getBoolean(ARG_IS_PLAYBACK) ?: false)
        }
        with(recyclerView) {
            adapter = mAdapter
        }
        // Sets 20dp left and right margins on the list.
        with(recyclerView) {
            val lp = layoutParams as? ViewGroup.MarginLayoutParams
            lp?.setMargins(ViewUtils.dp2px(requireContext(), 20f), 0, ViewUtils.dp2px(requireContext(), 20f), 0)
            layoutParams = lp
        }
    }

    /**
     * Handles each new lesson list: reschedules the live board, rebinds the rows, re-arms the fade
     * and scrolls toward the toggled row.
     */
    private class PlaybackListObserver(val owner: PurchasedAllLessonFragment) : Observer<ArrayList<PurchasedEntity>> {

        /**
         * Run after layout. It scrolls, then tells the host activity about the scroll when that
         * activity is a PurchasedLessonViewPager2Activity.
         */
        private class ScrollToToggleTask(val recyclerView: RecyclerView, val position: Int, val observer: PlaybackListObserver, val data: ArrayList<PurchasedEntity>) :
            Runnable {
            override fun run() {
                recyclerView.smoothScrollToPosition(position)
                (observer.owner.requireActivity() as? PurchasedLessonViewPager2Activity)?.let { it.onToggleScrolled() }
            }
        }

        override fun onChanged(t: ArrayList<PurchasedEntity>?) {
            if (t != null) {
                // The host activity must be a PurchasedLessonActivity, or this cast throws.
                val activity = owner.activity as PurchasedLessonActivity
                owner.launchLiveBoard(activity, t)
                owner.mAdapter?.setBindingDatas(t)
                // Picks the last index whose togglePoint is 1. For togglePoints [0,1,0,1,0] the
                // result is 3, and with no match it is null.
                val toggleIndex = t.mapIndexed { index, lesson -> index to lesson }.toMap().filterValues { it.togglePoint == 1 }.map { it.key }.lastOrNull()
                // Re-arms the fade so the first toggled row bound afterwards can play it once.
                owner.clearAnimator()
                toggleIndex?.let {
                    // Targets the row after the toggled one when there is one and the index is
                    // above 1. For size 5, index 3 scrolls to 4, index 1 stays 1 and index 4 stays
                    // 4.
                    val to = if ((it + 1) < t.size && it > 1) it + 1 else it
                    // Posted so the scroll runs after the new data has been laid out.
                    owner.recyclerView.post(ScrollToToggleTask(owner.recyclerView, to, this, t))
                }
            }
        }
    }

    /**
     * Delayed task that shows the live board for one lesson when its start time is reached.
     */
    private class PlayEntityTask : Runnable {
        private val entity: PurchasedEntity
        private val activity: PurchasedLessonActivity
        private val fragment: PurchasedAllLessonFragment
        private var delay: Long = 0

        constructor(entity: PurchasedEntity, fragment: PurchasedAllLessonFragment, delay: Long, activity: PurchasedLessonActivity) {
            this.entity = entity
            this.fragment = fragment
            this.delay = delay
            this.activity = activity
        }

        override fun run() {
            activity.showLiveBoard(entity)
        }
    }

    /**
     * First clears every pending callback on the view model's handler, so repeated calls never
     * stack show or hide tasks. Only lessonType 0 or 1 is considered.
     */
    private fun launchLiveBoard(activity: PurchasedLessonActivity, data: ArrayList<PurchasedEntity>?) {
        val now = System.currentTimeMillis()
        var minDelay = Long.MAX_VALUE
        var preparedEntity: PurchasedEntity? = null
        viewModel.handler.removeCallbacksAndMessages(null)
        data?.forEach {
            if (it.lessonType?.toInt() == 0 || it.lessonType?.toInt() == 1) {
                when {
                    // Status 4 ends the whole method at the first match. If its finish is still
                    // ahead, the board is shown now and hidden at finish. If finish has passed,
                    // nothing is shown and later lessons are not examined.
                    it.playStatus?.toInt() == 4 -> {
                        val delay = (it.finish ?: 0L) - System.currentTimeMillis()
                        if (delay > 0) {
                            activity.showLiveBoard(it)
                            viewModel.handler.postDelayed(
                                Runnable { activity.hideLiveBoard() }, delay
                            )
                        }
                        return
                    }
                    it.playStatus?.toInt() == 3 -> {
                        // Status 3 keeps the lesson whose start is nearest. With now 1000 and
                        // playTimes 5000 then 3000, minDelay ends at 2000 for the second lesson. A
                        // missing playTime counts as Long.MAX_VALUE.
                        if ((it.playTime ?: Long.MAX_VALUE) - now < minDelay) {
                            minDelay = (it.playTime ?: Long.MAX_VALUE) - now
                            preparedEntity = it
                        }
                    }
                }
            }
        }
        // Nothing is scheduled if the chosen lesson's finish has passed. Otherwise the board shows
        // now when minDelay is 0 or less, or after minDelay, and is hidden at finish in both
        // cases.
        preparedEntity?.let {
            // 等待准备好的课
            val delay = (it.finish ?: 0L) - System.currentTimeMillis()
            if (delay > 0) {
                if (minDelay <= 0) {
                    activity.showLiveBoard(it)
                } else {
                    viewModel.handler.postDelayed(PlayEntityTask(it, this, minDelay, activity), minDelay)
                }
                viewModel.handler.postDelayed(
                    Runnable { activity.hideLiveBoard() }, delay
                )
            }
        }
    }

    override fun createViewModel(): PurchasedLessonViewModel {
        return obtainViewModel(this, PurchasedLessonViewModel::class.java)
    }

    override fun showEmptyView() {
        super.showEmptyView()
        showEmptyPage(arrayListOf("别着急，课还没有讲完呢"), R.drawable.img_playback_noclass)
    }

    /**
     * The passed listener is replaced by one that shows loading and reloads with the same course
     * id and playback flag.
     */
    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, imgResId: Int) {
        super.showErrorPage(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showLoadingPage()
                viewModel.loadLessons(activityViewModel.getCourseId(), arguments?.getBoolean(ARG_IS_PLAYBACK) ?: false)
            }
        }, errorMsgs, imgResId)
    }

    /**
     * Re-arms the fade before redrawing, so the toggled row can flash again on rebind.
     */
    fun notifyDataChanged() {
        clearAnimator()
        mAdapter?.notifyDataSetChanged()
    }

    private fun clearAnimator() {
        (toggleBgAnimator?.target as? View)?.reset()
        toggleBgAnimator?.cancel()
        toggleBgAnimator = null
        toggleAnimationEnable = true
    }

    /**
     * Reuses the current list value. When it is null, pending live board callbacks are only
     * cancelled.
     */
    fun refreshLiveBoard() {
        launchLiveBoard((activity as PurchasedLessonActivity), viewModel.getLessonList().value)
    }

    /**
     * Public so the row adapter can compare and cancel it for recycled views.
     */
    var toggleBgAnimator: ObjectAnimator? = null
    /**
     * False until clearAnimator arms it, and set false again after one fade starts.
     */
    private var toggleAnimationEnable = false

    /**
     * Shows the view fully opaque, then fades alpha from 1 to 0 over 1000ms after a 2000ms delay.
     */
    private fun playBgAnimator(view: View) {
        if (!toggleAnimationEnable) {
            return
        }
        view.clearAnimation()
        view.show()
        view.alpha = 1f
        toggleBgAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        toggleBgAnimator?.duration = 1000
        toggleBgAnimator?.startDelay = 2000
        toggleBgAnimator?.start()
        toggleBgAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
                view.reset()
                toggleBgAnimator = null
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        // Disarms, so only one row fades per re-arm even if several rows are bound.
        toggleAnimationEnable = false
    }

    /**
     * Linear layout manager whose smooth scrolls use a custom speed.
     */
    class CustomLayoutManager(val mContext: Context) : LinearLayoutManager(mContext) {

        companion object {
            private const val SPEED_FACTOR = 5f
        }

        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
            object : LinearSmoothScroller(mContext) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Gives 5 ms per inch instead of LinearSmoothScroller's default 25, so scrolls
                    // run five times faster. At 480 dpi this is about 0.0104 ms per pixel.
                    return SPEED_FACTOR / displayMetrics.densityDpi
                }

                /**
                 * Delegates the scroll direction to LinearLayoutManager.
                 */
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    return this@CustomLayoutManager.computeScrollVectorForPosition(targetPosition)
                }
            }.also {
                it.targetPosition = position
                startSmoothScroll(it)
            }
        }
    }

    /**
     * Assigned in initAdapter and null before delayInit.
     */
    private var mAdapter: MultiTypeRecyclerViewAdapter<PurchasedEntity, String, String>? = null

    companion object {
        /**
         * Bundle key for the playback flag passed to loadLessons.
         */
        const val ARG_IS_PLAYBACK = "isPlayback"
    }
}
