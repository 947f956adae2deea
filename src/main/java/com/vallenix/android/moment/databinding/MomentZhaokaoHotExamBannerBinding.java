/*
 * Binds the moment_zhaokao_hot_exam_banner layout, a ConstraintLayout root holding a RecyclerView
 * and a TextView. The inflate overloads create the layout and pass it to bind. bind finds
 * hot_banner and then title by id, and throws with the resource name of the first one absent.
 * Callers that already have an inflated view can call bind directly.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoHotExamBannerBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView hotBanner;

    @NonNull
    public final TextView title;

    public MomentZhaokaoHotExamBannerBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView hotBanner, @NonNull TextView title) {
        this.root = root;
        this.hotBanner = hotBanner;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentZhaokaoHotExamBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoHotExamBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout root that bind casts. When
        // attachToParent is set, parent must be non-null, since the view is added to it by hand.
        View root = inflater.inflate(R.layout.moment_zhaokao_hot_exam_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoHotExamBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // hot_banner is checked before title, so when both are missing the error names
            // hot_banner.
            id = R.id.hot_banner;
            RecyclerView hotBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (hotBanner == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException.
            return new MomentZhaokaoHotExamBannerBinding((ConstraintLayout) rootView, hotBanner,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
