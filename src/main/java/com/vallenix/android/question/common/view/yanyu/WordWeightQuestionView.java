/*
 * Shows a two-word balance scale: the user taps the left or right word, the chosen word is
 * highlighted and the scale pan and pointer rotate toward it. Answers come in either as word
 * strings (bindWords) or as a ChoiceAnswer index into the option list (showAnswers), and a tap
 * reports the chosen word's text through onAnswerChangedCallback. When a reference answer is
 * given, the view only shows the chosen word as correct or incorrect and attaches no click
 * listeners. leftWeight and rightWeight hold the last tilt, so each animation starts from the
 * angle left by the previous one.
 */
package com.vallenix.android.question.common.view.yanyu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.business.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.graphics.AnswerState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionUtils;
import unnamed.ViewHelper2;
import unnamed.ColorUtils3;
import androidx.core.util.Consumer;

public class WordWeightQuestionView extends FbFrameLayout {

    public Consumer<String> onAnswerChangedCallback;

    /**
     * Last weights passed to animatePointer; both start at 0, which gives a starting angle of 0.
     */
    public int leftWeight;
    public int rightWeight;

    public WordWeightQuestionView(Context context) {
        super(context);
    }

    public WordWeightQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordWeightQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.question_word_weight_question, this);
    }

    /**
     * Answers and reference are word texts, not indices, so correctness is a plain string
     * comparison. Example: answer equal to leftWord and reference equal to rightWord colours the
     * left word incorrect and tilts toward the left.
     */
    public void bindWords(String leftWord, String rightWord, String answer, String referenceAnswer) {
        ViewHelper2 viewHelper2 = new ViewHelper2(this);
        viewHelper2
                .setText(R.id.left_word, leftWord)
                .setText(R.id.right_word, rightWord);

        // An empty reference means the user is still answering, so taps are enabled and the
        // current choice shows as selected.
        if (TextUtils.isEmpty(referenceAnswer))  {
            updateWordStates(leftWord, rightWord, answer, viewHelper2, AnswerState.selected);
            viewHelper2
                    .setOnClickListener(R.id.left_word, v -> onLeftWordClicked(leftWord, rightWord, viewHelper2, v))
                    .setOnClickListener(R.id.right_word, v -> onRightWordClicked(leftWord, rightWord, viewHelper2, v));
        } else {
            AnswerState answerState = TextUtils.equals(answer, referenceAnswer) ? AnswerState.correct : AnswerState.incorrect;
            updateWordStates(leftWord, rightWord, answer, viewHelper2, answerState);
        }
    }

    @SensorsDataInstrumented
    private void onLeftWordClicked(String leftWord, String rightWord, ViewHelper2 viewHelper2, View v) {
        // The tapped word becomes the answer, which restyles both words and moves the scale before
        // the callback is told.
        updateWordStates(leftWord, rightWord, leftWord, viewHelper2, AnswerState.selected);
        if (onAnswerChangedCallback != null) {
            onAnswerChangedCallback.accept(leftWord);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRightWordClicked(String leftWord, String rightWord, ViewHelper2 viewHelper2, View v) {
        updateWordStates(leftWord, rightWord, rightWord, viewHelper2, AnswerState.selected);
        if (onAnswerChangedCallback != null) {
            onAnswerChangedCallback.accept(rightWord);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnAnswerChangedCallback(Consumer<String> onAnswerChangedCallback) {
        this.onAnswerChangedCallback = onAnswerChangedCallback;
    }

    /**
     * Every state other than the three listed, including unselected, falls to black regular text.
     */
    public final void styleWordView(TextView wordView, AnswerState answerState) {
        switch (answerState) {
            case selected:
                wordView.setTextColor(ColorUtils3.getColor(R.color.fb_blue));
                wordView.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case correct:
                wordView.setTextColor(ColorUtils3.getColor(R.color.option_solution_bg_correct));
                wordView.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case incorrect:
                wordView.setTextColor(ColorUtils3.getColor(R.color.option_solution_bg_incorrect));
                wordView.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            default:
                wordView.setTextColor(ColorUtils3.getColor(R.color.fb_black));
                wordView.setTypeface(Typeface.DEFAULT);

        }
    }

    /**
     * At least two options are required, and only the first two are used as the left and right
     * words.
     */
    public void showAnswers(OptionAccessory optionAccessory, ChoiceAnswer answer, ChoiceAnswer referenceAnswer) {
        if (optionAccessory == null || CollectionUtils.isEmptyArray(optionAccessory.getOptions()) || optionAccessory.getOptions().length < 2) {
            return;
        }
        String[] options = optionAccessory.getOptions();
        bindWords(options[0], options[1],
                getSelectedOption(optionAccessory, answer),
                getSelectedOption(optionAccessory, referenceAnswer));
    }

    /**
     * Reads the choice as a non-negative decimal index. Example: "1" with options [X, Y] gives Y,
     * while "2", "-1", an empty choice or a null answer give null.
     */
    public static String getSelectedOption(OptionAccessory optionAccessory, ChoiceAnswer answer) {
        if (optionAccessory == null || CollectionUtils.isEmptyArray(optionAccessory.getOptions())
                || answer == null) {
            return null;
        }
        String[] options = optionAccessory.getOptions();
        String choice = answer.getChoice();
        int selectedIndex = !TextUtils.isEmpty(choice) && TextUtils.isDigitsOnly(choice) ?
                Integer.parseInt(choice) : -1;
        if (selectedIndex >= 0 && selectedIndex < options.length) {
            return options[selectedIndex];
        }
        return null;
    }

    /**
     * Only the word equal to answer gets answerState and the other is unselected, so a null or
     * unknown answer leaves both unselected with a level scale.
     */
    public void updateWordStates(String leftWord, String rightWord, String answer, ViewHelper2 viewHelper2, AnswerState answerState) {
        TextView leftWordView = (TextView) viewHelper2.getView(R.id.left_word);
        TextView rightWordView = (TextView) viewHelper2.getView(R.id.right_word);
        styleWordView(leftWordView, TextUtils.equals(leftWord, answer) ? answerState : AnswerState.unselected);
        styleWordView(rightWordView, !TextUtils.equals(rightWord, answer) ? AnswerState.unselected : answerState);
        if (TextUtils.equals(answer, leftWord)) {
            // Weights (1, -1) make the left side heavier, giving a target angle of -10.
            animatePointer(1, -1);
        } else if (TextUtils.equals(answer, rightWord)) {
            animatePointer(-1, 1);
        } else {
            animatePointer(1, 1);
        }
    }

    /**
     * The start angle comes from the stored weights and the end angle from the new ones: left
     * heavier gives -10, right heavier gives 10 and equal gives 0. The later checks override the
     * first, so equal weights end at 0 and not at 10.
     */
    public final void animatePointer(int newLeftWeight, int newRightWeight) {
        View pan = findViewById(R.id.scale_pan_group);
        View pointer = findViewById(R.id.scale_pointer);
        float angle = 0;
        if (leftWeight > rightWeight) {
            angle = -10;
        } else if (leftWeight < rightWeight) {
            angle = 10;
        }
        float targetAngle = 0;
        if (newLeftWeight <= newRightWeight) {
            targetAngle = 10;
        }
        if (newLeftWeight >= newRightWeight) {
            targetAngle = 0;
        }
        // Negative rotation on Android turns counterclockwise, lowering the left side.
        if (newLeftWeight > newRightWeight) {
            targetAngle = -10;
        }
        // The weights are stored before animating, so the next call starts from this target angle.
        leftWeight = newLeftWeight;
        rightWeight = newRightWeight;
        ValueAnimator animator = ValueAnimator.ofFloat(angle, targetAngle);
        animator.addUpdateListener(animation -> applyScaleRotation(pan, pointer, animation));
        animator.setDuration(300).start();
    }

    /**
     * Applies the same animated angle to both the pan and the pointer each frame, keeping them
     * aligned.
     */
    public static void applyScaleRotation(View pan, View pointerWrapper, ValueAnimator animation) {
        pan.setRotation((Float) animation.getAnimatedValue());
        pointerWrapper.setRotation((Float) animation.getAnimatedValue());
    }
}
