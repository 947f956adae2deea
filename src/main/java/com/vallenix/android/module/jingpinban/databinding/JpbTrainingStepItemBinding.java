/*
 * Holds the children of a training-step row under a ConstraintLayout root: a divider View and two
 * text views named step and title. inflate creates the row from its layout and hands it to bind.
 * bind looks the children up in that order and throws a NullPointerException naming the first ID
 * it cannot find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTrainingStepItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View divideLine;
    @NonNull
    public final TextView step;
    @NonNull
    public final TextView title;
    /**
     * Only assigns the references; it relies on the caller to pass non-null views in parameter
     * order.
     */
    public JpbTrainingStepItemBinding(@NonNull ConstraintLayout rootView1, @NonNull View divideLine,
            @NonNull TextView step, @NonNull TextView title) {
        this.rootView = rootView1;
        this.divideLine = divideLine;
        this.step = step;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbTrainingStepItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTrainingStepItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the row root even when a parent
        // is given.
        View root = inflater.inflate(R.layout.jpb_training_step_item, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTrainingStepItemBinding bind(@NonNull View rootView1) {
        int id;
        // A failed lookup breaks to the throw below with id still set to that lookup's ID; a row
        // missing only title reports :id/title.
        missingId: {
            id = R.id.divide_line;
            // No cast is needed because the field type is View.
            View divideLine = ViewBindings.findChildViewById(rootView1, id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.step;
            TextView step = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (step == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView1, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root after the checks means missing children are reported before a root
            // of the wrong type.
            return new JpbTrainingStepItemBinding((ConstraintLayout) rootView1, divideLine, step,
                    title);
        }
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
