/*
 * Wraps the step description item layout, whose entire content is one ShadowButton, so the holder
 * keeps only that root. The inflate overloads create the view and pass it to bind, which performs
 * no child lookups.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;

public final class JpbColumnPlanStepDescItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowButton root;

    public JpbColumnPlanStepDescItemBinding(@NonNull ShadowButton root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ShadowButton getRoot() {
        return root;
    }

    @NonNull
    public static JpbColumnPlanStepDescItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnPlanStepDescItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view as the button itself; with attachToParent
        // true a non-null parent is required.
        View root = inflater.inflate(R.layout.jpb_column_plan_step_desc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnPlanStepDescItemBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this check is the only guard against a null view,
        // and it runs before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's top view to be a ShadowButton; any other type throws
        // ClassCastException.
        return new JpbColumnPlanStepDescItemBinding((ShadowButton) rootView);
    }
}
