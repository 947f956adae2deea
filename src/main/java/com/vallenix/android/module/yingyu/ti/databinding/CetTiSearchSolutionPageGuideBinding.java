/*
 * Wraps the solution-page guide layout, whose root ConstraintLayout is the only view it exposes.
 * Unlike the lookup-based bindings, bind searches for no children. It checks the root for null,
 * casts it, and uses it for both fields.
 */
package com.vallenix.android.module.yingyu.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.ti.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class CetTiSearchSolutionPageGuideBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Refers to the same object as rootLayout, since both come from the single root view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    public CetTiSearchSolutionPageGuideBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetTiSearchSolutionPageGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetTiSearchSolutionPageGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cet_ti_search_solution_page_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetTiSearchSolutionPageGuideBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView, before the cast is
        // attempted.
        Objects.requireNonNull(rootView, "rootView");
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // Passing the one cast view twice makes getRoot and contentLayout return the same view.
        return new CetTiSearchSolutionPageGuideBinding(contentLayout, contentLayout);
    }
}
