package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise.InputQuestionFragment;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise.OptionQuestionFragment;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Report;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per question of the split math report, an input page for input questions and an
 * option page for the rest, in the given mode (0 answering, 1 solution). With onlyError only the
 * questions not answered right are paged (the split twin of the math QuestionPagerAdapter).
 */
public class ReportPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager fragmentManager;
    private final int mode;
    private final boolean onlyError;
    private List<Report.QuestionsBean> questions = new ArrayList<>();

    public ReportPagerAdapter(FragmentManager fragmentManager, int mode) {
        this(fragmentManager, mode, false);
    }

    public ReportPagerAdapter(FragmentManager fragmentManager, int mode, boolean onlyError) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fragmentManager;
        this.mode = mode;
        this.onlyError = onlyError;
    }

    public void setReport(Report report) {
        questions = onlyError ? report.getAnswerWrongQuestions() : report.questions;
    }

    public List<Report.QuestionsBean> getQuestions() {
        return questions;
    }

    public Report.QuestionsBean getBean(int position) {
        return questions.get(position);
    }

    @Override
    public int getCount() {
        return questions == null ? 0 : questions.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Report.QuestionsBean question = questions.get(position);
        return question.isInputQuestion()
                ? InputQuestionFragment.newInstance(mode, question.id)
                : OptionQuestionFragment.newInstance(mode, question.id);
    }

    /** The page now shown, once the pager has added it; null before. */
    public Fragment getCurrentFragment(ViewPager viewPager) {
        // The tag FragmentPagerAdapter gives the pages it adds.
        int position = viewPager.getCurrentItem();
        return fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + getItemId(position));
    }
}
