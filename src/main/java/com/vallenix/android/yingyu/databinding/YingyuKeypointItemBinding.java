/*
 * Maps the yingyu_keypoint_item layout onto typed fields: a category icon, a continue label, a
 * progress label, a rating bar and a title, plus the root under two names. Unlike the keypoint
 * card bindings, the view at keypoint_continue is read as a plain TextView and the root as a
 * ConstraintLayout. inflate creates the tree and forwards the root to bind, which fills all fields
 * or throws for the first id it cannot find.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuKeypointItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView categoryIcon;

    /**
     * Looked up under the keypoint_continue id. It must be a TextView, or its cast in bind throws.
     */
    @NonNull
    public final TextView continueView;

    @NonNull
    public final TextView progressView;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView titleView;

    /**
     * bind sets this to the root view itself, the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    public YingyuKeypointItemBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull ImageView categoryIcon,
                                     @NonNull TextView continueView,
                                     @NonNull TextView progressView,
                                     @NonNull RatingBar ratingBar,
                                     @NonNull TextView titleView,
                                     @NonNull ConstraintLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.categoryIcon = categoryIcon;
        this.continueView = continueView;
        this.progressView = progressView;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuKeypointItemBinding bind(@NonNull View view) {
        // Each search first stores its id here, and breaking out of the labelled block leaves id
        // at the failed search. For instance, a layout lacking keypoint_progress gives a message
        // naming keypoint_progress, after category_icon and keypoint_continue were found.
        int id;
        missingId:
        {
            id = R.id.category_icon;
            ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (categoryIcon == null) {
                break missingId;
            }

            id = R.id.keypoint_continue;
            TextView continueView = (TextView) ViewBindings.findChildViewById(view, id);
            if (continueView == null) {
                break missingId;
            }

            id = R.id.keypoint_progress;
            TextView progressView = (TextView) ViewBindings.findChildViewById(view, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.keypoint_ratingbar;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.keypoint_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }

            // The root view fills both the rootLayout and containerLayout arguments, and must be a
            // ConstraintLayout or a subclass of it.
            return new YingyuKeypointItemBinding((ConstraintLayout) view,
                    categoryIcon,
                    continueView,
                    progressView,
                    ratingBar,
                    titleView,
                    (ConstraintLayout) view
            );
        }
        // The id is turned into a readable name such as package:id/keypoint_title before the
        // exception is built.
        String res1Name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res1Name));
    }

    @NonNull
    public static YingyuKeypointItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,null,false);
    }

    @NonNull
    public static YingyuKeypointItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater never attaches the view itself, so its return value is the inflated root
        // that bind expects. Attaching is done by addView, which requires a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.yingyu_keypoint_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
