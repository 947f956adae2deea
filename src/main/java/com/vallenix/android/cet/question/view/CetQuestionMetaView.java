/*
 * Shows up to three statistics for a question, each as a large colored value above a small
 * caption: the user's answer time in seconds, the site-wide score rate as a whole percent, and the
 * most common wrong option. bindMeta gathers the values and styles each one with buildSpannable.
 * findMostWrongText decides whether the third item exists: only a choice answer on an objective
 * type counts, and otherwise that TextView is hidden.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import unnamed.AnswerStatusUtils;
import unnamed.DimenUtils2;
import unnamed.QuestionTypeUtils;

public class CetQuestionMetaView extends FbLinearLayout {

    public @BindView(R.id.meta_param1_tv)
    TextView metaParam1Tv;
    public @BindView(R.id.meta_param2_tv)
    TextView metaParam2Tv;
    public @BindView(R.id.meta_param3_tv)
    TextView metaParam3Tv;

    public int index;

    public CetQuestionMetaView(Context context) {
        this(context, null);
    }

    public CetQuestionMetaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetQuestionMetaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cet_question_meta_view, this);
        ButterKnife.bind(this);
    }

    /**
     * meta is used without a null check, so it must be non-null; a null userAnswer shows 0
     * seconds. The ratio is rounded half up, e.g. 67.5 gives "68%". Each caption starts with a
     * newline, so it sits on the line below its value.
     */
    public void bindMeta(QuestionMeta meta, int index, UserAnswer userAnswer) {
        int answerTime = 0;
        if (userAnswer != null) {
            answerTime = userAnswer.getTime();
        }
        int correctRatio = (int) Math.round(meta.getCorrectRatio());

        metaParam1Tv.setText(buildSpannable(getContext(), answerTime + "秒", "\n答题用时"));
        metaParam2Tv.setText(buildSpannable(getContext(), correctRatio + "%", "\n全站得分率"));

        if (!hasMostWrongText(meta, index)) {
            metaParam3Tv.setVisibility(GONE);
        } else {
            String mostWrongText = findMostWrongText(meta, index);
            metaParam3Tv.setText(buildSpannable(getContext(), mostWrongText, "\n易错项"));
            metaParam3Tv.setVisibility(VISIBLE);
        }
    }

    public CetQuestionMetaView withIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * The prefix gets size 20 and the result color, and the suffix gets size 12 and the
     * description color, both sizes converted by DimenUtils2.toPx. For "68%" plus "\n全站得分率", the
     * spans cover 0..3 and 3..9. A null prefix becomes empty, leaving only the styled suffix.
     */
    public final SpannableString buildSpannable(Context context, String prefix, String suffix) {
        if (prefix == null) {
            prefix = "";
        }
        int length = prefix.length();
        SpannableString paramSpanStr = new SpannableString(prefix + suffix);

        paramSpanStr.setSpan(new AbsoluteSizeSpan(DimenUtils2.toPx(20)), 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        paramSpanStr.setSpan(new AbsoluteSizeSpan(DimenUtils2.toPx(12)), length, length + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        paramSpanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cet_exercise_solution_result_card_result)), 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        paramSpanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cet_exercise_solution_result_card_result_description)), length, length + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return paramSpanStr;
    }

    /**
     * True only when findMostWrongText yields a non-empty string, so bindMeta never shows an empty
     * third item.
     */
    public static boolean hasMostWrongText(QuestionMeta meta, int index) {
        return !TextUtils.isEmpty(findMostWrongText(meta, index));
    }

    /**
     * Returns null for a null meta, for a most-wrong answer that is not a ChoiceAnswer, or for an
     * index that QuestionTypeUtils does not treat as objective. Otherwise the text comes from
     * AnswerStatusUtils.getAnswerText.
     */
    public static String findMostWrongText(QuestionMeta meta, int index) {
        if (meta == null) {
            return null;
        }
        Answer wrongAnswer = meta.getMostWrongAnswer();
        if (wrongAnswer instanceof ChoiceAnswer && QuestionTypeUtils.isObjectiveType(index)) {
            return AnswerStatusUtils.getAnswerText(index, wrongAnswer, "");
        } else {
            return null;
        }
    }
}
