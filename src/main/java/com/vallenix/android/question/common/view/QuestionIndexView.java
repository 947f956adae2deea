/*
 * A frame-layout bar that shows a title plus an answer-state widget for one entry of a
 * chapter/question suite. The static bind asks the suite what sits at position i and routes to
 * either the plain-text path (chapter name or the global label) or the full setContent path with
 * counts and a Mode. Calling enableDark sets a flag that every later setContent reads to swap the
 * Mode for its dark twin, so it affects only content set after it. It also clears the bar
 * background and hides the shadow.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.databinding.QuestionIndexNewViewBinding;

import unnamed.ChapterQuestionSuite2;
import unnamed.DimenUtils;

public class QuestionIndexView extends FbFrameLayout {

    public QuestionIndexNewViewBinding binding;
    /**
     * Read only inside setContent, so flipping it does not restyle content that is already shown.
     */
    public boolean dark;

    public QuestionIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public QuestionIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionIndexView(Context context) {
        this(context, null);
    }

    public void initView(Context context) {
        binding = QuestionIndexNewViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Chapter positions show the chapter name. Question positions pass globalIndex,
     * suite.questionCount() and suite.getQuestionIndex(i) positionally to setContent. Any other
     * position falls back to globalIndex as plain text.
     */
    public static void bind(QuestionIndexView view, ChapterQuestionSuite2 suite, String globalIndex, int i, Mode mode) {
        if (suite.isChapter(i)) {
            view.setText(suite.getChapter(i).getName());
        } else if (suite.isQuestion(i)) {
            view.setContent(globalIndex, suite.questionCount(), suite.getQuestionIndex(i), mode);
        } else {
            view.setText(globalIndex);
        }
    }


    /**
     * Plain text is expressed as content with both numbers 0 and SOLUTION_NO_ANSWER, which becomes
     * DARK_SOLUTION_NO_ANSWER once dark is set.
     */
    public QuestionIndexView setText(String text) {
        return this.setContent(text, 0, 0,
                Mode.SOLUTION_NO_ANSWER);
    }


    /**
     * Color 0 is fully transparent, and progress 0 makes the shadow color's alpha 0, so no
     * background or shadow remains.
     */
    public void enableDark() {
        this.dark = true;
        binding.shadowLayout.setLayoutBackgroundColor(0);
        setShadowAlpha(0);
    }

    public QuestionIndexView setContent(String text, int userAnswer, int correctAnswer, @NonNull Mode mode) {
        binding.questionIndexBarTitle.setText(text);
        binding.questionIndexState.updateIndex(userAnswer, correctAnswer, dark ? mode.toDark() : mode);
        return this;
    }

    /**
     * The resource color's alpha is scaled by progress and clamped so it never exceeds the
     * original alpha. For example, alpha 200 with progress 0.5 gives 100, and progress 2 gives
     * min(200, 400) = 200.
     */
    public void setShadowAlpha(float progress) {
        int color = getResources().getColor(R.color.question_index_shadow_color);
        binding.shadowLayout.setShadow(DimenUtils.dpToPx(15), 0, 0,
                DimenUtils.dpToPx(2),
                Color.argb(Math.min(Color.alpha(color), (int) (progress * Color.alpha(color))),
                        Color.red(color), Color.green(color), Color.blue(color)));
    }

    /**
     * Each mode pairs a color resource for the index with an icon resource id. The id is 0 for the
     * plain and unanswered modes.
     */
    public enum Mode {
        QUESTION(R.color.question_index_num, 0),
        SOLUTION_NO_ANSWER(R.color.question_index_num, 0),
        SOLUTION_WRONG(R.color.option_solution_bg_incorrect, R.drawable.question_index_incorrect_icon),
        SOLUTION_RIGHT(R.color.option_solution_bg_correct, R.drawable.question_index_correct_icon),
        DARK_QUESTION(R.color.fb_white, 0),
        DARK_SOLUTION_NO_ANSWER(R.color.fb_white, 0),
        DARK_SOLUTION_WRONG(R.color.fb_white, R.drawable.question_index_incorrect_icon),
        DARK_SOLUTION_RIGHT(R.color.fb_white, R.drawable.question_index_correct_icon),
        ;

        public final int colorId;
        public final int iconResId;

        Mode(int colorId, int iconResId) {
            this.colorId = colorId;
            this.iconResId = iconResId;
        }

        public int getColorRes() {
            return colorId;
        }

        /**
         * Light modes map to their DARK_ counterparts and dark modes return themselves, so calling
         * it on an already dark mode changes nothing.
         */
        public Mode toDark() {
            switch (this) {
                case QUESTION:
                    return DARK_QUESTION;
                case SOLUTION_NO_ANSWER:
                    return DARK_SOLUTION_NO_ANSWER;
                case SOLUTION_RIGHT:
                    return DARK_SOLUTION_RIGHT;
                case SOLUTION_WRONG:
                    return DARK_SOLUTION_WRONG;
                default:
                    return this;
            }
        }
    }
}
