/*
 * Specializes the shared exercise screen for word practice. It forces study mode 2 after the base
 * setup runs. In the more-menu it hides the font-size and night-mode entries but still passes the
 * current night theme. It reads the night-theme flag from the exercise preference store, which
 * defaults to off.
 */
package com.vallenix.android.business.cet.common.word.exercise;

import android.os.Bundle;
import android.view.View;

import com.vallenix.android.business.cet.common.exercise.common.CetExerciseActivity;

import unnamed.PreferenceStore;
import unnamed.ThemeMoreMenu;

/**
 * 单词练习页 界面
 */
public abstract class CetWordActivity extends CetExerciseActivity {

    @Override
    public void initStudyMode(Bundle savedInstanceState) {
        // The base call runs first, so the assignment below replaces whatever mode it chose.
        super.initStudyMode(savedInstanceState);
        // 单词的练习模式 2
        studyMode = 2;
    }

    @Override
    public void showPopupWindow(View anchor, ThemeMoreMenu moreMenu) {
        moreMenu.setFontSizeVisible(false);
        moreMenu.setNightModeVisible(false);
        moreMenu.setNightMode(nightTheme);
        super.showPopupWindow(anchor, moreMenu);
    }

    @Override
    public boolean isNightThemeEnabled() {
        return PreferenceStore.getValue(
                "business.cet.common.exercise.pref",
                "business.cet.common.app.theme.night.mode",
                Boolean.FALSE
        ).booleanValue();
    }

}
