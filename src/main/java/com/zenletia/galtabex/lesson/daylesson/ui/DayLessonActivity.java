package com.zenletia.galtabex.lesson.daylesson.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenletia.galtabex.ServerClock;
import com.zenletia.galtabex.main.mycourse.todaylesson.ui.TodayLessonFragment;

/**
 * Today's lessons, opened from the main screen's head panel: hosts TodayLessonFragment, whose tabs
 * are the lesson start times of the day.
 */
public class DayLessonActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("今日课程");
        if (savedInstanceState == null) {
            TodayLessonFragment fragment = new TodayLessonFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commitNow();
            // The fragment loads by itself only when restored; a fresh screen asks for the day.
            fragment.getViewModel().loadTodayLessonByServerTime(ServerClock.now());
        }
    }
}
