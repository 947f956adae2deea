/*
 * Builds the CET English exercise screen when its view is created, by inflating the question
 * layout into the parent and wiring each injected UI part to the inflated views. onViewCreated
 * binds the adapter to the view pager. It then hands the pager, an optional pager controller and a
 * session view model to the position state, before the indicator, index, action bar, video, pad
 * mode and solution dialog parts attach. The controller exists only when the activity is a
 * CetEnglishExerciseContainer, so positionState can receive null. The presenter keeps no state
 * beyond its constructor references.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.kaoyan.english.exercise.dagger.question.EnglishExerciseEvents
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseQuestionActivityBinding
import com.vallenix.android.module.yingyu.english.exercise.padmode.CetExercisePadMode
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseActionBarUI
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseContainer
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseIndexLocator
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseSolutionDialogUI
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishPositionState
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishQuestionIndexUI
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishQuestionsAdapter
import com.vallenix.android.module.yingyu.english.exercise.question.CetExplainVideoUI
import com.vallenix.android.module.yingyu.english.exercise.question.CetParagraphIndicatorUI

class CetEnglishExercisePresenter(
    @JvmField
    val activity: BaseActivity,
    @JvmField
    val tiCourse: String,
    @JvmField
    val questionsAdapter: CetEnglishQuestionsAdapter,
    @JvmField
    val chapterQuestionSuite: ChapterSuiteList,
    @JvmField
    val paragraphIndicatorUI: CetParagraphIndicatorUI,
    @JvmField
    val questionIndexUI: CetEnglishQuestionIndexUI,
    @JvmField
    val exerciseActionBarUI: CetEnglishExerciseActionBarUI,
    @JvmField
    val exerciseIndexLocator: CetEnglishExerciseIndexLocator,
    @JvmField
    val positionState: CetEnglishPositionState,
    @JvmField
    val postExerciseUI: ExerciseUIGroup,
    @JvmField
    val explainVideoUI: CetExplainVideoUI,
    @JvmField
    val exerciseEvents: EnglishExerciseEvents,
    @JvmField
    val exerciseFeatures: ExerciseState,
    @JvmField
    val viewModelFactory: ExerciseViewModelFactory2,
    @JvmField
    val ubbPickWordUI: CourseTagBinder,
    @JvmField
    val solutionDialogUI: CetEnglishExerciseSolutionDialogUI,
    @JvmField
    val padMode: CetExercisePadMode
) : ViewListener2 {

    override fun onViewCreated(parent: ViewGroup) {
        // attachToParent is true, so the layout is added to parent here and needs no separate
        // addView.
        val binding = CetEnglishExerciseQuestionActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            true
        )
        // Resolved first so the controller is already the container's delegate before the pager
        // and position state are wired; it is null for activities that are not containers.
        val helper = resolveExerciseHelper(activity, binding)

        activity.dialogManager.dismissCurrent()
        questionsAdapter.bindViewPager(binding.viewPager)
        // Keeps one page on each side of the current question built while swiping.
        binding.viewPager.setOffscreenPageLimit(1)
        // ViewModelProvider returns the stored instance for the same activity and class, so this
        // session is the same object the controller received in resolveExerciseHelper.
        positionState.attach(
            binding.viewPager, helper,
            viewModelFactory.createViewModel(activity), activity
        )
        paragraphIndicatorUI.attach(binding.paragraphIndicator)
        questionIndexUI.attach(binding.questionIndex)
        exerciseIndexLocator.attach()


        exerciseActionBarUI.bindPager(binding.questionBar, binding.viewPager)
        // An answer card click on the action bar stops the explain video.
        exerciseActionBarUI.answerCardClickListener = Acceptor {
            explainVideoUI.stopExplainVideo()
        }

        StatusBarHelper.setFloatingStatusBar(activity, parent)
        ActivityHelper.configure(activity)
        // The activity's intent or its extras can be null, and bindLifecycle then receives null.
        exerciseEvents.bindLifecycle(activity, activity.getIntent()?.extras)
        postExerciseUI.onViewCreated(parent)
        ubbPickWordUI.attach(parent)

        explainVideoUI.bindExplainVideo()
        padMode.attach(binding.padModeButton)
        solutionDialogUI.attach()

        YingyuPaperTracker.trackNewPipeiShow(
            chapterQuestionSuite?.suites, exerciseFeatures
        )
    }

    /**
     * For a CetEnglishExerciseContainer, creates a controller over the pager and the activity's
     * session, stores it as the container's delegate and returns the delegate as read back. For
     * any other activity it creates nothing and returns null.
     */
    private fun resolveExerciseHelper(
        baseActivity: BaseActivity,
        binding: CetEnglishExerciseQuestionActivityBinding
    ): ViewPagerQuestionController? {
        if (baseActivity !is CetEnglishExerciseContainer) {
            return null
        }
        val exerciseContainer: CetEnglishExerciseContainer = baseActivity
        val controller = ViewPagerQuestionController(
            binding.viewPager,
            viewModelFactory.createViewModel(baseActivity)
        )
        exerciseContainer.delegate = controller
        return exerciseContainer.delegate
    }
}
