/*
 * Sets up the exercise page once its container exists. It inflates the page binding into the
 * container and wires the binding's view pager to the questions adapter, the page position
 * controller and the action bar. It then attaches the question index, the water animation view and
 * quick ask. Finally it dismisses any open dialog, starts learn-time collection, floats the status
 * bar over the container and shows the scroll guide through the same dialog manager.
 */
package unnamed

import android.view.ViewGroup

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.question.common.view.ScrollGuideHelper
import com.vallenix.android.module.jingpinban.databinding.JpbYardExerciseActivityBinding
import com.vallenix.android.module.jingpinban.yard.question.YardActionBarUI
import com.vallenix.android.module.jingpinban.yard.question.YardQuestionIndexUI
import com.vallenix.android.module.jingpinban.yard.question.YardQuestionsAdapter

/**
 * 刷题代码的主容器
 * 可以初始化这个页面的 View
 */
class YardExercisePresenter(
    private val positionState: PagePositionController,
    private val questionIndexUI: YardQuestionIndexUI,
    private val actionBarUI: YardActionBarUI,
    private val questionsAdapter: YardQuestionsAdapter,
    private val waterUI: WaterAnimationHelper,
    private val quickAskUI: QuickAskUI,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val learnTimeCollecter: LearnTimeCollecter,
) : ExerciseRenderer {

    override fun onViewCreated(container: ViewGroup) {
        // attachToParent is true, so the inflated layout is already added to container.
        val containerView = JpbYardExerciseActivityBinding.inflate(baseActivity.layoutInflater, container, true)
        questionsAdapter.bindViewPager(containerView.viewPager)
        positionState.bindViewPager2(containerView.viewPager)
        questionIndexUI.attach(containerView.questionIndex)
        actionBarUI.bind(containerView.questionBar, containerView.viewPager)
        waterUI.setWaterView(containerView.water)
        // Quick ask is attached to the outer container rather than to a view from the binding.
        quickAskUI.attachQuickAsk(container)
        // Any dialog still showing is dismissed before the page guide is shown at the end.
        dialogManager.dismissCurrent()
        learnTimeCollecter.attach(1)
        StatusBarHelper.setFloatingStatusBar(baseActivity, container)
        ScrollGuideHelper.showScrollGuide(baseActivity, dialogManager, true)
    }
}
