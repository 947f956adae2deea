/*
 * Shows a fading-in filter popup with two mutually exclusive toggles, unfinished and finished, and
 * reports every toggle change through onClickListener. The caller sets anchorView and may preset
 * filterData before the dialog is shown. onCreate inflates the layout, then defers positioning so
 * alignToAnchor can read the anchor's window location and call applyAnchorLayout. Each tap changes
 * the shared filterData instance, recolors both tabs and passes that same instance to the
 * listener.
 */
package com.vallenix.android.yingyu.exercise.history

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.yingyu.databinding.CetExerciseHistoryFilterDialogBinding
import com.vallenix.android.yingyu.dialog.CetDialogLogic
import unnamed.FilterData
import unnamed.ViewUtils3 as ViewUtils

class FilterDialog(context: Context, dialogManager: DialogManager) :
    BaseDialog(context, dialogManager, null) {

    /**
     * Attached to the dialog's context; its lifecycleOwner drives the delayed fade-in and its
     * configuration callback closes the dialog.
     */
    val dialogLogic = CetDialogLogic().apply {
        attachTo(context = context)
    }

    var filterData = FilterData()
    var onClickListener: ((FilterData) -> Unit) = {}
    var anchorView: View? = null

    fun alignToAnchor() {
        // Does nothing unless both an anchor and a window exist, so a dialog without anchorView
        // keeps its default placement.
        val anchorView = anchorView ?: return
        val window = window ?: return
        this.anchorView?.let {
            applyAnchorLayout(window, anchorView)
        }
    }

    fun refreshTabColors(binding: CetExerciseHistoryFilterDialogBinding) {
        // The first value colors the unfinished tab and the second the finished tab; each tab gets
        // the first constant when its flag is set and the second otherwise.
        val submittedColor = if (filterData.unfinished) (-0x8700) else (-0xc3b9b1)
        val unsubmittedColor = if (filterData.finished) (-0x8700) else (-0xc3b9b1)
        binding.unfinishedView.setTextColor(submittedColor)
        binding.finishedView.setTextColor(unsubmittedColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            CetExerciseHistoryFilterDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        dialogLogic.setConfigurationChangeListener {
            dismiss()
        }
        // Starts transparent and is raised to full opacity after a delay tied to the dialog
        // logic's lifecycle.
        ViewUtils.setAlphaSafe(binding.root, 0F)
        ViewUtils.setAlphaDelayed(dialogLogic.lifecycleOwner, binding.root, 1F, 280)
        ViewUtils.postRunnable(binding.root) {
            alignToAnchor()
        }
        refreshTabColors(binding)
        binding.unfinishedView.setOnClickListener {
            // Turning this tab on clears the other, while turning it off leaves both off, which
            // means no filter; e.g. finished on, tap here: unfinished becomes true and finished
            // false.
            filterData.unfinished = !filterData.unfinished
            if (filterData.unfinished) {
                filterData.finished = false
            }
            refreshTabColors(binding)
            onClickListener.invoke(filterData)
        }
        binding.finishedView.setOnClickListener {
            filterData.finished = !filterData.finished
            if (filterData.finished) {
                filterData.unfinished = false
            }
            refreshTabColors(binding)
            onClickListener.invoke(filterData)
        }
    }

    // Places the dialog right below the anchor view, without dimming the background
    fun applyAnchorLayout(window: Window, anchorView: View) {
        val location = IntArray(2)
        val layoutParams = window.attributes ?: return
        anchorView.getLocationInWindow(location)
        layoutParams.gravity = Gravity.TOP
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.x = location[0] + anchorView.width / 2
        layoutParams.y = location[1] + anchorView.height
        layoutParams.dimAmount = 0F
        // Writes the attributes back; the following setLayout then sets the window width and
        // height to wrap content.
        window.attributes = layoutParams
        window.setGravity(Gravity.TOP)
        window.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
