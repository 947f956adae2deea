/*
 * Binds the moment_match_content_item layout, a FrameLayout root with a single TextView, and
 * exposes both as final fields. Inflation goes through the three-argument inflate, which always
 * hands the new view to bind for the id check and construction.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentMatchContentItemBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView title;

    public MomentMatchContentItemBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.title = textView;
    }

    @NonNull
    public static MomentMatchContentItemBinding bind(@NonNull View view) {
        int i = R.id.title;
        // title is required. If no view with that id exists under the root, bind throws a
        // NullPointerException whose message carries the id's resource name, and no partial
        // binding is returned.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        return new MomentMatchContentItemBinding((FrameLayout) view, textView);
    }

    @NonNull
    public static MomentMatchContentItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as passing no parent and false, so the view comes back detached with default layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentMatchContentItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater gets attachToRoot false even when z is true, and the addView call below
        // does the attaching. This way the binding is built from the inflated view itself, not
        // from the parent.
        View inflate = layoutInflater.inflate(R.layout.moment_match_content_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
