/*
 * Wires TextViews that open the drop-down dialogs, and holds the arrow and label styling that
 * those dialogs reuse. Each init function sets the collapsed look, then on click turns the arrow
 * up and shows a FilterDialog or a WordListDialog. Each dialog's dismiss puts the arrow back. The
 * two style helpers use boolean combinations to choose the drawable, typeface and colour.
 */
package com.vallenix.android.module.kaoyan.wordbase.utils

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.kaoyan.ui.fliter.single.SingleFilter
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.list.data.WordList

import unnamed.UiThemeUtils
import unnamed.WindowLocationHelper

object FilterUtils {

    fun <T> initFilter(
        fbActivity: FbActivity,
        filterView: TextView,
        marginTopView: View,
        filter: SingleFilter<T>,
        clickConsumer: () -> Unit = {}
    ) {
        setArrowDrawable(filterView, false, false)
        // Uses the same arguments as FilterDialog.dismiss, so the label looks the same before the
        // first open and after every close.
        applyFilterStyle(filterView, filter.getSelectedName(), false, !filter.valueIdChanged())

        filterView.setOnClickListener {
            setArrowDrawable(filterView, true, false)
            // Only the arrow signals the open state; the label is restyled with expand false,
            // exactly as when collapsed.
            applyFilterStyle(filterView, filter.getSelectedName(), false, !filter.valueIdChanged())
            FilterDialog(
                fbActivity, marginTopView, filter, filterView,
                fbActivity.dialogManager, R.style.Dialog_Transparent
            ).show()

            // Here the caller's callback runs after the dialog is shown, whereas the word-list
            // switcher invokes its callback before opening.
            clickConsumer.invoke()
        }
    }

    fun initWordListSwitcher(
        fbActivity: FbActivity,
        switcherView: TextView,
        viewPager: ViewPager2,
        list: List<WordList>,
        selectConsumer: (Int) -> Unit,
        switchClickConsumer: () -> Unit
    ) {
        setArrowDrawable(switcherView, false, true)
        switcherView.setOnClickListener {
            switchClickConsumer.invoke()

            setArrowDrawable(switcherView, true, true)
            val windowY = WindowLocationHelper.getWindowY(viewPager)
            // Clamps the current page to the last list index. For example, page 5 with 3 lists
            // gives 2, and an empty list gives -1, which matches no card.
            val index = viewPager.currentItem.coerceAtMost(list.lastIndex)
            WordListDialog(
                fbActivity, windowY, list, index, selectConsumer,
                switcherView, fbActivity.dialogManager, R.style.Dialog_Transparent
            ).show()
        }
    }

    /**
     * Sets only the right-hand drawable. When expand is true, the black up arrow is used
     * regardless of useBlack; otherwise useBlack picks the black or the gray down arrow.
     */
    fun setArrowDrawable(filterView: TextView, expand: Boolean, useBlack: Boolean) {
        filterView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (expand) R.drawable.kaoyan_arrow_up_black
            else {
                if (useBlack)
                    R.drawable.kaoyan_arrow_down_black
                else
                    R.drawable.kaoyan_arrow_down_gray
            }, 0
        )
    }

    fun applyFilterStyle(filterView: TextView, text: String, expand: Boolean, useBlack: Boolean) {
        filterView.text = text
        // The regular typeface appears only when expand and useBlack are both true; every other
        // combination is bold. For colour, expand gives dark, otherwise useBlack gives gray, and
        // neither gives blue. For example, false and false give bold blue.
        filterView.setTypeface(if (expand && useBlack) Typeface.DEFAULT else Typeface.DEFAULT_BOLD)
        filterView.setTextColor(
            UiThemeUtils.resolveColor(
                if (expand || useBlack) {
                    if (expand) R.color.kaoyan_dark else R.color.kaoyan_gray
                } else {
                    R.color.kaoyan_blue
                }
            )
        )
    }
}
