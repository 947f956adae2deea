/*
 * A ViewPager adapter that builds one page per Solution. Each page is a fresh FbFrameLayout
 * holding the view made by the solution view factory, with a PageLifecycleObserver for that page,
 * pager and position as its lifecycle owner. The page itself is the key object, so
 * isViewFromObject is an identity check and destroyItem removes the page directly.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.common.ui.container.FbFrameLayout;

import java.util.List;

/**
 * The split subjective solution screen's question pager (SolutionComponent2): the split twin of
 * SolutionPagerAdapter2, one page per solution made by the shared per-page solution view factory.
 */
public class SolutionPagerAdapter extends PagerAdapter {
    public final List<Solution> solutions;
    public final QuestionPagerAdapter2.DefaultSolutionViewFactory viewFactory;

    public SolutionPagerAdapter(List<Solution> solutions, QuestionPagerAdapter2.DefaultSolutionViewFactory viewFactory) {
        this.solutions = solutions;
        this.viewFactory = viewFactory;
    }

    @Override
    public int getCount() {
        return solutions.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FbFrameLayout page = new FbFrameLayout(container.getContext());
        // The container is cast to ViewPager, so this adapter only works when attached to one.
        LifecycleOwner lifecycleOwner = new PageLifecycleObserver(page, (ViewPager) container, position);
        page.addView(viewFactory.createView(solutions.get(position), lifecycleOwner, page));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are one-based: position 0 passes 1 to the formatter, and the result is appended
        // to 问题.
        return "问题" + ChineseNumberFormatter.formatNumber(position + 1);
    }
}
