/*
 * When its view is created, it fills the container with a freshly inflated subjective-exercise
 * layout and hands parts of it to the injected collaborators. The control bar's animator, the
 * exercise bar, quick ask, the page binder and the learn-time collector get their pager or
 * container there. The two static methods flip which pager root is visible and are passed to the
 * animator as its two callbacks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseSubjectiveActivityBinding;

import java.util.List;

/**
 * The split subjective solution screen (SolutionComponent2): the split twin of SubjectiveSolutionUI,
 * a materials pager and a solutions pager, one shown at a time by the control bar.
 */
public class ViewListenerImpl implements ViewListener2 {
    public final Exercise exercise;
    public final List<Long> questionIds;
    public final MaterialPresenter materialsAdapter;
    public final SolutionPagerAdapter solutionsAdapter;
    public final QuestionBarController actionBarUI;
    public final PageTransitionAnimator inputControlUI;
    public final QuickAskUI quickAskUI;
    public final PageBinder solutionEvents;
    public final BaseActivity baseActivity;
    public final LearnTimeCollecter learnTimeCollector;

    public ViewListenerImpl(Exercise exercise, List<Long> questionIds, MaterialPresenter materialsAdapter,
                            SolutionPagerAdapter solutionsAdapter, QuestionBarController actionBarUI,
                            PageTransitionAnimator inputControlUI, QuickAskUI quickAskUI, PageBinder solutionEvents,
                            BaseActivity baseActivity, LearnTimeCollecter learnTimeCollector) {
        this.exercise = exercise;
        this.questionIds = questionIds;
        this.materialsAdapter = materialsAdapter;
        this.solutionsAdapter = solutionsAdapter;
        this.actionBarUI = actionBarUI;
        this.inputControlUI = inputControlUI;
        this.quickAskUI = quickAskUI;
        this.solutionEvents = solutionEvents;
        this.baseActivity = baseActivity;
        this.learnTimeCollector = learnTimeCollector;
    }

    @Override
    public void onViewCreated(@NonNull ViewGroup container) {
        // Clearing first keeps a repeated call from stacking a second layout; inflate with
        // attachToRoot true then adds the new one to the container.
        container.removeAllViews();
        SplitExerciseSubjectiveActivityBinding binding =
                SplitExerciseSubjectiveActivityBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        // The activity's dialog manager is told to dismiss all its dialogs before the new screen
        // is wired.
        baseActivity.getDialogManager3().dismissAll();
        // Both controllers read the same exercise sheet, so the materials and solutions pagers are
        // built over the same sheet.
        new SheetPagerController(exercise.getSheet(), materialsAdapter).bind(binding.materials);
        new SheetPagerController(exercise.getSheet(), solutionsAdapter).bind(binding.questions);
        // The first callback shows the questions page and the second the materials page; both
        // capture this binding.
        inputControlUI.animate(binding.controlBar, binding.questions.viewPager,
                () -> showQuestionsPage(binding), () -> showMaterialsPage(binding));
        actionBarUI.bindBar(binding.exerciseBar, binding.materials.viewPager, binding.questions.viewPager);
        // A pager position is used directly as an index into questionIds, so page order must match
        // the id list; a position at or past its size throws IndexOutOfBoundsException.
        quickAskUI.attach(container, binding.questions.viewPager, position -> questionIds.get(position));
        solutionEvents.bindPager(binding.questions.viewPager, questionIds);
        learnTimeCollector.attach(1);
        StatusBarHelper.setFloatingStatusBar(baseActivity, container);
    }

    public static void showQuestionsPage(SplitExerciseSubjectiveActivityBinding binding) {
        // Each of the two methods sets the two roots to opposite visibility, so after either call
        // exactly one pager is shown.
        ViewUtils5.setVisible(binding.materials.getRoot(), false);
        ViewUtils5.setVisible(binding.questions.getRoot(), true);
    }

    public static void showMaterialsPage(SplitExerciseSubjectiveActivityBinding binding) {
        ViewUtils5.setVisible(binding.materials.getRoot(), true);
        ViewUtils5.setVisible(binding.questions.getRoot(), false);
    }
}
