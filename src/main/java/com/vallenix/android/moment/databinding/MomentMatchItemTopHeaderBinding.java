/*
 * Binds the moment_match_item_top_header layout: a ShadowConstraintLayout root with desc and title
 * TextViews and a RatingBar named match. bind casts the root once, then checks desc, match and
 * title in turn and throws for the first one absent. The root is passed to the constructor twice,
 * so through bind rootView and rootLayout refer to the same object, and getRoot returns rootView.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentMatchItemTopHeaderBinding implements RootViewProvider {

    @NonNull
    public final TextView desc;

    @NonNull
    public final RatingBar match;

    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * Same instance as rootView when built through bind; it is a second name for the root view.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView title;

    public MomentMatchItemTopHeaderBinding(@NonNull ShadowConstraintLayout shadowConstraintLayout, @NonNull ShadowConstraintLayout shadowConstraintLayout2, @NonNull TextView textView, @NonNull RatingBar ratingBar, @NonNull TextView textView2) {
        this.rootView = shadowConstraintLayout;
        this.rootLayout = shadowConstraintLayout2;
        this.desc = textView;
        this.match = ratingBar;
        this.title = textView2;
    }

    @NonNull
    public static MomentMatchItemTopHeaderBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException before the id checks run.
        ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) view;
        int i = R.id.desc;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.match;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, i);
            if (ratingBar != null) {
                i = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root appears twice here, once as rootView and once as rootLayout.
                    return new MomentMatchItemTopHeaderBinding(shadowConstraintLayout, shadowConstraintLayout, textView, ratingBar, textView2);
                }
            }
        }
        // Reached only when a lookup returned null, and i still holds that id. For example, i is
        // R.id.match when desc exists but the rating bar does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MomentMatchItemTopHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentMatchItemTopHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching, so bind receives the layout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.moment_match_item_top_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
