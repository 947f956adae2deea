/*
 * Binds a view tree, given as a plain View root, to its description TextView and its UbbView, both
 * found by id. There is no inflate, so the caller supplies an already inflated root to bind. bind
 * resolves descriptionView first, then resultUbbView, and throws on the first absent one.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.View;
import android.widget.TextView;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseReciteWritingInputResultViewBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    public final View root;

    @androidx.annotation.NonNull
    public final TextView descriptionView;

    @androidx.annotation.NonNull
    public final UbbView resultUbbView;

    public CetExerciseReciteWritingInputResultViewBinding(@androidx.annotation.NonNull View root,
            @androidx.annotation.NonNull TextView descriptionView,
            @androidx.annotation.NonNull UbbView resultUbbView) {
        this.root = root;
        this.descriptionView = descriptionView;
        this.resultUbbView = resultUbbView;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CetExerciseReciteWritingInputResultViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The id variable outlives the block so the throw below can name the view that failed. If
        // descriptionView is present but resultUbbView is not, id is R.id.resultUbbView when the
        // break runs.
        missingId: {
            id = R.id.descriptionView;
            TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.resultUbbView;
            UbbView resultUbbView = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (resultUbbView == null) {
                break missingId;
            }

            return new CetExerciseReciteWritingInputResultViewBinding(rootView, descriptionView, resultUbbView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
