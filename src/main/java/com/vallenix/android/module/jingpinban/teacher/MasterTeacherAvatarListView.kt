/*
 * Shows teacher avatars in one horizontal row and scrolls them as a whole by giving every child
 * the same translationX, so the avatar in the centre slot is enlarged and the others shrink back
 * toward normal size as they move away. setAvatarList must run first: it inflates one child per
 * URL, places them one slot (itemWidth + itemSpacing) apart through leftMargin, and records the
 * selected index. A drag moves the row directly, a released drag jumps by visibleCount avatars,
 * and a tap jumps to the tapped avatar. Jumps animate through animateToIndex and report a changed
 * index through the select callback, while applyScrollOffset lets an outside scroller set a
 * fractional position.
 */
package com.vallenix.android.module.jingpinban.teacher

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.vallenix.android.module.jingpinban.databinding.JpbMasterTeacherAvatarItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.getScreenWidth

class MasterTeacherAvatarListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): ViewGroup(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Only its size is read, in onMeasure, to widen the measured width.
     */
    private var avatarUrls: List<String>? = null  // 老师头像
    private var onItemSelectCallback: ((selectIndex: Int) -> Unit)? = null
    private var selectedIndex = 0  // 当前选中头像索引
    private var visibleCount = 0  // 可见头像数量
    /**
     * Holds the last animation started by animateToIndex; it is cancelled before a new one starts,
     * and applyScrollOffset checks it so outside scrolling does not fight a running jump.
     */
    private var animator: Animator? = null
    /**
     * Both values are captured on ACTION_DOWN in onInterceptTouchEvent, and onTouchEvent measures
     * drags against them.
     */
    private var touchDownX = 0f
    private var startTranslationX = 0f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val avatarSize = DensityUtils.dp(54f)
    private val borderWidth = DensityUtils.dp(11f)
    private val borderGap = DensityUtils.dp(4.5f)
    private val selectedScale = 1.35f
    private val itemSpacing = DensityUtils.dp(10f)
    /**
     * The avatar plus a border on each side; itemHeight also adds the gap, and one slot is
     * itemWidth + itemSpacing.
     */
    private val itemWidth = borderWidth * 2 + avatarSize
    private val itemHeight = (borderWidth + borderGap) * 2 + avatarSize

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val params = view.layoutParams as MarginLayoutParams
            // Centres child 0 in this view's width and puts each later child one slot further
            // right through its leftMargin; scrolling only changes translationX, never this
            // layout.
            val left = ((right - left) / 2 - itemWidth / 2 + params.leftMargin)
            val top = params.topMargin
            view.layout(left, top, left + view.measuredWidth, top + view.measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val width = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY)
            val height = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY)
            view.measure(width, height)
        }
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        // Leaves room for an item scaled up by selectedScale.
        val height = (itemHeight * selectedScale).toInt()
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = getScreenWidth(context)
        }
        // The number of slots that fit in the width, minus one; for example, a width of 360 with a
        // slot of 86 gives 360 / 86 - 1 = 3.
        visibleCount = width / (itemWidth + itemSpacing) - 1
        val count = avatarUrls?.size ?: 0
        if (count <= 1){
            setMeasuredDimension(width, height)
        } else {
            // Widens the view by one slot per extra avatar; for example, 5 avatars give 360 + 4 *
            // 86 = 704.
            setMeasuredDimension(width + (count - 1) * (itemWidth + itemSpacing), height)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (childCount <= 0) {
            super.onTouchEvent(event)
        } else {
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    val moveX = event.x - touchDownX
                    // This is the distance from the first child's left edge to the last child's.
                    // The translation is clamped to the range from minus that distance to 0, so
                    // the row stops when the first or last avatar is centred.
                    val childWidth = getChildAt(childCount - 1).left - getChildAt(0).left
                    setChildTranslationX(max(min(0f, startTranslationX + moveX), -1f * childWidth))
                    true
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    val previousIndex = selectedIndex
                    // Jumps a page of visibleCount avatars, clamped to the ends. Starting from 2
                    // with visibleCount 3 and 10 children, a left swipe gives 5 and a right swipe
                    // gives max(0, -1) = 0.
                    selectedIndex = if (event.x < touchDownX) {
                        // 左滑
                        min(childCount - 1, selectedIndex + visibleCount)
                    } else {
                        // 右滑
                        max(0, selectedIndex - visibleCount)
                    }
                    // The index distance sets the length of the animation.
                    animateToIndex(selectedIndex, abs(selectedIndex - previousIndex))
                    if (selectedIndex != previousIndex) {
                        onItemSelectCallback?.invoke(selectedIndex)
                    }
                    false
                }
                else -> false
            }
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (childCount <= 0) {
            super.onInterceptTouchEvent(event)
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    startTranslationX = getChildAt(0).translationX
                    false
                }
                // Takes over the gesture only after the finger has moved touchSlop horizontally,
                // so taps still reach the avatars' click listeners.
                MotionEvent.ACTION_MOVE -> abs(event.x - touchDownX) >= touchSlop
                else -> false
            }
        }
    }

    private fun setChildTranslationX(translationX: Float) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val layoutParams = child.layoutParams as? MarginLayoutParams ?: return
            // This is the child's distance from the centre slot, counted in slots. A child with
            // leftMargin 172 and translationX -129 gives 43 / 86 = 0.5, so its scale is 1.35 -
            // 0.35 * 0.5 = 1.175; at distance 0 the scale is 1.35, and from 1 on it is 1.
            val progress = abs(layoutParams.leftMargin + translationX) / (itemWidth + itemSpacing).toFloat()
            val scale = selectedScale - (selectedScale - 1f) * min(1f, progress)
            child.translationX = translationX
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    /**
     * Animates the shared translation from the target child's current value to minus its
     * leftMargin, which centres that child. The duration is offset / visibleCount * 500 ms, so 3
     * slots with visibleCount 3 take 500 ms and offset 0 ends at once. index must lie in 0 until
     * childCount.
     */
    fun animateToIndex(index: Int, offset: Int) {
        animator?.cancel()
        val view = getChildAt(index)
        val from = view.translationX
        val layoutParams = view.layoutParams as? MarginLayoutParams
        val to = (-(layoutParams?.leftMargin ?: 0)).toFloat()
        ValueAnimator.ofFloat(from, to).apply {
            duration = (offset / visibleCount.toFloat() * 500).toLong()
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation -> onAnimationUpdate(animation) }
            start()
        }.let { this@MasterTeacherAvatarListView.animator = it }
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        setChildTranslationX(animation.animatedValue as Float)
    }

    fun applyScrollOffset(offset: Float){
        if (animator?.isRunning == true){
            return
        }
        // Interpolates between the centred positions of the two neighbouring children. Offset 1.25
        // with a slot of 86 gives from -86 and to -172, so the result is -86 + (-86) * 0.25 =
        // -107.5. ceil(offset) must be a valid child index.
        val leftPosition = floor(offset).toInt()
        val rightPosition = ceil(offset).toInt()
        val leftView = getChildAt(leftPosition)
        val from = -((leftView.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0)
        val rightView = getChildAt(rightPosition)
        val to = -((rightView.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0)
        val stepValue = from + (to - from) * (offset - leftPosition)
        setChildTranslationX(stepValue)
    }

    fun scrollToOffset(offset: Float){
        applyScrollOffset(offset)
    }

    fun setAvatarList(
        avatarUrls: List<String>,
        selectIndex: Int,
        onItemSelectCallback: (selectIndex: Int) -> Unit){
        this.avatarUrls = avatarUrls
        this.onItemSelectCallback = onItemSelectCallback
        this.selectedIndex = selectIndex
        // Rebuilds every child, so repeated calls do not stack avatars.
        removeAllViews()
        // Starts the row already shifted so the selected avatar sits in the centre slot.
        val translationX = - selectIndex.toFloat() * (itemWidth + itemSpacing)
        // Uses half of the extra height added by selectedScale, so a scaled item stays vertically
        // centred inside the measured height.
        val topMargin = ((itemHeight * (selectedScale - 1)) / 2).toInt()
        avatarUrls.forEachIndexed { index, url ->
            JpbMasterTeacherAvatarItemBinding.inflate(LayoutInflater.from(context), this, false).let {
                ImageLoader.load(it.teacherAvatar, url)
                val params = MarginLayoutParams(itemWidth, itemHeight)
                params.leftMargin = (itemWidth + itemSpacing) * index
                params.topMargin = topMargin
                it.root.scaleX = if (index == selectIndex) selectedScale else 1f
                it.root.scaleY = if (index == selectIndex) selectedScale else 1f
                it.root.setOnClickListener { view -> handleItemClick(index, view) }
                addView(it.root, params)
                it.root.translationX = translationX
            }
        }
    }

    /**
     * Only stores the index; it neither moves the row nor calls the callback.
     */
    fun setSelectIndex(selectedIndex: Int){
        this.selectedIndex = selectedIndex
    }

    @SensorsDataInstrumented
    private fun handleItemClick(index: Int, view: View){
        // Animates even when the tapped avatar is already selected (offset 0), but reports only a
        // real change, then passes the click to the Sensors Analytics tracker.
        val offset = abs(selectedIndex - index)
        animateToIndex(index, offset)
        if (selectedIndex != index) {
            selectedIndex = index
            onItemSelectCallback?.invoke(selectedIndex)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Keeps margin params as they are and wraps any others, since layout reads leftMargin and
     * topMargin.
     */
    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return if (p is MarginLayoutParams) {
            p
        } else {
            MarginLayoutParams(p)
        }
    }
}
