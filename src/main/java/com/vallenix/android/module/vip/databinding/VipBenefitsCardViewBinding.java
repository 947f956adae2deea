/*
 * Holds typed references to the views of the vip_benefits_card_view layout so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate that layout and pass the result
 * to bind. bind searches for five child views by id in a fixed order, stops at the first one that
 * is absent, and otherwise builds the instance through the constructor. Every field is final and
 * set once, so a binding keeps pointing at the view tree it was bound to.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor stores its arguments as given and checks nothing, so bind is the path that
 * ensures no field is null.
 */
public final class VipBenefitsCardViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout toggleContainer;

    @NonNull
    public final TextView toggleTextView;

    @NonNull
    public final ImageView triangleView;

    public VipBenefitsCardViewBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView recycleView,
            @NonNull TextView titleView,
            @NonNull LinearLayout toggleContainer,
            @NonNull TextView toggleTextView,
            @NonNull ImageView triangleView) {
        this.root = root;
        this.recycleView = recycleView;
        this.titleView = titleView;
        this.toggleContainer = toggleContainer;
        this.toggleTextView = toggleTextView;
        this.triangleView = triangleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipBenefitsCardViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // The lookups run in declaration order and each one writes its id before searching. For
        // example, if recycle_view is found but title_view is not, the break leaves id equal to
        // R.id.title_view, and the three later ids are never searched.
        missingId: {
            id = R.id.recycle_view;
            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.toggle_container;
            LinearLayout toggleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toggleContainer == null) {
                break missingId;
            }

            id = R.id.toggle_text_view;
            TextView toggleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toggleTextView == null) {
                break missingId;
            }

            id = R.id.triangle_view;
            ImageView triangleView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (triangleView == null) {
                break missingId;
            }

            // This line is reached only when all five lookups succeeded. The cast requires the
            // bound view itself to be a ConstraintLayout; any other type fails here with
            // ClassCastException rather than with the missing-view error.
            return new VipBenefitsCardViewBinding((ConstraintLayout) rootView, recycleView, titleView,
                    toggleContainer, toggleTextView, triangleView);
        }
        // This runs only after a break. getResourceName turns the numeric id into its
        // package:type/name form so the message names the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VipBenefitsCardViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VipBenefitsCardViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root, not the
        // parent. A non-null parent still supplies the layout params, and attaching is done by
        // hand below.
        View root = layoutInflater.inflate(R.layout.vip_benefits_card_view, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child view throws after the root has already
        // been added to parent.
        return bind(root);
    }
}
