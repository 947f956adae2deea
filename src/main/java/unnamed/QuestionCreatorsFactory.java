/*
 * Implements Dagger's Factory for QuestionCreators by holding one Provider per QuestionCreators
 * constructor argument, twenty-one in all. The constructor and create only store the providers, so
 * nothing is built until get(). get() calls get() on every provider in declaration order and hands
 * the results to newInstance. newInstance forwards them positionally to the QuestionCreators
 * constructor, so the order of the fields, of create's and newInstance's parameters and of the
 * calls in get must stay in step. Whether two get() calls share creator instances is decided by
 * each provider's own binding, not by this class.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.InterviewExamineQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.KeywordWritingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MatchQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.SKetchQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.StepFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.WritingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the QuestionCreators the exercise components wire; a new one on every get().
 */
public final class QuestionCreatorsFactory implements Factory<QuestionCreators> {
    /**
     * Source of the Exercise, passed first to QuestionCreators ahead of every creator.
     */
    public final Provider<Exercise> exerciseProvider;
    /**
     * From here down, each provider supplies one creator, passed to QuestionCreators in this same
     * order, starting with the second argument.
     */
    public final Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
    /**
     * Third argument, typed BlankFillingQuestionCreator, though the field name drops the word
     * Filling.
     */
    public final Provider<BlankFillingQuestionCreator> blankQuestionCreatorProvider;
    public final Provider<WritingQuestionCreator> writingQuestionCreatorProvider;
    /**
     * Fifth argument; the type is MultiStepNestQuestionCreator even though the name says stepNest.
     */
    public final Provider<MultiStepNestQuestionCreator> stepNestQuestionCreatorProvider;
    /**
     * Sixth argument; its type comes from the numberrelationship subpackage, unlike the other
     * exercise creators.
     */
    public final Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
    /**
     * Seventh argument, named as a creator but typed PickArgumentQuestionRenderer; the type, not
     * the name, decides which binding is injected.
     */
    public final Provider<PickArgumentQuestionRenderer> pickArgumentQuestionCreatorProvider;
    /**
     * Eighth argument, typed ChoiceStemQuestionCreator while the name puts stem first.
     */
    public final Provider<ChoiceStemQuestionCreator> stemChoiceQuestionCreatorProvider;
    /**
     * Ninth argument, typed YanyuQuestionViewFactory2; match bindings by this type rather than by
     * the field name.
     */
    public final Provider<YanyuQuestionViewFactory2> yanyuQuestionCreatorProvider;
    /**
     * Tenth argument, typed MaterialChoiceQuestionCreator; the name's extra word Filling has no
     * counterpart in the type.
     */
    public final Provider<MaterialChoiceQuestionCreator> materialChoiceFillingQuestionCreatorProvider;
    public final Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
    /**
     * Twelfth argument, typed with QuestionViewCreator itself rather than a concrete creator, so
     * whatever is bound to that type fills this slot.
     */
    public final Provider<QuestionViewCreator> graphicsReasoningQuestionCreatorProvider;
    /**
     * Thirteenth argument, typed LinkUpQuestionViewFactory though named as a creator.
     */
    public final Provider<LinkUpQuestionViewFactory> linkUpQuestionCreatorProvider;
    /**
     * Fourteenth argument, typed MultiStageQuestionViewFactory; the name adds Option, which the
     * type lacks.
     */
    public final Provider<MultiStageQuestionViewFactory> multiStageOptionQuestionCreatorProvider;
    public final Provider<SKetchQuestionCreator> sKetchQuestionCreatorProvider;
    /**
     * Sixteenth to twentieth arguments follow here in field order: interview examine, match,
     * kaoyan blank, analysis argument, keyword writing.
     */
    public final Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
    public final Provider<MatchQuestionCreator> matchQuestionCreatorProvider;
    public final Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
    public final Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
    public final Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
    /**
     * Twenty-first and last argument, typed QuestionViewCreatorImpl; it comes after all the named
     * creators in every parameter list.
     */
    public final Provider<QuestionViewCreatorImpl> unSupportQuestionCreatorProvider;

    /**
     * Only stores the providers; no provider's get() runs during construction, so building the
     * factory builds no creator.
     */
    public QuestionCreatorsFactory(Provider<Exercise> exerciseProvider, Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider, Provider<BlankFillingQuestionCreator> blankQuestionCreatorProvider, Provider<WritingQuestionCreator> writingQuestionCreatorProvider, Provider<MultiStepNestQuestionCreator> stepNestQuestionCreatorProvider, Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider, Provider<PickArgumentQuestionRenderer> pickArgumentQuestionCreatorProvider, Provider<ChoiceStemQuestionCreator> stemChoiceQuestionCreatorProvider, Provider<YanyuQuestionViewFactory2> yanyuQuestionCreatorProvider, Provider<MaterialChoiceQuestionCreator> materialChoiceFillingQuestionCreatorProvider, Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider, Provider<QuestionViewCreator> graphicsReasoningQuestionCreatorProvider, Provider<LinkUpQuestionViewFactory> linkUpQuestionCreatorProvider, Provider<MultiStageQuestionViewFactory> multiStageOptionQuestionCreatorProvider, Provider<SKetchQuestionCreator> sKetchQuestionCreatorProvider, Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider, Provider<MatchQuestionCreator> matchQuestionCreatorProvider, Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider, Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider, Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider, Provider<QuestionViewCreatorImpl> unSupportQuestionCreatorProvider) {
        this.exerciseProvider = exerciseProvider;
        this.choiceQuestionCreatorProvider = choiceQuestionCreatorProvider;
        this.blankQuestionCreatorProvider = blankQuestionCreatorProvider;
        this.writingQuestionCreatorProvider = writingQuestionCreatorProvider;
        this.stepNestQuestionCreatorProvider = stepNestQuestionCreatorProvider;
        this.numberRelationshipQuestionCreatorProvider = numberRelationshipQuestionCreatorProvider;
        this.pickArgumentQuestionCreatorProvider = pickArgumentQuestionCreatorProvider;
        this.stemChoiceQuestionCreatorProvider = stemChoiceQuestionCreatorProvider;
        this.yanyuQuestionCreatorProvider = yanyuQuestionCreatorProvider;
        this.materialChoiceFillingQuestionCreatorProvider = materialChoiceFillingQuestionCreatorProvider;
        this.stepFillingQuestionCreatorProvider = stepFillingQuestionCreatorProvider;
        this.graphicsReasoningQuestionCreatorProvider = graphicsReasoningQuestionCreatorProvider;
        this.linkUpQuestionCreatorProvider = linkUpQuestionCreatorProvider;
        this.multiStageOptionQuestionCreatorProvider = multiStageOptionQuestionCreatorProvider;
        this.sKetchQuestionCreatorProvider = sKetchQuestionCreatorProvider;
        this.interviewExamineQuestionCreatorProvider = interviewExamineQuestionCreatorProvider;
        this.matchQuestionCreatorProvider = matchQuestionCreatorProvider;
        this.kaoyanBlankQuestionCreatorProvider = kaoyanBlankQuestionCreatorProvider;
        this.analysisArgumentQuestionCreatorProvider = analysisArgumentQuestionCreatorProvider;
        this.keywordWritingQuestionCreatorProvider = keywordWritingQuestionCreatorProvider;
        this.unSupportQuestionCreatorProvider = unSupportQuestionCreatorProvider;
    }

    /**
     * Static entry equal to the constructor; it returns a new factory on each call and also
     * resolves nothing yet.
     */
    public static QuestionCreatorsFactory create(Provider<Exercise> exerciseProvider, Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider, Provider<BlankFillingQuestionCreator> blankQuestionCreatorProvider, Provider<WritingQuestionCreator> writingQuestionCreatorProvider, Provider<MultiStepNestQuestionCreator> stepNestQuestionCreatorProvider, Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider, Provider<PickArgumentQuestionRenderer> pickArgumentQuestionCreatorProvider, Provider<ChoiceStemQuestionCreator> stemChoiceQuestionCreatorProvider, Provider<YanyuQuestionViewFactory2> yanyuQuestionCreatorProvider, Provider<MaterialChoiceQuestionCreator> materialChoiceFillingQuestionCreatorProvider, Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider, Provider<QuestionViewCreator> graphicsReasoningQuestionCreatorProvider, Provider<LinkUpQuestionViewFactory> linkUpQuestionCreatorProvider, Provider<MultiStageQuestionViewFactory> multiStageOptionQuestionCreatorProvider, Provider<SKetchQuestionCreator> sKetchQuestionCreatorProvider, Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider, Provider<MatchQuestionCreator> matchQuestionCreatorProvider, Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider, Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider, Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider, Provider<QuestionViewCreatorImpl> unSupportQuestionCreatorProvider) {
        return new QuestionCreatorsFactory(exerciseProvider, choiceQuestionCreatorProvider, blankQuestionCreatorProvider, writingQuestionCreatorProvider, stepNestQuestionCreatorProvider, numberRelationshipQuestionCreatorProvider, pickArgumentQuestionCreatorProvider, stemChoiceQuestionCreatorProvider, yanyuQuestionCreatorProvider, materialChoiceFillingQuestionCreatorProvider, stepFillingQuestionCreatorProvider, graphicsReasoningQuestionCreatorProvider, linkUpQuestionCreatorProvider, multiStageOptionQuestionCreatorProvider, sKetchQuestionCreatorProvider, interviewExamineQuestionCreatorProvider, matchQuestionCreatorProvider, kaoyanBlankQuestionCreatorProvider, analysisArgumentQuestionCreatorProvider, keywordWritingQuestionCreatorProvider, unSupportQuestionCreatorProvider);
    }

    /**
     * Builds QuestionCreators straight from already resolved values, with no providers involved;
     * the arguments keep the same positions as in the QuestionCreators constructor.
     */
    public static QuestionCreators newInstance(Exercise exercise, ChoiceQuestionCreator choiceQuestionCreator, BlankFillingQuestionCreator blankQuestionCreator, WritingQuestionCreator writingQuestionCreator, MultiStepNestQuestionCreator stepNestQuestionCreator, NumberRelationshipQuestionCreator numberRelationshipQuestionCreator, PickArgumentQuestionRenderer pickArgumentQuestionCreator, ChoiceStemQuestionCreator stemChoiceQuestionCreator, YanyuQuestionViewFactory2 yanyuQuestionCreator, MaterialChoiceQuestionCreator materialChoiceFillingQuestionCreator, StepFillingQuestionCreator stepFillingQuestionCreator, QuestionViewCreator graphicsReasoningQuestionCreator, LinkUpQuestionViewFactory linkUpQuestionCreator, MultiStageQuestionViewFactory multiStageOptionQuestionCreator, SKetchQuestionCreator sKetchQuestionCreator, InterviewExamineQuestionCreator interviewExamineQuestionCreator, MatchQuestionCreator matchQuestionCreator, KaoyanBlankQuestionCreator kaoyanBlankQuestionCreator, AnalysisArgumentQuestionCreator analysisArgumentQuestionCreator, KeywordWritingQuestionCreator keywordWritingQuestionCreator, QuestionViewCreatorImpl unSupportQuestionCreator) {
        // Each call constructs a new QuestionCreators; this class caches nothing between calls.
        return new QuestionCreators(exercise, choiceQuestionCreator, blankQuestionCreator, writingQuestionCreator, stepNestQuestionCreator, numberRelationshipQuestionCreator, pickArgumentQuestionCreator, stemChoiceQuestionCreator, yanyuQuestionCreator, materialChoiceFillingQuestionCreator, stepFillingQuestionCreator, graphicsReasoningQuestionCreator, linkUpQuestionCreator, multiStageOptionQuestionCreator, sKetchQuestionCreator, interviewExamineQuestionCreator, matchQuestionCreator, kaoyanBlankQuestionCreator, analysisArgumentQuestionCreator, keywordWritingQuestionCreator, unSupportQuestionCreator);
    }

    /**
     * Required by Dagger's Factory, which extends javax.inject.Provider, so this object can be
     * used wherever a Provider<QuestionCreators> is expected.
     */
    @Override
    public QuestionCreators get() {
        // Java evaluates these arguments left to right, so each call queries the providers from
        // exerciseProvider to unSupportQuestionCreatorProvider in that order. A provider that
        // throws stops the call before QuestionCreators is built.
        return newInstance(exerciseProvider.get(), choiceQuestionCreatorProvider.get(), blankQuestionCreatorProvider.get(), writingQuestionCreatorProvider.get(), stepNestQuestionCreatorProvider.get(), numberRelationshipQuestionCreatorProvider.get(), pickArgumentQuestionCreatorProvider.get(), stemChoiceQuestionCreatorProvider.get(), yanyuQuestionCreatorProvider.get(), materialChoiceFillingQuestionCreatorProvider.get(), stepFillingQuestionCreatorProvider.get(), graphicsReasoningQuestionCreatorProvider.get(), linkUpQuestionCreatorProvider.get(), multiStageOptionQuestionCreatorProvider.get(), sKetchQuestionCreatorProvider.get(), interviewExamineQuestionCreatorProvider.get(), matchQuestionCreatorProvider.get(), kaoyanBlankQuestionCreatorProvider.get(), analysisArgumentQuestionCreatorProvider.get(), keywordWritingQuestionCreatorProvider.get(), unSupportQuestionCreatorProvider.get());
    }
}
