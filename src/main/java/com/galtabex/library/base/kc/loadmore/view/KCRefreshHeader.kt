/*
 * Pull-to-refresh header that shows a frame-by-frame image and a status text inside one inflated
 * child layout. The refresh layout drives it through the RefreshHeader callbacks: pull and reset
 * show the first loading frame, refreshing and complete change the text, and onPositionChange
 * starts the looping loading animation when a touched pull in PULL state crosses the refresh
 * position in either direction. playFinishAnim cancels that loop and steps once through the finish
 * frames. The loading animator is built once and reused, so later starts do nothing while it is
 * already running.
 */
package com.galtabex.library.base.kc.loadmore.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.utils.LogUtil
import com.galtabex.library.base.util.inflateLayout

/**
 * 下拉刷新header
 */
class KCRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
        RefreshHeader {

    /**
     * Frames for the looping loading animation; startRefreshAnim indexes this array with the
     * animated value, so the range follows the array size.
     */
    private val loadingRes = intArrayOf(R.drawable.loading1, R.drawable.loading2, R.drawable.loading3,
            R.drawable.loading4, R.drawable.loading5, R.drawable.loading6, R.drawable.loading7)

    /**
     * Frames for the one-shot finish animation; playFinishAnim animates 0 to 6, matching these
     * seven entries.
     */
    private val finishRes = intArrayOf(R.drawable.finish1, R.drawable.finish2, R.drawable.finish3,
            R.drawable.finish4, R.drawable.finish5, R.drawable.finish6, R.drawable.finish7)

    private val childViewLazy by lazy {
        context.inflateLayout(R.layout.default_finish_anim_layout)
    }

    private var playingFinish: Boolean = false

    private var refreshAnimator: ValueAnimator? = null
    private var viewCache: HashMap<Int, View>? = null

    companion object {

        /**
         * Length of the finish animation; text changes are posted 200 ms earlier than this, at 300
         * ms.
         */
        val END_ANIM_TIME = 500L
        private val TAG = "KCRefreshHeader"
    }

    override fun reset() {
        childViewLazy.findViewById<ImageView>(R.id.anim_img)!!
                .setImageResource(R.drawable.loading1)
    }

    override fun pull() {
        childViewLazy.findViewById<ImageView>(R.id.anim_img)!!
                .setImageResource(R.drawable.loading1)
        val textView = childViewLazy.findViewById<TextView>(R.id.state_text)!!
        textView.text = "准备刷新"
    }

    override fun refreshing() {
        val textView = childViewLazy.findViewById<TextView>(R.id.state_text)!!
        textView.text = "正在刷新"
    }

    override fun onPositionChange(currentPos: Float, lastPos: Float, refreshPos: Float, isTouch: Boolean, state: State) {
        // Crossing back below the refresh position, e.g. refreshPos 100, lastPos 110, currentPos
        // 95 takes this branch.
        if (currentPos < refreshPos && lastPos >= refreshPos) {
            if (isTouch && state == State.PULL) {
                //下拉，待刷新
                postDelayed({
                    val textView = childViewLazy.findViewById<TextView>(R.id.state_text)!!
                    textView.text = "下拉刷新"
                }, END_ANIM_TIME - 200)
                startRefreshAnim()

            }
        } else if (currentPos > refreshPos && lastPos <= refreshPos) {
            if (isTouch) {
                if (state == State.PULL) {
                    //松手，立即刷新
                    postDelayed({
                        val textView = childViewLazy.findViewById<TextView>(R.id.state_text)!!
                        textView.text = "释放立即刷新"
                    }, END_ANIM_TIME - 200)
                    startRefreshAnim()
                }
            }

        }
    }

    override fun complete() {
        postDelayed({
            val textView = childViewLazy.findViewById<TextView>(R.id.state_text)!!
            textView.text = "刷新完成"
        }, END_ANIM_TIME - 200)
    }

    fun playFinishAnim() {
        playingFinish = true
        stopRefreshAnim()
        // Over 500 ms the value runs 0 to 6, so each update shows one of the seven finish frames
        // in order.
        ValueAnimator.ofInt(0, 6)
            .let {
                it.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animator: ValueAnimator) {
                        val num = animator.animatedValue as Int
                        childViewLazy.findViewById<ImageView>(R.id.anim_img)!!.setImageResource(finishRes[num])
                    }

                })
                it.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        playingFinish = false
                    }
                })
                it.duration = END_ANIM_TIME
                it.start()
            }
    }

    private fun startRefreshAnim() {
        if (refreshAnimator == null) {
            // With seven loading frames this cycles indices 0..6, one pass every 500 ms, repeating
            // until cancelled.
            refreshAnimator = ValueAnimator.ofInt(0, loadingRes.size - 1).let {
                it.repeatCount = ValueAnimator.INFINITE
                it.repeatMode = ValueAnimator.RESTART

                it.duration = 500L
                it.addUpdateListener {
                    val num = it.animatedValue as Int
                    childViewLazy.findViewById<ImageView>(R.id.anim_img)!!.setImageResource(loadingRes[num])

                }
                it
            }
        }
        refreshAnimator?.let {
            // Several crossings during one pull call this repeatedly; the check keeps a running
            // loop from being restarted.
            if (!it.isRunning) {
                LogUtil.d(TAG, "start")
                LogUtil.printStack(TAG, 20)
                it.start()
            }
        }
    }

    private fun stopRefreshAnim() {
        refreshAnimator?.let {
            LogUtil.d(TAG, "cancel")
            it.cancel()
        }
    }

    fun findChildViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // As with the fragment cache, a missing id returns null without storing an entry.
        return viewCache!!.getOrPut(id) { findViewById<View>(id) ?: return null }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Runs after the property initializers, so the lazy child is inflated, attached and showing
     * the first loading frame before any callback arrives.
     */
    init {
        addView(childViewLazy)
        childViewLazy.findViewById<ImageView>(R.id.anim_img)!!.setImageResource(R.drawable.loading1)

    }
}
