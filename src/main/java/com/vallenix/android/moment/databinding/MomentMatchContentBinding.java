/*
 * Wraps the inflated moment_match_content layout, a ShadowLinearLayout root holding one
 * GridLayout, so callers reach the grid through a field instead of repeated id lookups. Both
 * inflate overloads end in bind, which resolves the child and builds the instance, while the
 * constructor only stores what it is given.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentMatchContentBinding implements RootViewProvider {

    @NonNull
    public final ShadowLinearLayout rootView;

    @NonNull
    public final GridLayout gridContent;

    public MomentMatchContentBinding(@NonNull ShadowLinearLayout shadowLinearLayout, @NonNull GridLayout gridLayout) {
        this.rootView = shadowLinearLayout;
        this.gridContent = gridLayout;
    }

    @NonNull
    public static MomentMatchContentBinding bind(@NonNull View view) {
        int i = R.id.grid_content;
        // The grid is looked up under the root. A null result means the layout lacks grid_content,
        // and the exception names that id through its resource name.
        GridLayout gridLayout = (GridLayout) ViewBindings.findChildViewById(view, i);
        if (gridLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The cast requires the root itself to be a ShadowLinearLayout; a root of another type
        // throws ClassCastException.
        return new MomentMatchContentBinding((ShadowLinearLayout) view, gridLayout);
    }

    @NonNull
    public static MomentMatchContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ShadowLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentMatchContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the inflater build layout params for
        // that parent without adding the view. Attaching happens below only when z is true, so z
        // true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.moment_match_content, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
