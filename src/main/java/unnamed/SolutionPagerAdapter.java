package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.gwy.question.databinding.SplitSolutionPageViewBinding;

import java.util.List;

public class SolutionPagerAdapter extends PagerAdapter {
    public final List<Solution> solutions;
    public final SolutionComponent4.Builder builderFactory;
    public final SolutionSource provider;

    public SolutionPagerAdapter(List<Solution> solutions, SolutionComponent4.Builder builderFactory, SolutionSource provider) {
        this.solutions = solutions;
        this.builderFactory = builderFactory;
        this.provider = provider;
    }

    @Override
    public int getCount() {
        return solutions.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their view, because instantiateItem returns the view it adds.
        return view == o;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SplitSolutionPageViewBinding binding = SplitSolutionPageViewBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        RecyclerView recyclerView = binding.pageRecyclerView;
        recyclerView.setItemAnimator(null);
        recyclerView.setItemViewCacheSize(20);
        new SolutionDividerDecoration2(container.getContext()).attach(recyclerView);
        //创建解析对应的component
        Solution solution = solutions.get(position);
        // One builder is reused for every page. Each call sets every field before build, so no
        // page inherits values from the previous one.
        builderFactory.setQuestion(solution)
                .setSolution(solution)
                .setSolutionId(solution.getId())
                .setSession(new PageBinding(recyclerView, (ViewPager) container, position))
                .setUserAnswer(provider.getUserAnswer(solution.getId()))
                .setCourse(new SolutionViewModule(provider.getExerciseReport()))
                .build()
                .getPresenter()
                .attach(recyclerView);
        // The recycler view itself is added and returned, so destroyItem removes that same view.
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions are 0-based, so page 0 is titled with the number 1.
        return "问题" + ChineseNumberFormatter.formatNumber(position + 1);
    }

}
