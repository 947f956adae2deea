/*
 * Keeps an input panel's height in step with the soft keyboard and an optional voice view.
 * listenKeyboardPop or listenKeyboardInsets installs a window-insets listener on targetView, and
 * whichever is called later replaces the other. On each new keyboard height, that listener
 * animates container's bottom padding toward it and feeds every padding step, negated, into
 * adjustVoiceHeight, so the panel shrinks as the padding grows and grows as it falls.
 * adjustVoiceHeight is the single place targetView's height changes: collapsedHeight sets the
 * lower limit, and growth is capped by how far the panel's top may rise toward minTop.
 * lastInsetBottom and paddingAnimator are shared by both listeners.
 */
package com.vallenix.android.exercise.sujective.input

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.WindowInsets
import com.vallenix.android.log.logback.ExternalMarker
import unnamed.DensityUtils
import unnamed.Logs
import unnamed.getScreenHeight

class CollapsableInputViewUIState(
    private val targetView: View,
    private val container: View,
    private val minTop: Int = DensityUtils.dp2px(120f)
) {

    /**
     * Full height of the voice view, and the bottom padding used while the voice view is hidden
     * behind the keyboard.
     */
    private val expandedHeight = DensityUtils.dp2px(180f)
    /**
     * Lower limit for targetView's height in adjustVoiceHeight.
     */
    private val collapsedHeight = DensityUtils.dp2px(150f)
    private val animDuration = 300L

    /**
     * Each new insets event cancels the running padding animation before starting its own, so only
     * one runs at a time.
     */
    private var paddingAnimator: ValueAnimator? = null
    /**
     * Last keyboard height handled, used to drop repeated insets events; starting at 0 means a
     * first event with no keyboard is ignored.
     */
    private var lastInsetBottom: Int = 0

    // 键盘高度超过窗口高度的4/5视为异常，按0处理
    private fun getKeyboardHeight(insets: WindowInsets, context: Context): Int {
        val inset = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            insets.getInsets(WindowInsets.Type.ime()).bottom
        } else {
            insets.systemWindowInsetBottom
        }
        // Example: with a 2000 px screen height, any inset above 1600 is reported as 0.
        if (inset > context.getScreenHeight() * 4 / 5) {
            Logs.logger.debug(ExternalMarker.create("inset_input", mapOf("keyboard_height" to inset.toString(),"window_height" to context.getScreenHeight().toString())),"switch_dialog")
            return 0
        }
        return inset
    }

    fun keyboardToVoice(voiceView: View) {
        // The 100 is in raw pixels; below it no keyboard space is reserved, so the voice view
        // expands without first growing the panel.
        if (container.paddingBottom < 100) {
            animateVoiceExpand(voiceView, true)
        }
        listenKeyboardPop(voiceView) { }
    }

    fun showVoiceView(voiceView: View) {
        animateVoiceExpand(voiceView)
    }

    fun animateVoiceExpand(voiceView: View, instant: Boolean = false) {
        var lastHeight = 0
        voiceView.layoutParams.height = 1
        voiceView.visibility = View.VISIBLE
        if (!instant) {
            // 输入框高度增加和动画展开高度一样的值
            // 后续停止键盘时，不会出现突然变低
            adjustVoiceHeight(expandedHeight)
        }
        // Each frame shrinks targetView by the amount voiceView grows. For example, going from 60
        // to 90 shrinks the panel by 30 while the voice view becomes 90. With the pre-grow above,
        // the panel ends near its starting height, limits aside; with instant, it ends
        // expandedHeight lower.
        ValueAnimator.ofInt(lastHeight, expandedHeight).apply {
            duration = animDuration
            addUpdateListener {
                val animValue = it.animatedValue as Int
                adjustVoiceHeight(-(animValue - lastHeight))
                voiceView.layoutParams.height = animValue.coerceAtLeast(1)
                targetView.requestLayout()
                lastHeight = animValue
            }
            start()
        }
    }

    fun listenKeyboardPop(
        voiceView: View,
        keyboardPopCallback: (Boolean) -> Unit,
    ) {
        // keyboardPopCallback receives false when the keyboard height drops below 100 px and true
        // otherwise.
        targetView.setOnApplyWindowInsetsListener { _, insets ->
            // 判断是否重复事件
            if (lastInsetBottom == getKeyboardHeight(insets, container.context)) {
                return@setOnApplyWindowInsetsListener insets
            }
            lastInsetBottom = getKeyboardHeight(insets, container.context)

            var lastValue = container.paddingBottom

            // 底部padding和键盘弹出事件一致，表示动画已执行，则跳过
            if (lastValue == getKeyboardHeight(insets, container.context)) {
                return@setOnApplyWindowInsetsListener insets
            }

            if (getKeyboardHeight(insets, container.context) < 100) {
                // 键盘收起（刚点击语音输入弹出的时候键盘会收起）
                keyboardPopCallback.invoke(false)

                // 对输入框元素进行调整：视图显示调整以及容器padding调整
                voiceView.layoutParams.height = expandedHeight
                voiceView.setVisibility(View.VISIBLE)
                // Dropping the padding by expandedHeight at once gives that space to the now
                // visible voice view, and the animation covers only the rest. Example: padding 800
                // and expandedHeight 450 give padding 350, animated to 0, so the panel grows by
                // 350.
                container.setPadding(
                    container.paddingLeft,
                    container.paddingTop,
                    container.paddingRight,
                    container.paddingBottom - expandedHeight
                )
                lastValue = container.paddingBottom
                // 只对paddingBottom 进行 调整
                paddingAnimator?.cancel()
                paddingAnimator = ValueAnimator.ofInt(
                    lastValue,
                    getKeyboardHeight(insets, container.context)
                ).apply {
                    addUpdateListener {
                        val animValue = it.animatedValue as Int
                        container.setPadding(
                            container.paddingLeft,
                            container.paddingTop,
                            container.paddingRight,
                            animValue
                        )
                        // Tracking the previous frame value makes the panel move by exactly each
                        // frame's padding change.
                        val diff = animValue - lastValue
                        lastValue = animValue
                        adjustVoiceHeight(
                            -diff
                        )
                    }
                    duration = animDuration
                    start()
                }
            } else {
                keyboardPopCallback.invoke(true)
                voiceView.visibility = View.GONE
                // The voice view's space goes back into the padding by jumping it to
                // expandedHeight. Example: keyboard 900 and expandedHeight 450 animate the padding
                // from 450 to 900, so the panel shrinks by 450.
                container.setPadding(
                    container.paddingLeft,
                    container.paddingTop,
                    container.paddingRight,
                    expandedHeight
                )
                lastValue = container.paddingBottom
                // 只对paddingBottom 进行 调整
                paddingAnimator?.cancel()
                paddingAnimator = ValueAnimator.ofInt(
                    lastValue,
                    getKeyboardHeight(insets, container.context)
                ).apply {
                    addUpdateListener {
                        val animValue = it.animatedValue as Int
                        container.setPadding(
                            container.paddingLeft,
                            container.paddingTop,
                            container.paddingRight,
                            animValue
                        )
                        val diff = animValue - lastValue
                        lastValue = animValue
                        adjustVoiceHeight(-diff)
                    }
                    duration = animDuration
                    start()
                }
            }
            insets
        }
    }

    fun listenKeyboardInsets(initKeyboardInputHeight: Boolean) {
        // The listener captures this flag, so the minimum height is applied at most once per call
        // of this method.
        var needInitKeyboardInputHeight = initKeyboardInputHeight
        targetView.setOnApplyWindowInsetsListener { _, insets ->
            // 判断是否重复事件
            if (lastInsetBottom == getKeyboardHeight(insets, container.context)) {
                return@setOnApplyWindowInsetsListener insets
            }
            lastInsetBottom = getKeyboardHeight(insets, container.context)

            var lastValue = container.paddingBottom
            // 底部padding和键盘弹出事件一致，表示动画已执行，则跳过
            if (lastValue == getKeyboardHeight(insets, container.context)) {
                return@setOnApplyWindowInsetsListener insets
            }
            if (needInitKeyboardInputHeight) {
                // 首次弹出键盘时，高度至少为键盘高度+300
                targetView.layoutParams.height =
                    targetView.layoutParams.height.coerceAtLeast(
                        getKeyboardHeight(insets, container.context) + DensityUtils.dp2px(300f)
                    )
                needInitKeyboardInputHeight = false
            }
            // 只对paddingBottom 进行 调整
            paddingAnimator?.cancel()
            // With no voice view, the panel changes by the whole padding move. Example: padding 0
            // to keyboard 800 shrinks it by 800, stopping at collapsedHeight.
            paddingAnimator = ValueAnimator.ofInt(
                lastValue,
                getKeyboardHeight(insets, container.context)
            ).apply {
                addUpdateListener {
                    val animValue = it.animatedValue as Int
                    container.setPadding(
                        container.paddingLeft,
                        container.paddingTop,
                        container.paddingRight,
                        animValue
                    )
                    val diff = animValue - lastValue
                    lastValue = animValue
                    adjustVoiceHeight(
                        -diff
                    )
                }
                duration = animDuration
                start()
            }
            insets
        }
    }

    fun adjustVoiceHeight(
        diff: Int,
    ) {
        if (diff == 0) {
            return
        }

        // Works on the pixel value held in layoutParams.height.
        val expectedHeight = targetView.layoutParams.height + diff
        // A result below collapsedHeight snaps to collapsedHeight. Otherwise the step is capped at
        // the distance from the panel's top to minTop: height 500, diff 80, top 150 and minTop 120
        // give 530. A negative diff passes unchanged while the top's window Y is at least minTop.
        var targetHeight = if (expectedHeight < collapsedHeight) {
            collapsedHeight
        } else {
            targetView.layoutParams.height + diff.coerceAtMost(
                (getWindowTop() - minTop)
            )
        }
        // Layout is requested only when the height really changes.
        if (targetView.layoutParams.height != targetHeight) {
            targetView.layoutParams.height = targetHeight
            targetView.requestLayout()
        }
    }

    /**
     * Y of targetView's top edge in its window's coordinates.
     */
    fun getWindowTop(): Int {
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        return location[1]
    }
}
