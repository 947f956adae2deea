/*
 * Binds the lecture_set_banner layout: a LinearLayout root holding one ImageView under
 * R.id.banner_image. An inflate overload builds the tree, then bind resolves the image. It either
 * returns a binding with both views or throws naming the missing ID.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LectureSetBannerBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The only child bind looks up, so its absence is the sole cause of the missing-view
     * exception.
     */
    @NonNull
    public final ImageView bannerImage;

    public LectureSetBannerBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView bannerImage) {
        this.rootLayout = rootLayout;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LectureSetBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LectureSetBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the banner's root as the returned view. Attaching to parent, which
        // must then be non-null, is done just below.
        View root = inflater.inflate(R.layout.lecture_set_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LectureSetBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner_image;
            ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            // Casts the root to LinearLayout. A different root class throws ClassCastException
            // here.
            return new LectureSetBannerBinding((LinearLayout) rootView, bannerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
