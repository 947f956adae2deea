/*
 * Binds the yingyu_keypoint_card_item_write layout to typed fields for its icon, continue button,
 * progress text, rating bar and title. It looks up the same five child ids, in the same order, as
 * the listen card binding, but keeps only one reference to the root. inflate creates the view tree
 * and calls bind, which either fills every field or throws for the first id it cannot find.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are public and final, and an instance returned by bind has every one of them set.
 */
public final class YingyuKeypointCardItemWriteBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ShadowButton continueButton;

    @NonNull
    public final TextView progressView;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView titleView;

    public YingyuKeypointCardItemWriteBinding(@NonNull ShadowConstraintLayout rootLayout,
                                              @NonNull ImageView icon,
                                              @NonNull ShadowButton continueButton,
                                              @NonNull TextView progressView,
                                              @NonNull RatingBar ratingBar,
                                              @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.continueButton = continueButton;
        this.progressView = progressView;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuKeypointCardItemWriteBinding bind(@NonNull View view) {
        // id is reassigned before each search so that, after a break, it still names the view that
        // was not found. Lookups run in the order icon, keypoint_continue, keypoint_progress,
        // keypoint_ratingbar, keypoint_title and stop at the first null. If only
        // keypoint_ratingbar is absent, the first three succeed and the message names
        // keypoint_ratingbar.
        int id;
        missingId:
        {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.keypoint_continue;
            ShadowButton continueButton = (ShadowButton) ViewBindings.findChildViewById(view, id);
            if (continueButton == null) {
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

            // Casting view requires the layout's root element to be a ShadowConstraintLayout; any
            // other root type fails here with ClassCastException.
            return new YingyuKeypointCardItemWriteBinding((ShadowConstraintLayout) view,
                    icon,
                    continueButton,
                    progressView,
                    ratingBar,
                    titleView
            );
        }
        // Only the break paths reach this point. The exception carries the resolved resource name,
        // not the raw integer.
        String res1Name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res1Name));
    }

    @NonNull
    public static YingyuKeypointCardItemWriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the root are not turned into layout
        // params.
        return inflate(inflater,null,false);
    }

    @NonNull
    public static YingyuKeypointCardItemWriteBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root, which bind expects, while
        // parent, if given, still shapes its layout params. With attachToParent true the parent
        // must be non-null for addView.
        View view = inflater.inflate(R.layout.yingyu_keypoint_card_item_write, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
