/*
 * Sets up the subjective exercise screen. It inflates the layout into the container and builds a
 * material pager and a question pager from the exercise sheet. A control bar switches between the
 * two pagers. onViewCreated performs the whole setup in one fixed order using the collaborators
 * passed to the constructor. The two static helpers toggle which pager's root is visible.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.sujective.SubjectExerciseActionBarUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseSubjectiveActivityBinding;

public class SubjectiveExercisePresenter implements ViewListener2 {

    public final Exercise exercise;
    public final SubjectExerciseActionBarUI actionBar;
    public final MaterialPresenter firstPanelLoader;
    public final SolutionPagerAdapter3 secondPanelLoader;
    public final ViewPagerAttacher switchHelper;
    public final SubjectExerciseEvents events;
    public final ViewPagerSync viewPagerSync;
    public final BaseActivity activity;
    public final LearnTimeCollecter learnTimeCollector;

    public SubjectiveExercisePresenter(Exercise exercise,
                                       SubjectExerciseActionBarUI actionBar,
                                       MaterialPresenter firstPanelLoader,
                                       SolutionPagerAdapter3 secondPanelLoader,
                                       ViewPagerAttacher switchHelper,
                                       SubjectExerciseEvents events, ViewPagerSync viewPagerSync,
                                       BaseActivity activity, LearnTimeCollecter learnTimeCollector) {
        this.exercise = exercise;
        this.events = events;
        this.viewPagerSync = viewPagerSync;
        this.activity = activity;
        this.firstPanelLoader = firstPanelLoader;
        this.secondPanelLoader = secondPanelLoader;
        this.switchHelper = switchHelper;
        this.actionBar = actionBar;
        this.learnTimeCollector = learnTimeCollector;
    }

    @Override
    public void onViewCreated(@NonNull ViewGroup container) {
        // Clears the old children first, so calling this again replaces the screen instead of
        // stacking a second layout.
        container.removeAllViews();
        // attachToRoot is true, so the inflated layout is added to the container directly.
        SplitExerciseSubjectiveActivityBinding binding =
                SplitExerciseSubjectiveActivityBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        // Dismisses the dialog currently shown by the activity's dialog manager before the
        // exercise UI takes over.
        activity.getDialogManager3().dismissCurrent();
        // Both pagers are built from the same sheet, one with the material loader and one with the
        // question loader.
        new SheetPagerController(exercise.getSheet(), firstPanelLoader).bind(binding.materials);
        new SheetPagerController(exercise.getSheet(), secondPanelLoader).bind(binding.questions);
        // Only the question pager is handed to viewPagerSync.
        viewPagerSync.bindViewPager(binding.questions.viewPager);
        // The first callback shows the question panel and the second shows the material panel;
        // ViewPagerAttacher decides which event triggers each one.
        switchHelper.attach(binding.controlBar, binding.questions.viewPager,
                () -> showSecondPanel(binding), () -> showFirstPanel(binding));
        // The action bar receives both pagers along with its own view.
        actionBar.bindActionBar(binding.exerciseBar,
                binding.materials.viewPager, binding.questions.viewPager);
        learnTimeCollector.attach(1);
        StatusBarHelper.setFloatingStatusBar(activity, container);
        // The lifecycle observer is registered last, after every view has been bound.
        events.registerLifecycleObserver();
    }

    /**
     * Hides the materials and shows the questions; showFirstPanel does the reverse.
     */
    public static void showSecondPanel(SplitExerciseSubjectiveActivityBinding binding) {
        ViewUtils5.setVisible(binding.materials.getRoot(), false);
        ViewUtils5.setVisible(binding.questions.getRoot(), true);
    }

    public static void showFirstPanel(SplitExerciseSubjectiveActivityBinding binding) {
        ViewUtils5.setVisible(binding.materials.getRoot(), true);
        ViewUtils5.setVisible(binding.questions.getRoot(), false);
    }

    @Override
    public void onAttach(@NonNull BaseActivity activity) {
        // Only delegates to the interface default; this activity argument is not stored, and setup
        // uses the activity given to the constructor.
        ViewListener2.super.onAttach(activity);
    }
}
