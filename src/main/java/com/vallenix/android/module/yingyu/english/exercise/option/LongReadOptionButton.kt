/*
 * Draws one option of a long-reading answer panel as a fixed-size, rounded text button with a tick
 * icon pinned to its top-right corner. bind sets the text, decides the icon's visibility from two
 * separate flags and then passes the state to setState. setState alone controls the colours and
 * shadow, so OptionPanel can call it directly to restyle a button without touching its text or
 * icon.
 */
package com.vallenix.android.module.yingyu.english.exercise.option

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.split.question.common.view.OptionButton
import com.vallenix.android.split.question.common.view.OptionPanel
import com.vallenix.android.ui.shadow.ShadowButton
import unnamed.DimenUtils
import unnamed.ViewUtils5

class LongReadOptionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr, defStyleRes
), OptionPanel.ItemStateView {
    /**
     * Added to this frame before the icon, so the icon drawn afterwards sits on top of the
     * button's top-right corner.
     */
    private val textButton = ShadowButton(context).apply {
        ViewUtils5.addView(this@LongReadOptionButton, this)
        ViewUtils5.setLayoutSize(this, DimenUtils.dp2px(44), DimenUtils.dp2px(32))
        gravity = Gravity.CENTER
        setCornerRadius(DimenUtils.dp2px(5))
        setTextSize(15f)
    }
    // 右上角 选中图标
    private val selectedIcon = ImageView(context).apply {
        ViewUtils5.addView(this@LongReadOptionButton, this)
        setImageResource(R.drawable.cet_english_exercise_long_read_ic_option_selected)
        (layoutParams as? FrameLayout.LayoutParams)?.run {
            gravity = Gravity.RIGHT
        }
    }

    fun bind(
        content: String?,
        state: OptionButton.QuestionState?,
        selected: Boolean
    ) {
        textButton.text = content
        val stateSelected = state == OptionButton.QuestionState.SELECT
        // The tick shows only when selected is true and state is not SELECT. For example,
        // selected=true with IDLE shows it, selected=true with SELECT hides it, and selected=false
        // always hides it.
        selectedIcon.visibility = if (!selected || stateSelected) View.GONE else View.VISIBLE
        setState(state)
    }

    override fun setState(state: OptionButton.QuestionState?) {
        // Any state other than SELECT, including null, gets the normal text and fill colours and a
        // zero shadow colour.
        val selected = state == OptionButton.QuestionState.SELECT
        textButton.setTextColor(
            resources.getColor(
                if (selected) R.color.cet_english_exercise_long_read_option_selected
                else R.color.cet_english_exercise_long_read_option_normal
            )
        )
        textButton.setFillColor(
            resources.getColor(
                if (selected) R.color.cet_english_exercise_long_read_option_selected_bg
                else R.color.cet_english_exercise_long_read_option_normal_bg
            )
        )
        // 非选中阴影部分为0
        textButton.setShadow(
            DimenUtils.dp2px(12), 0, 0, DimenUtils.dp2px(8),
            if (selected) 0x1FFC7037 else 0
        )
    }
}
