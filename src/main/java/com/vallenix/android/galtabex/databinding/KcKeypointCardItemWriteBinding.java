/*
 * Holds typed references to the kc_keypoint_card_item_write layout, which uses the same ids and
 * view types as the listen card: a ShadowConstraintLayout root, an icon, a continue ShadowButton,
 * a progress text, a RatingBar and a title. bind looks up the five children in order and builds
 * the binding only when all are present, otherwise throwing with the first missing id. The inflate
 * overloads inflate the layout detached, attach it if asked, and hand the root to bind.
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

public final class KcKeypointCardItemWriteBinding implements RootViewProvider {

    /**
     * The view passed to bind, cast after all lookups succeed. A different top-level type throws
     * ClassCastException at that point.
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
     * Stores the views without checks. The non-null guarantee comes only from bind.
     */
    public KcKeypointCardItemWriteBinding(@NonNull ShadowConstraintLayout root, @NonNull ImageView icon, @NonNull ShadowButton keypointContinue, @NonNull TextView keypointProgress, @NonNull RatingBar keypointRatingbar, @NonNull TextView keypointTitle) {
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
    public static KcKeypointCardItemWriteBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so at the throw it names the view that was not
        // found. For example, a layout missing keypoint_ratingbar reaches the throw with id equal
        // to R.id.keypoint_ratingbar.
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
                            // Built only after every lookup succeeded, so no field of the result
                            // is null.
                            return new KcKeypointCardItemWriteBinding((ShadowConstraintLayout) rootView, icon, keypointContinue, keypointProgress, keypointRatingbar, keypointTitle);
                        }
                    }
                }
            }
        }
        // getResourceName gives the readable name of the failed id. Throwing keeps the @NonNull
        // return of bind true.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KcKeypointCardItemWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KcKeypointCardItemWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root that bind requires. A true
        // attachToParent needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.kc_keypoint_card_item_write, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
