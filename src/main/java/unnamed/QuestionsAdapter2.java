/*
 * Pages through the solutions with a ViewPager adapter: each page is the view the question
 * renderer builds for one solution, and that view itself is the page's key, so isViewFromObject
 * compares by identity and destroyItem can cast the key back to the view it removes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.vallenix.android.business.question.data.Solution;

import java.util.List;

/**
 * The questions pager of a subjective exercise: one page a question, drawn by the question
 * renderer with the user's answer to it.
 */
public class QuestionsAdapter2 extends PagerAdapter {
    public final List<Solution> solutions;
    public final QuestionRenderer questionRenderer;
    public final UserAnswerState userAnswerState;

    public QuestionsAdapter2(List<Solution> solutions, QuestionRenderer questionRenderer, UserAnswerState userAnswerState) {
        this.solutions = solutions;
        this.questionRenderer = questionRenderer;
        this.userAnswerState = userAnswerState;
    }

    @Override
    public int getCount() {
        // The count is read from the list live, so the pager must be told through
        // notifyDataSetChanged whenever the list changes.
        return solutions.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Solution solution = solutions.get(position);
        // The renderer gets the answer LiveData that the user answer state keeps for this
        // solution's id, so the page can follow that answer's changes.
        View view = questionRenderer.createView(container, solution, userAnswerState.getAnswerLiveData(solution.getId()));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles count from one: position 0 passes 1 to ChineseNumberFormatter, and its result
        // follows 问题.
        return "问题" + ChineseNumberFormatter.formatNumber(position + 1);
    }
}
