/*
 * A Dagger factory that builds a question pager adapter from seven providers. It holds only the
 * providers; every get() reads each one and passes the results, in constructor order, to a fresh
 * QuestionPagerAdapter2. Whether those values are shared between adapters depends on how each
 * provider is bound, not on this class.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;

import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new QuestionPagerAdapter2 on every get(), from the current values of its providers; the
 * extra page may be null.
 */
public final class QuestionPagerAdapterFactory implements Factory<QuestionPagerAdapter2> {
    public final Provider<QuestionPagerAdapter2.DefaultSolutionViewFactory> viewFactoryProvider;
    /**
     * The wildcard lets a provider of any SolutionDataSource3 subtype be supplied.
     */
    public final Provider<? extends SolutionDataSource3> solutionsProvider;
    /**
     * Maps the pager's container to the view of the extra page.
     */
    public final Provider<Function<ViewGroup, View>> extraPageProvider;
    public final Provider<NoticeUI> noticeUIProvider;
    public final Provider<FavoriteUI> favoriteUIProvider;
    public final Provider<QuickAskUI> quickAskUIProvider;
    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;

    public QuestionPagerAdapterFactory(Provider<QuestionPagerAdapter2.DefaultSolutionViewFactory> viewFactoryProvider,
                                       Provider<? extends SolutionDataSource3> solutionsProvider,
                                       Provider<Function<ViewGroup, View>> extraPageProvider,
                                       Provider<NoticeUI> noticeUIProvider, Provider<FavoriteUI> favoriteUIProvider,
                                       Provider<QuickAskUI> quickAskUIProvider,
                                       Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        this.viewFactoryProvider = viewFactoryProvider;
        this.solutionsProvider = solutionsProvider;
        this.extraPageProvider = extraPageProvider;
        this.noticeUIProvider = noticeUIProvider;
        this.favoriteUIProvider = favoriteUIProvider;
        this.quickAskUIProvider = quickAskUIProvider;
        this.learnTimeCollecterProvider = learnTimeCollecterProvider;
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static QuestionPagerAdapterFactory create(Provider<QuestionPagerAdapter2.DefaultSolutionViewFactory> viewFactoryProvider,
                                                     Provider<? extends SolutionDataSource3> solutionsProvider,
                                                     Provider<Function<ViewGroup, View>> extraPageProvider,
                                                     Provider<NoticeUI> noticeUIProvider,
                                                     Provider<FavoriteUI> favoriteUIProvider,
                                                     Provider<QuickAskUI> quickAskUIProvider,
                                                     Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        return new QuestionPagerAdapterFactory(viewFactoryProvider, solutionsProvider, extraPageProvider,
                noticeUIProvider, favoriteUIProvider, quickAskUIProvider, learnTimeCollecterProvider);
    }

    @Override
    public QuestionPagerAdapter2 get() {
        // Every call constructs a new adapter, so two get() calls never return the same instance;
        // the argument order must match QuestionPagerAdapter2's constructor.
        return new QuestionPagerAdapter2(viewFactoryProvider.get(), solutionsProvider.get(), extraPageProvider.get(),
                noticeUIProvider.get(), favoriteUIProvider.get(), quickAskUIProvider.get(),
                learnTimeCollecterProvider.get());
    }
}
