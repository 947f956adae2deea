/*
 * Picks which view builder renders a given question. Every builder, including the fallback, is
 * injected through the constructor and held as a property, so choosing is pure dispatch.
 * selectCreator first matches two raw type codes, then runs an ordered series of predicate checks
 * from the fragment and utility classes, and falls back to unSupportQuestionCreator when none
 * match. The checks run top to bottom and the first true one wins, so a question that satisfies
 * several predicates gets the earliest builder; moving a branch changes which builder such
 * questions receive.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator
import com.vallenix.android.exercise.objective.exercise.questions.InterviewExamineQuestionCreator
import com.vallenix.android.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator
import com.vallenix.android.exercise.objective.exercise.questions.KeywordWritingQuestionCreator
import com.vallenix.android.exercise.objective.exercise.questions.MatchQuestionCreator
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator
import com.vallenix.android.exercise.objective.exercise.questions.SKetchQuestionCreator
import com.vallenix.android.exercise.objective.exercise.questions.StepFillingQuestionCreator
import com.vallenix.android.exercise.objective.exercise.questions.WritingQuestionCreator
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator
import com.vallenix.android.question.common.fragment.AnalysisArgumentFragment
import com.vallenix.android.question.common.fragment.BaseBlankFillingFragment
import com.vallenix.android.question.common.fragment.BaseStepFillingFragment
import com.vallenix.android.question.common.fragment.BaseWritingFragment
import com.vallenix.android.question.common.fragment.KaoyanBlankFragment
import com.vallenix.android.question.common.fragment.KeyWordWritingFragment
import com.vallenix.android.question.common.fragment.LinkUpFragment
import com.vallenix.android.question.common.fragment.MatchFragment
import com.vallenix.android.question.common.fragment.MaterialChoiceFillingFragment
import com.vallenix.android.question.common.fragment.MultiStageOptionFragment
import com.vallenix.android.question.common.fragment.MultiStepNestQuestionFragment
import com.vallenix.android.question.common.fragment.PickArgumentFragment
import com.vallenix.android.question.common.fragment.SKetchQuestionFragment
import com.vallenix.android.question.common.fragment.StemChoiceFragment
import com.vallenix.android.question.common.fragment.YanyuQuestionFragment

/**
 * Several properties are declared as renderers, view factories or QuestionViewCreator rather than
 * creators, but selectCreator returns each one as a QuestionUiBuilder, so every builder passed in
 * must be of that type.
 */
class QuestionCreators(
    val exercise: Exercise,
    val choiceQuestionCreator: ChoiceQuestionCreator,
    val blankQuestionCreator: BlankFillingQuestionCreator,
    val writingQuestionCreator: WritingQuestionCreator,
    val stepNestQuestionCreator: MultiStepNestQuestionCreator,
    val numberRelationshipQuestionCreator: NumberRelationshipQuestionCreator,
    val pickArgumentQuestionCreator: PickArgumentQuestionRenderer,
    val stemChoiceQuestionCreator: ChoiceStemQuestionCreator,
    val yanyuQuestionCreator: YanyuQuestionViewFactory2,
    val materialChoiceFillingQuestionCreator: MaterialChoiceQuestionCreator,
    val stepFillingQuestionCreator: StepFillingQuestionCreator,
    val graphicsReasoningQuestionCreator: QuestionViewCreator,
    val linkUpQuestionCreator: LinkUpQuestionViewFactory,
    val multiStageOptionQuestionCreator: MultiStageQuestionViewFactory,
    val sKetchQuestionCreator: SKetchQuestionCreator,
    val interviewExamineQuestionCreator: InterviewExamineQuestionCreator,
    val matchQuestionCreator: MatchQuestionCreator,
    val kaoyanBlankQuestionCreator: KaoyanBlankQuestionCreator,
    val analysisArgumentQuestionCreator: AnalysisArgumentQuestionCreator,
    val keywordWritingQuestionCreator: KeywordWritingQuestionCreator,
    val unSupportQuestionCreator: QuestionViewCreatorImpl
) {
    /**
     * Never returns null: any question that no branch claims gets unSupportQuestionCreator.
     */
    fun selectCreator(question: Question): QuestionUiBuilder {
        return when (question.type) {
            // 面试题
            93 -> interviewExamineQuestionCreator
            // Type codes 93 and 92 are decided by value alone and skip every predicate below, so
            // these questions never reach the sketch, choice or other builders even if those
            // checks would match.
            92 -> numberRelationshipQuestionCreator
            else -> {
                when {
                    // The structure-based checks come before the plain type checks further down,
                    // so a question with a choice or blank type that also has one of these shapes
                    // gets the specialised builder.
                    SKetchQuestionFragment.isSketchQuestion(question) ->
                        sKetchQuestionCreator

                    MultiStepNestQuestionFragment.isMultiStepQuestion(question) ->
                        stepNestQuestionCreator

                    MultiStageOptionFragment.isMultiStageOption(question) ->
                        multiStageOptionQuestionCreator

                    LinkUpFragment.isLinkUpType(question) ->
                        linkUpQuestionCreator

                    PickArgumentFragment.isPickArgumentQuestion(question) ->
                        pickArgumentQuestionCreator

                    AnalysisArgumentFragment.isAnalysisArgument(question) ->
                        analysisArgumentQuestionCreator

                    // This is the only check that also reads exercise.sheet, and the only place
                    // the exercise property is used.
                    KeyWordWritingFragment.isWritingQuestion(exercise.sheet, question) ->
                        keywordWritingQuestionCreator

                    MatchFragment.isMatchType(question) ->
                        matchQuestionCreator

                    KaoyanBlankFragment.isBlankQuestion(question) ->
                        kaoyanBlankQuestionCreator

                    StemChoiceFragment.isStemChoice(question) ->
                        stemChoiceQuestionCreator

                    YanyuQuestionFragment.isYanyuQuestion(question) ->
                        yanyuQuestionCreator

                    MaterialChoiceFillingFragment.isMaterialChoiceFilling(question) ->
                        materialChoiceFillingQuestionCreator

                    BaseStepFillingFragment.isStepFillingType(question) ->
                        stepFillingQuestionCreator

                    // Graphics reasoning, choice and judge are tested on question.type alone,
                    // after every shape-based check has failed.
                    GraphicsReasoningTypes.isGraphicsReasoningType(question.type) ->
                        graphicsReasoningQuestionCreator

                    QuestionTextUtils.isChoiceType(question.type) ->
                        choiceQuestionCreator

                    // Judge questions reuse the same choiceQuestionCreator object as choice
                    // questions.
                    QuestionTextUtils.isJudgeType(question.type) ->
                        choiceQuestionCreator

                    // Blank filling and writing are tested last, so they apply only after every
                    // other shape and type has been ruled out.
                    BaseBlankFillingFragment.isBlankFillingQuestion(question) ->
                        blankQuestionCreator

                    BaseWritingFragment.isWritingType(question) ->
                        writingQuestionCreator

                    else -> unSupportQuestionCreator

                }
            }
        }
    }

}
