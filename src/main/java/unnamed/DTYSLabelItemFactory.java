package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import androidx.lifecycle.LifecycleOwner;

/**
 * Each get() reads every provider once and builds a new DTYSLabelItem, so providers that return
 * fresh values give each item its own.
 */
public final class DTYSLabelItemFactory implements zl5<DTYSLabelItem> {
    public final ecd<UbbMarkProcessorFactory> markProcessorFactoryProvider;
    public final ecd<MemberShipState> memberShipStateProvider;

    public final ecd<LifecycleOwner> dataProvider;
    public final ecd<String> textProvider;
    public final ecd<Exercise> exerciseProvider;
    public final ecd<Solution> solutionProvider;

    /**
     * The parameter order differs from the field order. create() forwards its arguments in this
     * constructor's order.
     */
    public DTYSLabelItemFactory(ecd<String> textProvider, ecd<Exercise> exerciseProvider, ecd<Solution> solutionProvider, ecd<LifecycleOwner> dataProvider, ecd<MemberShipState> memberShipStateProvider, ecd<UbbMarkProcessorFactory> markProcessorFactoryProvider) {
        this.textProvider = textProvider;
        this.exerciseProvider = exerciseProvider;
        this.solutionProvider = solutionProvider;
        this.dataProvider = dataProvider;
        this.memberShipStateProvider = memberShipStateProvider;
        this.markProcessorFactoryProvider = markProcessorFactoryProvider;
    }

    @Override
    public DTYSLabelItem get() {
        return createItem(textProvider.get(), exerciseProvider.get(), solutionProvider.get(), this.dataProvider.get(), this.memberShipStateProvider.get(), this.markProcessorFactoryProvider.get());
    }

    public static DTYSLabelItemFactory create(ecd<String> textProvider, ecd<Exercise> exerciseProvider, ecd<Solution> solutionProvider, ecd<LifecycleOwner> provider, ecd<MemberShipState> provider2, ecd<UbbMarkProcessorFactory> provider3) {
        return new DTYSLabelItemFactory(textProvider, exerciseProvider, solutionProvider, provider, provider2, provider3);
    }

    /**
     * The text provider's value arrives here as archiveId. Arguments reach DTYSLabelItem in this
     * same order.
     */
    public static DTYSLabelItem createItem(String archiveId, Exercise exercise, Solution solution, LifecycleOwner lifecycleProvider, MemberShipState memberShipState, UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        return new DTYSLabelItem(archiveId,exercise,solution,lifecycleProvider,memberShipState,ubbMarkProcessorFactory);
    }
}
