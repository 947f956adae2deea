/*
 * A Dagger-style factory built on twenty providers. Each get() pulls one value from every
 * provider, in a fixed order, and hands them to the static provide. provide passes them by
 * position to SolutionItems.createSolutionItems and checks the result for null. The create method
 * builds the same object as the constructor. The class keeps no state beyond the providers, so
 * what a call returns depends on what each provider supplies at that moment.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.exercise.objective.solution.templateitems.RelatedExerciseItem;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The ordered section list of one solution page (SolutionItems.createSolutionItems), built anew from fresh provider values on every get().
 */
public final class SectionItemsFactory implements Factory<List<SectionItem>> {
    /**
     * One provider per argument of createSolutionItems. Field order matches the constructor,
     * create, provide and get, so adding or moving a provider means changing all five argument
     * lists in step. The type parameter, not the field name, decides what each one supplies.
     */
    public final Provider<UbbMarkProcessorFactory> processorFactoryProvider;
    public final Provider<Solution> solutionProvider;
    public final Provider<SolutionParams> solutionParamsProvider;
    public final Provider<TranslationSectionItem> translationItemProvider;
    public final Provider<EpisodePlayViewModel> episodeItemProvider;
    public final Provider<SolutionViewState> stzdItemProvider;
    public final Provider<MnmsEpisodeSection> mnmsItemProvider;
    public final Provider<HintSectionItem> memberGroupItemProvider;
    public final Provider<TagSectionItem> memberVideoItemProvider;
    public final Provider<CommentSectionItem> lectureVideoItemProvider;
    public final Provider<SolutionSectionItem> solutionItemProvider;
    /**
     * This field and analysisItemsProvider share the type Provider<List<SectionItem>>, so the
     * compiler cannot catch the two being swapped. Only their position in each argument list tells
     * them apart.
     */
    public final Provider<List<SectionItem>> primeManualItemsProvider;
    public final Provider<One2OneCardItem> questionCardItemProvider;
    public final Provider<List<SectionItem>> analysisItemsProvider;
    public final Provider<RelatedExerciseItem> relatedExerciseItemProvider;
    public final Provider<KeypointSection> keypointItemProvider;
    public final Provider<LabelSectionItem> lawItemProvider;
    public final Provider<SolutionFlagsItem> flagsItemProvider;
    public final Provider<DTYSLabelItem> dtysLabelItemProvider;
    public final Provider<FooterSectionItem> noteItemProvider;

    /**
     * Only stores the providers; it neither checks them for null nor calls them, so nothing is
     * resolved until get().
     */
    public SectionItemsFactory(Provider<UbbMarkProcessorFactory> processorFactoryProvider,
            Provider<Solution> solutionProvider,
            Provider<SolutionParams> solutionParamsProvider,
            Provider<TranslationSectionItem> translationItemProvider,
            Provider<EpisodePlayViewModel> episodeItemProvider,
            Provider<SolutionViewState> stzdItemProvider,
            Provider<MnmsEpisodeSection> mnmsItemProvider,
            Provider<HintSectionItem> memberGroupItemProvider,
            Provider<TagSectionItem> memberVideoItemProvider,
            Provider<CommentSectionItem> lectureVideoItemProvider,
            Provider<SolutionSectionItem> solutionItemProvider,
            Provider<List<SectionItem>> primeManualItemsProvider,
            Provider<One2OneCardItem> questionCardItemProvider,
            Provider<List<SectionItem>> analysisItemsProvider,
            Provider<RelatedExerciseItem> relatedExerciseItemProvider,
            Provider<KeypointSection> keypointItemProvider,
            Provider<LabelSectionItem> lawItemProvider,
            Provider<SolutionFlagsItem> flagsItemProvider,
            Provider<DTYSLabelItem> dtysLabelItemProvider,
            Provider<FooterSectionItem> noteItemProvider) {
        this.processorFactoryProvider = processorFactoryProvider;
        this.solutionProvider = solutionProvider;
        this.solutionParamsProvider = solutionParamsProvider;
        this.translationItemProvider = translationItemProvider;
        this.episodeItemProvider = episodeItemProvider;
        this.stzdItemProvider = stzdItemProvider;
        this.mnmsItemProvider = mnmsItemProvider;
        this.memberGroupItemProvider = memberGroupItemProvider;
        this.memberVideoItemProvider = memberVideoItemProvider;
        this.lectureVideoItemProvider = lectureVideoItemProvider;
        this.solutionItemProvider = solutionItemProvider;
        this.primeManualItemsProvider = primeManualItemsProvider;
        this.questionCardItemProvider = questionCardItemProvider;
        this.analysisItemsProvider = analysisItemsProvider;
        this.relatedExerciseItemProvider = relatedExerciseItemProvider;
        this.keypointItemProvider = keypointItemProvider;
        this.lawItemProvider = lawItemProvider;
        this.flagsItemProvider = flagsItemProvider;
        this.dtysLabelItemProvider = dtysLabelItemProvider;
        this.noteItemProvider = noteItemProvider;
    }

    /**
     * A static entry point that builds the factory from the same twenty providers, in the same
     * order as the constructor.
     */
    public static SectionItemsFactory create(Provider<UbbMarkProcessorFactory> processorFactoryProvider,
            Provider<Solution> solutionProvider,
            Provider<SolutionParams> solutionParamsProvider,
            Provider<TranslationSectionItem> translationItemProvider,
            Provider<EpisodePlayViewModel> episodeItemProvider,
            Provider<SolutionViewState> stzdItemProvider,
            Provider<MnmsEpisodeSection> mnmsItemProvider,
            Provider<HintSectionItem> memberGroupItemProvider,
            Provider<TagSectionItem> memberVideoItemProvider,
            Provider<CommentSectionItem> lectureVideoItemProvider,
            Provider<SolutionSectionItem> solutionItemProvider,
            Provider<List<SectionItem>> primeManualItemsProvider,
            Provider<One2OneCardItem> questionCardItemProvider,
            Provider<List<SectionItem>> analysisItemsProvider,
            Provider<RelatedExerciseItem> relatedExerciseItemProvider,
            Provider<KeypointSection> keypointItemProvider,
            Provider<LabelSectionItem> lawItemProvider,
            Provider<SolutionFlagsItem> flagsItemProvider,
            Provider<DTYSLabelItem> dtysLabelItemProvider,
            Provider<FooterSectionItem> noteItemProvider) {
        return new SectionItemsFactory(processorFactoryProvider, solutionProvider, solutionParamsProvider, translationItemProvider, episodeItemProvider, stzdItemProvider, mnmsItemProvider, memberGroupItemProvider, memberVideoItemProvider, lectureVideoItemProvider, solutionItemProvider, primeManualItemsProvider, questionCardItemProvider, analysisItemsProvider, relatedExerciseItemProvider, keypointItemProvider, lawItemProvider, flagsItemProvider, dtysLabelItemProvider, noteItemProvider);
    }

    /**
     * Works on values already resolved, so the graph or a caller can build the list without
     * providers. The arguments go straight through to createSolutionItems in the order they are
     * declared here.
     */
    public static List<SectionItem> provide(UbbMarkProcessorFactory processorFactory,
            Solution solution,
            SolutionParams solutionParams,
            TranslationSectionItem translationItem,
            EpisodePlayViewModel episodeItem,
            SolutionViewState stzdItem,
            MnmsEpisodeSection mnmsItem,
            HintSectionItem memberGroupItem,
            TagSectionItem memberVideoItem,
            CommentSectionItem lectureVideoItem,
            SolutionSectionItem solutionItem,
            List<SectionItem> primeManualItems,
            One2OneCardItem questionCardItem,
            List<SectionItem> analysisItems,
            RelatedExerciseItem relatedExerciseItem,
            KeypointSection keypointItem,
            LabelSectionItem lawItem,
            SolutionFlagsItem flagsItem,
            DTYSLabelItem dtysLabelItem,
            FooterSectionItem noteItem) {
        // checkNotNullFromProvides returns the list unchanged, or throws a NullPointerException if
        // createSolutionItems returned null. A null list therefore never reaches the caller.
        return Preconditions.checkNotNullFromProvides(SolutionItems.createSolutionItems(processorFactory, solution, solutionParams, translationItem, episodeItem, stzdItem, mnmsItem, memberGroupItem, memberVideoItem, lectureVideoItem, solutionItem, primeManualItems, questionCardItem, analysisItems, relatedExerciseItem, keypointItem, lawItem, flagsItem, dtysLabelItem, noteItem));
    }

    /**
     * Nothing is cached. Every call asks every provider again, so an unscoped provider yields new
     * instances and a fresh list is built each time.
     */
    @Override
    public List<SectionItem> get() {
        // Java evaluates arguments left to right, so the providers run in field order:
        // processorFactoryProvider first and noteItemProvider last. Any side effects of earlier
        // providers happen before later ones run. An exception thrown by one provider stops the
        // call before provide runs.
        return provide(processorFactoryProvider.get(), solutionProvider.get(), solutionParamsProvider.get(), translationItemProvider.get(), episodeItemProvider.get(), stzdItemProvider.get(), mnmsItemProvider.get(), memberGroupItemProvider.get(), memberVideoItemProvider.get(), lectureVideoItemProvider.get(), solutionItemProvider.get(), primeManualItemsProvider.get(), questionCardItemProvider.get(), analysisItemsProvider.get(), relatedExerciseItemProvider.get(), keypointItemProvider.get(), lawItemProvider.get(), flagsItemProvider.get(), dtysLabelItemProvider.get(), noteItemProvider.get());
    }
}
