/*
 * Binds the moment_zhaokao_mine_resume_update_view layout, whose root is a ShadowConstraintLayout,
 * to six required child views. The inflate overloads inflate that layout and pass the root to
 * bind. bind looks up each child by id in order and throws with the first missing id's name;
 * otherwise it stores the views in final fields for the life of that tree.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.ProgressCircleView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * @Description 完善简历
 */
public final class MomentZhaokaoMineResumeUpdateViewBinding implements RootViewProvider {

    /**
     * The view given to bind, cast rather than looked up; getRoot returns it.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final ShadowConstraintLayout goToUpdate;

    @NonNull
    public final ImageView progressBg;

    @NonNull
    public final ProgressCircleView progressCircle;

    @NonNull
    public final TextView progressNum;

    @NonNull
    public final TextView resumeTitle;

    @NonNull
    public final TextView text;

    /**
     * Stores the views without checking them; bind is the path that confirms each one exists
     * first.
     */
    public MomentZhaokaoMineResumeUpdateViewBinding(
            @NonNull ShadowConstraintLayout rootLayout,
            @NonNull ShadowConstraintLayout goToUpdate,
            @NonNull ImageView progressBg,
            @NonNull ProgressCircleView progressCircle,
            @NonNull TextView progressNum,
            @NonNull TextView resumeTitle,
            @NonNull TextView text) {
        this.rootLayout = rootLayout;
        this.goToUpdate = goToUpdate;
        this.progressBg = progressBg;
        this.progressCircle = progressCircle;
        this.progressNum = progressNum;
        this.resumeTitle = resumeTitle;
        this.text = text;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentZhaokaoMineResumeUpdateViewBinding bind(@NonNull View rootView) {
        // Lives outside the labelled block so that, after a break, it still holds the id that
        // failed, for the error message.
        int id;
        missingId: {
            id = R.id.go_to_update;
            // Searches only the descendants of rootView. A view here of another class fails with
            // ClassCastException, because the generic lookup takes its type from this variable.
            ShadowConstraintLayout goToUpdate = ViewBindings.findChildViewById(rootView, id);
            if (goToUpdate == null) {
                break missingId;
            }

            id = R.id.progress_bg;
            ImageView progressBg = ViewBindings.findChildViewById(rootView, id);
            if (progressBg == null) {
                break missingId;
            }

            id = R.id.progress_circle;
            ProgressCircleView progressCircle = ViewBindings.findChildViewById(rootView, id);
            if (progressCircle == null) {
                break missingId;
            }

            id = R.id.progress_num;
            TextView progressNum = ViewBindings.findChildViewById(rootView, id);
            if (progressNum == null) {
                break missingId;
            }

            id = R.id.resume_title;
            TextView resumeTitle = ViewBindings.findChildViewById(rootView, id);
            if (resumeTitle == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Runs only when all six lookups succeeded. It throws ClassCastException if the root
            // is not a ShadowConstraintLayout.
            return new MomentZhaokaoMineResumeUpdateViewBinding((ShadowConstraintLayout) rootView, goToUpdate,
                    progressBg, progressCircle, progressNum, resumeTitle, text);
        }
        // The message gives the resource name of the first missing id, such as
        // package:id/progress_num, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentZhaokaoMineResumeUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoMineResumeUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root, not the
        // parent, for bind to search. When attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.moment_zhaokao_mine_resume_update_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
