/*
 * Binds a titled table card layout: a ShadowConstraintLayout root holding a title, a sort label, a
 * divider, a sticky TableLayout, and a second TableLayout with its own StateHorizontalScrollView
 * container. Both inflate overloads end in bind. bind resolves six children by id and casts the
 * root, failing with the first id it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.enroll.detail.StateHorizontalScrollView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentEnrollDetailTableBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final TableLayout commonField;

    @NonNull
    public final StateHorizontalScrollView commonFieldContainer;

    @NonNull
    public final View divider;

    /**
     * Same object as root, because bind casts the root view once and passes it twice.
     */
    @NonNull
    public final ShadowConstraintLayout rootContainer;

    @NonNull
    public final TextView sort;

    /**
     * Bound from the id sticky_filed, whose spelling differs from this field's name, so any change
     * to that id in the layout has to be matched in bind.
     */
    @NonNull
    public final TableLayout stickyField;

    @NonNull
    public final TextView title;

    public MomentEnrollDetailTableBinding(@NonNull ShadowConstraintLayout root, @NonNull TableLayout commonField,
            @NonNull StateHorizontalScrollView commonFieldContainer, @NonNull View divider,
            @NonNull ShadowConstraintLayout rootContainer, @NonNull TextView sort, @NonNull TableLayout stickyField,
            @NonNull TextView title) {
        this.root = root;
        this.commonField = commonField;
        this.commonFieldContainer = commonFieldContainer;
        this.divider = divider;
        this.rootContainer = rootContainer;
        this.sort = sort;
        this.stickyField = stickyField;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentEnrollDetailTableBinding bind(@NonNull View rootView) {
        // Last id attempted, so a break leaves it naming the view that could not be found.
        int id;
        missingId: {
            id = R.id.common_field;
            TableLayout commonField = ViewBindings.findChildViewById(rootView, id);
            if (commonField == null) {
                break missingId;
            }

            id = R.id.common_field_container;
            StateHorizontalScrollView commonFieldContainer = ViewBindings.findChildViewById(rootView, id);
            if (commonFieldContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast comes after the divider lookup, so a root that is not a
            // ShadowConstraintLayout throws ClassCastException only once the first three lookups
            // succeed.
            ShadowConstraintLayout rootContainer = (ShadowConstraintLayout) rootView;

            id = R.id.sort;
            TextView sort = ViewBindings.findChildViewById(rootView, id);
            if (sort == null) {
                break missingId;
            }

            id = R.id.sticky_filed;
            TableLayout stickyField = ViewBindings.findChildViewById(rootView, id);
            if (stickyField == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootContainer supplies both root and rootContainer, so the two fields are one view.
            return new MomentEnrollDetailTableBinding(rootContainer, commonField,
                    commonFieldContainer, divider, rootContainer, sort, stickyField, title);
        }
        // Lookup order is common_field, common_field_container, divider, sort, sticky_filed,
        // title. If sort and title are both absent, the message names sort, and once sort is back
        // in the layout, the next call names title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentEnrollDetailTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentEnrollDetailTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_enroll_detail_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
