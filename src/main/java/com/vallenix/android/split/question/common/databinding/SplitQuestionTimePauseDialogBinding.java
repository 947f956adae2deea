/*
 * Binds the time pause dialog layout: a ConstraintLayout root with a LinearLayout content area, an
 * icon and two TextViews. bind checks dialog_content, then icon, tip_fullscreen_message and
 * tip_fullscreen_tip, and throws with the resource name of the first one that is absent. The root
 * is exposed both as rootView and as rootLayout, which are the same object. inflate inflates the
 * layout and hands the result to bind.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionTimePauseDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout dialogContent;

    /**
     * Same object as rootView; both come from a cast of the bound root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tipFullscreenMessage;

    @NonNull
    public final TextView tipFullscreenTip;

    public SplitQuestionTimePauseDialogBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final LinearLayout dialogContent,
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final ImageView icon,
            @NonNull final TextView tipFullscreenMessage,
            @NonNull final TextView tipFullscreenTip) {
        this.rootView = rootView;
        this.dialogContent = dialogContent;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.tipFullscreenMessage = tipFullscreenMessage;
        this.tipFullscreenTip = tipFullscreenTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionTimePauseDialogBinding bind(@NonNull final View rootView) {
        // Tracks the ID under lookup for the failure message; the rootLayout step between lookups
        // does not change it.
        int id;
        id = R.id.dialog_content;
        LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
        if (dialogContent != null) {
            // rootLayout needs no lookup because it is the root. It is cast before the icon
            // lookup, so a root that is not a ConstraintLayout throws ClassCastException as soon
            // as dialog_content is found, before the remaining children are checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.tip_fullscreen_message;
                TextView tipFullscreenMessage = ViewBindings.findChildViewById(rootView, id);
                if (tipFullscreenMessage != null) {
                    id = R.id.tip_fullscreen_tip;
                    TextView tipFullscreenTip = ViewBindings.findChildViewById(rootView, id);
                    if (tipFullscreenTip != null) {
                        return new SplitQuestionTimePauseDialogBinding((ConstraintLayout) rootView, dialogContent, rootLayout, icon, tipFullscreenMessage, tipFullscreenTip);
                    }
                }
            }
        }
        // Example: with dialog_content and icon found but tip_fullscreen_message missing, id is
        // R.id.tip_fullscreen_message and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionTimePauseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionTimePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; the root is attached, if at
        // all, by the check that follows.
        final View root = inflater.inflate(R.layout.split_question_time_pause_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
