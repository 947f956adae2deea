/*
 * Supplies ViewPager pages for a list of questions, with one optional extra page at the end.
 * bindPager stores the question ids, sets this adapter and attaches a ViewPagerBinder. That binder
 * calls updateSidePanels, which points the notice, favorite, quick-ask and learning-time
 * components at the current question. Each question page is an FbFrameLayout that observes
 * solutionLoader's LiveData for its id and rebuilds its content through viewFactory whenever a
 * solution arrives. The extra page takes half the pager width.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;

import java.util.LinkedList;
import java.util.List;
import androidx.lifecycle.LifecycleOwner;

public class QuestionPagerAdapter2 extends PagerAdapter {

    public interface SolutionViewFactory {
        View createView(Solution solution, LifecycleOwner owner, ViewGroup parent);
    }

    /**
     * Question ids in page order. Only bindPager fills it, and it appends.
     */
    public final List<Long> itemIds = new LinkedList<>();
    public final SolutionDataSource3 solutionLoader;
    public final SolutionViewFactory viewFactory;
    /**
     * When non-null, adds one extra page after all questions, built by this function.
     */
    @Nullable
    public final Function<ViewGroup, View> extraPageCreator;

    public final NoticeUI noticeUi;
    public final FavoriteUI favoriteUi;
    public final QuickAskUI quickAskUi;
    public final LearnTimeCollecter learnTimeCollector;

    /**
     * Builds each page through solutionViewBuilder, reconfigured for every solution with its id,
     * the solution itself, the owner and the exercise report from pageFactory.
     */
    public static class DefaultSolutionViewFactory implements SolutionViewFactory {

        public final SolutionComponent3.Builder solutionViewBuilder;
        public final SolutionSource pageFactory;

        public DefaultSolutionViewFactory(SolutionComponent3.Builder solutionViewBuilder, SolutionSource pageFactory) {
            this.solutionViewBuilder = solutionViewBuilder;
            this.pageFactory = pageFactory;
        }

        @Override
        public View createView(Solution solution, LifecycleOwner owner, ViewGroup parent) {
            return solutionViewBuilder
                    .setExerciseId(solution.getId())
                    .setSolution(solution)
                    .setSolutionMeta(owner)
                    .setSolutionSource(new SolutionViewModule(pageFactory.getExerciseReport())).build().getComponent().createView(parent);
        }
    }

    /**
     * i is the selected page. A page past the ids, such as the extra page, maps to id 0, and that
     * id is sent to every panel and to the timer.
     */
    private void updateSidePanels(List ids, int i, int i2) {
        long currentQuestionId = 0;
        if (i < ids.size()) {
            currentQuestionId = (long) ids.get(i);
        }

        noticeUi.updateNotice(currentQuestionId);
        favoriteUi.bindToQuestionId(currentQuestionId);
        quickAskUi.updateQuestion(currentQuestionId);
        learnTimeCollector.switchQuestion(currentQuestionId, UserScopedIntStore.getCount());
    }

    /**
     * Same as the main constructor, with the first two arguments in the other order.
     */
    public QuestionPagerAdapter2(DefaultSolutionViewFactory viewFactory,
                                 final SolutionDataSource3 solutionLoader,
                                 @Nullable Function<ViewGroup, View> extraPage,
                                 final NoticeUI noticeUi, final FavoriteUI favoriteUi,
                                 final QuickAskUI quickAskUi, final LearnTimeCollecter learnTimeCollector) {

        this(solutionLoader, viewFactory, extraPage, noticeUi, favoriteUi, quickAskUi, learnTimeCollector);
    }

    public QuestionPagerAdapter2(final SolutionDataSource3 solutionLoader,
                                 final SolutionViewFactory viewFactory,
                                 @Nullable Function<ViewGroup, View> extraPage,
                                 final NoticeUI noticeUi, final FavoriteUI favoriteUi,
                                 final QuickAskUI quickAskUi, final LearnTimeCollecter learnTimeCollector) {

        this.solutionLoader = solutionLoader;
        this.viewFactory = viewFactory;
        this.extraPageCreator = extraPage;

        this.noticeUi = noticeUi;
        this.favoriteUi = favoriteUi;
        this.quickAskUi = quickAskUi;
        this.learnTimeCollector = learnTimeCollector;
    }

    /**
     * Called on every emission of the solution LiveData, so a later solution replaces the earlier
     * view in the container.
     */
    private void bindSolutionView(LifecycleOwner lifecycleOwner, FbFrameLayout viewContainer, Solution solution) {
        View view = viewFactory.createView(solution, lifecycleOwner, viewContainer);
        viewContainer.removeAllViews();
        viewContainer.addView(view);
    }

    @Override
    public float getPageWidth(int position) {
        // Positions past the question ids take half the pager width, so the extra page sits beside
        // the last question.
        if (position >= itemIds.size()) {
            return 0.50f;
        } else {
            return super.getPageWidth(position);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // getCount counts the extra page only when extraPageCreator is set, so this branch serves
        // that last position.
        if (position >= itemIds.size() && extraPageCreator != null) {
            View extraPage = extraPageCreator.apply(container);
            container.addView(extraPage);
            return extraPage;
        } else {
            FbFrameLayout frameLayout = new FbFrameLayout(container.getContext());

            long questionId = itemIds.get(position);

            // container is cast to ViewPager. The observer ties the LiveData subscription to this
            // frame, the pager and the position.
            LifecycleOwner lifecycleOwner = new PageLifecycleObserver(frameLayout, (ViewPager) container, position);
            solutionLoader.getSolution(questionId).observe(lifecycleOwner, solution -> bindSolutionView(lifecycleOwner, frameLayout, solution));

            container.addView(frameLayout);

            return frameLayout;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return itemIds.size() + (extraPageCreator != null ? 1 : 0);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself, so an identity check matches a page to its
        // view.
        return view == o;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public void bindPager(ViewPager pager, List<Long> itemIds) {
        // Adds to any ids already present instead of replacing them.
        this.itemIds.addAll(itemIds);
        pager.setAdapter(this);
        // Panels are updated from the list passed in here, not from the itemIds field.
        new ViewPagerBinder((i, i2) -> updateSidePanels(itemIds, i, i2)).attachViewPager(pager);
    }
}
