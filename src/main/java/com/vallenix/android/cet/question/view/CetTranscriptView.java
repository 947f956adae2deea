/*
 * Builds a vertical transcript from two optional parts, a UBB content block and a UBB translation
 * block, each rendered by a UbbView created in code. fillContent clears and rebuilds all children
 * on each call, so only the latest data is shown. A small outlined tag labelled as the translation
 * separates the blocks and appears only when both are present.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.DimenUtils;
import unnamed.UbbTextHelper;

public class CetTranscriptView extends FbLinearLayout {

    public CetTranscriptView(Context context) {
        this(context, null);
    }

    public CetTranscriptView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetTranscriptView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Either accessory may be null, and with both null the view ends up empty.
     */
    public void fillContent(LabelContentAccessory labelContentAccessory,
                            TranslationAccessory translationAccessory,
                            ScrollView scrollView) {
        // Clearing first stops repeated calls from stacking old blocks above the new ones.
        removeAllViews();
        if (labelContentAccessory != null) {
            UbbView contentUbbView = QuestionViews.createStaticUbbView(getContext());
            addView(contentUbbView);
            // Text size 16 and line spacing 8 are converted by DimenUtils.toPx; the
            // translation below uses 14 and 8.
            contentUbbView.setTextSize(DimenUtils.toPx(getContext(), 16));
            contentUbbView.setTextColor(getResources().getColor(R.color.cet_exercise_question));
            contentUbbView.setLineSpacing(DimenUtils.toPx(getContext(), 8));
            contentUbbView.setUbb(labelContentAccessory.getContent());
            // Called after setUbb and setTextColor, so the helper receives the final content and
            // color.
            UbbTextHelper.applyFontSizeLater(contentUbbView, contentUbbView.getTextColor());
        }
        if (translationAccessory != null) {
            // Without content above it, the translation stands alone and needs no tag.
            if (labelContentAccessory != null) {
                // Stroke and text share the same blue, which gives an outlined label 32 by 19 dp
                // with 10 dp of margin above and 6 below.
                RoundCornerButton translationTag = new RoundCornerButton(getContext()).setStrokeWidth(1).setStrokeColor(0xff2b99ff)
                        .setCornerRadius(DimenUtils.dp(2));
                LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(DimenUtils.dp(32),
                        DimenUtils.dp(19));
                lllp.topMargin = DimenUtils.dp(10);
                lllp.bottomMargin = DimenUtils.dp(6);
                addView(translationTag, lllp);
                translationTag.setGravity(Gravity.CENTER);
                translationTag.setTextColor(0xff2b99ff);
                translationTag.setTextSize(12f);
                translationTag.setText("译文");
            }

            // Uses createUbbView, not the static factory used for the content block.
            UbbView translationUbbView = QuestionViews.createUbbView(getContext());
            addView(translationUbbView);
            // Smaller than the content's 16 and in the material color. As with the content view,
            // it is configured after addView.
            translationUbbView.setTextSize(DimenUtils.toPx(getContext(), 14));
            translationUbbView.setTextColor(getResources().getColor(R.color.cet_exercise_question_material));
            translationUbbView.setLineSpacing(DimenUtils.toPx(getContext(), 8));
            translationUbbView.setUbb(translationAccessory.getTranslation());
            UbbTextHelper.applyFontSizeLater(translationUbbView, translationUbbView.getTextColor());
        }
    }

}
