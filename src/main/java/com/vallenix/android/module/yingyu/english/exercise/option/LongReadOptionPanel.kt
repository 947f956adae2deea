/*
 * Builds a single-choice option panel for long-reading questions: a rounded shadow card holding a
 * close icon in its top-right corner and a flow layout of LongReadOptionButton items.
 * renderOptions first lets the parent class run, then reuses or rebuilds the buttons, finds the
 * selected index and binds each button. getChildView maps the parent's index-based access onto the
 * flow layout's children. optionSelectedFunc has to be set before renderOptions runs for any tick
 * icon to appear.
 */
package com.vallenix.android.module.yingyu.english.exercise.option

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.cet.question.view.option.CetSingleOptionPanel
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.split.question.common.view.OptionButton.QuestionState
import com.vallenix.android.ui.FbFlowLayout
import com.vallenix.android.ui.shadow.ShadowFrameLayout
import unnamed.CollectionUtils
import androidx.core.util.Consumer as Consumer3
import unnamed.DimenUtils
import androidx.arch.core.util.Function as ValueFunction
import unnamed.ViewUtils5

/**
 * closeConsumer receives the close icon view when it is tapped; the panel does nothing else on
 * close.
 */
class LongReadOptionPanel(context: Context, closeConsumer: Consumer3<View?>) : CetSingleOptionPanel(context) {
    val container = FbFlowLayout(context)
    /**
     * Asked once per option text during renderOptions; a true result shows that button's tick
     * icon, and when this is null no tick is shown.
     */
    var optionSelectedFunc: ValueFunction<String, Boolean>? = null

    init {
        ShadowFrameLayout(context).run shadow@{
            setFillColor(context.resources.getColor(R.color.cet_english_exercise_long_read_option_panel_bg))
            setRadius(DimenUtils.dp2px(6f))
            ViewUtils5.addMatchParent(this@LongReadOptionPanel, this)
            ImageView(context).run {
                ViewUtils5.addView(this@shadow, this)
                setImageResource(R.drawable.cet_english_exercise_long_read_ic_option_panel_close)
                val padding = DimenUtils.dp2px(8)
                setPadding(padding, padding, padding, padding)
                (layoutParams as? FrameLayout.LayoutParams)?.run {
                    gravity = Gravity.RIGHT
                }
                setOnClickListener { v: View? ->
                    closeConsumer.accept(v)
                }
            }
            container.run {
                setLineGravity(0)
                setHorizontalSpacing(DimenUtils.dp2px(7f))
                setVerticalSpacing(DimenUtils.dp2px(7f))
                // The right padding is wider than the left, on the side where the close icon sits.
                // With clipping turned off, button shadows can draw beyond the children's bounds
                // and the padding.
                setPadding(DimenUtils.dp2px(13), DimenUtils.dp2px(15), DimenUtils.dp2px(31), DimenUtils.dp2px(15))
                setClipChildren(false)
                clipToPadding = false
                ViewUtils5.addMatchParent(this@shadow, this)
            }
        }
    }

    override fun renderOptions(
        questionType: Int,
        options: Array<String>,
        states: Array<QuestionState>
    ) {
        super.renderOptions(questionType, options, states)
        // 初始化view
        val views = ensureButtons(if (CollectionUtils.isEmpty(options)) 0 else options.size)
        if (CollectionUtils.isEmpty(options)) {
            return
        }

        // 设置状态
        selectedIndex = -1
        // Only the first SELECT entry counts: states [IDLE, SELECT, SELECT] gives selectedIndex 1
        // and every other button is bound as IDLE. With no SELECT, the index stays at -1.
        if (CollectionUtils.isNotEmpty(states)) {
            for (i in states.indices) {
                if (states[i] == QuestionState.SELECT) {
                    selectedIndex = i
                    break
                }
            }
        }
        for (i in options.indices) {
            // Indexing by option position holds because ensureButtons returned exactly
            // options.size buttons.
            val ob = views[i]
            val state = if (i == selectedIndex) QuestionState.SELECT else QuestionState.IDLE
            val selected = optionSelectedFunc?.apply(options[i]) ?: false
            ob.bind(options[i], state, selected)
            bindItemListeners(ob, i)
        }
    }

    /**
     * Reuses the current children when their count equals optionNum; otherwise it clears the
     * container and creates fresh buttons. Every child is cast to LongReadOptionButton, so the
     * container must hold no other view type.
     */
    private fun ensureButtons(optionNum: Int): List<LongReadOptionButton> {
        val views = arrayListOf<LongReadOptionButton>()
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            views.add(child as LongReadOptionButton)
        }
        if (optionNum == views.size) return views
        views.clear()
        container.removeAllViews()

        for (i in 0 until optionNum) {
            val v = LongReadOptionButton(context)
            container.addView(v)
            views.add(v)
        }
        return views
    }

    override fun renderSolution(
        questionType: Int,
        options: Array<String>,
        userAnswer: ChoiceAnswer,
        correctAnswer: ChoiceAnswer
    ) {
    }


    /**
     * Indexes the flow layout's children, which ensureButtons adds in option order.
     */
    override fun getChildView(index: Int): View {
        return container.getChildAt(index)
    }
}
