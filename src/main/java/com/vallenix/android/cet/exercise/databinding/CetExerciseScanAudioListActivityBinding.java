/*
 * Binds the cet_exercise_scan_audio_list_activity layout to its ConstraintLayout root, a
 * TabLayout, a TitleBar and a ViewPager. inflate creates the tree and calls bind, which finds the
 * three children in order and throws with the resource name of the first absent one. getRoot
 * returns the root so it can be placed in a hierarchy.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseScanAudioListActivityBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final TitleBar titleBar;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    public CetExerciseScanAudioListActivityBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull TabLayout tabLayout, @androidx.annotation.NonNull TitleBar titleBar,
            @androidx.annotation.NonNull ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CetExerciseScanAudioListActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is set before each lookup so the code after the block can report it. Example: with
        // tab_layout missing, the very first lookup breaks, and title_bar and view_pager are never
        // searched.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // All three children were found, but the root cast still fails with ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new CetExerciseScanAudioListActivityBinding((ConstraintLayout) rootView, tabLayout, titleBar,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CetExerciseScanAudioListActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExerciseScanAudioListActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflated root, rather than parent, as the return value. Attaching
        // is then done by hand, and only when asked.
        View root = inflater.inflate(R.layout.cet_exercise_scan_audio_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
