/*
 * Bottom bar for a chooser, inflated from a layout into itself, with a left area holding a
 * checkbox and label and a separate right label. Lazy view lookups inflate the layout on first
 * access, and the init block forces that by registering this view as the click listener of the
 * left area and the right label. Subclasses supply onClick. The enable setters store a flag,
 * toggle the view and recolor it from the four color resource fields.
 */
package com.zenletia.galtabex.common.chooser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenletia.galtabex.R

abstract class BottomButtonView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs),
        View.OnClickListener {

    /**
     * These hold color resource ids, not color values. They are read only when an enable setter
     * runs, so a change shows on the next setTvLeftEnable or setTvRightEnable call.
     */
    var tvLeftEnableColor = R.color.black
    var tvLeftUnableColor = R.color.gray_cc
    var tvRightEnableColor = R.color.orange1
    var tvRightUnableColor = R.color.gray_cc
    /**
     * With this view as root, inflate attaches the layout and returns the root itself, so the cast
     * to RelativeLayout holds.
     */
    private val mRelativeLayout: RelativeLayout by lazy {
        LayoutInflater.from(context).inflate(R.layout.view_adapter_chooser_bottom, this) as RelativeLayout
    }

    private fun getColor2(resourceId: Int): Int {
        return context.resources.getColor(resourceId)
    }

    /**
     * The colors passed here are applied once, chosen by the current enabled flag, and are not
     * stored. A later setTvLeftEnable recolors with tvLeftEnableColor or tvLeftUnableColor
     * instead.
     */
    fun setTvLeftTextColor(enableColor: Int, unableColor: Int) {
        tvLeft.setTextColor(if (isTvLeftEnable) getColor2(enableColor) else getColor2(unableColor))
    }

    fun setTvRightTextColor(enableColor: Int, unableColor: Int) {
        tvRight.setTextColor(if (isTvRightEnable) getColor2(enableColor) else getColor2(unableColor))
    }

    /**
     * The flags start false whatever state the inflated views have, and stay that way until the
     * enable setters are called.
     */
    private var isTvLeftEnable = false
    private var isTvRightEnable = false

    fun setTvLeftEnable(isEnable: Boolean) {
        isTvLeftEnable = isEnable
        tvLeft.isEnabled = isEnable
        if (isEnable) {
            tvLeft.setTextColor(getColor2(tvLeftEnableColor))
        } else {
            tvLeft.setTextColor(getColor2(tvLeftUnableColor))
        }
    }

    /**
     * Only the checkbox state changes, and the left label is untouched.
     */
    fun setTvLeftSelected(selected: Boolean) {
        cbFile.isChecked = selected
    }

    fun setTvLeftText(text: String) {
        tvLeft.text = text
    }

    fun setTvLeftText(resId: Int) {
        tvLeft.setText(resId)
    }

    fun setTvRightEnable(isEnable: Boolean) {
        isTvRightEnable = isEnable
        tvRight.isEnabled = isEnable
        if (isEnable) {
            tvRight.setTextColor(getColor2(tvRightEnableColor))
        } else {
            tvRight.setTextColor(getColor2(tvRightUnableColor))
        }
    }

    fun setTvRightText(text: String) {
        tvRight.text = text
    }

    fun setTvRightText(resId: Int) {
        tvRight.setText(resId)
    }

    /**
     * The !! turns a missing id in the layout into a NullPointerException on first access.
     */
    private val tvLeft: TextView by lazy {
        mRelativeLayout.findViewById<TextView>(R.id.tvLeft)!!
    }
    private val cbFile: CheckBox by lazy {
        mRelativeLayout.findViewById<CheckBox>(R.id.cbFile)!!
    }
    private val tvRight: TextView by lazy {
        mRelativeLayout.findViewById<TextView>(R.id.tvRight)!!
    }
    private val btnLeft by lazy {
        mRelativeLayout.findViewById<View>(R.id.rlLeft)!!
    }

    /**
     * Touching btnLeft and tvRight here forces the layout inflation during construction.
     */
    init {
        btnLeft.setOnClickListener(this)
        tvRight.setOnClickListener(this)
    }
}
