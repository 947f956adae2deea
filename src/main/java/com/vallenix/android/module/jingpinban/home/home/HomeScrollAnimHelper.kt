/*
 * Runs the home screen's collapsing header and pull-to-refresh by attaching a CoordinatorLayout
 * Behavior to each of five views: the teacher list, the task RecyclerView, the pull-down loading
 * view, the title bar and the list background. The teacher list's translationY is the shared
 * state. TeacherBehavior changes it from the list's nested scroll, fling and stop events, and the
 * other behaviors read or copy it in onDependentViewChanged. Negative values fold the header
 * toward minus the fold range; positive values pull down the loading view and, past
 * pullToRefreshLimit, start loading and call onPullToRefresh. The host ends a refresh with
 * showFinishText and can expand or fold the header through updateScrollState and foldTeacherList.
 */
package com.vallenix.android.module.jingpinban.home.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.get
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.log.exposure.ViewExposureManager
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.databinding.JpbHomeFragmentBinding
import com.vallenix.android.module.jingpinban.databinding.JpbHomeFragmentTitleBarBinding
import com.vallenix.android.module.jingpinban.home.JpbHomeActivity
import unnamed.PrimeLogEvents
import unnamed.TodayTaskAdapter
import unnamed.getScreenWidth
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToLong

/**
 * onPullToRefresh runs right after the pull-down view enters its loading state, either at once or
 * after the teacher list has settled back to the refresh limit.
 */
class HomeScrollAnimHelper(binding: JpbHomeFragmentBinding, private val onPullToRefresh: () -> Unit) {
    companion object {
        /**
         * LinearInterpolator keeps no state, so one lazily created instance is shared by every
         * animator built here, across all helper instances.
         */
        private val linearInterpolator by lazy {
            LinearInterpolator()
        }

        /**
         * The teacher id lets layoutDependsOn pick out the teacher list as the dependency; the
         * list id lets nested scroll callbacks react only to the task list.
         */
        private val teacherId = R.id.home_teacher
        private val listId = R.id.home_list

        /**
         * Returns how far the teacher list travels upward until fully folded: its height plus its
         * top margin minus the title bar height. For example, height 400, margin 60 and title bar
         * 100 give 360.
         */
        private fun HomeTeacherListView.computeFoldRange(): Float {
            return height +
                    JpbHomeActivity.getDimensionCached(resources, R.dimen.jpb_home_teacher_margin_top) -
                    JpbHomeActivity.getDimensionCached(resources, R.dimen.jpb_home_title_bar_height)
        }

        /**
         * Maps translationY to a fold fraction in 0..1 against the fold range. With range 360, a
         * translationY of -180 gives 0.5 and -500 is clamped to 1. Any pulled-down or resting
         * value (0 or more) gives 0.
         */
        private fun HomeTeacherListView.computeFoldRatio(): Float {
            val y = translationY
            return if (y < 0) {
                min(1f, -y / computeFoldRange())
            } else {
                0f
            }
        }

        private fun getSharedInterpolator(): LinearInterpolator {
            return linearInterpolator
        }

        private fun getTranslationY(view: HomeTeacherListView): Float = view.translationY

        private fun Resources.computeHalfTitleBarHeight(): Float {
            return JpbHomeActivity.getDimensionCached(this, R.dimen.jpb_home_title_bar_height) / 2f
        }

        /**
         * Half the icon size is added to the end margin, so the value sits at the small icon's
         * centre rather than its edge.
         */
        private fun Resources.computeSmallTeacherMarginEnd(): Float {
            return JpbHomeActivity.getDimensionCached(
                this,
                R.dimen.jpb_home_title_bar_small_teacher_margin_end
            ) +
                    JpbHomeActivity.getDimensionCached(
                        this,
                        R.dimen.jpb_home_title_bar_icon_size
                    ) / 2f
        }

        /**
         * Icon size minus the padding on both sides, which is the content size inside the small
         * teacher icon.
         */
        private fun Resources.computeSmallTeacherPadding(): Float {
            return JpbHomeActivity.getDimensionCached(this, R.dimen.jpb_home_title_bar_icon_size) -
                    JpbHomeActivity.getDimensionCached(
                        this,
                        R.dimen.jpb_home_title_bar_small_teacher_padding
                    ) * 2
        }

        private fun HomeTeacherListView.applyTranslationY(value: Float) {
            this.translationY = value
        }

        /**
         * Does nothing when the view's layout params are not CoordinatorLayout params, so the
         * behavior is attached only to direct children of a CoordinatorLayout.
         */
        private fun View.attachBehavior(behavior: CoordinatorLayout.Behavior<*>) {
            val p = layoutParams
            val layoutParams = if (p is CoordinatorLayout.LayoutParams) p else null
            layoutParams?.behavior = behavior
        }
    }

    private val coordinatorLayout = binding.scrollContainer
    private val listView = binding.homeList
    private val teacherListView = binding.homeTeacher
    /**
     * Kept as a field so that updateScrollState and foldTeacherList can drive the same behavior
     * instance that owns the fold and expand animator.
     */
    private val teacherBehavior = TeacherBehavior()
    private val pullDownView = binding.homePullDown
    private val finishTextView: TextView = binding.finishText
    /**
     * Set by updateScrollState(true) when the first visible child is not TodayTaskAdapter's view
     * type 1998. While it is set, scrolling up moves only the list and does not fold the header,
     * and shouldConsumeFling returns false. It is cleared when the list is dragged down at its
     * top, when updateScrollState(false) runs, or when a fold animation ends.
     */
    private var listScrolledAway = false

    /**
     * Only views whose params are CoordinatorLayout params get a behavior. Each non-teacher
     * behavior declares the teacher list as its dependency, so the coordinator calls them whenever
     * the teacher list moves.
     */
    init {
        // Teacher
        teacherListView.attachBehavior(teacherBehavior)

        // RecyclerView
        listView.attachBehavior(RecyclerBehavior())

        // PullDownView
        pullDownView.attachBehavior(PullDownBehavior())

        // TitleBar
        binding.titleBarBinding.root.attachBehavior(TitleBarBehavior())

        // ListBg
        binding.homeListBg.attachBehavior(ListBgBehavior())
    }

    /**
     * Holds either the pull-back animation or the settle-to-limit animation from startLoading.
     * TeacherBehavior.applyOffset cancels it, so a new drag or a fold/expand takes over at once.
     */
    private var pullBackAnimator: Animator? = null
    private fun animatePullBack() {
        pullBackAnimator?.cancel()
        val translationY = teacherListView.translationY
        val valueAnimator = ValueAnimator.ofFloat(translationY, 0f)
        // The duration scales with the pull distance: 150 ms at the refresh limit and
        // proportionally less below it. For example, 100 px with a 200 px limit gives 75 ms.
        valueAnimator.duration =
            (150 * translationY / pullDownView.pullToRefreshLimit).roundToLong()
        valueAnimator.interpolator = linearInterpolator
        valueAnimator.addUpdateListener { onPullBackUpdate(it) }
        valueAnimator.start()
        pullBackAnimator = valueAnimator
    }

    /**
     * Only called while pulled down. Loading starts with the teacher list resting at
     * pullToRefreshLimit.
     */
    private fun startLoading() {
        val translationY = teacherListView.translationY
        val pullToRefreshLimit = pullDownView.pullToRefreshLimit
        if (translationY > pullToRefreshLimit) {
            finishAnimator?.cancel()
            pullBackAnimator?.cancel()
            // Animates back from the overshoot to the limit. Both other animators are cancelled
            // first so that none of them competes for translationY.
            val valueAnimator = ValueAnimator.ofFloat(translationY, pullToRefreshLimit)
            // Overshoot as a share of the limit, capped at 1, times 150 ms. For example,
            // translationY 300 with a 200 px limit gives 0.5 × 150 = 75 ms.
            valueAnimator.duration =
                (min(1f, (translationY - pullToRefreshLimit) / pullToRefreshLimit) * 150).roundToLong()
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Loading starts only when the settle animation ends. The cancel handler is empty,
                // so a drag that cancels this animator through applyOffset keeps loading from
                // starting.
                override fun onAnimationEnd(animation: Animator) {
                    pullDownView.startLoading()
                    onPullToRefresh()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            valueAnimator.addUpdateListener {
                onLoadingUpdate(it)
            }
            valueAnimator.start()
            pullBackAnimator = valueAnimator
        } else {
            pullDownView.startLoading()
            onPullToRefresh()
        }
    }

    /**
     * The finish sequence's AnimatorSet. Its end and cancel handlers both restore the pull-down
     * view and hide the finish text, so any cancel leaves the views in the resting state.
     */
    private var finishAnimator: Animator? = null
    /**
     * Plays a two-stage finish: the text fades in and slides down to offset over 200 ms, then,
     * after the delay noted below, the text and the teacher list slide up together by the refresh
     * limit over 200 ms.
     */
    fun showFinishText(finishText: String) {
        finishAnimator?.cancel()
        finishTextView.text = finishText
        val finishTextHeight =
            JpbHomeActivity.getDimensionCached(
                finishTextView.resources,
                R.dimen.jpb_home_pull_down_finish_text_view_margin_teacher
            )
        // The finish text's resting offset, which is the refresh limit minus the text's spacing
        // from the teacher list. A 200 px limit and 50 px spacing give 150.
        val offset = pullDownView.pullToRefreshLimit - finishTextHeight
        val showTextAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            interpolator = getSharedInterpolator()
            addUpdateListener {
                onFinishLoadingUpdate(offset, it)
            }
            addListener(object : Animator.AnimatorListener {
                // The pull-down view is hidden and its loading stopped as soon as the text starts
                // to show, so the finish text takes its place.
                override fun onAnimationStart(animation: Animator) {
                    pullDownView.visibility = View.INVISIBLE
                    pullDownView.stopLoading()
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        // The fold stage expects the teacher list at the refresh limit, where startLoading leaves
        // it. On the fold stage's first frame the list is set to this value.
        val teacherViewOffset = pullDownView.pullToRefreshLimit
        val foldTextAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 200
            interpolator = getSharedInterpolator()
            addUpdateListener {
                onFinishTextFoldUpdate(offset, teacherViewOffset, it)
            }
        }

        finishAnimator = AnimatorSet().apply {
            interpolator = getSharedInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    pullDownView.visibility = View.VISIBLE
                    finishTextView.translationY = 0f
                    finishTextView.alpha = 0f
                }

                override fun onAnimationCancel(animation: Animator) {
                    pullDownView.visibility = View.VISIBLE
                    finishTextView.translationY = 0f
                    finishTextView.alpha = 0f
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            // foldTextAnimator waits for both the 1800 ms delay and the end of showTextAnimator. Because the
            // delay is longer, it starts about 1800 ms after the set.
            play(foldTextAnimator)
                .after(1800)
                .after(showTextAnimator)
            start()
        }
    }

    private fun onPullBackUpdate(it: ValueAnimator) {
        teacherListView.applyTranslationY(it.animatedValue as Float)
    }

    private fun onLoadingUpdate(it: ValueAnimator) {
        teacherListView.applyTranslationY(it.animatedValue as Float)
    }

    /**
     * The text's alpha and slide both follow the 0→1 value, so it fades in while moving from 0
     * down to offset.
     */
    private fun onFinishLoadingUpdate(offset: Float, it: ValueAnimator) {
        val value = (it.animatedValue as Float)
        finishTextView.alpha = it.animatedValue as Float
        finishTextView.translationY = value * offset
    }

    /**
     * Runs as value falls from 1 to 0. The teacher list goes from teacherViewOffset to 0, and the
     * text goes from offset to offset minus teacherViewOffset, so both move up by the same amount.
     * With offset 150 and limit 200, value 0.5 puts the text at 50 and the teacher at 100.
     */
    private fun onFinishTextFoldUpdate(
        offset: Float,
        teacherViewOffset: Float,
        it: ValueAnimator
    ) {
        val value = (it.animatedValue as Float)
        finishTextView.alpha = it.animatedValue as Float
        finishTextView.translationY = offset - (1 - value) * teacherViewOffset
        // The translation is set directly without applyOffset, so the collapse transform is not
        // re-applied and no other animator is cancelled.
        teacherListView.applyTranslationY(value * teacherViewOffset)
    }

    /**
     * Decides whether the header, rather than the list, should settle a fling or a release. It is
     * only considered when the list is not marked scrolled-away and the header is not pulled down.
     */
    private fun shouldConsumeFling(vy: Float): Boolean {
        if (!listScrolledAway && teacherListView.getTranslationY() <= 0) {
            val fraction = teacherListView.computeFoldRatio()
            // A half-folded header always snaps to an end state.
            return if (fraction > 0 && fraction < 1) {
                true
            } else if (vy < 0 && fraction == 1f && !listView.canScrollVertically(-1)) {
                true
            } else if (vy > 0 && fraction == 0f) {
                true
            } else {
                false
            }
        }
        return false
    }

    /**
     * toToday checks whether the list's first child is TodayTaskAdapter's view type 1998. If it
     * is, the list scrolls to the top; if not, the list is marked scrolled-away. Either way the
     * header then expands.
     */
    fun updateScrollState(toToday: Boolean) {
        if (toToday) {
            // Stays false for an empty list, which marks it scrolled-away.
            var isToday = false
            if (listView.childCount > 0) {
                val holder =
                    listView.getChildViewHolder(listView[0])
                val position = holder.bindingAdapterPosition
                isToday = holder.bindingAdapter.let {
                    it is TodayTaskAdapter && it.getItemViewType(position) == 1998
                }
            }
            listScrolledAway = !isToday
            if (isToday) {
                listView.smoothScrollToPosition(0)
            }
        } else {
            // Clearing the flag alone would not redraw the title bar.
            // dispatchDependentViewsChanged makes every teacher dependent run
            // onDependentViewChanged again with the new flag.
            if (listScrolledAway) {
                listScrolledAway = false
                coordinatorLayout.dispatchDependentViewsChanged(teacherListView)
            }
        }

        teacherBehavior.animateExpand()
    }

    fun foldTeacherList() {
        teacherBehavior.animateFold()
    }

    private fun isPullDownLoading(): Boolean {
        return pullDownView.isLoading
    }

    inner class TeacherBehavior : CoordinatorLayout.Behavior<HomeTeacherListView>() {
        /**
         * The current fold or expand animator. While it runs, any new animateExpand or animateFold
         * request is ignored, even one in the opposite direction.
         */
        private var animator: Animator? = null
        fun animateExpand() {
            val translationY = teacherListView.translationY
            if (translationY != 0f && animator?.isRunning != true) {
                val valueAnimator = ValueAnimator.ofFloat(translationY, 0f)
                val fraction = teacherListView.computeFoldRange()
                // The duration is proportional to the fold fraction: a full fold takes 150 ms. For
                // example, -180 with range 360 gives 75 ms. A pulled-down position expands over
                // its distance over the range times 150 ms.
                valueAnimator.duration = (abs(translationY / fraction) * 150).roundToLong()
                valueAnimator.interpolator = getSharedInterpolator()
                valueAnimator.addUpdateListener { onExpandUpdate(it) }
                valueAnimator.start()
                animator = valueAnimator
            }
        }

        fun animateFold() {
            val translationY = teacherListView.translationY
            val foldRange = -teacherListView.computeFoldRange()
            if (translationY != foldRange && animator?.isRunning != true) {
                val valueAnimator = ValueAnimator.ofFloat(translationY, foldRange)
                // With the target foldRange negative, this equals 150 × (1 − translationY /
                // foldRange). From 0 that is 150 ms, and from -180 with range 360 it is 75 ms.
                valueAnimator.duration = (150 * (foldRange - translationY) / foldRange).roundToLong()
                valueAnimator.interpolator = getSharedInterpolator()
                valueAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    // Folding fully clears the scrolled-away mark, so later list scrolls fold and
                    // expand the header again.
                    override fun onAnimationEnd(animation: Animator) {
                        listScrolledAway = false
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                valueAnimator.addUpdateListener { onFoldUpdate(it) }
                valueAnimator.start()
                animator = valueAnimator
            }
        }

        private fun onExpandUpdate(valueAnimator: ValueAnimator) {
            applyOffset(valueAnimator.animatedValue as Float)
        }

        private fun onFoldUpdate(valueAnimator: ValueAnimator) {
            applyOffset(valueAnimator.animatedValue as Float)
        }

        /**
         * The single entry point for user- and fold-driven moves. It first cancels the pull-back
         * and finish animators, whose cancel handler restores the finish views. It then sets
         * translationY and passes the fold fraction and the small icon dimensions to the teacher
         * list's collapse transform.
         */
        fun applyOffset(y: Float) {
            pullBackAnimator?.cancel()
            finishAnimator?.cancel()

            teacherListView.applyTranslationY(y)
            val fraction = teacherListView.computeFoldRatio()
            val res = teacherListView.resources
            teacherListView.applyCollapseTransform(
                fraction,
                res.computeSmallTeacherPadding(),
                res.computeSmallTeacherMarginEnd(),
                res.computeHalfTitleBarHeight()
            )
        }

        override fun onInterceptTouchEvent(
            parent: CoordinatorLayout,
            child: HomeTeacherListView,
            ev: MotionEvent
        ): Boolean {

            // 加载中拦截触摸事件
            if (isPullDownLoading()) {
                return true
            }
            return super.onInterceptTouchEvent(parent, child, ev)
        }

        override fun onNestedPreFling(
            coordinatorLayout: CoordinatorLayout,
            child: HomeTeacherListView,
            target: View,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // A consumed fling returns true so the list does not fling. Negative velocity expands
            // the header and positive velocity folds it.
            if (shouldConsumeFling(velocityY)) {
                if (velocityY < 0) {
                    animateExpand()
                } else {
                    animateFold()
                }
                return true
            } else {
                // If the header is pulled down, a fling ends the pull. Strictly above the limit
                // loading starts; exactly at the limit or below, the header springs back.
                // onStopNestedScroll treats an exact-limit release as a refresh instead.
                val translationY = getTranslationY(child)
                val pullToRefreshLimit = pullDownView.pullToRefreshLimit
                if (translationY > 0) {
                    if (translationY > pullToRefreshLimit) {
                        startLoading()
                    } else {
                        animatePullBack()
                    }
                    return true
                }
            }
            return false
        }

        /**
         * Positive dy is the content moving up. The header folds before the list scrolls, so the
         * list only scrolls once the header is fully folded.
         */
        override fun onNestedPreScroll(
            coordinatorLayout: CoordinatorLayout,
            child: HomeTeacherListView,
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray,
            type: Int
        ) {
            if (target.id == listId && !listScrolledAway && dy > 0) {
                val newY = getTranslationY(child) - dy
                val range = child.computeFoldRange()
                // The whole dy fits inside the fold range, so all of it is consumed by the header.
                if (newY >= -range) {
                    consumed[1] = dy
                    applyOffset(newY)
                } else {
                    // Only the part needed to reach the full fold is consumed, and the list
                    // scrolls the rest. For example, at -300 with range 360 and dy 100, 60 is
                    // consumed and the list gets 40.
                    consumed[1] = range.toInt() + getTranslationY(child).toInt()
                    applyOffset(-range)
                }
            }
        }

        override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: HomeTeacherListView,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int,
            consumed: IntArray
        ) {
            // Negative dyUnconsumed means the list is at its start and the user keeps pulling
            // down, so the leftover drives expand and pull-to-refresh. Nothing happens unless
            // TodayTaskAdapter reports the list at its top.
            if (target.id == listId && dyUnconsumed < 0) {
                if (!TodayTaskAdapter.isAtTop(target as RecyclerView)) {
                    return
                }

                // A pull at the top cancels the scrolled-away mark, and dependents redraw with it.
                if (listScrolledAway) {
                    listScrolledAway = false
                    coordinatorLayout.dispatchDependentViewsChanged(child)
                }
                val currentY = getTranslationY(child)
                val offsetY = dyUnconsumed.toFloat()
                val newY = currentY - offsetY
                // The move stays within the folded range, so it is applied one to one.
                if (newY <= 0) {
                    consumed[1] = dyUnconsumed
                    applyOffset(getTranslationY(child) - dyUnconsumed)
                } else {
                    // Crossing above 0 is handled for drags and for flings that start folded. A
                    // fling that starts at 0 or below the pull-down never pulls the header down.
                    if (getTranslationY(child) < 0 || type != ViewCompat.TYPE_NON_TOUCH) {
                        val pullToRefreshLimit = pullDownView.pullToRefreshLimit
                        val foldRatio = 0.5f
                        val translationY = getTranslationY(child)
                        // A fling stops exactly at fully expanded instead of pulling down.
                        if (translationY < 0 && type == ViewCompat.TYPE_NON_TOUCH) {
                            consumed[1] = translationY.toInt()
                            applyOffset(0f)
                        } else if (translationY < 0 && type == ViewCompat.TYPE_TOUCH) {
                            val y =
                                0f - (offsetY - translationY) * foldRatio
                            if (y <= pullToRefreshLimit) {
                                consumed[1] = dyUnconsumed
                                applyOffset(y)
                            } else {
                                // Capped at the refresh limit, and only the part of dy needed to
                                // reach it is reported as consumed.
                                consumed[1] =
                                    (translationY + (0f - pullToRefreshLimit) / foldRatio).toInt()
                                applyOffset(pullToRefreshLimit)
                            }
                        } else if (translationY >= 0 && type == ViewCompat.TYPE_TOUCH) {
                            // Pull-down gain is 0.5 below the limit and 0.125 above it. With dy
                            // -40 that is 20 px or 5 px.
                            val offset = offsetY * if (translationY >= pullToRefreshLimit) {
                                foldRatio / 4
                            } else {
                                foldRatio
                            }
                            // 下拉阻尼，超过刷新阈值后阻尼更大
                            consumed[1] = dyUnconsumed
                            applyOffset(translationY - offset)
                        }
                    }
                }
            }
        }

        override fun onStopNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: HomeTeacherListView,
            target: View,
            type: Int
        ) {
            ViewExposureManager.forView(coordinatorLayout).checkVisibility()
            // Passing 0 velocity means only a half-folded header settles here: below 0.4 folded it
            // expands, otherwise it folds.
            if (shouldConsumeFling(0f)) {
                if (child.computeFoldRatio() < 0.4f) {
                    animateExpand()
                } else {
                    animateFold()
                }
            } else { // 松手时根据下拉距离刷新或回弹
                // At or above the limit on release loading starts; any smaller pull springs back
                // to 0.
                val translationY = getTranslationY(child)
                val pullToRefreshLimit = pullDownView.pullToRefreshLimit
                if (translationY > 0) {
                    if (translationY >= pullToRefreshLimit) {
                        startLoading()
                    } else {
                        animatePullBack()
                    }
                }
            }
            super.onStopNestedScroll(coordinatorLayout, child, target, type)
        }

        /**
         * Accepting every vertical nested scroll makes the pre-scroll, scroll, fling and stop
         * callbacks above reach this behavior.
         */
        override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: HomeTeacherListView,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int
        ): Boolean {
            return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
        }
    }

    /**
     * Updates the title bar's small icons, red dots and fold control from the teacher list's fold
     * fraction and the scrolled-away mark.
     */
    inner class TitleBarBehavior : CoordinatorLayout.Behavior<ConstraintLayout>() {
        /**
         * Bound to the title bar view on every measure pass. Until the first measure it is null,
         * and dependent changes then update nothing.
         */
        var titleBarBinding: JpbHomeFragmentTitleBarBinding? = null
        /**
         * Set only while the header is fully expanded with the back control shown, so the back
         * exposure is logged once on entering that state rather than on every change.
         */
        private var backExposureLogged = false

        override fun onMeasureChild(
            parent: CoordinatorLayout,
            child: ConstraintLayout,
            parentWidthMeasureSpec: Int,
            widthUsed: Int,
            parentHeightMeasureSpec: Int,
            heightUsed: Int
        ): Boolean {
            titleBarBinding = JpbHomeFragmentTitleBarBinding.bind(child)
            return super.onMeasureChild(
                parent,
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }

        override fun layoutDependsOn(
            parent: CoordinatorLayout,
            child: ConstraintLayout,
            dependency: View
        ): Boolean {
            return dependency.id == teacherId
        }

        override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: ConstraintLayout,
            dependency: View
        ): Boolean {
            if (dependency !is HomeTeacherListView) {
                return false
            }
            titleBarBinding?.also {
                val lecture = JpbHomeFragment.getLectureIdFromView(it.container)
                val fraction = dependency.computeFoldRatio()
                it.apply {
                    // The small teacher's red dot shows only when the header is fully folded and
                    // the teacher list has unread teachers.
                    smallTeacherRedDot.visibility = if (fraction == 1f && dependency.hasUnreadTeachers) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // Exposure is logged only on the change from INVISIBLE to visible, and the
                    // next statement sets the visibility.
                    if (fraction == 1f && smallTeacher.visibility == View.INVISIBLE) {
                        PrimeLogEvents.primeHomeTracker.trackExposure(lecture, "jpbhome.im.top")
                    }
                    smallTeacher.visibility = if (fraction == 1f) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    if (fraction == 0f && backToHome.alpha != 0f && !backExposureLogged) {
                        PrimeLogEvents.primeHomeTracker.trackExposure(lecture, "jpbhome.back")
                    }
                    backExposureLogged = fraction == 0f && backToHome.alpha != 0f
                    // allowScrollUp is true when the list cannot scroll toward its start, that is,
                    // when it is at its top.
                    val allowScrollUp = !listView.canScrollVertically(-1)
                    noticeBackHomeGroup.alpha = 1 - fraction
                    // This group fades out as the header folds. It is hidden only when the list is
                    // away from its top and is either marked scrolled-away or fully folded.
                    noticeBackHomeGroup.visibility = if (!allowScrollUp && (listScrolledAway || fraction >= 1f)) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                    // The notice dot fades with the fold. It is hidden outright only when the list
                    // is away from its top and marked scrolled-away.
                    noticeRedDot.alpha = if (allowScrollUp || !listScrolledAway) {
                        1 - fraction
                    } else {
                        0f
                    }
                    // The fold control shows only when the list is away from its top, is marked
                    // scrolled-away, and the header is less than half folded.
                    foldTeacher.visibility = if (allowScrollUp || !listScrolledAway || fraction >= 0.5f) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                }
            }

            return true
        }
    }

    /**
     * Sizes the task list to the space below the title bar, places it under the teacher list, and
     * moves it with the teacher list's translation.
     */
    class RecyclerBehavior : CoordinatorLayout.Behavior<RecyclerView>() {
        override fun onMeasureChild(
            parent: CoordinatorLayout,
            child: RecyclerView,
            parentWidthMeasureSpec: Int,
            widthUsed: Int,
            parentHeightMeasureSpec: Int,
            heightUsed: Int
        ): Boolean {
            val titleBarHeight = JpbHomeActivity.getDimensionPixels(
                child.resources,
                R.dimen.jpb_home_title_bar_height
            )
            val size = View.MeasureSpec.getSize(parentHeightMeasureSpec)
            // If the parent spec has no size, the parent's current height is used. For example,
            // 2000 minus a 150 title bar and a 20 top margin gives an exact 1830-high list.
            val height = (if (size == 0) parent.height else size) - titleBarHeight
            parent.onMeasureChild(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                View.MeasureSpec.makeMeasureSpec(height - child.marginTop, View.MeasureSpec.EXACTLY),
                heightUsed
            )
            return true
        }

        override fun onLayoutChild(parent: CoordinatorLayout, child: RecyclerView, layoutDirection: Int): Boolean {
            // The only dependency is the teacher list, so the first entry is that list whenever it
            // exists. Otherwise default layout applies.
            val dependencies: List<View?> = parent.getDependencies(child)
            val teacherView = dependencies.firstOrNull()
            if (teacherView != null) {
                val childLeft = parent.paddingLeft + child.marginLeft
                val childTop = teacherView.bottom + child.marginTop
                val childRight = parent.width - parent.paddingRight - child.marginRight
                val childBottom = childTop + child.measuredHeight
                child.layout(childLeft, childTop, childRight, childBottom)
            } else {
                parent.onLayoutChild(child, layoutDirection)
            }
            return true
        }

        override fun layoutDependsOn(
            parent: CoordinatorLayout,
            child: RecyclerView,
            dependency: View
        ): Boolean {
            return dependency.id == teacherId
        }

        override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: RecyclerView,
            dependency: View
        ): Boolean {
            // Copying the teacher's translation keeps the list attached below it during folds,
            // pulls and finish animations.
            child.translationY = dependency.translationY
            return true
        }
    }

    /**
     * Keeps the loading view laid out just above the teacher list, and shows it only while the
     * teacher list is pulled down.
     */
    class PullDownBehavior : CoordinatorLayout.Behavior<HomePullDownLoadingView>() {
        override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: HomePullDownLoadingView,
            dependency: View
        ): Boolean {
            if (dependency !is HomeTeacherListView) {
                return true
            }
            // A positive translation moves the view down by the same amount and reports the pull
            // distance as progress. At 0 or while folded it is transparent and reset.
            val translationY = getTranslationY(dependency)
            if (translationY > 0) {
                child.translationY = translationY
                child.alpha = 1f
                child.setPullProgress(translationY)
            } else {
                child.translationY = 0f
                child.alpha = 0f
            }
            return true
        }

        override fun onLayoutChild(
            parent: CoordinatorLayout,
            child: HomePullDownLoadingView,
            layoutDirection: Int
        ): Boolean {
            val dependencies: List<View?> = parent.getDependencies(child)
            val teacherView = dependencies.firstOrNull()
            if (teacherView != null) {
                val childLeft = parent.paddingLeft + child.marginLeft
                val childRight = parent.width - parent.paddingRight - child.marginRight
                // The view's bottom sits at the teacher list's top minus its bottom margin, so it
                // stays hidden above the teacher until the pull moves it down.
                val childBottom = teacherView.top - child.marginBottom
                val childTop = childBottom - child.measuredHeight
                child.layout(childLeft, childTop, childRight, childBottom)
            } else {
                parent.onLayoutChild(child, layoutDirection)
            }
            return true
        }

        override fun layoutDependsOn(
            parent: CoordinatorLayout,
            child: HomePullDownLoadingView,
            dependency: View
        ): Boolean {
            return dependency.id == teacherId
        }
    }

    /**
     * Lays out a background that is wider than the parent by a border on each side, starts under
     * the teacher list, and follows its translation.
     */
    class ListBgBehavior : CoordinatorLayout.Behavior<View>() {
        override fun onMeasureChild(
            parent: CoordinatorLayout,
            child: View, parentWidthMeasureSpec: Int,
            widthUsed: Int,
            parentHeightMeasureSpec: Int,
            heightUsed: Int
        ): Boolean {
            // A spec of size 0 falls back to the screen width. The spec then allows that width
            // plus two border widths: 1080 with a 4 px border gives at most 1088.
            var size = View.MeasureSpec.getSize(parentWidthMeasureSpec)
            if (size == 0) {
                size = getScreenWidth(parent.context)
            }
            val width = View.MeasureSpec.makeMeasureSpec(
                size + JpbHomeActivity.getDimensionPixels(
                    child.resources,
                    R.dimen.jpb_home_list_bg_border_width
                ) * 2,
                View.MeasureSpec.AT_MOST
            )
            return super.onMeasureChild(
                parent,
                child,
                width,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }

        override fun onLayoutChild(
            parent: CoordinatorLayout,
            child: View, layoutDirection: Int
        ): Boolean {
            val dependencies: List<View?> = parent.getDependencies(child)
            // The first dependency is the view with teacherId.
            val teacherView = dependencies.firstOrNull()
            if (teacherView != null) {
                val borderWidth = JpbHomeActivity.getDimensionPixels(
                    child.resources,
                    R.dimen.jpb_home_list_bg_border_width
                )
                // Left and right extend past the parent's padding by the border width, so the
                // border sits outside the visible content area.
                val childLeft = parent.paddingLeft - borderWidth
                val childRight = parent.width - parent.paddingRight + borderWidth
                val childTop = teacherView.bottom + child.marginTop
                // Its height is the parent height minus bottom padding and top margin, which still
                // covers the bottom after the fold moves it up with the teacher list.
                val childBottom = parent.height + teacherView.bottom - parent.paddingBottom
                child.layout(childLeft, childTop, childRight, childBottom)
            } else {
                parent.onLayoutChild(child, layoutDirection)
            }
            return true
        }

        override fun layoutDependsOn(
            parent: CoordinatorLayout,
            child: View,
            dependency: View
        ): Boolean {
            return dependency.id == teacherId
        }

        override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: View,
            dependency: View
        ): Boolean {
            // The background follows the teacher list's translation, just as the task list does.
            child.translationY = dependency.translationY
            return true
        }
    }
}
