/*
 * Holds a ConstraintLayout root and the ImageView with id banner_image inside it, resolved once at
 * bind time so callers skip repeated lookups. Both inflate overloads inflate
 * R.layout.ke_goods_banner_view and defer to bind; the one-argument form inflates with no parent
 * and does not attach.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeGoodsBannerViewBinding implements RootViewProvider {
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ConstraintLayout root;

    public KeGoodsBannerViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView bannerImage) {
        this.root = root;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static KeGoodsBannerViewBinding bind(@NonNull View view) {
        int bannerImageId = R.id.banner_image;
        // findChildViewById searches below the root and yields null when no view has the id; that
        // case falls through to the exception, whose message carries the resource name of
        // banner_image rather than the raw integer.
        ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(view, bannerImageId);
        if (bannerImage != null) {
            return new KeGoodsBannerViewBinding((ConstraintLayout) view, bannerImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(bannerImageId)));
    }

    @NonNull
    public static KeGoodsBannerViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KeGoodsBannerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.ke_goods_banner_view, viewGroup, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
