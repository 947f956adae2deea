/*
 * Chooses the QuestionViewFactory2 that will render a Question during an exercise. Every candidate
 * creator is injected through the constructor. route tests predicates in a fixed order and returns
 * the first match, falling back to unSupportQuestionCreator. Four kinds of question (analysis
 * argument, keyword writing, match, kaoyan blank) are gated by AppUpgradeManager gray-release
 * flags: a question inside the gray group gets its new creator, otherwise it gets
 * legacyQuestionCreator. Each gated decision is logged through logLegacyRouting.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.split.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator
import com.vallenix.android.split.exercise.objective.exercise.questions.BlankFillingQuestionCreator
import com.vallenix.android.split.exercise.objective.exercise.questions.ChoiceQuestionCreator
import com.vallenix.android.split.exercise.objective.exercise.questions.InterviewExamineQuestionCreator
import com.vallenix.android.split.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator
import com.vallenix.android.split.exercise.objective.exercise.questions.KeywordWritingQuestionCreator
import com.vallenix.android.split.exercise.objective.exercise.questions.LegacyQuestionCreator
import com.vallenix.android.split.exercise.objective.exercise.questions.MatchQuestionCreator
import com.vallenix.android.split.exercise.objective.exercise.questions.MultiStepNestQuestionCreator
import com.vallenix.android.split.exercise.objective.exercise.questions.SKetchQuestionCreator
import com.vallenix.android.split.exercise.objective.exercise.questions.StepFillingQuestionCreator
import com.vallenix.android.split.exercise.objective.exercise.questions.WritingQuestionCreator
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator
import com.vallenix.android.split.question.common.fragment.AnalysisArgumentFragment
import com.vallenix.android.split.question.common.fragment.BaseBlankFillingFragment
import com.vallenix.android.split.question.common.fragment.BaseStepFillingFragment
import com.vallenix.android.split.question.common.fragment.BaseWritingFragment
import com.vallenix.android.split.question.common.fragment.KaoyanBlankFragment
import com.vallenix.android.split.question.common.fragment.KeyWordWritingFragment
import com.vallenix.android.split.question.common.fragment.LinkUpFragment
import com.vallenix.android.split.question.common.fragment.MatchFragment
import com.vallenix.android.split.question.common.fragment.MaterialChoiceFillingFragment
import com.vallenix.android.split.question.common.fragment.MultiStageOptionFragment
import com.vallenix.android.split.question.common.fragment.MultiStepNestQuestionFragment
import com.vallenix.android.split.question.common.fragment.PickArgumentFragment
import com.vallenix.android.split.question.common.fragment.SKetchQuestionFragment
import com.vallenix.android.split.question.common.fragment.StemChoiceFragment
import com.vallenix.android.split.question.common.fragment.YanyuQuestionFragment

class QuestionCreatorRouter(
    val exercise: Exercise,
    val choiceQuestionCreator: ChoiceQuestionCreator,
    val blankFillingQuestionCreator: BlankFillingQuestionCreator,
    val writingQuestionCreator: WritingQuestionCreator,
    val stepNestQuestionCreator: MultiStepNestQuestionCreator,
    val numberRelationshipQuestionCreator: NumberRelationshipQuestionCreator,
    val pickArgumentQuestionCreator: PickArgumentQuestionComposer,
    val stemChoiceQuestionCreator: StemChoiceQuestionComposer,
    val yanyuQuestionCreator: YanyuQuestionViewFactory,
    val materialChoiceFillingQuestionCreator: MaterialChoiceFillingRenderer,
    val stepFillingQuestionCreator: StepFillingQuestionCreator,
    val graphicsReasoningQuestionCreator: GraphicsReasoningQuestionDelegate,
    val linkUpQuestionCreator: LinkUpQuestionComposer,
    val multiStageOptionQuestionCreator: MultiStageOptionComposer,
    val sKetchQuestionCreator: SKetchQuestionCreator,
    val interviewExamineQuestionCreator: InterviewExamineQuestionCreator,
    val matchQuestionCreator: MatchQuestionCreator,
    val kaoyanBlankQuestionCreator: KaoyanBlankQuestionCreator,
    val analysisArgumentQuestionCreator: AnalysisArgumentQuestionCreator,
    val keywordWritingQuestionCreator: KeywordWritingQuestionCreator,
    val legacyQuestionCreator: LegacyQuestionCreator,
    val unSupportQuestionCreator: UnsupportedQuestionViewCreator
) {

    /**
     * Attaches type, id and the legacy flag as marker fields so gated routing decisions can be
     * filtered in logs; it logs at debug level only.
     */
    fun logLegacyRouting(question: Question, legacy: Boolean) {
        val marker = ExternalMarker.create(
            "question_creator_router",
            "questionType", question.type.toString(),
            "questionId", question.id.toString(),
            "legacy", legacy.toString()
        )
        Logs.logger.debug(marker, "question creator to legacy = $legacy")
    }

    /**
     * Order decides overlaps, because a question matching several predicates takes the earliest
     * branch. For example, a question that is both a sketch and a multi-step question goes to
     * sketchQuestionCreator.
     */
    fun route(question: Question): QuestionViewFactory2 = when {
        // These two raw type codes are matched before any helper predicate, so no later check can
        // claim them.
        question.type == 93 -> interviewExamineQuestionCreator
        question.type == 92 -> numberRelationshipQuestionCreator
        SKetchQuestionFragment.isSketchQuestion(question) -> sKetchQuestionCreator
        MultiStepNestQuestionFragment.isMultiStepQuestion(question) -> stepNestQuestionCreator
        MultiStageOptionFragment.isMultiStageType(question) -> multiStageOptionQuestionCreator
        LinkUpFragment.isLinkUpType(question) -> linkUpQuestionCreator
        PickArgumentFragment.isArgumentQuestion(question) -> pickArgumentQuestionCreator
        // The gray flag is queried on every routing call. Being included sends the question to the
        // new creator, logged with legacy=false; otherwise it goes to the legacy creator, logged
        // with legacy=true.
        AnalysisArgumentFragment.isAnalysisArgument(question) -> if (AppUpgradeManager.getInstance()
                .isIncludedInGray("analysis_argument_question")
        ) {
            logLegacyRouting(question, false)
            analysisArgumentQuestionCreator
        } else {
            logLegacyRouting(question, true)
            legacyQuestionCreator
        }

        // This is the only predicate that also reads exercise.sheet, so identical questions can
        // route differently in different exercises.
        KeyWordWritingFragment.isWritingQuestion(exercise.sheet, question) -> if (AppUpgradeManager.getInstance()
                .isIncludedInGray("keyword_writing_question")
        ) {
            logLegacyRouting(question, false)
            keywordWritingQuestionCreator
        } else {
            logLegacyRouting(question, true)
            legacyQuestionCreator
        }

        // Match questions reach this gate only if none of the earlier predicates claimed them.
        MatchFragment.isMatch(question) -> if (AppUpgradeManager.getInstance()
                .isIncludedInGray("match_question")
        ) {
            logLegacyRouting(question, false)
            matchQuestionCreator
        } else {
            logLegacyRouting(question, true)
            legacyQuestionCreator
        }

        KaoyanBlankFragment.isBlankQuestion(question) -> if (AppUpgradeManager.getInstance()
                .isIncludedInGray("kaoyan_blank_question")
        ) {
            logLegacyRouting(question, false)
            kaoyanBlankQuestionCreator
        } else {
            logLegacyRouting(question, true)
            legacyQuestionCreator
        }

        // The ungated checks start here, so any question matched by a gated predicate above never
        // reaches them.
        StemChoiceFragment.isStemChoiceQuestion(question) -> stemChoiceQuestionCreator
        YanyuQuestionFragment.isYanyuQuestion(question) -> yanyuQuestionCreator
        MaterialChoiceFillingFragment.isMaterialChoiceFilling(question) -> materialChoiceFillingQuestionCreator
        BaseStepFillingFragment.isFillingQuestion(question) -> stepFillingQuestionCreator
        GraphicsReasoningTypes.isGraphicsReasoningType(question.type) -> graphicsReasoningQuestionCreator
        // Objective and judge types share choiceQuestionCreator.
        QuestionTypeUtils.isObjectiveType(question.type) -> choiceQuestionCreator
        QuestionTypeUtils.isJudge(question.type) -> choiceQuestionCreator
        // Blank filling is checked after the objective and judge types, so a question of an
        // objective or judge type goes to the choice creator even if this predicate also holds.
        BaseBlankFillingFragment.isBlankFillingType(question) -> blankFillingQuestionCreator
        // Writing is the last real check; anything unmatched falls through to
        // unSupportQuestionCreator.
        BaseWritingFragment.isWritingQuestion(question) -> writingQuestionCreator
        else -> unSupportQuestionCreator
    }
}
