/*
 * Dagger factory that reads a QuestionAnalysis from its provider on each get() and turns it into
 * composition analysis sections: a score analysis section followed by an improvement suggestion
 * section.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.ExerciseAnalysis;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The composition analysis sections of a solution page (split twin of
 * SolutionItems.createAnalysisItems); empty when any level of the analysis is missing.
 */
public final class ItemListFactory implements Factory<List<SectionItem>> {
    public final Provider<QuestionAnalysis> analysisProvider;

    public ItemListFactory(Provider<QuestionAnalysis> analysisProvider) {
        this.analysisProvider = analysisProvider;
    }

    public static ItemListFactory create(Provider<QuestionAnalysis> analysisProvider) {
        return new ItemListFactory(analysisProvider);
    }

    @Override
    public List<SectionItem> get() {
        return createAnalysisItems(analysisProvider.get());
    }

    public static List<SectionItem> createAnalysisItems(QuestionAnalysis questionAnalysis) {
        // Each level is checked in turn so a missing analysis gives no items instead of a
        // NullPointerException.
        if (questionAnalysis == null || questionAnalysis.exerciseAnalysis == null
                || questionAnalysis.exerciseAnalysis.compositionAnalysis == null) {
            // This list is immutable while the filled one below is a LinkedList, so callers must
            // not add to what they get.
            return Collections.emptyList();
        }
        ExerciseAnalysis.CompositionAnalysis analysis = questionAnalysis.exerciseAnalysis.compositionAnalysis;
        LinkedList<SectionItem> items = new LinkedList<>();
        // The paragraph detail lists are passed on without a null check; the order of these two
        // adds is the order shown.
        items.add(new CompositionAnalysisItem("分数分析", analysis.analyseParagraphDetails));
        items.add(new CompositionAnalysisItem("提升建议", analysis.suggestionParagraphDetails));
        return items;
    }
}
