/*
 * Binds a tab item layout: a ConstraintLayout root containing a nested ConstraintLayout card and a
 * title text view. inflate creates the item and passes it to bind, which finds both children by id
 * and throws, naming the id, when one is absent.
 */
package com.vallenix.android.module.yingyu.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetLectureTabItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested layout inside the root, found by id, so it is a different view from rootView even
     * though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout cardView;

    @NonNull
    public final TextView titleView;

    /**
     * Stores the references unchecked; bind is the path that ensures neither is null.
     */
    public CetLectureTabItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetLectureTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the full form with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetLectureTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater only derives layout params from parent; adding to parent
        // is done below.
        View root = inflater.inflate(R.layout.cet_lecture_tab_item, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetLectureTabItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // cardView is looked up first, so if both children are missing, cardView is the one
        // reported.
        missingId: {
            id = R.id.cardView;
            ConstraintLayout cardView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast directly, so a non-ConstraintLayout root fails here with a
            // ClassCastException.
            return new CetLectureTabItemBinding((ConstraintLayout) rootView, cardView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
