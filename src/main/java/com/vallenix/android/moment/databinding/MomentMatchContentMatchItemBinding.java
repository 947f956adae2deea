/*
 * Binds the moment_match_content_match_item layout: a FrameLayout root with an ImageView icon and
 * a TextView title. bind checks the two children in a fixed order and builds the instance only
 * when both exist. The inflate overloads create the view, optionally add it to a parent, then
 * defer to bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentMatchContentMatchItemBinding implements RootViewProvider {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView title;

    public MomentMatchContentMatchItemBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.icon = imageView;
        this.title = textView;
    }

    @NonNull
    public static MomentMatchContentMatchItemBinding bind(@NonNull View view) {
        // i always holds the id being checked, so the single throw at the end names the first
        // missing view. For example, if icon is present but title is not, i is R.id.title when the
        // exception is built.
        int i = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // Both children were found, so the root is cast to FrameLayout; a root of another
                // type throws ClassCastException.
                return new MomentMatchContentMatchItemBinding((FrameLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MomentMatchContentMatchItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentMatchContentMatchItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here, and adding the view to it is left to the z
        // branch.
        View inflate = layoutInflater.inflate(R.layout.moment_match_content_match_item, viewGroup, false);
        if (z) {
            // Needs a non-null viewGroup when z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
