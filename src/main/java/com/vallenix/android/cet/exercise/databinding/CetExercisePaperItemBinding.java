/*
 * Binds the cet_exercise_paper_item layout: a ConstraintLayout root holding seven children, namely
 * three TextViews, two ImageViews, a RoundCornerButton and a plain View. inflate produces the view
 * tree. bind walks the ids in a fixed order, keeping each found child in a local until all seven
 * are present, then passes them to the constructor in field order.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExercisePaperItemBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TextView fileIcon;

    /**
     * Kept as a plain View: bind does no cast for paper_bg, so any view type under that id is
     * accepted.
     */
    @androidx.annotation.NonNull
    public final View paperBg;

    @androidx.annotation.NonNull
    public final ImageView paperDownload;

    @androidx.annotation.NonNull
    public final RoundCornerButton paperProgress;

    @androidx.annotation.NonNull
    public final TextView paperSubtitle;

    @androidx.annotation.NonNull
    public final TextView paperTitle;

    @androidx.annotation.NonNull
    public final ImageView paperVideoFlag;

    /**
     * Stores the given views as they are and does no null checks of its own, so the non-null
     * guarantee holds only for instances built through bind.
     */
    public CetExercisePaperItemBinding(
            @androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull TextView fileIcon,
            @androidx.annotation.NonNull View paperBg,
            @androidx.annotation.NonNull ImageView paperDownload,
            @androidx.annotation.NonNull RoundCornerButton paperProgress,
            @androidx.annotation.NonNull TextView paperSubtitle,
            @androidx.annotation.NonNull TextView paperTitle,
            @androidx.annotation.NonNull ImageView paperVideoFlag) {
        this.root = root;
        this.fileIcon = fileIcon;
        this.paperBg = paperBg;
        this.paperDownload = paperDownload;
        this.paperProgress = paperProgress;
        this.paperSubtitle = paperSubtitle;
        this.paperTitle = paperTitle;
        this.paperVideoFlag = paperVideoFlag;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CetExercisePaperItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each step assigns id before looking it up. On the first null result, the break skips the
        // remaining lookups and the constructor, leaving id on the missing view. Example: with
        // fileIcon, paper_bg and paper_download present but paper_progress absent, three lookups
        // succeed and the fourth breaks. The message then names paper_progress even if later views
        // are also absent.
        missingId: {
            id = R.id.fileIcon;
            TextView fileIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.paper_bg;
            View paperBg = ViewBindings.findChildViewById(rootView, id);
            if (paperBg == null) {
                break missingId;
            }

            id = R.id.paper_download;
            ImageView paperDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (paperDownload == null) {
                break missingId;
            }

            id = R.id.paper_progress;
            RoundCornerButton paperProgress = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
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

            return new CetExercisePaperItemBinding((ConstraintLayout) rootView, fileIcon, paperBg, paperDownload,
                    paperProgress, paperSubtitle, paperTitle, paperVideoFlag);
        }
        // getResourceName turns the int id into the package:type/entry form, which is appended to
        // the fixed prefix to make the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CetExercisePaperItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExercisePaperItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. attachToParent is applied afterwards via
        // addView, so bind always receives the item root; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.cet_exercise_paper_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
