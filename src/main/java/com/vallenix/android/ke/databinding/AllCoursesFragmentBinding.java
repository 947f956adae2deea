/*
 * Holds the views of the all-courses layout: a close TextView, three plain views, a RecyclerView
 * and the LinearLayout root under two names. bind looks up the five children in order, casting
 * only those bound to a specific class. It builds the holder once all are present; otherwise it
 * throws a NullPointerException naming the first absent ID. The inflate overloads create the tree
 * and hand it to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AllCoursesFragmentBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView closeButton;

    /**
     * Kept as a plain View. bind does no cast for divider, maskArea or placeHolder, so any view
     * class under those IDs is accepted and only its presence is checked.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View maskArea;

    @NonNull
    public final View placeHolder;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Alias of rootView; bind casts the root itself and does not search children for it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public AllCoursesFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
            @NonNull View divider, @NonNull View maskArea, @NonNull View placeHolder,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.divider = divider;
        this.maskArea = maskArea;
        this.placeHolder = placeHolder;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllCoursesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so the parent only supplies layout params. When
     * attachToParent is true, addView runs here and fails if parent is null.
     */
    @NonNull
    public static AllCoursesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_courses_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllCoursesFragmentBinding bind(@NonNull View rootView) {
        // Always set before its lookup, so a break out of the labeled block leaves it on the view
        // that could not be found.
        int id;
        missingId: {
            id = R.id.close_btn;
            TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.mask_area;
            View maskArea = ViewBindings.findChildViewById(rootView, id);
            if (maskArea == null) {
                break missingId;
            }

            id = R.id.place_holder;
            View placeHolder = ViewBindings.findChildViewById(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // Cast to RecyclerView; another class under recycler_view raises ClassCastException.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child has been found. A root of
            // another type therefore fails after the lookups rather than before them.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new AllCoursesFragmentBinding((LinearLayout) rootView, closeButton, divider,
                    maskArea, placeHolder, recyclerView, rootLayout);
        }
        // Example: with close_btn and divider present but mask_area absent, id still holds
        // R.id.mask_area. The message names that resource, and place_holder and recycler_view are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
