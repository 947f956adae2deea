/*
 * Binds the range selector layout to typed fields. inflate builds the tree from
 * R.layout.range_select_view and hands it to bind. bind finds the two flag texts, the labels Flow
 * helper and the RangeSeekBar by id, or throws naming the first id it cannot find. getRoot returns
 * the ConstraintLayout root.
 */
package com.vallenix.android.lib.range_seek_bar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.lib.range_seek_bar.R;
import com.vallenix.android.lib.range_seek_bar.RangeSeekBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class RangeSelectViewBinding implements RootViewProvider {
    @NonNull
    public final TextView flag1Text;

    @NonNull
    public final TextView flag2Text;

    /**
     * A Flow is a ConstraintLayout helper that arranges the views it references; it is itself a
     * view in the tree, which is why it can be looked up by id like the others.
     */
    @NonNull
    public final Flow labels;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RangeSeekBar seekBar;

    public RangeSelectViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView flag1Text,
            @NonNull TextView flag2Text, @NonNull Flow labels, @NonNull RangeSeekBar seekBar) {
        this.rootLayout = rootLayout;
        this.flag1Text = flag1Text;
        this.flag2Text = flag2Text;
        this.labels = labels;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RangeSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RangeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params even when it is not
        // attached; a true attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.range_select_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RangeSelectViewBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run flag_1, flag_2, labels, then seek_bar. The first that returns null
        // breaks out with id still set to it, and only that one is named in the exception.
        missingId: {
            // Find all required child views by id
            TextView flag1Text;
            id = R.id.flag_1;
            flag1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flag1Text == null) {
                break missingId;
            }

            TextView flag2Text;
            id = R.id.flag_2;
            flag2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flag2Text == null) {
                break missingId;
            }

            Flow labels;
            id = R.id.labels;
            labels = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (labels == null) {
                break missingId;
            }

            RangeSeekBar seekBar;
            id = R.id.seek_bar;
            seekBar = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root must be a ConstraintLayout,
            // or this cast throws.
            return new RangeSelectViewBinding((ConstraintLayout) rootView, flag1Text, flag2Text,
                    labels, seekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
