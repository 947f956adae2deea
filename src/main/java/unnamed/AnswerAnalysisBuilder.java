/*
 * Builds the answer-analysis view for the four question types 77 to 80 by stacking child views
 * into one vertical LinearLayout. Each branch of createView picks its own mix of question content,
 * marked-up user answer, explanation and correct-answer row. The builder holds a context, the
 * question and the user's answer. createView reads the question field, while the create helpers
 * take the question as a parameter. Blanks are marked in one of two ways: a per-blank style
 * function is handed to createFillBlankView, or createBlankFillingView compares user and correct
 * blanks index by index.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.split.question.data.accessory.StepQuoteAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.split.question.data.answer.EnumAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.yanyu.WordClassifyQuestionView;
import com.vallenix.android.split.question.common.view.yanyu.WordWeightQuestionView;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AnswerAnalysisBuilder extends BaseItemView {
    public final Context context;
    public final Question question;
    /**
     * The user's answer. The 77, 79 and 80 branches cast it to the subtype they expect and treat
     * any other subtype as no answer.
     */
    public final Answer answer;

    public AnswerAnalysisBuilder(Context context, Question question, Answer answer) {
        this.context = context;
        this.question = question;
        this.answer = answer;
    }

    /**
     * Accepts exactly the four types createView has a branch for, since any other type would yield
     * an empty container.
     */
    public static boolean isSupportedType(int questionType) {
        return questionType == 79
                || questionType == 78
                || questionType == 80
                || questionType == 77;
    }

    /**
     * Adds the question text as a UBB view only when it is non-empty. It is padded 15dp left, top
     * and right with no bottom padding, so the next child sits directly below.
     */
    public final void addQuestionContent(ViewGroup parent, Question question) {
        if (!TextUtils.isEmpty(question.getContent())) {
            UbbView ubbView = QuestionViews.createUbbView(parent.getContext());
            ubbView.setUbb(question.getContent());
            ViewUtils5.addView(parent, ubbView);
            ubbView.setPadding(DensityUtils.dpToPx(15), DensityUtils.dpToPx(15), DensityUtils.dpToPx(15), 0);
        }
    }

    /**
     * Styles one blank of the user's view: userBlanks1 is what the user picked and userBlanks2 the
     * correct set. Picked and correct gives CORRECT, and picked but not correct gives WRONG.
     * Anything not picked gives NOP, including a correct blank the user missed. For example, user
     * {a, b} against correct {a, c} makes a CORRECT, b WRONG and c NOP.
     */
    public static BlankStyle resolveBlankStyle(Set<String> userBlanks1, Set<String> userBlanks2, String sourceBlankId) {
        if (userBlanks1.contains(sourceBlankId) && userBlanks2.contains(sourceBlankId)) {
            return BlankStyle.CORRECT;
        }
        if (userBlanks2.contains(sourceBlankId)) {
            return BlankStyle.NOP;
        }
        if (userBlanks1.contains(sourceBlankId)) {
            return BlankStyle.WRONG;
        }
        return BlankStyle.NOP;
    }

    /**
     * Styles the correct-answer view: only blanks in the given set are highlighted, all others
     * stay NOP.
     */
    public static BlankStyle resolveCorrectStyle(Set<String> userBlanks, String sourceBlankId) {
        if (userBlanks.contains(sourceBlankId)) {
            return BlankStyle.CORRECT;
        }
        return BlankStyle.NOP;
    }

    @Override
    public View createView() {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);

        // A type outside 77 to 80 matches no branch and the returned container stays empty.
        int type = question.getType();
        if (type == 77) {
            // A non-enum answer, or one without blanks, leaves this set empty, so every blank in
            // the user view resolves to NOP.
            Set<String> userBlanksSet = new HashSet<>();
            if (answer instanceof EnumAnswer && CollectionUtils.isNotEmpty(((EnumAnswer) answer).getBlanks())) {
                userBlanksSet.addAll(Arrays.asList(((EnumAnswer) answer).getBlanks()));
            }

            // An absent or non-enum correct answer leaves this set empty. Every picked blank then
            // becomes WRONG and nothing is CORRECT in either view.
            Set<String> correctBlanksSet = new HashSet<>();
            if (question.correctAnswer instanceof EnumAnswer && CollectionUtils.isNotEmpty(((EnumAnswer) question.correctAnswer).getBlanks())) {
                correctBlanksSet.addAll(Arrays.asList(((EnumAnswer) question.correctAnswer).getBlanks()));
            }

            // Show user fill blank.
            View userFillBlankView = createFillBlankView(context, question, sourceBlankId ->
                    AnswerAnalysisBuilder.resolveBlankStyle(userBlanksSet, correctBlanksSet, sourceBlankId));
            ViewUtils5.addView(container, userFillBlankView);
            // The 25dp bottom padding separates the user's view from the explanation or answer row
            // that follows.
            userFillBlankView.setPadding(
                    DensityUtils.dpToPx(15),
                    DensityUtils.dpToPx(15),
                    DensityUtils.dpToPx(15),
                    DensityUtils.dpToPx(25)
            );

            // Show fill blank explanation.
            StepQuoteAccessory stepQuote = (StepQuoteAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 107);
            // The explanation appears only when the accessory exists and has text. It is greyed,
            // 15sp, with 6dp line spacing and 25dp bottom padding.
            if (stepQuote != null && !TextUtils.isEmpty(stepQuote.content)) {
                UbbView stepQuoteContent = QuestionViews.createUbbView(container.getContext());
                stepQuoteContent.setUbb(stepQuote.content);
                stepQuoteContent.setTextColor(0xFFA4A8B4);
                stepQuoteContent.setTextSize(DensityUtils.spToPx(15));
                stepQuoteContent.setLineSpacing(DensityUtils.dpToPx(6));

                stepQuoteContent.setPadding(
                        DensityUtils.dpToPx(15),
                        0,
                        DensityUtils.dpToPx(15),
                        DensityUtils.dpToPx(25)
                );
                ViewUtils5.addView(container, stepQuoteContent);
            }

            // Show correct answer of fill blank.
            addAnswerView(container, null);

            // Renders the same content a second time, highlighting only the correct blanks, below
            // the answer row with 8dp top padding.
            View answerFillBlankView = createFillBlankView(context, question, sourceBlankId ->
                    AnswerAnalysisBuilder.resolveCorrectStyle(correctBlanksSet, sourceBlankId));
            ViewUtils5.addView(container, answerFillBlankView);
            answerFillBlankView.setPadding(
                    DensityUtils.dpToPx(15),
                    DensityUtils.dpToPx(8),
                    DensityUtils.dpToPx(15),
                    0
            );
        } else if (type == 78) {
            addQuestionContent(container, question);
            // createClassifyView returns null when the question has no options under accessory key
            // 101.
            View classifyView = createClassifyView(context, question, answer);
            ViewUtils5.addView(container, classifyView);
        } else if (type == 79) {
            addQuestionContent(container, question);
            View view = createWeightView(context, question, answer);
            ViewUtils5.addView(container, view);
            // Add answer view.
            OptionAccessory optionAccessory = (OptionAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 101);
            // The answer row text comes from WordWeightQuestionView using the options and the
            // correct answer; a correct answer that is not a ChoiceAnswer is passed as null.
            CharSequence optionId = WordWeightQuestionView.getSelectedOption(optionAccessory, question.correctAnswer instanceof ChoiceAnswer ? (ChoiceAnswer) question.correctAnswer : null);
            addAnswerView(container, optionId);
        } else if (type == 80) {
            // The user's blanks come first, each coloured against the correct value at the same
            // index.
            View blankView = createBlankFillingView(context, question, answer);
            ViewUtils5.addView(container, blankView);

            blankView.setPadding(
                    DensityUtils.dpToPx(15),
                    DensityUtils.dpToPx(15),
                    DensityUtils.dpToPx(15),
                    DensityUtils.dpToPx(25)
            );
            // Show correct answer.
            if (question.correctAnswer instanceof BlankFillingAnswer) {
                BlankFillingAnswer blankAnswer = (BlankFillingAnswer) question.correctAnswer;
                // The answer row shows the correct blanks joined by StringUtils4 with a space
                // character; without a BlankFillingAnswer the row gets null text.
                addAnswerView(container, StringUtils4.join(blankAnswer.getBlanks(), ' '));
            } else {
                addAnswerView(container, null);
            }
        }
        return container;
    }

    /**
     * Inflates the answer row without attaching it, so the following addView is what places it.
     * The correct_answers text is visible only when CollectionUtils.isNotEmpty accepts the given
     * text.
     */
    public final void addAnswerView(ViewGroup parent, CharSequence answer) {
        View view = LayoutInflater.from(context).inflate(R.layout.split_solution_yanyu_answer_vew, parent, false);
        ViewHelper2 viewHelper = new ViewHelper2(view);
        viewHelper.setVisible(R.id.correct_answers, CollectionUtils.isNotEmpty(answer))
                .setText(R.id.correct_answers, answer);
        ViewUtils5.addView(parent, view);
    }

    /**
     * Renders the question content and restyles each fblank element, which is cast to
     * FillBlankNode. The element's blank id goes to blankStyleFunction, which is applied once per
     * blank.
     */
    public final View createFillBlankView(Context context, Question question, androidx.arch.core.util.Function<String, BlankStyle> blankStyleFunction) {
        UbbView ubbView = QuestionViews.createUbbView(context);
        ubbView.setUbb(question.getContent());

        for (CategoryNode categoryNode : ubbView.findElements("fblank")) {
            FillBlankNode blankNode = (FillBlankNode) categoryNode;
            blankNode.setBlankStyle(blankStyleFunction.apply(blankNode.getBlankState().getId()));
        }
        return ubbView;
    }

    /**
     * Renders the content and handles each input text node whose blank info has type 2 and a
     * non-negative index. It fills in the user's value at that index and marks the node against
     * the correct value at the same index.
     */
    public View createBlankFillingView(Context context, Question question, Answer answer) {
        UbbView ubbView = QuestionViews.createUbbView(context);
        ubbView.setUbb(question.getContent());

        BlankFillingAnswer userAnswer = answer instanceof BlankFillingAnswer ? (BlankFillingAnswer) answer : null;
        BlankFillingAnswer correctAnswer = question.correctAnswer instanceof BlankFillingAnswer ? (BlankFillingAnswer) question.correctAnswer : null;
        // Without a usable correct answer the content is returned unmarked and with no user values
        // filled in.
        if (correctAnswer == null
                || CollectionUtils.isEmpty(correctAnswer.getBlanks())) {
            return ubbView;
        }

        for (CategoryNode categoryNode : ubbView.findElements("input")) {
            if (!(categoryNode instanceof TextNode)) {
                continue;
            }
            TextNode input = (TextNode) categoryNode;
            if (input.getBlankInfo() == null
                    || input.getBlankInfo().getType() != 2
                    || input.getBlankInfo().getIndex() < 0) {
                continue;
            }

            int blankIndex = input.getBlankInfo().getIndex();
            // An index past the end of either array yields null. A null user value never equals a
            // non-empty correct one, so an unanswered blank is always WRONG.
            String userBlankValue = null;
            if (userAnswer != null
                    && CollectionUtils.isNotEmpty(userAnswer.getBlanks())
                    && userAnswer.getBlanks().length > blankIndex) {
                userBlankValue = userAnswer.getBlanks()[blankIndex];
            }
            String correctBlankValue = null;
            if (correctAnswer.getBlanks().length > blankIndex) {
                correctBlankValue = correctAnswer.getBlanks()[blankIndex];
            }
            // Update ubb color
            if (!TextUtils.equals(userBlankValue, correctBlankValue) || TextUtils.isEmpty(correctBlankValue)) {
                input.setStyle(BlankStyle.WRONG);
            } else {
                input.setStyle(BlankStyle.CORRECT);
            }
            // The user's value is written in every case, so a WRONG blank still shows what was
            // entered.
            input.setValue(userBlankValue);
        }
        return ubbView;
    }

    /**
     * Builds the classify view from the options under accessory key 101, passing both answers
     * through AnswerConverter.toBlankFillingAnswer. Returns null when there are no options.
     */
    public View createClassifyView(Context context, Question question, Answer answer) {
        WordClassifyQuestionView questionView = new WordClassifyQuestionView(context);
        OptionAccessory optionAccessory = (OptionAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 101);
        if (optionAccessory != null && !CollectionUtils.isEmpty(optionAccessory.getOptions())) {
            questionView.setData(Arrays.asList(optionAccessory.getOptions()),
                    AnswerConverter.toBlankFillingAnswer(answer),
                    AnswerConverter.toBlankFillingAnswer(question.correctAnswer)
            );
            return questionView;
        }
        return null;
    }

    /**
     * Builds the weight view only when at least two options exist, otherwise returns null. Either
     * answer that is not a ChoiceAnswer is passed as null.
     */
    public View createWeightView(Context context, Question question, Answer answer) {
        WordWeightQuestionView questionView = new WordWeightQuestionView(context);
        OptionAccessory optionAccessory = (OptionAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 101);
        if (optionAccessory != null
                && !CollectionUtils.isEmpty(optionAccessory.getOptions())
                && optionAccessory.getOptions().length >= 2) {
            ChoiceAnswer userAnswer = answer instanceof ChoiceAnswer ? (ChoiceAnswer) answer : null;
            questionView.bindAccessory(optionAccessory,
                    userAnswer, question.correctAnswer instanceof ChoiceAnswer ? (ChoiceAnswer) question.correctAnswer : null);
            return questionView;
        }
        return null;
    }
}
