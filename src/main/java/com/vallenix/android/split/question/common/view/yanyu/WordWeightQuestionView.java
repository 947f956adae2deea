/*
 * A weight-comparison question view with two word options placed on a scale: choosing a side
 * highlights it and tilts the scale toward it. bindAccessory takes the first two options and turns
 * the user and correct ChoiceAnswer indices into option text, then bindOptions either enables taps
 * when no correct answer is given or shows a correct or incorrect result. updateOptionViews styles
 * both words and calls animateScale, which keeps the last weights in scaleLeft and scaleRight so
 * each tilt starts from the previous angle. Each tap sends the chosen option text to
 * answerChangedCallback.
 */
package com.vallenix.android.split.question.common.view.yanyu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.business.split.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.graphics.AnswerState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionHelper;
import unnamed.ColorUtils3;
import unnamed.ValueConsumer;
import unnamed.ViewHelper2;

/**
 * 比轻重题
 */
public class WordWeightQuestionView extends FbFrameLayout {
    public ValueConsumer<String> answerChangedCallback;
    /**
     * Last weights passed to animateScale; both start at 0, so the first animation begins level.
     */
    public int scaleLeft;
    public int scaleRight;

    public WordWeightQuestionView(Context context) {
		super(context);
	}

	public WordWeightQuestionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WordWeightQuestionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);

        inflater.inflate(R.layout.split_question_word_weight_question, this);
	}
    
    /**
     * The choice is read as a decimal index into the options: "1" returns options[1], while a
     * non-digit, empty or out-of-range choice returns null.
     */
    public static String getSelectedOption(OptionAccessory optionAccessory,
            ChoiceAnswer answer) {
        if (optionAccessory == null || CollectionHelper.isEmptyArray(optionAccessory.getOptions())
                || answer == null) {
			return null;
		}

        String[] options = optionAccessory.getOptions();
        String choice = answer.getChoice();

        int index = !TextUtils.isEmpty(choice) && TextUtils.isDigitsOnly(choice)
                ? Integer.parseInt(choice) : -1;
        return index >= 0 && index < options.length ? options[index] : null;
	}

    /**
     * The side whose text equals answer gets finalState and the other side is unselected; when
     * answer matches neither side, for example null, both are unselected and the scale returns to
     * level.
     */
    public void updateOptionViews(String left, String right, String answer, ViewHelper2 holders,
            AnswerState finalState) {
        View leftWordButton = holders.getView(R.id.left_word);
        applyTextStyle((TextView) leftWordButton,
                TextUtils.equals(left, answer) ? finalState : AnswerState.unselected);
        View rightWordButton = holders.getView(R.id.right_word);
        applyTextStyle((TextView) rightWordButton,
                TextUtils.equals(right, answer) ? finalState : AnswerState.unselected);

        if (TextUtils.equals(answer, left)) {
            // The heavier weight goes on the chosen side, so animateScale(1, -1) ends at -10
            // degrees, tilting toward the left word.
            animateScale(1, -1);
        } else if (TextUtils.equals(answer, right)) {
            animateScale(-1, 1);
        } else {
            animateScale(1, 1);
        }
    }

    public void bindOptions(String left, String right, String answer, String correctAnswer) {
        ViewHelper2 holder = new ViewHelper2(this);
        holder.setText(R.id.left_word, left).setText(R.id.right_word, right);

        // An empty correct answer means the question is still being answered, so click listeners
        // are set only in this branch and result mode stays read-only.
        if (TextUtils.isEmpty(correctAnswer)) {
            // in editing
            updateOptionViews(left, right, answer, holder, AnswerState.selected);
            // answer may be null
            holder.setOnClickListener(R.id.left_word,
                    view -> onLeftOptionClicked(left, right, holder, view)).setOnClickListener(
                    R.id.right_word, view -> onRightOptionClicked(left, right,
                            holder, view));
        } else {
            // answered, decide correct status
            updateOptionViews(left, right, answer,
                    holder,
                    TextUtils.equals(answer, correctAnswer) ? AnswerState.correct
                            : AnswerState.incorrect);
        }
    }

    /**
     * Every state other than unselected draws the word in bold.
     */
    public final void applyTextStyle(TextView textView, AnswerState state) {
        switch (state) {
            case incorrect:
                textView.setTextColor(ColorUtils3.getColor(R.color.option_solution_bg_incorrect));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case correct:
                textView.setTextColor(ColorUtils3.getColor(R.color.option_solution_bg_correct));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case selected:
                textView.setTextColor(ColorUtils3.getColor(R.color.fb_blue));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            default:
                textView.setTextColor(ColorUtils3.getColor(R.color.fb_black));
                textView.setTypeface(Typeface.DEFAULT);
        }
    }

    @SensorsDataInstrumented
    private void onLeftOptionClicked(String left, String right, ViewHelper2 holder, View view) {
        // The option text, not its index, is reported to the callback.
        String answer = left;
        updateOptionViews(left, right, answer, holder, AnswerState.selected);
        if (answerChangedCallback != null) {
            answerChangedCallback.accept(answer);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRightOptionClicked(String left, String right, ViewHelper2 holder, View view) {
        String answer = right;
        updateOptionViews(left, right, answer, holder, AnswerState.selected);
        if (answerChangedCallback != null) {
            answerChangedCallback.accept(answer);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void animateScale(int left, int right) {
        final View scalePanGroup = findViewById(R.id.scale_pan_group);
        final View scalePointer = findViewById(R.id.scale_pointer);

        // The start angle is rebuilt from the previous weights so the animation continues from the
        // current tilt: left heavier gives -10, right heavier gives 10, equal gives 0.
        float start = 0;
        if (scaleLeft > scaleRight) {
            start = -10;
        } else if (scaleLeft < scaleRight) {
            start = 10;
		}
        float end = 0;
        if (left > right) {
            end = -10;
        } else if (left < right) {
            end = 10;
		}

        // The new weights are stored before starting so the next call starts from this animation's
        // end angle.
        this.scaleLeft = left;
        this.scaleRight = right;

        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(valueAnimator -> updateRotation(scalePanGroup,
				scalePointer, valueAnimator));
        animator.setDuration(300).start();
    }

    public static void updateRotation(View scalePanGroup, View scalePointer,
            ValueAnimator valueAnimator) {
        // The same angle goes to the pan group and the pointer so both rotate together.
        scalePanGroup.setRotation((float) valueAnimator.getAnimatedValue());
        scalePointer.setRotation((float) valueAnimator.getAnimatedValue());
    }

    public void bindAccessory(OptionAccessory optionAccessory, ChoiceAnswer answer,
            ChoiceAnswer correctAnswer) {
        // At least two options are needed; only the first two are placed on the scale, and an
        // answer pointing at a later option matches neither side and leaves the scale level.
        if (optionAccessory == null || CollectionHelper.isEmptyArray(optionAccessory.getOptions())
                || optionAccessory.getOptions().length < 2) {
			return;
		}

        String[] options = optionAccessory.getOptions();
        String left = options[0];
        String right = options[1];
        String selectedOption = getSelectedOption(optionAccessory, answer);
        String correctOption = getSelectedOption(optionAccessory, correctAnswer);

        bindOptions(left, right, selectedOption, correctOption);
    }

    public void setOnAnswerChangedCallback(ValueConsumer<String> answerChangedCallback) {
        this.answerChangedCallback = answerChangedCallback;
    }
}
