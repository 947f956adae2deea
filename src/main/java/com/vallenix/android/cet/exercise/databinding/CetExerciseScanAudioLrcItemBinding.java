/*
 * Binds the cet_exercise_scan_audio_lrc_item layout to its ConstraintLayout root and a single
 * TextView, lineEn, found under R.id.line_en. inflate creates the tree and calls bind, which fails
 * fast with a NullPointerException when that view is absent.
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

public final class CetExerciseScanAudioLrcItemBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TextView lineEn;

    public CetExerciseScanAudioLrcItemBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull TextView lineEn) {
        this.root = root;
        this.lineEn = lineEn;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CetExerciseScanAudioLrcItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // With a single required view the check is inline; no labeled block is needed because id
        // never changes.
        int id = R.id.line_en;
        TextView lineEn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (lineEn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast requires the layout's top view to be a ConstraintLayout.
        return new CetExerciseScanAudioLrcItemBinding((ConstraintLayout) rootView, lineEn);
    }

    @androidx.annotation.NonNull
    public static CetExerciseScanAudioLrcItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExerciseScanAudioLrcItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the item root, not parent, reaches bind. addView runs only
        // on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.cet_exercise_scan_audio_lrc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
