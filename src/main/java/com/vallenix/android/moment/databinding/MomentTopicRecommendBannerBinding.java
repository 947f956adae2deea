/*
 * Binds the moment_topic_recommend_banner layout, whose LinearLayout root must contain a
 * VerticalMarqueeTextView with id topics. inflate builds the tree and delegates to bind. bind
 * fails with a NullPointerException naming the topics id when that child is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.VerticalMarqueeTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTopicRecommendBannerBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final VerticalMarqueeTextView b;

    public MomentTopicRecommendBannerBinding(@NonNull LinearLayout linearLayout, @NonNull VerticalMarqueeTextView verticalMarqueeTextView) {
        this.a = linearLayout;
        this.b = verticalMarqueeTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.a;
    }

    @NonNull
    public static MomentTopicRecommendBannerBinding bind(@NonNull View view) {
        int i = R.id.topics;
        VerticalMarqueeTextView verticalMarqueeTextView = (VerticalMarqueeTextView) ViewBindings.findChildViewById(view, i);
        if (verticalMarqueeTextView != null) {
            // The root cast happens only after the child is found, so a missing child is reported
            // before any ClassCastException from a wrong root type.
            return new MomentTopicRecommendBannerBinding((LinearLayout) view, verticalMarqueeTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MomentTopicRecommendBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MomentTopicRecommendBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A parent, if given, only supplies layout params; adding to it is decided by z below.
        View inflate = layoutInflater.inflate(R.layout.moment_topic_recommend_banner, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
