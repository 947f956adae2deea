package com.vallenix.android.paging2.pulldownrefresh

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ListView
import unnamed.DecorationConstants
import androidx.core.widget.ListViewCompat
import androidx.core.view.ViewCompat

/**
 * Uses two children: the content, which is the child at index 0 when inflated, and a header whose
 * height is triggerRefreshOffset and which sits directly above the content. Pulling moves both of
 * them down by currentOffset.
 */
class PullDownRefreshLayout : ViewGroup {
    // CONFIG
    private val invalidPointerId = -1
    private val unsetTouchY = -1
    private val animationDuration = 200
    private val defaultTriggerOffset = DecorationConstants.Helper.dp(60f)

    // CHILDREN VIEWS
    private var headerView: View? = null
    private var contentView: View? = null

    // OFFSET AND TOUCH VARIABLES
    private var currentOffset = 0
    private var isDragging = false
    private var isRefreshing = false
    private var isAnimating = false
    private var activePointerId = invalidPointerId
    private var downY = unsetTouchY.toFloat()
    private var lastY = unsetTouchY.toFloat()
    private var touchSlop = 0
    private var pendingDrag = 0f

    // LISTENERS
    private var refreshListeners: MutableList<OnRefreshListener>? = null
    private var refreshCallback: RefreshCallback? = null
    private var dragRateCalculator: DragRateCalculator? = null
    private var childScrollUpCallback: ChildScrollUpCallback? = null

    // CONFIGURABLE ATTRIBUTES
    private var triggerRefreshOffset = defaultTriggerOffset
    private var pullDownEnabled = true

    constructor(context: Context?) : super(context) {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    /**
     * Fraction of finger movement applied to the content. With the default 0.5, a 100 px finger
     * move shifts the content by 50 px.
     */
    private fun getDragRate(): Float {
        return if (dragRateCalculator != null) {
            dragRateCalculator!!.calculateDragRate(currentOffset, triggerRefreshOffset)
        } else {
            0.5f
        }
    }

    /**
     * Moves content and header by the same amount and adds it to currentOffset, keeping the two in
     * step.
     */
    private fun setOffsetTopAndBottom(offset: Int) {
        ViewCompat.offsetTopAndBottom(contentView!!, offset)
        ViewCompat.offsetTopAndBottom(headerView!!, offset)
        currentOffset += offset
    }

    fun addRefreshListener(listener: OnRefreshListener) {
        if (refreshListeners == null) {
            refreshListeners = ArrayList()
        }
        refreshListeners!!.add(listener)
    }

    fun canChildScrollUp(): Boolean {
        return if (childScrollUpCallback != null) {
            childScrollUpCallback!!.canScrollUp(this, contentView)
        } else {
            if (contentView is ListView) {
                ListViewCompat.canScrollList(contentView as ListView, -1)
            } else {
                contentView!!.canScrollVertically(-1)
            }
        }
    }

    fun animateOffset(offset: Int): AnimatorSet {
        val contentAnim =
            ObjectAnimator.ofFloat(contentView, "translationY", 0f, offset.toFloat())
        val headerAnim = ObjectAnimator.ofFloat(headerView, "translationY", 0f, offset.toFloat())
        val translateSet = AnimatorSet()
        translateSet.duration = animationDuration.toLong()
        translateSet.interpolator = AccelerateInterpolator()
        translateSet.playTogether(contentAnim, headerAnim)
        return translateSet
    }

    fun addDefaultHeader() {
        val headerLayout = DefaultHeaderView(context)
        setHeaderView(headerLayout, object : RefreshCallback {
            override fun reset() {
                headerLayout.reset()
            }

            override fun onPull(currentOffset: Int, triggerOffset: Int) {
                headerLayout.onPull(currentOffset, triggerOffset)
            }

            override fun showLoading() {
                headerLayout.showLoading()
            }
        })
    }

    fun onDrag(dy: Float) {
        // get pull ratio (the smaller the ratio, the harder it is to pull the
        // view down)
        val dragRate = getDragRate()
        // limit the top offset to be equal or greater than 0
        var newTop = contentView!!.top + pendingDrag + dy * dragRate
        // The content top is never pushed above its rest position, so dragging up can only undo the pull.
        if (newTop < paddingTop) {
            newTop = paddingTop.toFloat()
        }
        // The amount is truncated to Int in setOffsetTopAndBottom. With a dy of 3 and a rate of
        // 0.5 the move is 1.5, of which 1 px is applied and 0.5 is carried to the next move.
        val offsetBy = newTop - contentView!!.top
        val applied = offsetBy.toInt()
        pendingDrag = offsetBy - applied
        if (applied != 0) {
            setOffsetTopAndBottom(applied)
        }
        // onPull is reported on every move, even when the offset did not change.
        if (refreshCallback != null) {
            refreshCallback!!.onPull(currentOffset, triggerRefreshOffset)
        }
    }

    fun stopRefreshing() {
        // The flag is cleared before the reset animation runs. isAnimating still blocks new drags
        // until that animation ends.
        isRefreshing = false
        animateReset()
    }

    fun resetTouch() {
        isDragging = false
        activePointerId = invalidPointerId
        downY = unsetTouchY.toFloat()
        lastY = downY
    }

    /**
     * Order matters: index 0 must be read as the content before addDefaultHeader appends the
     * header as a further child.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        findContentView()
        addDefaultHeader()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // No drag can begin while the content can still scroll up, while a refresh is running, or
        // while an animation is playing. In those cases the child receives the events.
        if (!pullDownEnabled || canChildScrollUp() || isRefreshing || isAnimating) {
            return false
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = downY
                // Each new gesture assumes the previous one has returned the offset to 0.
                currentOffset = 0
                activePointerId = ev.getPointerId(0)
            }
            MotionEvent.ACTION_MOVE -> {
                // check if it's drag down
                if (ev.y - downY > touchSlop) {
                    isDragging = true
                    headerView!!.visibility = View.VISIBLE
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onPointerUp(ev)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                resetTouch()
            }
        }
        // Once isDragging is true, the rest of the gesture goes to onTouchEvent.
        return isDragging
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val child = contentView
        val header = headerView
        if (child == null || header == null) {
            return
        }
        val childLeft = paddingLeft
        val childTop = paddingTop
        val childWidth = measuredWidth - paddingLeft - paddingRight
        val childHeight = measuredHeight - paddingTop - paddingBottom
        child.layout(
            childLeft,
            childTop + currentOffset,
            childLeft + childWidth,
            childTop + childHeight + currentOffset
        )
        // The header's bottom edge meets the content's top edge. With a trigger of 180 and an
        // offset of 60, the header spans from -120 to 60 relative to paddingTop.
        header.layout(
            childLeft,
            childTop + currentOffset - triggerRefreshOffset,
            childLeft + childWidth,
            childTop + currentOffset - triggerRefreshOffset + triggerRefreshOffset
        )
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val child = contentView
        val header = headerView
        if (child == null || header == null) {
            return
        }
        child.measure(
            MeasureSpec.makeMeasureSpec(
                measuredWidth - paddingLeft - paddingRight,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                measuredHeight - paddingTop - paddingBottom,
                MeasureSpec.EXACTLY
            )
        )
        // The header height equals the trigger offset, so the header is fully visible exactly when
        // a refresh would trigger.
        header.measure(
            MeasureSpec.makeMeasureSpec(
                measuredWidth - paddingLeft - paddingRight,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(triggerRefreshOffset, MeasureSpec.EXACTLY)
        )
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Empty since interception happens in onInterceptTouchEvent
            }
            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // dy is measured from the previous move event, not from downY, so the drag
                    // rate is applied step by step.
                    val dy = ev.y - lastY
                    lastY = ev.y
                    onDrag(dy)
                }
                return true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onPointerUp(ev)
                return true
            }
        }
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            val wasDragging = isDragging
            resetTouch()
            if (!wasDragging) {
                return true
            }

            // Pulled past the trigger offset: hold the header and start refreshing
            if (currentOffset >= triggerRefreshOffset) {
                animateToRefresh()
                if (refreshCallback != null) {
                    refreshCallback!!.showLoading()
                }
            } else {
                // Hide the header
                animateReset()
            }
            return true
        }
        return true
    }

    fun animateReset() {
        // Moves back to 0. With a currentOffset of 90, the animation runs by -90.
        val finalOffset = -currentOffset
        val animator: Animator = animateOffset(finalOffset)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // Undoes the animated translation and applies the same distance as a real offset,
                // so the views stay where they are drawn while currentOffset reaches its target.
                contentView!!.translationY = contentView!!.translationY - finalOffset
                headerView!!.translationY = headerView!!.getTranslationY() - finalOffset
                setOffsetTopAndBottom(finalOffset)
                headerView!!.visibility = View.GONE
                isAnimating = false
                if (refreshCallback != null) {
                    refreshCallback!!.reset()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    fun animateToRefresh() {
        // Settles exactly at the trigger offset. With a trigger of 180 and a current offset of
        // 230, the move is -50.
        val targetToOffset = triggerRefreshOffset - currentOffset
        val animator = animateOffset(targetToOffset)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // Set true position
                contentView!!.translationY = contentView!!.translationY - targetToOffset
                headerView!!.translationY = headerView!!.getTranslationY() - targetToOffset
                setOffsetTopAndBottom(targetToOffset)
                isAnimating = false
                // isRefreshing becomes true only after the settle animation, and stays true until
                // stopRefreshing().
                isRefreshing = true
                // Notify callbacks
                if (!DecorationConstants.Helper.isNullOrEmpty(refreshListeners)) {
                    for (listener in refreshListeners!!) {
                        listener.onRefresh()
                    }
                }
                if (refreshCallback != null) {
                    refreshCallback!!.onRefreshStarted()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    fun onPointerUp(event: MotionEvent) {
        val pointerIndex = event.actionIndex
        val pointerId = event.getPointerId(pointerIndex)
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            activePointerId = event.getPointerId(newPointerIndex)
            lastY = event.getY(newPointerIndex)
        }
    }

    // ================= CALLBACKS =================

    interface OnRefreshListener {
        /**
         * Notify the listener when a refresh operation was performed in the
         * PullDownRefreshLayout.
         */
        fun onRefresh()
    }

    interface RefreshCallback {
        fun reset() {}
        fun onPull(currentOffset: Int, triggerOffset: Int) {}
        fun showLoading() {}
        fun onRefreshStarted() {}
    }

    interface ChildScrollUpCallback {
        /**
         * Callback that will be called when [PullDownRefreshLayout.canChildScrollUp]
         * method is called to allow the implementer to override its behavior.
         *
         * @param parent PullDownRefreshLayout that this callback is overriding.
         * @param child The child view of PullDownRefreshLayout.
         *
         * @return Whether it is possible for the child view of parent layout to scroll up.
         */
        fun canScrollUp(parent: PullDownRefreshLayout, child: View?): Boolean
    }

    interface DragRateCalculator {
        /**
         * @param currentDragOffset to calculate the dragRate.
         * @param triggerRefreshDragOffset to calculate the dragRate.
         * @return the rate to drag from current offset.
         */
        fun calculateDragRate(currentDragOffset: Int, triggerRefreshDragOffset: Int): Float
    }

    // ================= SETTERS =================
    /**
     * Sets a [DragRateCalculator] that decides how much of the finger movement is applied
     * to the content view while dragging. Without one, a rate of 0.5 is used.
     * @param calculator provides a dragRate.
     */
    fun setOnDragRateCallback(calculator: DragRateCalculator?) {
        dragRateCalculator = calculator
    }

    /**
     * Overrides how [canChildScrollUp] decides whether the content view can scroll up.
     * Without a callback, a `ListView` content view is checked as a list,
     * any other view with `canScrollVertically(-1)`.
     */
    fun setOnChildScrollUpCallback(callback: ChildScrollUpCallback?) {
        childScrollUpCallback = callback
    }

    /**
     * Sets the use of the pull down feature.
     *
     * @param enabled True if you want to use pull down.
     */
    fun setPullDownEnabled(enabled: Boolean) {
        pullDownEnabled = enabled
    }

    /**
     * Set the touch slop for movement of the drag operation.
     * @param touchSlop represents the distance in pixels that the user's
     * touch can wander before we think the user is scrolling.
     */
    fun setTouchSlop(touchSlop: Int) {
        this.touchSlop = touchSlop
    }

    /**
     * Sets how far the content view has to be pulled down to trigger a refresh.
     * The header view is measured with this height as well.
     *
     * @param px Offset in px
     */
    fun setTriggerRefreshDragOffset(px: Int) {
        triggerRefreshOffset = px
    }

    /**
     * Replaces the current header view.
     *
     * @param header the new header view
     * @param callback notified of pull progress, loading, reset and refresh start
     */
    fun setHeaderView(header: View, callback: RefreshCallback?) {
        // The new header is appended after the existing children, and the callback replaces any
        // earlier one.
        removeView(headerView)
        headerView = header
        addView(headerView)
        refreshCallback = callback
    }

    /**
     * Uses the first child as the content view.
     */
    fun findContentView() {
        // Only index 0 is used. This must run before any header is added.
        contentView = getChildAt(0)
    }
}
