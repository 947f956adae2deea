/*
 * Binds the home_mini_banner_view layout, exposing a background image, a star image, a subtitle
 * and a title. inflate builds the tree and passes it to bind. bind resolves the four children in a
 * fixed order and either returns a binding or throws a NullPointerException naming the first
 * missing ID.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeMiniBannerViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Read from R.id.bg; starImage, subTitleText and titleText come from R.id.star, R.id.sub_title
     * and R.id.title in the same way.
     */
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView starImage;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final TextView titleText;

    public HomeMiniBannerViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView backgroundImage,
            @NonNull ImageView starImage, @NonNull TextView subTitleText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.starImage = starImage;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeMiniBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMiniBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The view is inflated unattached and then added by hand. attachToParent true with a null
        // parent would fail on addView.
        View root = inflater.inflate(R.layout.home_mini_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMiniBannerViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block keeps id equal to the last ID tried, so that a break carries the
        // missing view's ID out to the message below.
        missingId: {
            id = R.id.bg;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.star;
            ImageView starImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (starImage == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // All four children are non-null at this point. The root must be a ConstraintLayout,
            // or the cast throws a ClassCastException.
            return new HomeMiniBannerViewBinding((ConstraintLayout) rootView, backgroundImage, starImage, subTitleText,
                    titleText);
        }
        // Converts the numeric ID left by the break into its resource name. For example, a missing
        // subtitle reports the entry sub_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
