/*
 * Shows a transparent dialog with a two-column grid of word lists, whose top edge sits at a window
 * y supplied by FilterUtils.initWordListSwitcher. WordListAdapter2 renders the cards, reports a
 * pick through selectConsumer and then calls dismiss. dismiss resets the switcher's arrow to the
 * black down form. A tap on the area outside the grid also dismisses.
 */
package com.vallenix.android.module.kaoyan.wordbase.utils

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseFilterListItemBinding
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseFilterTopDialogBinding
import com.vallenix.android.module.kaoyan.wordbase.list.data.WordList
import com.vallenix.android.viewbinding.ViewBinding

import unnamed.StatusBarUtils
import unnamed.UiThemeUtils
import unnamed.ViewUtils5

class WordListDialog(
    fbActivity: FbActivity,
    private val windowY: Int,
    private val list: List<WordList>,
    private val selectedIndex: Int,
    private val selectConsumer: (Int) -> Unit,
    private val switcherView: TextView,
    dialogManager: DialogManager?,
    theme: Int
) : BaseDialog(fbActivity, dialogManager, null, theme) {

    @ViewBinding
    private lateinit var binding: KaoyanWordbaseFilterTopDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unlike FilterDialog, the status-bar style here follows night mode alone, without
        // checking the activity's night-theme setting.
        UiThemeUtils.runWithNightMode { isNightMode ->
            if (isNightMode) {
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
        // windowY is measured by the caller when the switcher is clicked, so the grid lines up
        // with the view pager's position at that moment.
        ViewUtils5.updateTopMargin(binding.recyclerView, windowY)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // selectedIndex is passed on unchanged; the adapter compares it with each card's index in
        // the list.
        binding.recyclerView.adapter = WordListAdapter2(
            list, selectedIndex,
            selectConsumer, this,
            KaoyanWordbaseFilterListItemBinding::class.java
        ).setData(list)
    }

    override fun show() {
        window?.setWindowAnimations(R.style.Fb_NoAnimation_Dialog_Transparent)

        super.show()
    }

    override fun dismiss() {
        super.dismiss()
        // Only the arrow is reset here; this dialog never changes the switcher's text.
        FilterUtils.setArrowDrawable(switcherView, false, true)
    }
}
