package com.vallenix.android.module.jingpinban.yard.question;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;

/**
 * The yard exercise's bar: the exercise bar with its own menu (scratch, answer card, more, the items
 * YardActionBarUI binds) and a white style, which YardActionBarUI sets again after the timer
 * warning and on each elapsed-time update.
 */
public class YardExerciseBar extends ExerciseBar {

    public YardExerciseBar(Context context) {
        super(context);
        inflateMenu(R.menu.jpb_yard_exercise_bar);
    }

    public YardExerciseBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateMenu(R.menu.jpb_yard_exercise_bar);
    }

    public YardExerciseBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateMenu(R.menu.jpb_yard_exercise_bar);
    }

    public void setStyleWhite() {
        setBackgroundColor(Color.WHITE);
    }
}
