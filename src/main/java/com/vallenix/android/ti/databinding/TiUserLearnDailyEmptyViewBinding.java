/*
 * Holds a root view and its empty_img ImageView for a view created elsewhere, since no inflate
 * method exists. bind is the route that builds one after confirming the image is present beneath
 * the root. getRoot returns the root exactly as given.
 */
package com.vallenix.android.ti.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserLearnDailyEmptyViewBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView emptyImg;

    public TiUserLearnDailyEmptyViewBinding(@NonNull View rootView, @NonNull ImageView emptyImg) {
        this.rootView = rootView;
        this.emptyImg = emptyImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TiUserLearnDailyEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_img;
            ImageView emptyImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyImg == null) {
                break missingId;
            }

            // The cast to View changes nothing, so unlike the bindings with ConstraintLayout or
            // FrameLayout roots, bind here accepts a root of any view class.
            return new TiUserLearnDailyEmptyViewBinding((View) rootView, emptyImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
