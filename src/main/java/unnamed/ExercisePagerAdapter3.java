/*
 * Builds the pages of an exercise pager from a chapter/suite list that the constructor takes from
 * the session's layout helper, plus one extra last page for the answer card. getItem picks a
 * fragment for each position. The last position gets the answer card, and chapter positions get a
 * chapter page. Any other position uses the first question of its suite to choose a writing page,
 * a shared multi-question page, or a single-question page picked by createFragmentForQuestion's
 * ordered checks. getCount and getItem both read dataSource, so the two agree only while that list
 * stays unchanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishAnswerCardFragment;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishNormalFragment;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishWritingFragment;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.LegacyNumberRelationshipFragment;
import com.vallenix.android.split.exercise.objective.solution.examine.interviewexamine.LegacyExamineQuestionFragment;
import com.vallenix.android.split.gwy.question.exercise.question.AnswerCardFragment;
import com.vallenix.android.split.question.common.fragment.AnalysisArgumentFragment;
import com.vallenix.android.split.question.common.fragment.BaseBlankFillingFragment;
import com.vallenix.android.split.question.common.fragment.BaseChoiceFragment;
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

public class ExercisePagerAdapter3 extends QuestionPagerAdapter3 {
    /**
     * Passed to the answer card, writing and normal pages; the single-question fragments get the
     * sheet name from the session instead.
     */
    public String exerciseId;
    /**
     * Cast from the session's layout helper in the constructor; a helper of any other type makes
     * construction throw ClassCastException.
     */
    public ChapterSuiteList dataSource;
    public ExerciseSessionBase exerciseContext;

    @Override
    public int getCount() {
        // The extra slot is the answer card: with 5 list entries the count is 6, positions 0–4
        // come from the list and position 5 is the card.
        return dataSource.getCount() + 1;
    }

    public ExercisePagerAdapter3(FragmentManager fm, String exerciseId, ExerciseSessionBase exercise) {
        super(fm, exercise);
        this.exerciseContext = exercise;
        this.dataSource = (ChapterSuiteList) exercise.getLayoutHelper();
        this.exerciseId = exerciseId;
    }

    @Override
    public AnswerCardFragment createEndFragment() {
        // getItem shows this at the last position, built for this adapter's exercise id.
        return EnglishAnswerCardFragment.newInstance(exerciseId, true);
    }

    @Override
    public Fragment getItem(int position) {
        // Checked first because the last position has no entry in dataSource, so it must never
        // reach the chapter or suite lookups.
        boolean isEndPoint = (position == getCount() - 1);
        if (isEndPoint) {
            return createEndFragment();
        }

        if (dataSource.isChapter(position)) {
            return ChapterFragment.newInstance(dataSource.getChapter(position));
        }

        // Only the first question classifies the whole suite, so the suite must hold at least one
        // question or get(0) throws.
        QuestionSuite suite = dataSource.getSuite(position);
        Question q = suite.getQuestions().get(0);
        int category = QuestionLabels.getQuestionCategory(q);
        // these categories are shown on the writing page
        switch (category) {
            case 9:
            case 10:
            case 11:
            case 12:
                return EnglishWritingFragment.newInstance(exerciseId, suite.getIndex(), true);
        }
        // A suite with two or more questions, or whose first question is a reading section, goes
        // to the shared page by suite index; only single non-reading questions reach the
        // per-question mapping.
        if (suite.getQuestionCount() > 1 || QuestionLabels.isReadingSection(q)) {
            return EnglishNormalFragment.newInstance(this.exerciseId, suite.getIndex());
        } else {
            return createFragmentForQuestion(q);
        }
    }
    /**
     * Checks run top to bottom and the first match wins, so a question that fits several checks
     * gets the earliest fragment; raw types 93 and 92 are tested before any predicate, and a
     * question matching nothing gets the unsupported page.
     */
    public final Fragment createFragmentForQuestion(Question question) {
        Long id = question.getId();
        // This local hides the field of the same name, so every fragment built below receives the
        // exercise sheet name, not the adapter's exercise id.
        String exerciseId = exerciseContext.getExercise().sheet.name;
        if (question.getType() == 93) {
            return LegacyExamineQuestionFragment.newInstance(id, exerciseId);
        }
        else if (question.getType() == 92) {
            return LegacyNumberRelationshipFragment.newInstance(id, exerciseId);
        } else if (KeyWordWritingFragment.isWritingQuestion(exerciseContext.getExercise().getSheet(), question)) {
                return KeyWordWritingFragment.newInstance(id, exerciseId);
        } else if (SKetchQuestionFragment.isSketchQuestion(question)) {
            return SKetchQuestionFragment.newInstance(id, exerciseId);
        } else if (MultiStepNestQuestionFragment.isMultiStepQuestion(question)) {
            return MultiStepNestQuestionFragment.newInstance(id, exerciseId);
        } else if (MultiStageOptionFragment.isMultiStageType(question)){
            return MultiStageOptionFragment.newInstance(id, exerciseId);
        } else if (LinkUpFragment.isLinkUpType(question)) {
            return LinkUpFragment.newInstance(id, exerciseId);
        } else if (AnalysisArgumentFragment.isAnalysisArgument(question)) {
            return AnalysisArgumentFragment.newInstance(id, exerciseId);
        } else if (PickArgumentFragment.isArgumentQuestion(question)) {
            return PickArgumentFragment.newInstance(id, exerciseId);
        } else if (MatchFragment.isMatch(question)) {
            return MatchFragment.newInstance(id, exerciseId);
        } else if (KaoyanBlankFragment.isBlankQuestion(question)) {
            return KaoyanBlankFragment.newInstance(id, exerciseId);
        } else if (StemChoiceFragment.isStemChoiceQuestion(question)) {
            return StemChoiceFragment.newInstance(id, exerciseId);
        } else if (YanyuQuestionFragment.isYanyuQuestion(question)) {
            return YanyuQuestionFragment.newInstance(id, exerciseId);
        } else if (MaterialChoiceFillingFragment.isMaterialChoiceFilling(question)) {
            return MaterialChoiceFillingFragment.newInstance(id, exerciseId);
        } else if (BaseStepFillingFragment.isFillingQuestion(question)) {
            return BaseStepFillingFragment.newInstance(id, exerciseId);
        } else if (GraphicsReasoningTypes.isGraphicsReasoningType(question.type)) {
            return GraphicsReasoningQuestionFragment.newInstance(id, exerciseId);
        } else if (QuestionTypes.isChoiceOrCloze(question.type)) {
            return BaseChoiceFragment.newInstance(id, exerciseId);
        } else if (BaseBlankFillingFragment.isBlankFillingType(question)) {
            return BaseBlankFillingFragment.newInstance(id, exerciseId);
        } else if (BaseWritingFragment.isWritingQuestion(question)) {
            return BaseWritingFragment.newInstance(id, exerciseId);
        }
        return BaseUnSupportFragment.newInstance(id, exerciseId);
    }
}
