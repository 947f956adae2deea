/*
 * Frame layout that inflates its own layout when built and shows a keypoint name and a question
 * index in two TextViews, each through its own setter.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.container.FbFrameLayout;

public class CetQuestionIndexView extends FbFrameLayout {

    public TextView keypointNameTv;
    public TextView questionIndexTv;

    public CetQuestionIndexView(Context context) {
        this(context, null);
    }

    public CetQuestionIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain into this one, so whichever is used, the layout is inflated
     * and both TextViews are looked up. The lookups must follow inflation, since the ids live in
     * the inflated children.
     */
    public CetQuestionIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cet_question_index_view, this);
        keypointNameTv = findViewById(R.id.keypoint_name);
        questionIndexTv = findViewById(R.id.question_index);
    }

    public void setIndex(CharSequence text) {
        questionIndexTv.setText(text);
    }

    public void setTitle(CharSequence title) {
        keypointNameTv.setText(title);
    }
}
