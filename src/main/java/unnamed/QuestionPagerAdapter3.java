/*
 * Supplies the pages of a question pager: one page for each entry of the controller's layout
 * helper, then a single end page. Each regular position becomes a chapter page, or a question
 * fragment chosen by testing the question against a chain of type checks. Every question fragment
 * gets the exercise sheet's name. The end page comes from a provider function, which defaults to
 * AnswerCardFragment.newInstance. Question fragments of a submitted exercise are made
 * non-interactive.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.LegacyNumberRelationshipFragment;
import com.vallenix.android.split.exercise.objective.solution.examine.interviewexamine.LegacyExamineQuestionFragment;
import com.vallenix.android.split.gwy.question.exercise.question.AnswerCardFragment;
import com.vallenix.android.split.question.common.fragment.AnalysisArgumentFragment;
import com.vallenix.android.split.question.common.fragment.BaseBlankFillingFragment;
import com.vallenix.android.split.question.common.fragment.BaseChoiceFragment;
import com.vallenix.android.split.question.common.fragment.BaseQuestionFragment;
import com.vallenix.android.split.question.common.fragment.BaseStepFillingFragment;
import com.vallenix.android.split.question.common.fragment.BaseUnSupportFragment;
import com.vallenix.android.split.question.common.fragment.BaseWritingFragment;
import com.vallenix.android.split.question.common.fragment.ChapterFragment;
import com.vallenix.android.split.question.common.fragment.GraphicsReasoningQuestionFragment;
import com.vallenix.android.split.question.common.fragment.KaoyanBlankFragment;
import com.vallenix.android.split.question.common.fragment.KeyWordWritingFragment;
import com.vallenix.android.split.question.common.fragment.LinkUpFragment;
import com.vallenix.android.split.question.common.fragment.MatchFragment;
import com.vallenix.android.split.question.common.fragment.MaterialChoiceFillingFragment;
import com.vallenix.android.split.question.common.fragment.MultiStageOptionFragment;
import com.vallenix.android.split.question.common.fragment.MultiStepNestQuestionFragment;
import com.vallenix.android.split.question.common.fragment.PickArgumentFragment;
import com.vallenix.android.split.question.common.fragment.SKetchQuestionFragment;
import com.vallenix.android.split.question.common.fragment.StemChoiceFragment;
import com.vallenix.android.split.question.common.fragment.YanyuQuestionFragment;

public class QuestionPagerAdapter3 extends CachedFragmentPagerAdapter {

    /**
     * Source of the layout, the exercise and the questions. It is read again on every getCount and
     * getItem call, so pages follow its current state.
     */
    public ExerciseQuestionHost controller;

    /**
     * Builds the end page; createEndFragment always passes it true.
     */
    public final androidx.arch.core.util.Function<Boolean, Fragment> endPageProvider;

    public QuestionPagerAdapter3(FragmentManager fm, ExerciseQuestionHost controller) {
        this(fm, controller, AnswerCardFragment::newInstance);
    }

    public QuestionPagerAdapter3(FragmentManager fm, ExerciseQuestionHost controller,
                                 androidx.arch.core.util.Function<Boolean, Fragment> endPageProvider) {
        super(fm);
        this.controller = controller;
        this.endPageProvider = endPageProvider;
    }

    @Override
    public int getCount() {
        // Example: a layout of 10 entries gives 11 pages, with positions 0 to 9 for the entries
        // and 10 for the end page.
        return controller.getLayoutHelper().getCount() + 1;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // The end page is recognised by position alone, so it must stay the last page.
        boolean isEnd = position == getCount() - 1;
        if (isEnd) {
            fragment = createEndFragment();
        } else {
            fragment = createFragment(position);
            // A new Bundle is attached when the fragment has none, so every non-end fragment
            // leaves with non-null arguments.
            Bundle args = fragment.getArguments();
            if (args == null) {
                args = new Bundle();
            }
            // After this, a BaseQuestionFragment of a submitted exercise receives false from
            // setInteractive, since that is the negation of the flag just checked. With no
            // exercise or an unsubmitted one, interactivity is left unchanged.
            fragment.setArguments(args);
            // submitted exercises are not interactive
            if (controller.getExercise() != null
                    && controller.getExercise().isSubmitted()
                    && fragment instanceof BaseQuestionFragment) {
                ((BaseQuestionFragment) fragment).setInteractive(!controller.getExercise().isSubmitted());
            }
        }
        return fragment;
    }

    /**
     * Question positions need controller.getExercise() and its sheet to be non-null, because the
     * sheet name is read without a check; chapter positions return before that.
     */
    public final Fragment createFragment(int position) {
        ChapterQuestionSuite suite = controller.getLayoutHelper();
        // Chapter entries are checked first and never reach the question type checks.
        if (suite.isChapter(position)) {
            return ChapterFragment.newInstance(suite.getChapter(position));
        }
        Long questionId = suite.getQuestionId(position);
        String frogPage = controller.getExercise().sheet.name;
        Question question = controller.getQuestion(questionId);

        // The checks run in order and the first match decides. A question that passes several
        // checks gets the earliest one: a question passing both the stem-choice and the
        // choice-or-cloze checks gets StemChoiceFragment. Raw type codes 93 and 92 are compared
        // before any predicate.
        if (question.getType() == 93) {
            return LegacyExamineQuestionFragment.newInstance(questionId, frogPage);
        } else if (question.getType() == 92) {
            return LegacyNumberRelationshipFragment.newInstance(questionId, frogPage);
        } else if (KeyWordWritingFragment.isWritingQuestion(controller.getExercise().getSheet(), question)) {
            return KeyWordWritingFragment.newInstance(questionId, frogPage);
        } else if (SKetchQuestionFragment.isSketchQuestion(question)) {
            return SKetchQuestionFragment.newInstance(questionId, frogPage);
        } else if (MultiStepNestQuestionFragment.isMultiStepQuestion(question)) {
            return MultiStepNestQuestionFragment.newInstance(questionId, frogPage);
        } else if (MultiStageOptionFragment.isMultiStageType(question)) {
            return MultiStageOptionFragment.newInstance(questionId, frogPage);
        }else if (LinkUpFragment.isLinkUpType(question)) {
            return LinkUpFragment.newInstance(questionId, frogPage);
        }else if (AnalysisArgumentFragment.isAnalysisArgument(question)){
            return AnalysisArgumentFragment.newInstance(questionId,frogPage);
        }else if (PickArgumentFragment.isArgumentQuestion(question)){
            return PickArgumentFragment.newInstance(questionId,frogPage);
        } else if (MatchFragment.isMatch(question)) {
            return MatchFragment.newInstance(questionId, frogPage);
        } else if (KaoyanBlankFragment.isBlankQuestion(question)) {
            return KaoyanBlankFragment.newInstance(questionId, frogPage);
        } else if (StemChoiceFragment.isStemChoiceQuestion(question)) {
            return StemChoiceFragment.newInstance(questionId, frogPage);
        } else if (YanyuQuestionFragment.isYanyuQuestion(question)) {
            return YanyuQuestionFragment.newInstance(questionId, frogPage);
        } else if (MaterialChoiceFillingFragment.isMaterialChoiceFilling(question)) {
            return MaterialChoiceFillingFragment.newInstance(questionId, frogPage);
        } else if (BaseStepFillingFragment.isFillingQuestion(question)) {
            return BaseStepFillingFragment.newInstance(questionId, frogPage);
        } else if (GraphicsReasoningTypes.isGraphicsReasoningType(question.type)) {
            return GraphicsReasoningQuestionFragment.newInstance(questionId, frogPage);
        } else if (QuestionTypes.isChoiceOrCloze(question.type)) {
            return BaseChoiceFragment.newInstance(questionId, frogPage);
        } else if (BaseBlankFillingFragment.isBlankFillingType(question)) {
            return BaseBlankFillingFragment.newInstance(questionId, frogPage);
        } else if (BaseWritingFragment.isWritingQuestion(question)) {
            return BaseWritingFragment.newInstance(questionId, frogPage);
        } else {
            return BaseUnSupportFragment.newInstance(questionId, frogPage);
        }
    }

    /**
     * Asks the provider for the end page with true; overriding this changes the last page without
     * touching getItem.
     */
    public Fragment createEndFragment() {
        return endPageProvider.apply(true);
    }
}
