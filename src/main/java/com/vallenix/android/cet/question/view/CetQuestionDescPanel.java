/*
 * Shows a question description as UBB markup in the text view inherited from QuestionDescPanel,
 * styled with black text and 6 dp line spacing.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;

import unnamed.DimenUtils;

public class CetQuestionDescPanel extends QuestionDescPanel {

    public CetQuestionDescPanel(Context context) {
        super(context);
    }

    public CetQuestionDescPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CetQuestionDescPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The color and spacing are applied again on every call before the markup is set, and a null
     * markup is shown as an empty string. The index argument does not affect the result.
     */
    public void bindDesc(int index, String ubb) {
        getUbbView().setTextColor(getContext().getResources().getColor(R.color.fb_black));
        getUbbView().setLineSpacing(DimenUtils.dpToPx(getContext(), 6.0F));
        if (ubb == null) {
            ubb = "";
        }
        getUbbView().setUbb(ubb);
    }
}
