/*
 * Shows a dialog that cannot be cancelled, where the user picks up to three subjects from the home
 * tabs and saves them. Every tab except id 0 becomes a checkbox in gridLayout, tagged with its
 * HomeTab. Checking or unchecking a box logs an analytics event and adds or removes the tab name
 * in selectedObjective. After each change updateViewState recomputes which boxes are enabled and
 * whether submit is enabled. Submitting hands the names to the repository and closes the dialog.
 */
package com.zenletia.galtabex.objective.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.CheckBox
import com.umeng.analytics.MobclickAgent
import com.zenletia.galtabex.R
import com.zenletia.galtabex.main.model.HomeTab
import com.zenletia.galtabex.objective.ObjectiveRepository
import com.zenletia.galtabex.tracker.config.EventParams
import kotlinx.android.synthetic.main.objective_dialog.*

class ObjectiveDialog(context: Context) : Dialog(context, R.style.KCTheme_Dialog) {
    private val maxSelectCount = 3
    private val selectedObjective = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.objective_dialog)

        val homeTabList = ObjectiveRepository.homeTabs()
                .filter { it.id != 0 }

        for (homeTab in homeTabList) {
            val checkBox = layoutInflater.inflate(R.layout.objective_choose_item, gridLayout, false) as CheckBox
            checkBox.text = homeTab.name
            checkBox.tag = homeTab
            gridLayout.addView(checkBox)

            checkBox.setOnCheckedChangeListener { _, isChecked ->
                EventParams.build().apply {
                    put("Subject_ID", homeTab.id.toString())
                    MobclickAgent.onEvent(context, "Subject_Click", this)
                }
                if (isChecked) {
                    selectedObjective.add(homeTab.name)
                } else {
                    selectedObjective.remove(homeTab.name)
                }
                updateViewState()
            }
        }

        submitButton.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        ObjectiveRepository.saveObjectives(selectedObjective)
        dismiss()
    }

    private fun updateViewState() {
        for (i in 0 until gridLayout.childCount) {
            (gridLayout.getChildAt(i) as? CheckBox)?.let {
                // A box stays enabled while fewer than three are picked, or if its own name is
                // already selected. So at three picks only the chosen boxes can still be
                // unchecked.
                it.isEnabled = (selectedObjective.size < maxSelectCount)
                        || selectedObjective.contains((it.tag as HomeTab).name)
            }
        }
        // Submit is allowed only while at least one subject is selected.
        submitButton.isEnabled = selectedObjective.isNotEmpty()
    }
}
