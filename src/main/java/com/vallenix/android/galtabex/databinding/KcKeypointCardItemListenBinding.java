/*
 * Holds typed references to the kc_keypoint_card_item_listen layout: a ShadowConstraintLayout root
 * with an icon, a continue ShadowButton, a progress text, a RatingBar and a title. bind looks up
 * the five children in a fixed order and throws, naming the first absent id, or returns a binding
 * whose final fields are all set. The inflate overloads inflate the layout detached, attach it by
 * hand when asked, and then call bind. The layout ids use underscores, such as keypoint_continue,
 * while the fields use camelCase.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.galtabex.R;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcKeypointCardItemListenBinding implements RootViewProvider {

    /**
     * The view given to bind, cast only after every child is found. A top element of another type
     * throws ClassCastException there.
     */
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ShadowButton keypointContinue;

    @NonNull
    public final TextView keypointProgress;

    @NonNull
    public final RatingBar keypointRatingbar;

    @NonNull
    public final TextView keypointTitle;

    /**
     * Assigns the views without checking them. Only bind guarantees that they are non-null.
     */
    public KcKeypointCardItemListenBinding(@NonNull ShadowConstraintLayout root, @NonNull ImageView icon, @NonNull ShadowButton keypointContinue, @NonNull TextView keypointProgress, @NonNull RatingBar keypointRatingbar, @NonNull TextView keypointTitle) {
        this.root = root;
        this.icon = icon;
        this.keypointContinue = keypointContinue;
        this.keypointProgress = keypointProgress;
        this.keypointRatingbar = keypointRatingbar;
        this.keypointTitle = keypointTitle;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static KcKeypointCardItemListenBinding bind(@NonNull View rootView) {
        // id always holds the id being searched for, so when a lookup returns null the throw below
        // reports it. If icon is present but keypoint_progress is absent, the message names
        // keypoint_progress.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.keypoint_continue;
            ShadowButton keypointContinue = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (keypointContinue != null) {
                id = R.id.keypoint_progress;
                TextView keypointProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (keypointProgress != null) {
                    id = R.id.keypoint_ratingbar;
                    RatingBar keypointRatingbar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                    if (keypointRatingbar != null) {
                        id = R.id.keypoint_title;
                        TextView keypointTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (keypointTitle != null) {
                            // Reached only when all five lookups returned views. Otherwise control
                            // falls through to the throw.
                            return new KcKeypointCardItemListenBinding((ShadowConstraintLayout) rootView, icon, keypointContinue, keypointProgress, keypointRatingbar, keypointTitle);
                        }
                    }
                }
            }
        }
        // Resolves the failing id into its resource name. The exception keeps bind from ever
        // returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KcKeypointCardItemListenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KcKeypointCardItemListenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself for bind. Attaching is manual, so a true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.kc_keypoint_card_item_listen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
