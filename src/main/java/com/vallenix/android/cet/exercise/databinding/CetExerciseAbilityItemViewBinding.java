/*
 * Gives typed access to one ability row: a name label, a SeekBar, a value label and a delta label.
 * The inflate overloads inflate R.layout.cet_exercise_ability_item_view and forward its root to
 * bind. bind finds the four children by id and either returns a binding holding all of them or
 * throws, naming the first id it could not find.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilityItemViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView abilityName;

    /**
     * Typed as a SeekBar, so the layout must place a SeekBar or a subclass under ability_seekbar;
     * otherwise the cast in bind throws ClassCastException.
     */
    @NonNull
    public final SeekBar abilitySeekbar;

    @NonNull
    public final TextView abilityValue;

    @NonNull
    public final TextView abilityValueDelta;

    public CetExerciseAbilityItemViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView abilityName, @NonNull SeekBar abilitySeekbar,
            @NonNull TextView abilityValue, @NonNull TextView abilityValueDelta) {
        this.rootLayout = rootLayout;
        this.abilityName = abilityName;
        this.abilitySeekbar = abilitySeekbar;
        this.abilityValue = abilityValue;
        this.abilityValueDelta = abilityValueDelta;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetExerciseAbilityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. The row's root layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseAbilityItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to it. Adding the row is
        // left to the addView below, so the caller decides through attachToParent.
        View root = inflater.inflate(R.layout.cet_exercise_ability_item_view, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseAbilityItemViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The four lookups run in field order and end at the first null. With both ability_value
        // and ability_value_delta absent, only ability_value is reported.
        missingId: {
            id = R.id.ability_name;
            TextView abilityName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (abilityName == null) {
                break missingId;
            }

            id = R.id.ability_seekbar;
            SeekBar abilitySeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (abilitySeekbar == null) {
                break missingId;
            }

            id = R.id.ability_value;
            TextView abilityValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (abilityValue == null) {
                break missingId;
            }

            id = R.id.ability_value_delta;
            TextView abilityValueDelta = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (abilityValueDelta == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException even
            // though every child lookup succeeded.
            return new CetExerciseAbilityItemViewBinding((ConstraintLayout) rootView, abilityName, abilitySeekbar,
                    abilityValue, abilityValueDelta);
        }
        // Turns the failing numeric id into its package:type/entry name, so the exception names
        // the view, for example ending in id/ability_seekbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
