/*
 * Pages a list of Solution objects in a ViewPager, one page per entry, with each page view built
 * by the SolutionPageFactory. No views are cached, so a page the pager destroys is rebuilt by the
 * factory when it is instantiated again.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;

import java.util.List;

public class SolutionPagerAdapter2 extends PagerAdapter {
    public final List<Solution> solutions;
    public final UserExerciseState exerciseState;
    public SolutionPageFactory viewFactory;

    public SolutionPagerAdapter2(List<Solution> solutions, SolutionPageFactory viewFactory, UserExerciseState exerciseState) {
        this.solutions = solutions;
        this.viewFactory = viewFactory;
        this.exerciseState = exerciseState;
    }

    @Override
    public int getCount() {
        return solutions.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The identity check works because instantiateItem returns the page view itself as the
        // page key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Solution solution = solutions.get(position);
        View view = viewFactory.createPageView(container, solution, position);
        // The factory only builds the view; the adapter must attach it to the container itself
        // before returning it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are 1-based, so position 0 uses formatNumber(1).
        return "问题" + ChineseNumberFormatter.formatNumber(position + 1);
    }
}
