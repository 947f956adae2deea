/*
 * Binds a layout made of a single TextView, so the root and tagText are the same view and no child
 * lookups take place. bind rejects a null root explicitly and then casts it. The inflate overloads
 * inflate the layout detached, attach it only on request, and then call bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;

public final class MomentPostSmallTagBinding implements RootViewProvider {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tagText;

    public MomentPostSmallTagBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPostSmallTagBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds silently; without this check the binding would be
        // built with null fields instead of failing here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;

        // Both parameters receive the same TextView, so rootView and tagText always refer to one
        // object.
        return new MomentPostSmallTagBinding((TextView) rootView, textView);
    }

    @NonNull
    public static MomentPostSmallTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPostSmallTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here; the root is attached below when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.moment_post_small_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
