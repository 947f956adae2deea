/*
 * App bar for the wrong-question book screen. It inflates the shared subject app bar layout, shows
 * the given title and hides both the tip text and the exam-switch image.
 */
package com.galtabex.library.qbank.point.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.kc.limit.TitleBarWrapper
import com.galtabex.library.qbank.R

internal class TitleAppBarWrapper(private val title: String?) : TitleBarWrapper() {
    override fun getBarLayoutId(): Int {
        return R.layout.bank_subject_app_bar_layout
    }

    /**
     * A null title leaves the title text view empty.
     */
    override fun initBarView(view: View) {
        view.findViewById<TextView>(R.id.bank_bar_title_tv)!!.apply {
            text = title
        }
        view.findViewById<TextView>(R.id.bank_bar_tip_tv).apply {
            ViewUtils.setVisible(this, false)
        }
        view.findViewById<ImageView>(R.id.bank_bar_switch_exam_img).apply {
            ViewUtils.setVisible(this, false)
        }
    }
}
