/*
 * A two-state day/night toggle that reads the saved theme, shows it by styling two labels and
 * sliding a background piece, and, on a tap, flips the theme. A tap saves the new theme to
 * AppPreferences, animates to it and then calls the registered consumer. refreshTheme re-reads the
 * saved value and applies it without animation. The binding and the theme field are both lateinit,
 * so initView must inflate the binding and call refreshTheme before applyTheme or a tap can run.
 */
package com.vallenix.android.module.kaoyan.ui.theme

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbFrameLayout
import com.vallenix.android.module.kaoyan.ui.databinding.KaoyanNightModeSwitchBinding
import com.vallenix.android.theme.ThemePlugin.THEME
import unnamed.AppPreferences
import androidx.core.util.Consumer as Consumer3
import unnamed.DensityUtils

/**
 * 日夜间模式切换
 */
class NightModeSwitch : FbFrameLayout {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    private lateinit var binding: KaoyanNightModeSwitchBinding
    /**
     * Set only by refreshTheme or by a tap, and read by applyTheme and by the tap handler.
     */
    private lateinit var theme: THEME

    // 模式切换后的回调
    private var modeChangeConsumer: Consumer3<THEME> = Consumer3 { }

    override fun initView(
        context: Context?,
        inflater: LayoutInflater,
        set: AttributeSet?
    ) {
        super.initView(context, inflater, set)

        // Inflating comes first because refreshTheme calls applyTheme, which reads the binding.
        binding = KaoyanNightModeSwitchBinding.inflate(inflater, this, true)

        refreshTheme()

        // Steps run in order: flip, save, animate, notify. The consumer therefore gets a theme
        // that is already stored.
        binding.root.setOnClickListener {
            // The when has no else branch, so DAY and NIGHT cover every THEME value.
            theme = when (theme) {
                THEME.DAY -> THEME.NIGHT
                THEME.NIGHT -> THEME.DAY
            }
            AppPreferences.getInstance().theme = theme
            applyTheme(true)
            modeChangeConsumer.accept(theme)
        }
    }

    fun refreshTheme() {
        theme = AppPreferences.getInstance().theme
        applyTheme()
    }

    /**
     * Builds every target value from the theme. It then either animates to those values or sets
     * them at once; the background colors are always set at once.
     */
    fun applyTheme(withAnim: Boolean = false) {
        val isNightMode = theme == THEME.NIGHT

        val b = binding

        // The label for the current mode is bold: "day" in day mode, "night" in night mode.
        b.day.typeface =
            if (isNightMode) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        b.night.typeface =
            if (isNightMode) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        b.bg.setBgColor(Color.parseColor(if (isNightMode) "#2C2E2F" else "#F2F2F4"))
        b.switchBg.setBgColor(Color.parseColor(if (isNightMode) "#494B4D" else "#FFFFFF"))

        // Both labels get the same text color, so only weight shows which mode is active.
        val textViews = arrayOf(b.day, b.night)
        val normalColor = Color.parseColor(if (isNightMode) "#80F2F2F4" else "#1B2126")
        // The sliding piece sits at 0 in day mode and moves 46dp right in night mode.
        val translationX = DensityUtils.dp2px(if (isNightMode) 46f else 0f).toFloat()
        if (withAnim) {
            val animators = mutableListOf<Animator>()
            textViews.forEach {
                // With one value given, each animator runs from the view's current value to that
                // target.
                val textColorAnim =
                    ObjectAnimator.ofArgb(it, "textColor", normalColor)
                animators.add(textColorAnim)
            }
            val translationAnim: Animator = ObjectAnimator.ofFloat(
                b.switchBg, "translationX",
                translationX
            )
            animators.add(translationAnim)
            val set = AnimatorSet()
            set.playTogether(animators)
            set.start()
        } else {
            textViews.forEach {
                it.setTextColor(normalColor)
            }
            b.switchBg.translationX = translationX
        }
    }

    /**
     * Replaces the do-nothing default. Only one consumer is kept, so a second call overrides the
     * first.
     */
    fun setModeChangeConsumer(modeChangeConsumer: Consumer3<THEME>) {
        this.modeChangeConsumer = modeChangeConsumer
    }
}
