/*
 * Binds the video_classroom_exercise_entry layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a RoundCornerButton, two ImageViews and a TextView. Both inflate overloads end
 * in bind, which looks up the five children by id and constructs the instance only when all of
 * them are found, so every field is non-null afterwards. A missing child stops the lookups at that
 * point and raises one exception naming it.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseEntryBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout action;

    /**
     * This field is filled from the view with id btn_bg, not from an id that matches the field
     * name.
     */
    @NonNull
    public final RoundCornerButton bgButton;

    @NonNull
    public final ImageView groupRankEntry;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    public VideoClassroomExerciseEntryBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout action,
                                              @NonNull RoundCornerButton bgButton,
                                              @NonNull ImageView groupRankEntry,
                                              @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
        this.action = action;
        this.bgButton = bgButton;
        this.groupRankEntry = groupRankEntry;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. With a
     * null parent the layout is inflated without parent layout params.
     */
    @NonNull
    public static VideoClassroomExerciseEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_classroom_exercise_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseEntryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order action, btn_bg, group_rank_entry, icon, text. The first null
        // skips the remaining lookups and the constructor, leaving id at that view's id. For
        // instance, a layout lacking group_rank_entry yields an exception naming it even if icon
        // and text exist.
        missingId: {
            id = R.id.action;
            ConstraintLayout action = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (action != null) {
                id = R.id.btn_bg;
                RoundCornerButton bgButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                if (bgButton != null) {
                    id = R.id.group_rank_entry;
                    ImageView groupRankEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (groupRankEntry != null) {
                        id = R.id.icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            id = R.id.text;
                            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (text != null) {
                                // Only the root is cast here. The children were cast as they were
                                // found, so a child of the wrong type would already have failed
                                // with ClassCastException.
                                return new VideoClassroomExerciseEntryBinding(
                                        (ConstraintLayout) rootView,
                                        action,
                                        bgButton,
                                        groupRankEntry,
                                        icon,
                                        text);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
