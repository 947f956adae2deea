/*
 * Joins a SeekBar, a tick strip and a thumb view into one control: each progress change moves the
 * thumb, goes to an optional listener and recolors the ticks. Touches are screened first: a down
 * on a tick is kept from the SeekBar, and a quick tap on a tick opens a label bubble added to the
 * activity's content view above the bar. The bubble hides after five seconds or when clicked, and
 * a click passes the tick's position to onClickPlayerListener. The bubble appears only when the
 * context is an Activity.
 */
package com.vallenix.android.yingyu.ui.seekbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ThreadUtils
import com.vallenix.android.yingyu.ui.databinding.YingyuUiBubbleSeekBarBinding
import com.vallenix.android.yingyu.ui.databinding.YingyuUiBubbleSeekBarTipsBinding
import kotlin.math.abs
import unnamed.DimenUtils
import unnamed.TickData
import unnamed.ViewListeners
import unnamed.postRunnable
import unnamed.setAlphaSafe
import unnamed.setCornerRadius
import unnamed.setVisibleOrGone

class BubbleSeekBar @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding: YingyuUiBubbleSeekBarBinding =
        YingyuUiBubbleSeekBarBinding.inflate(LayoutInflater.from(context), this)
    
    /**
     * Inflated on the first tick tap and reused after that.
     */
    private var tipsBinding: YingyuUiBubbleSeekBarTipsBinding? = null // 延迟创建
    private var seekBarChangeListener: ((SeekBar, progress: Int, fromUser: Boolean) -> Unit)? = null

    var onClickPlayerListener: ((Int) -> Unit)? = null

    /**
     * Hides the bubble; posted with a five-second delay and also run directly when the bubble is
     * clicked.
     */
    private val dismissRunnable = Runnable {
        tipsBinding?.root.setVisibleOrGone(false)
    }
    private var downTime: Long = 0
    private var downX = 0f
    private var downY = 0f
    /**
     * Longest press, in ms, for which an up event still counts as a tap on a tick.
     */
    private var clickTimeout: Long = 400
    /**
     * Most movement on either axis, in px, for a tap; set to 10 dp in init.
     */
    private var touchSlop: Int = 0

    var expandClickParent: ViewGroup? = null

    init {
        if (attrs != null) {
            readAttributes(context, attrs)
        }

        // Lets children such as the thumb draw past this layout's bounds and padding.
        setClipChildren(false)
        setClipToPadding(false)
        touchSlop = DimenUtils.dpToPx(10f)

        binding.progressView.run {
            setSplitTrack(false)
            // Order per change: move the thumb, notify the listener, then recolor ticks up to the
            // new progress.
            ViewListeners.setSeekBarProgressListener(this) { seekBar, progress, fromUser ->
                updateThumbOffset(progress, fromUser)
                seekBarChangeListener?.invoke(seekBar, progress, fromUser)
                binding.tickView.setPosition(progress) // 同步刻度背景
            }
        }

    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
    }

    fun setTicks(ticks: MutableList<TickData>?) {
        binding.tickView.setTicks(ticks)
    }

    fun setOnSeekBarChangeListener(listener: ((SeekBar, progress: Int, fromUser: Boolean) -> Unit)? = null) {
        seekBarChangeListener = listener
    }

    /**
     * Down records time and position, and a down within a tick's touch range returns true without
     * calling super, so the SeekBar never receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return false
        val action = ev.action
        return when (action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录属性和坐标
                downTime = System.currentTimeMillis()
                downX = ev.x
                downY = ev.y

                // 拦截刻度区域事件
                if (binding.tickView.findTickAt(ev.x) != null) {
                    // 事件点在刻度区域时，不向 SeekBar 派发事件
                    return true
                }
                super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_UP -> {
                // E.g. down at x 100, up at x 108 after 300 ms, with touchSlop 30 px, counts as a
                // tap; a tap on a tick shows its bubble and returns false without passing the up
                // on.
                var isTapGesture: Boolean =
                    abs(ev.x - downX) <= touchSlop && abs(ev.y - downY) <= touchSlop
                val currentTime = System.currentTimeMillis()
                // 如果是标准的点击事件
                if (currentTime - downTime <= clickTimeout && isTapGesture) {
                    val findTickAt = binding.tickView.findTickAt(ev.x)
                    if (findTickAt != null) {
                        showTickTip(ev.x, ev.y, findTickAt)
                        return false
                    }
                }
                super.dispatchTouchEvent(ev)
            }
            else -> super.dispatchTouchEvent(ev)
        }
    }


    private fun showTips(tick: TickData) {
        if (tipsBinding == null) {
            tipsBinding = YingyuUiBubbleSeekBarTipsBinding.inflate(LayoutInflater.from(context))
        }
        // The bubble is hosted in the activity's content view, so with any other context nothing
        // is shown.
        val activity = context as? Activity ?: return
        val tips = tipsBinding ?: return
        tips.run {
            val root = this.root
            val parent = root.parent
            val contentView =
                activity.findViewById<ViewGroup>(android.R.id.content) ?: return@run
            // Adds the bubble only while it has no parent, since ViewGroup rejects a child that
            // already has one.
            if (parent == null) {
                contentView.addView(root,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
            this.tickTipsView.text = tick.label
        }
    }

    private fun showTickTip(posX: Float, posY: Float, tick: TickData) {
        // Drops any pending hide so a new tap restarts the five-second window.
        ThreadUtils.getMainHandler().removeCallbacks(dismissRunnable)
        val tickX = tick.x
        showTips(tick)
        tipsBinding?.root.setVisibleOrGone(true)
        // Kept transparent until layoutTip has set its margins.
        tipsBinding?.root.setAlphaSafe(0f)
        // layoutTip reads tip.width, so positioning runs in this deferred call rather than right
        // after the bubble is added.
        tipsBinding?.root.postRunnable {
            layoutTip(posX, tickX, tick)
        }
        ThreadUtils.getMainHandler().postDelayed(dismissRunnable, 5000)
    }

    private fun layoutTip(posX: Float, tickX: Float, tick: TickData) {
        val activity = context as? Activity ?: return
        val rootView =
            activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val tip = tipsBinding?.root ?: return
        tip.setCornerRadius(
            DimenUtils.dpToPx(20f)
        )
        tip.setOnClickListener { onTickClick(tick, it) }
        val rootPos = intArrayOf(0, 0)
        rootView.getLocationInWindow(rootPos)
        tip.visibility = View.VISIBLE
        val params = tip.layoutParams as ViewGroup.MarginLayoutParams
        tipsBinding?.tickTipsView?.text = tick.label
        val seekBarPos = intArrayOf(0, 0)
        binding.progressView.getLocationInWindow(seekBarPos)
        // Centers the bubble on the tick: e.g. SeekBar at window x 40, tick x 200, bubble 120 wide
        // gives leftMargin 180.
        params.leftMargin = seekBarPos[0] + (tickX - tip.width / 2).toInt()
        // One SeekBar height above its top, in content view coordinates: e.g. SeekBar y 900,
        // height 60, content y 80 gives topMargin 760.
        params.topMargin = seekBarPos[1] - binding.progressView.height - rootPos[1]
        tip.layoutParams = params
        // Shown only now that its margins are set.
        tip.alpha = 1f
    }

    /**
     * Moves the thumb in proportion to progress, keeping it inside the tick area: e.g. area 300
     * px, thumb 40 px, max 100, progress 25 gives leftMargin 65. Returns early until both views
     * have a width.
     */
    private fun updateThumbOffset(
        progress: Int,
        fromUser: Boolean,
    ) {
        val thumbW = binding.thumbView.width
        val tickSpaceW = binding.tickSpace.width
        if (tickSpaceW <= 0 || thumbW <= 0) return
        val maxLeftOffset = tickSpaceW - thumbW
        val max = binding.progressView.max.toFloat()
        val params = binding.thumbView.layoutParams as? MarginLayoutParams ?: return
        params.leftMargin = (progress / max * maxLeftOffset).toInt()
        binding.thumbView.layoutParams = params
    }

    /**
     * Keeps the SeekBar and the tick strip on the same scale, so tick x positions line up with
     * progress.
     */
    var max: Int
        get() = binding.progressView.max
        set(value) {
            binding.progressView.max = value
            binding.tickView.max = value
        }

    private fun onTickClick(tick: TickData, view: View) {
        onClickPlayerListener?.invoke(tick.position)
        // Hides at once on this thread, then drops the pending delayed hide.
        dismissRunnable.run() // run 方法没有使用线程
        ThreadUtils.getMainHandler().removeCallbacks(dismissRunnable)
    }

    var progress: Int
        get() = binding.progressView.progress
        set(value) {
            binding.progressView.progress = value
        }
}
