/*
 * Binds the cet_exercise_scan_audio_activity layout, a ConstraintLayout root with seven required
 * children: a ScanMaterialAudioView, two ImageViews, a TextView, a RecyclerView, a TitleBar and a
 * FrameLayout. Callers use inflate, which creates the tree and hands it to bind, or call bind on a
 * root they already have. Either way, the result holds direct references, so later code does not
 * repeat id lookups.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.scan.audio.ScanMaterialAudioView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseScanAudioActivityBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ScanMaterialAudioView audioView;

    @androidx.annotation.NonNull
    public final ImageView exerciseButton;

    @androidx.annotation.NonNull
    public final TextView focusLineTimeTv;

    @androidx.annotation.NonNull
    public final ImageView guideView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TitleBar titleBar;

    @androidx.annotation.NonNull
    public final FrameLayout wordsPanel;

    /**
     * Takes the views in the same order bind finds them. It performs no checks of its own; the
     * non-null guarantee comes from bind.
     */
    public CetExerciseScanAudioActivityBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull ScanMaterialAudioView audioView,
            @androidx.annotation.NonNull ImageView exerciseButton,
            @androidx.annotation.NonNull TextView focusLineTimeTv, @androidx.annotation.NonNull ImageView guideView,
            @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TitleBar titleBar,
            @androidx.annotation.NonNull FrameLayout wordsPanel) {
        this.root = root;
        this.audioView = audioView;
        this.exerciseButton = exerciseButton;
        this.focusLineTimeTv = focusLineTimeTv;
        this.guideView = guideView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.wordsPanel = wordsPanel;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CetExerciseScanAudioActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookups run in the fixed order audio_view, exercise_btn, focus_line_time_tv, guide_view,
        // recycler_view, title_bar, wordsPanel, each overwriting id first. The first null breaks
        // out. For example, a layout lacking guide_view stops after three successful lookups and
        // reports guide_view, and a missing wordsPanel is only reported once all six earlier ids
        // resolve.
        missingId: {
            id = R.id.audio_view;
            // The cast assumes the view under audio_view is a ScanMaterialAudioView; a different
            // class there throws ClassCastException instead of the missing-view error.
            ScanMaterialAudioView audioView = (ScanMaterialAudioView) ViewBindings.findChildViewById(rootView, id);
            if (audioView == null) {
                break missingId;
            }

            id = R.id.exercise_btn;
            ImageView exerciseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exerciseButton == null) {
                break missingId;
            }

            id = R.id.focus_line_time_tv;
            TextView focusLineTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (focusLineTimeTv == null) {
                break missingId;
            }

            id = R.id.guide_view;
            ImageView guideView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.wordsPanel;
            FrameLayout wordsPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (wordsPanel == null) {
                break missingId;
            }

            return new CetExerciseScanAudioActivityBinding((ConstraintLayout) rootView, audioView, exerciseButton,
                    focusLineTimeTv, guideView, recyclerView, titleBar, wordsPanel);
        }
        // The id is turned into a readable name only on failure, so successful binds never touch
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CetExerciseScanAudioActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, leaving the caller to add getRoot() to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExerciseScanAudioActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the ConstraintLayout root that bind expects.
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.cet_exercise_scan_audio_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
