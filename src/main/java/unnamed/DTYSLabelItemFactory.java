/*
 * Builds DTYSLabelItem instances for dependency injection. The factory holds one Provider per
 * constructor argument, and each get call pulls a value from every provider and passes them to
 * createItem, which calls the item's constructor in the same order. The static create methods only
 * wrap providers. The six-argument one returns this factory. The five-argument one returns a
 * lambda Factory that builds the split-package DTYSLabelItem from split-package data types and a
 * NoteMarkFactory, where the other item takes a UbbMarkProcessorFactory.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DTYSLabelItemFactory implements Factory<DTYSLabelItem> {
    public final Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider;
    public final Provider<MemberShipState> memberShipStateProvider;

    public final Provider<LifecycleOwner> dataProvider;
    public final Provider<String> textProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<Solution> solutionProvider;

    /**
     * The parameter order matches create, createItem and the item constructor, so arguments pass
     * straight through. Field declaration order has no effect on construction.
     */
    public DTYSLabelItemFactory(Provider<String> textProvider, Provider<Exercise> exerciseProvider, Provider<Solution> solutionProvider, Provider<LifecycleOwner> dataProvider, Provider<MemberShipState> memberShipStateProvider, Provider<UbbMarkProcessorFactory> markProcessorFactoryProvider) {
        this.textProvider = textProvider;
        this.exerciseProvider = exerciseProvider;
        this.solutionProvider = solutionProvider;
        this.dataProvider = dataProvider;
        this.memberShipStateProvider = memberShipStateProvider;
        this.markProcessorFactoryProvider = markProcessorFactoryProvider;
    }

    @Override
    public DTYSLabelItem get() {
        // Every provider is read again on each call, so whether two items share inputs depends on
        // the providers' own scoping, not on this factory.
        return createItem(textProvider.get(), exerciseProvider.get(), solutionProvider.get(), this.dataProvider.get(), this.memberShipStateProvider.get(), this.markProcessorFactoryProvider.get());
    }

    public static DTYSLabelItemFactory create(Provider<String> textProvider, Provider<Exercise> exerciseProvider, Provider<Solution> solutionProvider, Provider<LifecycleOwner> provider, Provider<MemberShipState> provider2, Provider<UbbMarkProcessorFactory> provider3) {
        return new DTYSLabelItemFactory(textProvider, exerciseProvider, solutionProvider, provider, provider2, provider3);
    }

    /**
     * The first argument is the value from textProvider, forwarded unchanged as the item's first
     * constructor argument.
     */
    public static DTYSLabelItem createItem(String archiveId, Exercise exercise, Solution solution, LifecycleOwner lifecycleProvider, MemberShipState memberShipState, UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        return new DTYSLabelItem(archiveId,exercise,solution,lifecycleProvider,memberShipState,ubbMarkProcessorFactory);
    }

    /**
     * The split solution pages' item: the split DTYSLabelItem over split data types (the split
     * graphs call create with these five providers).
     */
    public static Factory<com.vallenix.android.split.exercise.objective.solution.templateitems.DTYSLabelItem> create(
            Provider<String> tiCourseProvider,
            Provider<com.vallenix.android.business.split.question.data.Solution> solutionProvider,
            Provider<LifecycleOwner> ownerProvider,
            Provider<com.vallenix.android.split.exercise.objective.MemberShipState> memberShipStateProvider,
            Provider<NoteMarkFactory> noteMarkFactoryProvider) {
        // The providers are read inside the lambda, so nothing is fetched until the returned
        // Factory's get runs, and each get builds a new item.
        return () -> new com.vallenix.android.split.exercise.objective.solution.templateitems.DTYSLabelItem(
                tiCourseProvider.get(), solutionProvider.get(), ownerProvider.get(), memberShipStateProvider.get(),
                noteMarkFactoryProvider.get());
    }
}
