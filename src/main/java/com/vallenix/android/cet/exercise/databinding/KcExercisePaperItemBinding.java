/*
 * Binds the kc_exercise_paper_item layout, exposing seven children of its ConstraintLayout root as
 * final fields: labels, images, a ShadowFrameLayout and a ShadowButton. The inflate overloads
 * create the tree and always hand it to bind. bind finds every child by id in field order and
 * returns a binding only when all seven are found. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcExercisePaperItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed as a TextView, not an ImageView, so the layout must declare a TextView or subclass
     * under fileIcon, or the cast in bind fails.
     */
    @NonNull
    public final TextView fileIcon;

    @NonNull
    public final ShadowFrameLayout paperBg;

    @NonNull
    public final ImageView paperDownload;

    @NonNull
    public final ShadowButton paperProgress;

    @NonNull
    public final TextView paperSubtitle;

    @NonNull
    public final TextView paperTitle;

    @NonNull
    public final ImageView paperVideoFlag;

    /**
     * Stores its arguments as given, with no null or type checks. bind is the path that checks
     * each view exists under the root.
     */
    public KcExercisePaperItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView fileIcon, @NonNull ShadowFrameLayout paperBg,
            @NonNull ImageView paperDownload, @NonNull ShadowButton paperProgress,
            @NonNull TextView paperSubtitle, @NonNull TextView paperTitle,
            @NonNull ImageView paperVideoFlag) {
        this.rootLayout = rootView;
        this.fileIcon = fileIcon;
        this.paperBg = paperBg;
        this.paperDownload = paperDownload;
        this.paperProgress = paperProgress;
        this.paperSubtitle = paperSubtitle;
        this.paperTitle = paperTitle;
        this.paperVideoFlag = paperVideoFlag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KcExercisePaperItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KcExercisePaperItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attaching is left to the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.kc_exercise_paper_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KcExercisePaperItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Children are checked in field order from fileIcon to paperVideoFlag, and the first
            // miss ends the block with id set to it. For example, a layout lacking both
            // paper_title and paper_video_flag reports only paper_title.
            id = R.id.fileIcon;
            TextView fileIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.paper_bg;
            ShadowFrameLayout paperBg = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (paperBg == null) {
                break missingId;
            }

            id = R.id.paper_download;
            ImageView paperDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (paperDownload == null) {
                break missingId;
            }

            id = R.id.paper_progress;
            // The cast is to the exact ShadowButton class, so a plain Button under paper_progress
            // fails with a ClassCastException.
            ShadowButton paperProgress = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (paperProgress == null) {
                break missingId;
            }

            id = R.id.paper_subtitle;
            TextView paperSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paperSubtitle == null) {
                break missingId;
            }

            id = R.id.paper_title;
            TextView paperTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paperTitle == null) {
                break missingId;
            }

            id = R.id.paper_video_flag;
            ImageView paperVideoFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (paperVideoFlag == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root cast comes last, so a wrong
            // root type shows up as a ClassCastException here.
            return new KcExercisePaperItemBinding((ConstraintLayout) rootView, fileIcon, paperBg,
                    paperDownload, paperProgress, paperSubtitle, paperTitle, paperVideoFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
