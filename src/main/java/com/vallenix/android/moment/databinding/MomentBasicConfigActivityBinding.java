/*
 * Binds the moment_basic_config_activity layout: a LinearLayout root holding a SwitchButton and a
 * divider View. Both inflate methods end in bind, which finds basic_switch and then divider by ID.
 * It returns them with the root, or throws a NullPointerException naming the first ID it did not
 * find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentBasicConfigActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchButton basicSwitch;

    /**
     * Kept as a plain View, so bind does no cast for it and any view type under the divider ID is
     * accepted.
     */
    @NonNull
    public final View divider;

    public MomentBasicConfigActivityBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchButton basicSwitch, @NonNull View divider) {
        this.rootView = rootView;
        this.basicSwitch = basicSwitch;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentBasicConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentBasicConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params based on parent while
        // still returning the root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_basic_config_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentBasicConfigActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.basic_switch;
            SwitchButton basicSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (basicSwitch == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with a ClassCastException, after both
            // children are found.
            return new MomentBasicConfigActivityBinding((LinearLayout) rootView, basicSwitch,
                    divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
