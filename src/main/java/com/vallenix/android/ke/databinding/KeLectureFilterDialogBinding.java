/*
 * Binds the ke_lecture_filter_dialog layout, which mixes plain Views, a RecyclerView, two
 * TextViews and one nested binding. The filter_type_container child is wrapped by
 * KeCatFilterTypeBinding.bind, and that wrapper, not the view, is what gets stored. bind checks
 * nine ids in a fixed order, throwing on the first missing one, then builds the object. After
 * construction all fields are final and refer to the one inflated tree.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeLectureFilterDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    /**
     * bg, bottomCard, bottomShadow, topShadow and transition are kept as plain View. bind does no
     * cast on them and checks only that they exist.
     */
    @NonNull
    public final View bg;
    @NonNull
    public final View bottomCard;
    @NonNull
    public final View bottomShadow;
    @NonNull
    public final RecyclerView filterList;
    /**
     * Holds the binding built from the filter_type_container view rather than the view itself. Its
     * children are reached through this object.
     */
    @NonNull
    public final KeCatFilterTypeBinding filterTypeContainer;
    @NonNull
    public final TextView reset;
    @NonNull
    public final TextView submit;
    @NonNull
    public final View topShadow;
    @NonNull
    public final View transition;

    public KeLectureFilterDialogBinding(@NonNull ConstraintLayout root, @NonNull View bg,
            @NonNull View bottomCard, @NonNull View bottomShadow, @NonNull RecyclerView filterList,
            @NonNull KeCatFilterTypeBinding filterTypeContainer, @NonNull TextView reset,
            @NonNull TextView submit, @NonNull View topShadow, @NonNull View transition) {
        this.root = root;
        this.bg = bg;
        this.bottomCard = bottomCard;
        this.bottomShadow = bottomShadow;
        this.filterList = filterList;
        this.filterTypeContainer = filterTypeContainer;
        this.reset = reset;
        this.submit = submit;
        this.topShadow = topShadow;
        this.transition = transition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KeLectureFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLectureFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root, not the parent, because false is passed. A non-null parent
        // still supplies layout params. Setting attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.ke_lecture_filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeLectureFilterDialogBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bottom_card;
            View bottomCard = ViewBindings.findChildViewById(rootView, id);
            if (bottomCard == null) {
                break missingId;
            }

            id = R.id.bottom_shadow;
            View bottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomShadow == null) {
                break missingId;
            }

            id = R.id.filter_list;
            RecyclerView filterList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (filterList == null) {
                break missingId;
            }

            id = R.id.filter_type_container;
            // Found as a plain View first, so a missing container takes the usual missing-id path
            // before the nested bind runs.
            View filterTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterTypeContainer == null) {
                break missingId;
            }
            // Runs before reset, submit and the rest are looked up. Whatever the nested bind
            // throws leaves this method directly and bypasses the missing-id message here.
            KeCatFilterTypeBinding binding_filterTypeContainer = KeCatFilterTypeBinding.bind(filterTypeContainer);

            id = R.id.reset;
            TextView reset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.top_shadow;
            View topShadow = ViewBindings.findChildViewById(rootView, id);
            if (topShadow == null) {
                break missingId;
            }

            id = R.id.transition;
            View transition = ViewBindings.findChildViewById(rootView, id);
            if (transition == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout. The nested binding is passed in place of
            // the raw container view.
            return new KeLectureFilterDialogBinding((ConstraintLayout) rootView, bg, bottomCard, bottomShadow, filterList, binding_filterTypeContainer, reset, submit, topShadow, transition);
        }
        // id is the first of the nine ids that was absent. Example: if bg through
        // filter_type_container and reset exist but submit does not, the message names the submit
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
