/*
 * Drives the height of an input panel and the bottom padding of its container as the soft keyboard
 * and a voice panel open and close. Insets listeners on the target view read the keyboard height
 * and store it in keyboardInset to drop repeats. They then animate the container padding toward
 * that height, and each frame passes the padding change, negated, to adjustHeight so the panel
 * height follows it. watchKeyboardInset installs the keyboard-only listener; setupVoiceInsets,
 * also called by keyboardToVoice, replaces it with one that swaps between keyboard and voice
 * panel. The shared animator field lets a new padding animation cancel the running one.
 */
package com.vallenix.android.split.exercise.sujective.input

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowInsets
import kotlin.jvm.internal.Ref
import unnamed.DensityUtils

/**
 * 可收起的 Input View 的状态
 */
class CollapsableInputViewUIState(
        /**
         * 目标 View，是用户看到整个输入面板
         */
        private val targetView: View,
        /**
         * 目标 View 的容器，受输入法和语音键盘影响所需要计算 Padding 的 View
         */
        private val container: View,
        /**
         * 距离页面顶部的最小距离
         */
        private val minTop: Int = DensityUtils.dp2px(120f)
) {

    /**
     * 语音键盘的高度
     */
    val collapsedHeight = DensityUtils.dp2px(180f)
    /**
     * 最小高度
     */
    val minHeight = DensityUtils.dp2px(150f)

    /**
     * 动画时长
     */
    val animDuration = 300L
    /**
     * 键盘和语音键盘的动画指针
     */
    var animator: ValueAnimator? = null

    /**
     * 键盘高度
     */
    var keyboardInset = 0

    /**
     * 监听键盘事件
     */
    fun watchKeyboardInset(initKeyboardInputHeight: Boolean) {
        // A BooleanRef lets the listener clear the first-show flag once and keep it cleared for
        // all later inset callbacks.
        val ref = Ref.BooleanRef().also { it.element = initKeyboardInputHeight }
        targetView.setOnApplyWindowInsetsListener { view, insets -> handleKeyboardInsets(this, ref, view, insets) }
    }

    /**
     * lastValue carries the previous frame's padding so only the change is applied. For example,
     * padding rising from 300 to 340 shrinks the panel by 40.
     */
    private fun animatePadding(state: CollapsableInputViewUIState, lastValue: Ref.IntRef, animation: ValueAnimator) {

        val value = animation.animatedValue as Int
        state.container.setPadding(state.container.paddingLeft, state.container.paddingTop, state.container.paddingRight, value)
        // 主动调整一次 height，以保持同步跟随 Padding 变化
        adjustHeight(-(value - lastValue.element))
        lastValue.element = value
    }

    /**
     * 调整目标 View 的高度，包括两种情况
     * 1. 正常情况下，例如键盘弹起
     * 2. 特殊情况下，比如语音键盘弹起铺满时（使用最小高度值限制）
     */
    fun adjustHeight(delta: Int) {
        if (delta == 0) {
            return
        }
        // The local minHeight holds the new height. Growth is capped at the distance between the
        // view's top and minTop: height 600, delta 200, top 400 and minTop 360 give 640. If the
        // result would fall under this.minHeight, this.minHeight is used instead.
        val minHeight = if (targetView.layoutParams.height + delta >= this.minHeight) {
            targetView.layoutParams.height + delta.coerceAtMost(getTopInWindow() - minTop)
        } else {
            this.minHeight
        }
        // Layout is requested only when the height actually changes.
        if (targetView.layoutParams.height != minHeight) {
            targetView.layoutParams.height = minHeight
            targetView.requestLayout()
        }
    }

    /**
     * 获取目标 View 在 window 中的 top 值
     */
    private fun getTopInWindow(): Int {
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        // Index 1 holds the y coordinate.
        return location[1]
    }

    /**
     * 展开语音键盘
     */
    fun showVoice(voiceView: View) {
        expandVoiceView(voiceView)
    }


    /**
     * 从输入法切换到语音键盘
     */
    fun keyboardToVoice(voiceView: View) {
        // With bottom padding below 100 px the keyboard counts as closed, so the voice panel opens
        // at once without the up-front growth. Either way, the insets listener then switches to
        // voice mode.
        if (container.paddingBottom < 100) {
            expandVoiceView(voiceView, true)
        }
        setupVoiceInsets(voiceView) { }
    }

    /**
     * 设置语音键盘动画
     * 1. 拔高目标 View 的高度
     * 2. 显示 voiceView，同时高度有所变化
     */
    fun expandVoiceView(voiceView: View, fromInternal: Boolean = false) {
        val lastValue = Ref.IntRef()
        // The voice view starts at 1 rather than 0, matching the floor in animateVoiceHeight.
        voiceView.layoutParams.height = 1
        voiceView.visibility = View.VISIBLE
        if (!fromInternal) {
            // 主动调整，input-holder 的 height，为语音键盘腾出位置
            adjustHeight(collapsedHeight)
        }
        // Animates from 0 to collapsedHeight. Each frame shrinks the panel by the voice view's
        // growth, so the up-front growth of collapsedHeight is handed back as the voice view
        // opens.
        ValueAnimator.ofInt(lastValue.element, collapsedHeight).apply {
            duration = animDuration
            addUpdateListener {
                val value = animateVoiceHeight(lastValue, this@CollapsableInputViewUIState, voiceView, it)
                lastValue.element = value
            }
            start()
        }
    }

    /**
     * 在语音面板在展示的情况，监听 Insets 的变化
     */
    fun setupVoiceInsets(voiceView: View, keyboardPopCallback: (open: Boolean) -> Unit) {
        // Replaces any listener set by watchKeyboardInset.
        targetView.setOnApplyWindowInsetsListener { view, insets -> handleVoiceInsets(this, keyboardPopCallback, voiceView, view, insets) }
    }

    companion object {

        /**
         * 监听键盘收到更新情况
         */
        private fun handleKeyboardInsets(
                state: CollapsableInputViewUIState,
                initKeyboardInputHeight: Ref.BooleanRef,
                view: View,
                insets: WindowInsets
        ): WindowInsets {

            // 重复的 insets，不再处理
            if (state.keyboardInset == insets.systemWindowInsetBottom) {
                return insets
            }
            // keyboardInset is updated before the next early return, so a later repeat of this
            // value is skipped even when no animation ran.
            state.keyboardInset = insets.systemWindowInsetBottom

            val lastValue = Ref.IntRef().also { it.element = state.container.paddingBottom }
            if (lastValue.element == insets.systemWindowInsetBottom) {
                return insets
            }

            // 首次展示键盘时，设置默认高度
            if (initKeyboardInputHeight.element) {
                // Runs only on the first handled change: the panel is raised to at least keyboard
                // height plus 300 dp. At 3 px per dp with a 900 px keyboard, that is 1800 px.
                state.targetView.layoutParams.height =
                        (state.targetView.layoutParams.height).coerceAtLeast(insets.systemWindowInsetBottom + DensityUtils.dp2px(300f))
                initKeyboardInputHeight.element = false
            }

            // 每次键盘高度有变化，通过监听 insets.getSystemWindowInsetBottom()，以动画调整 Padding，保持高度一致
            state.animator?.cancel()
            // lastValue starts at the current padding and is updated on each frame by
            // animatePadding.
            state.animator = ValueAnimator.ofInt(lastValue.element, insets.systemWindowInsetBottom).apply {
                addUpdateListener { state.animatePadding(state, lastValue, it) }
                duration = state.animDuration
                start()
            }

            return insets
        }

        /**
         * 从输入法切换到语音键盘
         */
        private fun handleVoiceInsets(
                state: CollapsableInputViewUIState,
                keyboardPopCallback: Function1<Boolean, Unit>,
                voiceView: View,
                view: View,
                insets: WindowInsets
        ): WindowInsets {
            // 重复的 insets，不再处理
            if (state.keyboardInset == insets.systemWindowInsetBottom) {
                return insets
            }
            state.keyboardInset = insets.systemWindowInsetBottom

            val lastValue = Ref.IntRef().also { it.element = state.container.paddingBottom }
            if (lastValue.element == insets.systemWindowInsetBottom) {
                return insets
            }

            // 键盘收起：展示语音面板
            if (insets.systemWindowInsetBottom < 100) {
                keyboardPopCallback.invoke(false)
                // The voice view takes the full collapsedHeight at once, and the padding is cut by
                // the same amount. Padding 900 with collapsedHeight 540 becomes 360, then animates
                // to the new inset while the panel grows by each frame's drop.
                voiceView.layoutParams.height = state.collapsedHeight
                voiceView.visibility = View.VISIBLE
                state.container.setPadding(state.container.paddingLeft, state.container.paddingTop, state.container.paddingRight, state.container.paddingBottom - state.collapsedHeight)
                lastValue.element = state.container.paddingBottom
                // 自定义的缩放动画
                state.animator?.cancel()
                state.animator = ValueAnimator.ofInt(lastValue.element, insets.systemWindowInsetBottom).apply {
                    addUpdateListener { animatePaddingToVoice(state, lastValue, it) }
                    duration = state.animDuration
                    start()
                }
            } else {
                // 键盘弹起：隐藏语音面板
                keyboardPopCallback.invoke(true)
                voiceView.visibility = View.GONE
                // Padding equal to collapsedHeight takes the hidden voice view's space, then
                // animates up to the keyboard height. For example, going from 540 to 900 shrinks
                // the panel by 360 across the frames.
                state.container.setPadding(state.container.paddingLeft, state.container.paddingTop, state.container.paddingRight, state.collapsedHeight)
                lastValue.element = state.container.paddingBottom
                // 自定义的缩放动画
                state.animator?.cancel()
                state.animator = ValueAnimator.ofInt(lastValue.element, insets.systemWindowInsetBottom).apply {
                    addUpdateListener { animatePaddingToKeyboard(state, lastValue, it) }
                    duration = state.animDuration
                    start()
                }
            }

            return insets
        }

        /**
         * 是语音面板的情况下，设置 Padding 的动画。
         */
        private fun animatePaddingToVoice(state: CollapsableInputViewUIState, lastValue: Ref.IntRef, animation: ValueAnimator) {
            // Applies the same per-frame rule as animatePadding, with lastValue shared across
            // frames of one animation.
            val value = animation.animatedValue as Int
            state.container.setPadding(state.container.paddingLeft, state.container.paddingTop, state.container.paddingRight, value)
            // 主动调整一次 height，以保持同步跟随 Padding 变化
            state.adjustHeight(-(value - lastValue.element))
            lastValue.element = value
        }

        /**
         * 铺满键盘时，设置 Padding 动画
         */
        private fun animatePaddingToKeyboard(state: CollapsableInputViewUIState, lastValue: Ref.IntRef, animation: ValueAnimator) {
            // Applies the same per-frame rule as animatePadding, with lastValue shared across
            // frames of one animation.
            val value = animation.animatedValue as Int
            state.container.setPadding(state.container.paddingLeft, state.container.paddingTop, state.container.paddingRight, value)
            // 主动调整一次 height，以保持同步跟随 Padding 变化
            state.adjustHeight(-(value - lastValue.element))
            lastValue.element = value
        }

        /**
         * Returns the animated value so the caller can store it as lastValue. The voice height
         * never goes below 1.
         */
        private fun animateVoiceHeight(lastValue: Ref.IntRef, state: CollapsableInputViewUIState, voiceView: View, it: ValueAnimator): Int {
            val value = it.animatedValue as Int
            // 动态调整 height，但不在这里调整 Padding
            state.adjustHeight(-(value - lastValue.element))
            voiceView.layoutParams.height = value.coerceAtLeast(1)
            // Changing layoutParams.height alone does not trigger a relayout, so a layout pass is
            // requested here.
            state.targetView.requestLayout()
            return value
        }

    }

}
