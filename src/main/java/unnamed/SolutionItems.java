/*
 * Builds the ordered lists of sections shown on a solution page. createSolutionItems fixes the
 * full display order from the items it is given plus label items it creates. createReviewItems and
 * createAnalysisItems return empty lists when their data is missing. createSolutionPanel places a
 * list after a renderer and a solution item in one visibility list.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.ExerciseAnalysis;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.question.common.data.primemanual.BasePrimeManualUserAnswer;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.view.UbbMarkProcessor;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SolutionItems {


    public static List<SectionItem> createSolutionItems(
            UbbMarkProcessorFactory ubbMarkProcessorFactory,
            Solution solution,
            SolutionParams solutionParams,
            TranslationSectionItem translationSectionItem,
            EpisodePlayViewModel petal,
            SolutionViewState solutionViewState,
            MnmsEpisodeSection mnmsEpisodeSection,
            HintSectionItem solutionVideoPlayViewModel,
            TagSectionItem solutionIconSection,
            CommentSectionItem solutionTxyVideoPlayViewModel,
            SolutionSectionItem solutionSectionItem,
            List<SectionItem> items,
            One2OneCardItem one2OneCardItem,
            List<SectionItem> list,
            RelatedExerciseItem relatedExerciseItem,
            KeypointSection keypoint,
            LabelSectionItem extraSectionItem,
            SolutionFlagsItem solutionFlagsItem,
            DTYSLabelItem dtysLabelItem,
            FooterSectionItem footerSectionItem
    ) {
        // The list order is the display order, so each add below sets a section's position.
        LinkedList<SectionItem> sectionItems = new LinkedList<>();
        // When the solution is hidden, an empty list is returned and none of the supplied items
        // are added.
        if (solutionParams.hideSolution) {
            return sectionItems;
        }
        sectionItems.add(translationSectionItem);
        sectionItems.add(petal);
        sectionItems.add(solutionViewState);
        sectionItems.add(mnmsEpisodeSection);
        sectionItems.add(solutionVideoPlayViewModel);
        // The video item is only included when the parameters support it; otherwise the next
        // section follows directly.
        if (solutionParams.supportTxyVideo) {
            sectionItems.add(solutionTxyVideoPlayViewModel);
        }
        sectionItems.add(solutionIconSection);
        sectionItems.add(solutionSectionItem);
        // Caller-supplied items go after the solution section and before the one-to-one card.
        sectionItems.addAll(items);
        sectionItems.add(one2OneCardItem);
        // Each label creates a SolutionLabelItem that reads that label from the solution; this
        // group of seven sits before the DTYS label item.
        String[] labels = {"translate", "expand", "explain", "quickSolution", "thought", "process", "reference"};
        for (String label : labels) {
            sectionItems.add(new SolutionLabelItem(label, solution, ubbMarkProcessorFactory));
        }
        sectionItems.add(dtysLabelItem);
        // A second group of eleven label items follows the DTYS item, in this order.
        String[] labels1 = {"materialExplain", "transcript", "wjlj", "dtld", "sdjd", "jjjl", "slzj", "zsqy", "tzys", "fbjl",
                "xgzt"};
        for (String label : labels1) {
            sectionItems.add(new SolutionLabelItem(label, solution, ubbMarkProcessorFactory));
        }
        // The second caller-supplied list goes after the label groups and before the "kcnl" item.
        sectionItems.addAll(list);
        sectionItems.add(new SolutionLabelItem("kcnl", solution, ubbMarkProcessorFactory));
        sectionItems.add(relatedExerciseItem);
        sectionItems.add(keypoint);
        sectionItems.add(extraSectionItem);
        sectionItems.add(solutionFlagsItem);
        sectionItems.add(new SolutionLabelItem("trick", solution, ubbMarkProcessorFactory));
        // The footer is always last when the solution is shown.
        sectionItems.add(footerSectionItem);
        return sectionItems;
    }

    public static List<SectionItem> createReviewItems(
            @Nullable PrimeManualUserAnswer userAnswer,
            ReferenceAnswerSection referencesSection,
            UbbMarkProcessorFactory ubbMarkProcessorFactory
    ) {
        // With no answer or a non-review answer, an immutable empty list is returned, so callers
        // cannot add to it.
        if (userAnswer == null || !userAnswer.isReview()) {
            return Collections.emptyList();
        }
        LinkedList<SectionItem> sectionItems = new LinkedList<>();
        // The mapper captures this answer, so every holder's processor is created with the same
        // question id.
        Mapper<String, UbbMarkProcessor> processorFactory = content -> getUbbProcessor(ubbMarkProcessorFactory, userAnswer, content);
        // Four holders share the answer and the mapper; they differ only in their fixed title and
        // the getter that selects which text to show.
        sectionItems.add(new ManualAnswerHolder("老师点评", userAnswer, BasePrimeManualUserAnswer::getAdvantage, processorFactory));
        sectionItems.add(new ManualAnswerHolder("问题详解", userAnswer, BasePrimeManualUserAnswer::getDisadvantage, processorFactory));
        sectionItems.add(new ManualAnswerHolder("题目分析", userAnswer, BasePrimeManualUserAnswer::getQuestionAnalysis, processorFactory));
        sectionItems.add(new ManualAnswerHolder("整体分析", userAnswer, BasePrimeManualUserAnswer::getGlobalAnalysis, processorFactory));
        // The reference section is always last.
        sectionItems.add(referencesSection);
        return sectionItems;
    }

    public static UbbMarkProcessor getUbbProcessor(UbbMarkProcessorFactory ubbMarkProcessorFactory, PrimeManualUserAnswer answer, String content) {
        // The processor is keyed by the answer's question id and the given content.
        return ubbMarkProcessorFactory.create(answer.getQuestionId(), content);
    }

    public static List<SectionItem> createAnalysisItems(@Nullable QuestionAnalysis questionAnalysis) {
        // Any missing link in the chain down to the composition analysis gives an immutable empty
        // list.
        if (questionAnalysis == null || questionAnalysis.exerciseAnalysis == null || questionAnalysis.exerciseAnalysis.compositionAnalysis == null) {
            return Collections.emptyList();
        }
        LinkedList<SectionItem> sectionItems = new LinkedList<>();
        final ExerciseAnalysis.CompositionAnalysis compositionAnalysis = questionAnalysis.exerciseAnalysis.compositionAnalysis;
        // Two paragraph items, the analysis details first and the suggestion details second.
        sectionItems.add(new ParagraphAnalysisItem("分数分析", compositionAnalysis.analyseParagraphDetails));
        sectionItems.add(new ParagraphAnalysisItem("提升建议", compositionAnalysis.suggestionParagraphDetails));
        return sectionItems;
    }

    public static ItemVisibilityList createSolutionPanel(
            QuestionRenderer2 scrollView,
            SolutionItem solutionItem,
            List<SectionItem> sectionItems
    ) {
        // The renderer comes first, then the solution item, then each section in the order given.
        ItemVisibilityList itemVisibilityList = new ItemVisibilityList();
        itemVisibilityList.add(scrollView);
        itemVisibilityList.add(solutionItem);
        for (SectionItem sectionItem : sectionItems) {
            itemVisibilityList.add(sectionItem);
        }
        return itemVisibilityList;
    }

    @Nullable
    public static UserAnswer getUserAnswer(UserExerciseState userExercise, Solution solution) {
        // The answer is looked up by the solution's id and may be null.
        return userExercise.getUserAnswer(solution.getId());
    }
}
