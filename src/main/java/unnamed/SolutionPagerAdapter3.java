/*
 * Pages through a list of solutions with one vertical RecyclerView per page. Each page is titled
 * "问题" (question) plus its one-based number, formatted by ChineseNumberFormatter. instantiateItem
 * builds the list view and uses the builder to assemble a question component. That component's
 * lifecycle is tied to the view and its user answer comes from the repository, and its presenter
 * is then bound to the view.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Solution;

import java.util.List;

public class SolutionPagerAdapter3 extends PagerAdapter {
    public final QuestionComponent.Builder componentFactory;
    public final List<Solution> solutions;
    public final UserAnswerRepository2 mapper;

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.solutions.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // i + 1 makes the first page number one rather than zero.
        return "问题" + ChineseNumberFormatter.formatNumber(i + 1);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        RecyclerView recyclerView = new RecyclerView(viewGroup.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(viewGroup.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        recyclerView.setItemViewCacheSize(10);
        new SolutionDividerDecoration2(viewGroup.getContext()).attach(recyclerView);
        Solution itemBean = this.solutions.get(i);
        QuestionComponent module = this.componentFactory.question(itemBean)
                .lifecycleProvider(new PageLifecycleObserver(recyclerView))
                .userAnswer(this.mapper.getAnswerLiveData(itemBean.getId()))
                .build();
        module.presenter().bind(recyclerView);
        viewGroup.addView(recyclerView);
        // The returned RecyclerView is the page key, which isViewFromObject compares by identity
        // and destroyItem removes from the container.
        return recyclerView;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public SolutionPagerAdapter3(List<Solution> list, QuestionComponent.Builder factory, UserAnswerRepository2 mapper) {
        this.solutions = list;
        this.componentFactory = factory;
        this.mapper = mapper;
    }
}
