/*
 * Shows a header bar for a question page made of a title and, when a total is given, a
 * current-number and "/total" pair with a mode icon. showQuestionIndex asks a ChapterQuestionSuite
 * what kind of page an index is and chooses between the title-only form and the numbered form.
 * Each constructor leads to init, which inflates the bar's layout into this vertical layout and
 * binds the child view fields through ButterKnife, so the show methods depend on that having run.
 * Mode pairs the number's color resource with an icon resource, and setShadowAlpha fades the
 * shadow color.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.ChapterQuestionSuite;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;

public class QuestionIndexView extends FbLinearLayout {

    @BindView(R.id.question_index_bar_icon)
    public ImageView indexIcon;

    @BindView(R.id.question_index_bar_total)
    public TextView titleView, indexView, indexTotalView;

    @BindView(R.id.shadow_layout)
    public RoundCornerShadowLayout shadowLayout;

    public QuestionIndexView showTitle(String title) {
        // A zero total makes showIndex take its hiding branch, so only the title is visible.
        return showIndex(title, 0, 0, Mode.SOLUTION_NO_ANSWER);
    }

    public static void showQuestionIndex(QuestionIndexView indexBar, ChapterQuestionSuite chapterQuestionSuite, String textIndex, int pageIndex, Mode mode) {
        // Chapter pages are checked before question pages and show the chapter's name; a page that
        // is neither shows textIndex as a plain title.
        if (chapterQuestionSuite.isChapter(pageIndex)) {
            indexBar.showTitle(chapterQuestionSuite.getChapter(pageIndex).getName());
        } else if (chapterQuestionSuite.isQuestionPage(pageIndex)) {
            // The suite's total question count goes into the indexInSheet parameter, which
            // showIndex shows after the slash, and the zero-based index within the chapter becomes
            // the displayed number.
            indexBar.showIndex(textIndex,
                    chapterQuestionSuite.questionCount(),
                    chapterQuestionSuite.getIndexInChapter(pageIndex),
                    mode);
        } else {
            indexBar.showTitle(textIndex);
        }
    }

    public QuestionIndexView showIndex(String title, int indexInSheet, int questionIndex, @NonNull Mode mode) {
        titleView.setText(title);
        // Any total of zero or below hides the number views. For example, a total of 20 with
        // questionIndex 4 shows "5" and "/20".
        if (indexInSheet > 0) {
            indexTotalView.setText(String.format("/%s", indexInSheet));
            indexView.setText(String.valueOf(questionIndex + 1));
            indexView.setVisibility(VISIBLE);
            indexView.setTextColor(getResources().getColor(mode.getColorRes()));
            indexTotalView.setVisibility(VISIBLE);
            indexIcon.setImageResource(mode.iconResId);
            indexIcon.setVisibility(VISIBLE);
        } else {
            // The icon becomes INVISIBLE and keeps its space, while the two number views become
            // GONE and take up none.
            indexIcon.setVisibility(INVISIBLE);
            indexTotalView.setVisibility(GONE);
            indexView.setVisibility(GONE);
        }
        return this;
    }

    public QuestionIndexView setIndexText(String indexText) {
        if (CollectionUtils.isEmpty(indexText)) {
            indexView.setVisibility(View.GONE);
        } else {
            indexView.setText(indexText);
            indexView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public void setShadowAlpha(float alpha) {
        // The base color's alpha is scaled by the argument and capped at the base alpha. With a
        // base alpha of 128, an argument of 0.5 gives 64, and 2.0 gives 256, which is capped to
        // 128.
        int color = getResources().getColor(R.color.question_index_shadow_color);
        shadowLayout.setShadow(
            DimenUtils.dp(15), 0, 0, DimenUtils.dp(2),
            Color.argb(
                Math.min(
                    Color.alpha(color), (int) (alpha * Color.alpha(color))
                ),
                Color.red(color), Color.green(color), Color.blue(color)
            )
        );
    }

    public QuestionIndexView(Context context) {
        this(context, null);
    }

    public QuestionIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so init runs once for each instance.
     */
    public QuestionIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.split_question_index_new_view, this);
        // Fills the @BindView fields from the layout that was just inflated, so this must come
        // after the inflate call.
        ButterKnife.bind(this);
    }

    /**
     * Two modes pass 0 as the icon resource and share the default number color. The two solution
     * modes each have their own color and icon.
     */
    public enum Mode {
        QUESTION(R.color.question_index_num, 0),
        SOLUTION_NO_ANSWER(R.color.question_index_num, 0),
        SOLUTION_WRONG(R.color.option_solution_bg_incorrect, R.drawable.question_index_incorrect_icon),
        SOLUTION_RIGHT(R.color.option_solution_bg_correct, R.drawable.question_index_correct_icon);

        public final int colorId,iconResId;

        // 构造函数，枚举类型只能为私有
        private Mode(int colorRes, int iconResId) {
            colorId = colorRes;
            this.iconResId = iconResId;
        }

        public int getColorRes() {
            return colorId;
        }
    }
}
