/*
 * Wraps an already inflated view and its submit text view so that callers reach the child through
 * a field instead of a lookup. There is no inflate method, so bind is the only entry point, and
 * the caller keeps charge of the root view and how it was inflated.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseCommonSubmitBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView submit;

    public CetExerciseCommonSubmitBinding(@NonNull View rootView, @NonNull TextView submit) {
        this.rootView = rootView;
        this.submit = submit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CetExerciseCommonSubmitBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets the single lookup exit to one shared error path. When the break
        // happens, id still holds R.id.submit, so the message names that resource.
        missingId: {
            id = R.id.submit;
            TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            return new CetExerciseCommonSubmitBinding(rootView, submit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
