/*
 * Gives typed access to the child views of the yingyu_keypoint_card_item_listen layout: an icon, a
 * continue button, a progress text, a rating bar and a title. inflate builds the layout and passes
 * its root to bind, and bind can also be called on its own with a root inflated elsewhere. bind
 * either returns an instance with every field set or throws, naming the first child id it could
 * not find. The root view is held twice, as rootLayout and as containerLayout.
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

public final class YingyuKeypointCardItemListenBinding implements RootViewProvider {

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

    /**
     * bind sets this to the same root object as rootLayout, so both fields reach one view.
     */
    @NonNull
    public final ShadowConstraintLayout containerLayout;

    public YingyuKeypointCardItemListenBinding(@NonNull ShadowConstraintLayout rootLayout,
                                               @NonNull ImageView icon,
                                               @NonNull ShadowButton continueButton,
                                               @NonNull TextView progressView,
                                               @NonNull RatingBar ratingBar,
                                               @NonNull TextView titleView,
                                               @NonNull ShadowConstraintLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.continueButton = continueButton;
        this.progressView = progressView;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuKeypointCardItemListenBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress. A failed lookup breaks out of the labelled block
        // with id unchanged, so the thrown message names that view. If icon is found but
        // keypoint_continue is not, the message names keypoint_continue and the last three ids are
        // never searched.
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

            // The root handed to bind must itself be a ShadowConstraintLayout; otherwise this cast
            // throws ClassCastException even though every child was found.
            return new YingyuKeypointCardItemListenBinding((ShadowConstraintLayout) view,
                    icon,
                    continueButton,
                    progressView,
                    ratingBar,
                    titleView,
                    (ShadowConstraintLayout) view
            );
        }
        // Reached only by a break. getResourceName gives the full package:type/entry name of the
        // missing id for the message.
        String res1Name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res1Name));
    }

    @NonNull
    public static YingyuKeypointCardItemListenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,null,false);
    }

    @NonNull
    public static YingyuKeypointCardItemListenBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root rather than the parent,
        // which is what bind needs; parent still supplies layout params. A true attachToParent
        // needs a non-null parent, because addView is then called on it.
        View view = inflater.inflate(R.layout.yingyu_keypoint_card_item_listen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
