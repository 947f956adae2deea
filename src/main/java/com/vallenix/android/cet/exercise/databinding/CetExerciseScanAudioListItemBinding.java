/*
 * Binds the cet_exercise_scan_audio_list_item layout: a ConstraintLayout root with five TextViews
 * and one untyped View, all found by id. inflate builds the tree and passes it to bind. bind
 * stores each found child in a local and calls the constructor only once all six are present;
 * otherwise it throws with the id name of the first gap.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseScanAudioListItemBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TextView paperAudioDuration;

    /**
     * Declared as View and looked up without a cast, so the paper_bg id can sit on any widget
     * type.
     */
    @androidx.annotation.NonNull
    public final View paperBg;

    @androidx.annotation.NonNull
    public final TextView paperFirstLine;

    @androidx.annotation.NonNull
    public final TextView paperSubtitle;

    @androidx.annotation.NonNull
    public final TextView paperTitle;

    @androidx.annotation.NonNull
    public final TextView tip;

    /**
     * Assigns fields only; nulls passed directly are not rejected here.
     */
    public CetExerciseScanAudioListItemBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull TextView paperAudioDuration, @androidx.annotation.NonNull View paperBg,
            @androidx.annotation.NonNull TextView paperFirstLine,
            @androidx.annotation.NonNull TextView paperSubtitle, @androidx.annotation.NonNull TextView paperTitle,
            @androidx.annotation.NonNull TextView tip) {
        this.root = root;
        this.paperAudioDuration = paperAudioDuration;
        this.paperBg = paperBg;
        this.paperFirstLine = paperFirstLine;
        this.paperSubtitle = paperSubtitle;
        this.paperTitle = paperTitle;
        this.tip = tip;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CetExerciseScanAudioListItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The six lookups run in field order, and the first to return null breaks out, leaving id
        // on that view. Example: if only tip is absent, five lookups succeed, the sixth breaks,
        // and the message ends with the resource name of tip.
        missingId: {
            id = R.id.paper_audio_duration;
            TextView paperAudioDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paperAudioDuration == null) {
                break missingId;
            }

            id = R.id.paper_bg;
            View paperBg = ViewBindings.findChildViewById(rootView, id);
            if (paperBg == null) {
                break missingId;
            }

            id = R.id.paper_first_line;
            TextView paperFirstLine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paperFirstLine == null) {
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

            id = R.id.tip;
            TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // The argument order must match the constructor. Five of the arguments are TextViews,
            // so swapping two would still compile but bind the wrong views.
            return new CetExerciseScanAudioListItemBinding((ConstraintLayout) rootView, paperAudioDuration, paperBg,
                    paperFirstLine, paperSubtitle, paperTitle, tip);
        }
        // Because the whole lookup runs inside one block, all six ids share this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CetExerciseScanAudioListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExerciseScanAudioListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding afterwards means bind always gets the item
        // root. Callers setting attachToParent true must pass a non-null parent.
        View root = inflater.inflate(R.layout.cet_exercise_scan_audio_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
