/*
 * Builds the ordered item lists of a solution screen and picks which list to show.
 * createSolutionItems routes every item through FilteredBuilder so the AcceptAllFilter can drop
 * some, while createManualResultItems adds its items directly. In both, the order of the add calls
 * is the display order. createManualAnalysisItems produces SolutionItem lists of the kind
 * createManualResultItems takes as analysisItems. selectItems chooses between an already built
 * common list and an oral-or-manual list.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.question.common.data.primemanual.BasePrimeManualUserAnswer;
import com.vallenix.android.question.common.data.primemanual.PrimeManualExerciseReport;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;
import com.vallenix.android.question.common.view.UbbMarkProcessor;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SolutionViewFactory {
    /**
     * 由过滤器决定某个 item 是否加入列表。
     */
    public static class FilteredBuilder {
        public final ItemVisibilityList adapter;
        public final AcceptAllFilter filter;

        public FilteredBuilder(ItemVisibilityList adapter, AcceptAllFilter filter) {
            this.adapter = adapter;
            this.filter = filter;
        }

        /**
         * Returns this for chaining; an item the filter rejects is skipped without notice and the
         * chain continues.
         */
        public FilteredBuilder add(SolutionItem solutionItem) {
            if (filter.accepts(solutionItem)) {
                adapter.add(solutionItem);
            }
            return this;
        }
    }

    /**
     * 创建解析内容的 ItemVisibilityList。
     */
    public static ItemVisibilityList createSolutionItems(
            Sheet sheet,
            @Nullable ExerciseReport report,
            SolutionParams solutionParams,
            Solution solution,
            UbbMarkProcessorFactory ubbMarkProcessorFactory,
            HeaderItem headerItem,
            TxyItem txyItem,
            ContentItem contentItem,
            SolutionAnalysisItem analysisItem,
            ScoreAnalysisItem scoreAnalysisItem,
            One2OneCardItem one2OneCardItem,
            EssayDiagnoseSection essayDiagnoseSection,
            FooterItem footerItem,
            AcceptAllFilter filter
    ) {

        FilteredBuilder builder = new FilteredBuilder(new ItemVisibilityList(), filter);
        builder.add(headerItem);
        // For sheet type 176 neither the txy item nor the content item is added; any other type
        // adds content, preceded by txy when solutionParams.isTxy() is true.
        if (sheet.getType() != 176) {
            if (solutionParams.isTxy()) {
                builder.add(txyItem);
            }
            builder.add(contentItem);
        }
        builder
                .add(analysisItem)
                .add(new SolutionLabelItem("reference", solution, ubbMarkProcessorFactory, true));
        // A Shenlun report of type 2 gets the score analysis item alone; any other report, or no
        // report, gets the essay diagnosis plus the thought and process labels.
        if (report instanceof ShenlunExerciseReport
                && ((ShenlunExerciseReport) report).getReportType() == 2) {
            builder.add(scoreAnalysisItem);
        } else {
            builder
                    .add(essayDiagnoseSection)
                    .add(new SolutionLabelItem("thought", solution, ubbMarkProcessorFactory, true))
                    .add(new SolutionLabelItem("process", solution, ubbMarkProcessorFactory, true));
        }
        // The demonstrate label is offered only when a report exists.
        if (report != null) {
            builder.add(new SolutionLabelItem("demonstrate", solution, ubbMarkProcessorFactory, true));
        }
        // The chain ends by returning the builder's list, which holds whatever the filter let
        // through, in add order.
        return builder
                .add(new SolutionLabelItem("zstz", solution, ubbMarkProcessorFactory, true))
                .add(one2OneCardItem)
                .add(footerItem)
                .adapter
                ;
    }
    /**
     * 创建包含分析项与参考答案的解析内容。
     */
    public static ItemVisibilityList createManualResultItems(
            Solution solution,
            UbbMarkProcessorFactory ubbMarkProcessorFactory,
            HeaderItem headerItem,
            ContentItem contentItem,
            ReviewItem reviewItem,
            List<SolutionItem> analysisItems,
            ReferenceAnswerSection referenceAnswerSection,
            FooterItem footerItem
    ) {
        // No filter here: every item below is added.
        ItemVisibilityList adapter = new ItemVisibilityList();
        adapter
                .add(headerItem)
                .add(contentItem)
                .add(reviewItem);

        // Analysis items sit between the review item and the reference entry, in their given
        // order; an empty list adds nothing.
        for (SolutionItem item : analysisItems) {
            adapter.add(item);
        }
        // Exactly one reference entry is added: the section when it is available, otherwise a
        // reference label.
        if (referenceAnswerSection.isAvailable()) {
            adapter.add(referenceAnswerSection);
        } else {
            adapter.add(new SolutionLabelItem("reference", solution, ubbMarkProcessorFactory, true));
        }
        adapter.add(new SolutionLabelItem("demonstrate", solution, ubbMarkProcessorFactory, true))
                .add(new SolutionLabelItem("zstz", solution, ubbMarkProcessorFactory, true))
                .add(footerItem);
        return adapter;
    }

    public static List<SolutionItem> createManualAnalysisItems(
            @Nullable PrimeManualUserAnswer manualUserAnswer,
            UbbMarkProcessorFactory ubbMarkProcessorFactory
    ) {
        // A null answer, or one where isReview() is false, gives Collections.emptyList(), which is
        // immutable, unlike the LinkedList built in the other branch.
        if (manualUserAnswer == null || !manualUserAnswer.isReview()) {
            return Collections.emptyList();
        } else {
            List<SolutionItem> analysisItems = new LinkedList<>();
            // One function shared by all four holders; it turns a string into a processor for this
            // answer's question id.
            androidx.arch.core.util.Function<String, UbbMarkProcessor> function3 =
                    questionId -> createMarkProcessor(ubbMarkProcessorFactory, manualUserAnswer, questionId);
            // The first item depends on teacherComments: when they are non-empty they are shown
            // under 点评分析, otherwise the advantage text is shown under 老师点评. Three more items
            // always follow, giving four in total.
            if (CollectionUtils.isNotEmpty(manualUserAnswer.teacherComments)) {
                analysisItems.add(new ManualAnswerHolder(
                        "点评分析",
                        manualUserAnswer,
                        answer -> getTeacherComments(answer),
                        function3
                ));
            } else {
                analysisItems.add(new ManualAnswerHolder(
                        "老师点评",
                        manualUserAnswer,
                        BasePrimeManualUserAnswer::getAdvantage,
                        function3
                ));
            }
            // 问题详解
            analysisItems.add(new ManualAnswerHolder(
                    "问题详解",
                    manualUserAnswer,
                    BasePrimeManualUserAnswer::getDisadvantage,
                    function3
            ));
            // 题目分析
            analysisItems.add(new ManualAnswerHolder(
                    "题目分析",
                    manualUserAnswer,
                    BasePrimeManualUserAnswer::getQuestionAnalysis,
                    function3
            ));
            // 整体分析
            analysisItems.add(new ManualAnswerHolder(
                    "整体分析",
                    manualUserAnswer,
                    BasePrimeManualUserAnswer::getGlobalAnalysis,
                    function3
            ));
            return analysisItems;
        }
    }

    public static UbbMarkProcessor createMarkProcessor(
            UbbMarkProcessorFactory factory,
            PrimeManualUserAnswer manualUserAnswer,
            String fragment
    ) {
        return factory.create(manualUserAnswer.getQuestionId(), fragment);
    }

    public static String getTeacherComments(PrimeManualUserAnswer manualUserAnswer) {
        return manualUserAnswer.teacherComments;
    }

    public static ItemVisibilityList selectItems(
            Sheet sheet,
            @Nullable ExerciseReport report,
            ItemVisibilityList commonItems,
            ItemVisibilityList oralOrManualItems) {
        // An oral sheet type or a PrimeManualExerciseReport selects the oral-or-manual list; a
        // null report with a non-oral sheet falls to the common list.
        if (SheetTypes2.isOralType(sheet.getType()) || report instanceof PrimeManualExerciseReport) {
            return oralOrManualItems;
        } else {
            return commonItems;
        }
    }
}
