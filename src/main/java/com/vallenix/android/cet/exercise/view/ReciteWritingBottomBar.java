/*
 * A bottom input bar built from one inflated layout that exposes its camera image and a submit
 * BottomBar. The layout's audio button is always hidden, and callers attach click handlers through
 * the two setters.
 */
package com.vallenix.android.cet.exercise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.yingyu.ui.bottombar.BottomBar;

public class ReciteWritingBottomBar extends ConstraintLayout {
    public ImageView cameraView;
    public BottomBar submitBar;

    public ReciteWritingBottomBar(@NonNull Context context) {
        this(context, null);
    }

    public ReciteWritingBottomBar(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ReciteWritingBottomBar(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflating with this as root attaches the children, so the findViewById calls below can
        // find them. The fields are set only here.
        LayoutInflater.from(context).inflate(R.layout.cet_exercise_recite_bottom_input, this);
        setBackgroundColor(getResources().getColor(R.color.cet_question_inoput_bg));

        findViewById(R.id.question_bottom_input_audio).setVisibility(GONE);
        cameraView = (ImageView) findViewById(R.id.question_bottom_input_camera);
        submitBar = (BottomBar) findViewById(R.id.reciteSubmitView);
    }

    public void setCameraOnClickListener(OnClickListener onClickListener) {
        cameraView.setOnClickListener(onClickListener);
    }

    /**
     * Goes through BottomBar's own submit hook, not the bar's plain click listener.
     */
    public void setSubmitOnClickListener(OnClickListener onClickListener) {
        submitBar.setSubmitOnClickListener(onClickListener);
    }
}
