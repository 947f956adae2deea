/*
 * Shows an answer as UBB text wrapped in a paragraph tag, with a description label. Both views are
 * found once in the constructor.
 */
package com.vallenix.android.cet.exercise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;

public class ReciteWritingInputResultView extends ConstraintLayout {
    public UbbView resultView;
    public TextView descriptionView;

    public ReciteWritingInputResultView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * A non-null answer also sets the label to fixed text; null leaves the label as it is and
     * shows a single space. Example: "abc" renders "[p]abc[/p]", and "" still sets the label and
     * renders "[p][/p]".
     */
    public void setAnswerText(String str) {
        if (str != null) {
            descriptionView.setText("我的答案");
        } else {
            str = " ";
        }
        resultView.setUbb("[p]" + str + "[/p]");
    }

    public ReciteWritingInputResultView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ReciteWritingInputResultView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(R.layout.cet_exercise_recite_writing_input_result_view, this);
        resultView = findViewById(R.id.resultUbbView);
        descriptionView = findViewById(R.id.descriptionView);
    }
}
