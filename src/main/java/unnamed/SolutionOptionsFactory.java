/*
 * Produces the review sections shown under a manually reviewed answer. get() reads the answer, the
 * reference item and the note-mark factory. createReviewItems turns them into a list: four
 * ManualAnswerSection entries followed by the reference item. Each section pulls one text field
 * from the answer through a method reference. All four share one function that turns a piece of
 * content into a UbbMarkProcessor tied to the answer's question id.
 */
package unnamed;

import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.primemanual.BasePrimeManualUserAnswer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The manual-review sections of a solution page (split twin of SolutionItems.createReviewItems):
 * empty unless the answer is reviewed; then the four comment sections in fixed order and the
 * reference-answer comments.
 */
public final class SolutionOptionsFactory implements Factory<List<SectionItem>> {
    public final Provider<PrimeManualUserAnswer> answerProvider;
    public final Provider<ManualAnalysisItem> referenceProvider;
    public final Provider<NoteMarkFactory> noteMarkFactoryProvider;

    public SolutionOptionsFactory(Provider<PrimeManualUserAnswer> answerProvider,
            Provider<ManualAnalysisItem> referenceProvider, Provider<NoteMarkFactory> noteMarkFactoryProvider) {
        this.answerProvider = answerProvider;
        this.referenceProvider = referenceProvider;
        this.noteMarkFactoryProvider = noteMarkFactoryProvider;
    }

    public static SolutionOptionsFactory create(Provider<PrimeManualUserAnswer> answerProvider,
            Provider<ManualAnalysisItem> referenceProvider, Provider<NoteMarkFactory> noteMarkFactoryProvider) {
        return new SolutionOptionsFactory(answerProvider, referenceProvider, noteMarkFactoryProvider);
    }

    @Override
    public List<SectionItem> get() {
        return createReviewItems(answerProvider.get(), referenceProvider.get(), noteMarkFactoryProvider.get());
    }

    public static List<SectionItem> createReviewItems(PrimeManualUserAnswer userAnswer, ManualAnalysisItem reference,
            NoteMarkFactory noteMarkFactory) {
        // A null answer, or one not yet reviewed, yields Java's immutable empty list, so callers
        // must not add to it. In that case the reference and the factory go unused.
        if (userAnswer == null || !userAnswer.isReview()) {
            return Collections.emptyList();
        }
        LinkedList<SectionItem> items = new LinkedList<>();
        // Built once and shared by all four sections; each call makes a new processor for the
        // given content, keyed to the answer's question id.
        androidx.arch.core.util.Function<String, com.vallenix.android.split.question.common.view.UbbMarkProcessor> processors =
                content -> noteMarkFactory.createQuestionProcessor(userAnswer.getQuestionId(), content);
        // List order is fixed by these adds: advantage, disadvantage, question analysis, global
        // analysis, then the reference.
        items.add(new ManualAnswerSection("老师点评", userAnswer, BasePrimeManualUserAnswer::getAdvantage, processors));
        items.add(new ManualAnswerSection("问题详解", userAnswer, BasePrimeManualUserAnswer::getDisadvantage, processors));
        items.add(new ManualAnswerSection("题目分析", userAnswer, BasePrimeManualUserAnswer::getQuestionAnalysis, processors));
        items.add(new ManualAnswerSection("整体分析", userAnswer, BasePrimeManualUserAnswer::getGlobalAnalysis, processors));
        // The reference is appended last, so a reviewed answer always gives five items.
        items.add(reference);
        return items;
    }
}
