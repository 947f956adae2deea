/*
 * Builds a SolutionsAdapter from twelve Dagger providers held as fields. Constructing the factory,
 * directly or through create, only stores the providers and calls none of them. Each get()
 * resolves eleven providers at that moment and passes them positionally to the SolutionsAdapter
 * constructor. The pad page creator is the exception: it goes in as a supplier, so its value is
 * fetched later, by the adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;

import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopSolutionsGroupUI;
import com.vallenix.android.exercise.objective.solution.SolutionsAdapter;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new solutions pager adapter on every get(), from fresh provider values. The pad page
 * creator goes to the adapter as its provider, read only when a group popup opens.
 */
public final class SolutionsAdapterFactory implements Factory<SolutionsAdapter> {
    /**
     * Each field holds a provider, not a value, so every get() asks the provider again; whether
     * that yields a shared or a new instance depends on the provider's own binding.
     */
    public final Provider<DataService> exerciseFeaturesProvider;
    public final Provider<SolutionRepository> solutionsStateProvider;
    /**
     * Has the same type as padSolutionPageCreatorProvider, so swapping the two in the constructor,
     * create or get still compiles but hands the adapter the wrong page creator.
     */
    public final Provider<SolutionViewCreator> solutionPageCreatorProvider;
    public final Provider<Function<ViewGroup, View>> extraViewProvider;
    public final Provider<ExerciseBarController> noticeUIProvider;
    public final Provider<FavoriteUI> favoriteUIProvider;
    public final Provider<QuickAskUI> quickAskUIProvider;
    /**
     * The wildcard lets a provider of any MaterialViewCreator subtype be wired in; get() passes
     * its value on as a MaterialViewCreator.
     */
    public final Provider<? extends MaterialViewCreator> materialViewCreatorProvider;
    public final Provider<PopSolutionsGroupUI> popSolutionsGroupUIProvider;
    public final Provider<SolutionViewCreator> padSolutionPageCreatorProvider;
    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;
    public final Provider<PracticeEvents> practiceEventsProvider;

    /**
     * Stores the providers without calling any of them, so building the factory does no work and
     * does not need the dependencies to be ready.
     */
    public SolutionsAdapterFactory(Provider<DataService> exerciseFeaturesProvider,
            Provider<SolutionRepository> solutionsStateProvider, Provider<SolutionViewCreator> solutionPageCreatorProvider,
            Provider<Function<ViewGroup, View>> extraViewProvider, Provider<ExerciseBarController> noticeUIProvider,
            Provider<FavoriteUI> favoriteUIProvider, Provider<QuickAskUI> quickAskUIProvider,
            Provider<? extends MaterialViewCreator> materialViewCreatorProvider,
            Provider<PopSolutionsGroupUI> popSolutionsGroupUIProvider,
            Provider<SolutionViewCreator> padSolutionPageCreatorProvider,
            Provider<LearnTimeCollecter> learnTimeCollecterProvider, Provider<PracticeEvents> practiceEventsProvider) {
        this.exerciseFeaturesProvider = exerciseFeaturesProvider;
        this.solutionsStateProvider = solutionsStateProvider;
        this.solutionPageCreatorProvider = solutionPageCreatorProvider;
        this.extraViewProvider = extraViewProvider;
        this.noticeUIProvider = noticeUIProvider;
        this.favoriteUIProvider = favoriteUIProvider;
        this.quickAskUIProvider = quickAskUIProvider;
        this.materialViewCreatorProvider = materialViewCreatorProvider;
        this.popSolutionsGroupUIProvider = popSolutionsGroupUIProvider;
        this.padSolutionPageCreatorProvider = padSolutionPageCreatorProvider;
        this.learnTimeCollecterProvider = learnTimeCollecterProvider;
        this.practiceEventsProvider = practiceEventsProvider;
    }

    /**
     * Behaves exactly like the constructor and keeps the same argument order, which callers must
     * match because several arguments share a type.
     */
    public static SolutionsAdapterFactory create(Provider<DataService> exerciseFeaturesProvider,
            Provider<SolutionRepository> solutionsStateProvider, Provider<SolutionViewCreator> solutionPageCreatorProvider,
            Provider<Function<ViewGroup, View>> extraViewProvider, Provider<ExerciseBarController> noticeUIProvider,
            Provider<FavoriteUI> favoriteUIProvider, Provider<QuickAskUI> quickAskUIProvider,
            Provider<? extends MaterialViewCreator> materialViewCreatorProvider,
            Provider<PopSolutionsGroupUI> popSolutionsGroupUIProvider,
            Provider<SolutionViewCreator> padSolutionPageCreatorProvider,
            Provider<LearnTimeCollecter> learnTimeCollecterProvider, Provider<PracticeEvents> practiceEventsProvider) {
        return new SolutionsAdapterFactory(exerciseFeaturesProvider, solutionsStateProvider, solutionPageCreatorProvider,
                extraViewProvider, noticeUIProvider, favoriteUIProvider, quickAskUIProvider, materialViewCreatorProvider,
                popSolutionsGroupUIProvider, padSolutionPageCreatorProvider, learnTimeCollecterProvider,
                practiceEventsProvider);
    }

    @Override
    public SolutionsAdapter get() {
        // Arguments are positional and must follow the SolutionsAdapter constructor's order.
        // Eleven providers are resolved here, at build time. The pad page creator instead goes in
        // as the method reference padSolutionPageCreatorProvider::get, so its provider runs only
        // when the adapter invokes that reference, and again on each invocation.
        return new SolutionsAdapter(exerciseFeaturesProvider.get(), solutionsStateProvider.get(),
                solutionPageCreatorProvider.get(), extraViewProvider.get(), noticeUIProvider.get(),
                favoriteUIProvider.get(), quickAskUIProvider.get(), materialViewCreatorProvider.get(),
                popSolutionsGroupUIProvider.get(), padSolutionPageCreatorProvider::get, learnTimeCollecterProvider.get(),
                practiceEventsProvider.get());
    }
}
