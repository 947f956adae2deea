/*
 * Binds moment_hot_search_banner, a LinearLayout root holding one Banner, to a typed holder.
 * inflate creates the views unattached, adds the root to a parent only when asked, and then calls
 * bind. bind looks up the banner and throws an exception naming the id if it is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.youth.banner.Banner;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHotSearchBannerBinding implements RootViewProvider {
    /**
     * Found under the id hot_search_banner, not banner, so renaming the field and renaming the id
     * are separate changes.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final LinearLayout rootView;

    public MomentHotSearchBannerBinding(
            @NonNull LinearLayout rootView,
            @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentHotSearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHotSearchBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. Attaching is done by
        // hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_hot_search_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHotSearchBannerBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.hot_search_banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new MomentHotSearchBannerBinding((LinearLayout) rootView, banner);
        }
        // With a single lookup, id here can only be R.id.hot_search_banner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
