package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.api.ApcIdManager;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishExerciseUtils;
import com.vallenix.android.module.kaoyan.english.exercise.question.padmode.EnglishPadQuestionSuiteFragment;

/**
 * The kaoyan English question screen's pad ("fenping", split-screen) button: on a pad, on a page
 * whose suite holds several objective questions, it shows; a click lays the whole suite out in the
 * pad popup (EnglishPadQuestionSuiteFragment, which turns the screen to landscape). As the cet
 * exercise's CetExercisePadMode.
 */
public class SuiteFenpingButtonBinder {
    public final BaseActivity activity;
    public final ViewPager viewPager;
    public final ExerciseSessionBase session;

    public SuiteFenpingButtonBinder(BaseActivity activity, ViewPager viewPager, ExerciseSessionBase session) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.session = session;
    }

    public void bindSuiteButton(ImageView button) {
        if (button == null) {
            return;
        }
        updateButton(button, viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new PageChangeListener(page -> updateButton(button, page)));
    }

    private void updateButton(ImageView button, int page) {
        button.setVisibility(View.GONE);
        QuestionSuite suite = session.chapterSuite == null ? null : session.chapterSuite.getSuite(page);
        if (suite == null || !isPadModeEnabled() || !isEligible(suite)) {
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> showSuite(suite));
    }

    private void showSuite(QuestionSuite suite) {
        EnglishPadQuestionSuiteFragment fragment = new EnglishPadQuestionSuiteFragment();
        fragment.setArguments(EnglishPadQuestionSuiteFragment.Companion.newArguments(suite.getIndex()));
        FragmentUtils.showFragment(activity.getSupportFragmentManager(), fragment, android.R.id.content, 0, false);
    }

    public static boolean isPadModeEnabled() {
        return FbAppConfig.getInstance().isLogEnabled() || ApcIdManager.INSTANCE.isPad() || ApcIdManager.INSTANCE.isEnabled();
    }

    /** Several questions, the first an objective one of no special category. */
    public static boolean isEligible(QuestionSuite suite) {
        if (suite.getQuestionCount() <= 1) {
            return false;
        }
        EnglishQuestion first = suite.getQuestions().get(0);
        return !EnglishExerciseUtils.isSpecialType(first) && QuestionTypeUtils.isObjectiveType(first.getType());
    }
}
