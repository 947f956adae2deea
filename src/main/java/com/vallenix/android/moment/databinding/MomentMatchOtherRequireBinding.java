/*
 * Binds moment_match_other_require, a ShadowConstraintLayout root with two TextViews, content and
 * title. Inflate creates the view, adds it to the parent when asked, and passes it to bind. bind
 * checks content first, then title, and only then casts the root and builds the binding.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentMatchOtherRequireBinding implements RootViewProvider {

    @NonNull
    public final TextView content;

    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Stores the views as given with no checks; bind is the path that guarantees they were found.
     */
    public MomentMatchOtherRequireBinding(@NonNull ShadowConstraintLayout shadowConstraintLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = shadowConstraintLayout;
        this.content = textView;
        this.title = textView2;
    }

    @NonNull
    public static MomentMatchOtherRequireBinding bind(@NonNull View view) {
        // i starts at content. If content is missing, the nested checks stop here and the message
        // names content without trying title.
        int i = R.id.content;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                return new MomentMatchOtherRequireBinding((ShadowConstraintLayout) view, textView, textView2);
            }
        }
        // Single exit for every missing-view case, named by the resource name of the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MomentMatchOtherRequireBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentMatchOtherRequireBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater attaches nothing itself, so z alone decides whether the parent receives the
        // view.
        View inflate = layoutInflater.inflate(R.layout.moment_match_other_require, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
