/*
 * Lets the user choose and order exam-preparation objectives, then saves them. Each home tab whose
 * status is not 0 gets a checkbox in the grid. The sort view starts with the first three names
 * from the intent extra, or from the saved objectives if the extra gives none. Checking or
 * unchecking a box adds or removes that name in the sort view. refreshCheckBoxes then re-syncs
 * every box. Submit tracks an event, saves the sorted list, returns RESULT_OK and finishes.
 */
package com.zenletia.galtabex.objective.view

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.gridlayout.widget.GridLayout
import com.galtabex.library.base.viewmodel.NullViewModel as EditObjectiveViewModel
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.zenletia.galtabex.R
import com.zenletia.galtabex.objective.ObjectiveRepository
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.main.model.HomeTab
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.EventParams

class EditObjectiveActivity : AbsGaltaBexActivity<EditObjectiveViewModel>(), PageInfoProvider {

    /**
     * 页面的信息
     */
    override fun pageInfo() = objectivePageInfo

    /**
     * Resolved on first access, and the !! makes a missing view id throw.
     */
    private val objectiveSortView by lazy { findViewById<ObjectiveSortView>(R.id.objectiveSortView)!! }
    private val gridLayout by lazy { findViewById<GridLayout>(R.id.gridLayout)!! }
    private val submitButton by lazy { findViewById<Button>(R.id.submitButton)!! }

    override fun getViewModelClazz(): Class<EditObjectiveViewModel> {
        return EditObjectiveViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showContentPage()
        initViews(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onPageEnd in onStop under the same event, so each visible period is reported
        // as one page session.
        EventTracker.onPageStart(this, AppEvent.channelSettingPageShow)

    }

    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this, AppEvent.channelSettingPageShow)

    }

    private fun initViews(savedInstanceState: Bundle?) {
        // objectiveSortView的初始值为元素个数为3的数组 当元素个数减少为非3时 需要刷新checkbox选中状态
        objectiveSortView.setOnRemove { refreshCheckBoxes(objectiveSortView.getSortedObjectives()) }

        // Tabs whose status is 0 get no checkbox, so they cannot be picked here.
        val availableObjectives = ObjectiveRepository.homeTabs().filter { it.status != 0 }
        val existedObjectives = intent.getStringArrayListExtra(SELECTED_OBJECTIVE_ARRAY_LIST_EXTRA)
                ?.filterNot { it == "其他" } ?: arrayListOf()
        val savedObjectives = ObjectiveRepository.savedObjectives()
        // For example, an extra of ["A", "其他"] becomes ["A"] and is used. An extra holding only
        // "其他" becomes empty, so the saved objectives are used instead.
        val targetObjectives = if (existedObjectives.isEmpty()) savedObjectives else existedObjectives
        val objectives = targetObjectives.take(3)
        availableObjectives.forEach {
            // The view is inflated with attachToRoot false and added below by hand. Its tag holds
            // the HomeTab that the listener and refreshCheckBoxes read back.
            val checkBox = layoutInflater.inflate(R.layout.objective_choose_item,
                    gridLayout,
                    false) as CheckBox
            checkBox.apply {
                text = it.name
                tag = it
                setOnCheckedChangeListener(onCheckedChangeListener)
            }
            gridLayout.addView(checkBox)
        }

        objectives.forEach(objectiveSortView::addObjective)
        // Boxes are checked here without calling the listener, so the seeded names are not added
        // twice.
        refreshCheckBoxes(objectives)

        submitButton.setOnClickListener {
            val targets = objectiveSortView.getSortedObjectives()
            val params = EventParams.build(
                    targetPaperType = targets.joinToString()
            )
            EventTracker.trackEvent(objectivePageInfo, AppEvent.channelSettingFinishClick, params)
            ObjectiveRepository.saveObjectives(targets, isRefresh = true)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Every toggle ends in a full refresh, so the enabled states follow the sort view's new size.
     */
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        val objective = buttonView.tag as HomeTab
        if (isChecked) {
            objectiveSortView.addObjective(objective.name)
        } else {
            objectiveSortView.removeObjective(objective.name)
        }
        refreshCheckBoxes(objectiveSortView.getSortedObjectives())
    }

    private fun refreshCheckBoxes(targetObjectives: List<String>) {
        for (index in 0 until gridLayout.childCount) {
            val button = gridLayout.getChildAt(index) as? CheckBox
            if (button != null) {
                // The listener is detached while isChecked is set, so this programmatic change
                // does not call addObjective or removeObjective again.
                button.setOnCheckedChangeListener(null)
                val objective = button.tag as HomeTab
                button.isChecked = objective.name in targetObjectives
                // When canAddMore is false, only checked boxes stay enabled, so the user can
                // uncheck but cannot add.
                if (objectiveSortView.canAddMore()) {
                    button.isEnabled = true
                } else {
                    button.isEnabled = button.isChecked
                }
                button.setOnCheckedChangeListener(onCheckedChangeListener)
            }
        }
        // Submit is disabled while no objective is selected.
        submitButton.isEnabled = !targetObjectives.isEmpty()
    }

    companion object {
        /**
         * Intent extra key for a string list of preselected objective names.
         */
        const val SELECTED_OBJECTIVE_ARRAY_LIST_EXTRA = "selected_objective"
    }

    /** 页面信息 */
    private val objectivePageInfo = PageInfo().apply {
        // This page id and name are returned by pageInfo and sent with the submit click event.
        pageId = "testProgramsSettingPage"
        pageName = "备考意向页"
    }

    override fun getContentId() = R.layout.objective_activity

    override fun getTitleStr() = "修改备考意向"

}
