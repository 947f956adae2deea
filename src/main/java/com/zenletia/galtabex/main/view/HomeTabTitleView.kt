package com.zenletia.galtabex.main.view

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.text.TextViewUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title of the home and purchased lesson tab strips: bold, [selectTextSize] sp and dark while
 * its page is selected; regular, [normalTextSize] sp and grey otherwise.
 */
open class HomeTabTitleView(context: Context, val selectTextSize: Float = 16f, val normalTextSize: Float = 16f)
    : AppCompatTextView(context), IPagerTitleView {

    init {
        gravity = Gravity.CENTER
        val padding = ViewUtils.dp2px(context, 10f)
        setPadding(padding, 0, padding, 0)
        textSize = normalTextSize
    }

    override fun onSelected(index: Int, totalCount: Int) {
        TextViewUtils.setSelectedStyle(this)
        textSize = selectTextSize
        setTextColor(ViewUtils.getColor(context, R.color.black_ff323232))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        TextViewUtils.setBold(this, false)
        textSize = normalTextSize
        setTextColor(ViewUtils.getColor(context, R.color.gray_6d))
    }
}
