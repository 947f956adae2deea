/*
 * Binds the children of an expandable card view tree: an arrow image, a content container, a
 * custom title container, a title container and a title text. Only bind is provided, so the caller
 * supplies a view that already exists. bind checks the five ids in order and throws with the
 * resource name of the first one missing.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The root is kept as a plain View with no cast, so any view type can serve as the root as long as
 * it contains the five ids.
 */
public final class CetExpandableCardViewBinding implements RootViewProvider {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout expandableCardviewTitleCustom;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public final TextView titleView;

    /**
     * Assigns the views as given; bind is the path that guarantees each one was found.
     */
    public CetExpandableCardViewBinding(@NonNull View rootView, @NonNull ImageView arrowView,
            @NonNull LinearLayout contentContainer,
            @NonNull LinearLayout expandableCardviewTitleCustom,
            @NonNull LinearLayout titleContainer, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.arrowView = arrowView;
        this.contentContainer = contentContainer;
        this.expandableCardviewTitleCustom = expandableCardviewTitleCustom;
        this.titleContainer = titleContainer;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes rootView to the constructor without a cast, so, unlike the ConstraintLayout-rooted
     * bindings, this method can fail only on a missing child.
     */
    @NonNull
    public static CetExpandableCardViewBinding bind(@NonNull View rootView) {
        // Each missing required view leaves the block with its id for the error message.
        int id;
        // Example: a tree with every id but title_view passes four checks and breaks on the fifth,
        // so the message names title_view.
        missingId: {
            id = R.id.arrow_view;
            ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.expandable_cardview_title_custom;
            LinearLayout expandableCardviewTitleCustom = ViewBindings.findChildViewById(rootView, id);
            if (expandableCardviewTitleCustom == null) {
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new CetExpandableCardViewBinding(rootView, arrowView, contentContainer, expandableCardviewTitleCustom, titleContainer, titleView);
        }
        // getResourceName resolves the saved id against rootView's resources to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
