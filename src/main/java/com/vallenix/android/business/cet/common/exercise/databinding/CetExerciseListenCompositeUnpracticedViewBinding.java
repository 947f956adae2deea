/*
 * Binds a filter text view that is inflated straight into a caller's container, so the binding's
 * root is that container rather than a separate view. The inflate overload here requires a parent.
 * bind can also be used on any view that contains filterView.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListenCompositeUnpracticedViewBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView filterView;

    public CetExerciseListenCompositeUnpracticedViewBinding(@NonNull View rootView,
            @NonNull TextView filterView) {
        this.rootView = rootView;
        this.filterView = filterView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CetExerciseListenCompositeUnpracticedViewBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the layout's views to parent and returns parent, so
        // parent must exist, and it becomes the root passed to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(R.layout.cet_exercise_listen_composite_unpracticed_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CetExerciseListenCompositeUnpracticedViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If the container holds no filterView after inflation, the error names
            // R.id.filterView.
            id = R.id.filterView;
            TextView filterView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }

            return new CetExerciseListenCompositeUnpracticedViewBinding(rootView, filterView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
