/*
 * Host screen for the papers route. It makes the status bar transparent with light-mode icons and
 * places a PaperGroupFragment, built from the course and courseId, in its container.
 */
package com.vallenix.android.cet.exercise.paper;

import android.graphics.Color;
import android.os.Bundle;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.WindowStyleUtils;

@Route(value = "/{tiCourse}/papers", priority = 1)
public class PaperGroupActivity extends CetActivity {

    /**
     * Read from the courseId request parameter and handed on to the fragment.
     */
    @RequestParam
    public int courseId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowStyleUtils.setStatusBarTransparent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBar(getWindow());

        // Added only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, PaperGroupFragment.newInstance(tiCourse, courseId))
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.cet_exercise_paper_group_activity;
    }

    @Override
    public int getTitleBarColorRes() {
        return R.color.page_bg;
    }
}
