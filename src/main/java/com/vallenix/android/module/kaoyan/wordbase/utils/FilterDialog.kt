/*
 * Shows a transparent drop-down dialog with a three-column grid of a SingleFilter's options. The
 * grid's top edge sits at the window y of an anchor view. FilterUtils.initFilter creates and shows
 * it on a click. FilterItemAdapter binds each option and calls back into dismiss after a pick, and
 * a tap outside the grid also dismisses. dismiss then returns the trigger TextView's arrow and
 * label to their collapsed look.
 */
package com.vallenix.android.module.kaoyan.wordbase.utils

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.kaoyan.ui.fliter.single.SingleFilter
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseFilterItemBinding
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseFilterTopDialogBinding
import com.vallenix.android.viewbinding.ViewBinding

import unnamed.UiThemeUtils
import unnamed.StatusBarUtils
import unnamed.ViewUtils5
import unnamed.WindowLocationHelper

class FilterDialog<T>(
    private val fbActivity: FbActivity,
    private val marginTopView: View,
    private val filter: SingleFilter<T>,
    private val filterView: TextView,
    dialogManager: DialogManager?,
    theme: Int
) : BaseDialog(fbActivity, dialogManager, null, theme) {

    @ViewBinding
    private lateinit var binding: KaoyanWordbaseFilterTopDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dark status-bar style needs both the activity's night-theme setting and active night
        // mode; either one missing gives the light style.
        UiThemeUtils.runWithNightMode { isNightMode ->
            if (fbActivity.isNightThemeEnabled && isNightMode) {
                StatusBarUtils.applyDarkStyle(window)
            } else {
                StatusBarUtils.applyLightStyle(window)
            }
        }

        binding.root.setOnClickListener {
            dismiss()
        }
        // Swallow clicks on the list so they don't reach the root and dismiss the dialog
        binding.recyclerView.setOnClickListener {}
        // Aligns the grid's top with the anchor's vertical position in the window, so the list
        // appears to drop from that point.
        ViewUtils5.updateTopMargin(binding.recyclerView, WindowLocationHelper.getWindowY(marginTopView))

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        // The adapter is given this dialog so that a click on an item can close it.
        binding.recyclerView.adapter = FilterItemAdapter(
            filter, this,
            KaoyanWordbaseFilterItemBinding::class.java
        ).setData(filter.options)
    }

    override fun show() {
        // The window animation is set before super.show, so the dialog appears without the default
        // transition.
        window?.setWindowAnimations(R.style.Fb_NoAnimation_Dialog_Transparent)

        super.show()
    }

    override fun dismiss() {
        super.dismiss()
        // This runs after every close, whether from an item pick or an outside tap. The useBlack
        // flag is true when the filter's value id is unchanged, so the label comes out bold gray,
        // and bold blue once a different value has been chosen.
        FilterUtils.setArrowDrawable(filterView, false, false)
        FilterUtils.applyFilterStyle(filterView, filter.getSelectedName(), false, !filter.valueIdChanged())
    }
}
