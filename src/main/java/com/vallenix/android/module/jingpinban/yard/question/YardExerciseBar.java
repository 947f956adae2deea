package com.vallenix.android.module.jingpinban.yard.question;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.vallenix.android.split.question.common.view.ExerciseBar;

/**
 * The yard exercise's bar: the exercise bar with a white style, which YardActionBarUI sets again
 * after the timer warning and on each elapsed-time update.
 */
public class YardExerciseBar extends ExerciseBar {

    public YardExerciseBar(Context context) {
        super(context);
    }

    public YardExerciseBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YardExerciseBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStyleWhite() {
        setBackgroundColor(Color.WHITE);
    }
}
