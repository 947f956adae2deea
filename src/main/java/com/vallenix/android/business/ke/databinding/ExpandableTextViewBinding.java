/*
 * Wraps the expandable_text_view layout, whose root is a single TextView, and gives typed access
 * to it through two fields that point at the same view. Callers either inflate the layout through
 * the inflate overloads or wrap an already inflated view through bind.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class ExpandableTextViewBinding implements RootViewProvider {

    @NonNull
    public final TextView rootTextView;

    @NonNull
    public final TextView textView;

    public ExpandableTextViewBinding(@NonNull TextView rootTextView, @NonNull TextView textView) {
        this.rootTextView = rootTextView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootTextView;
    }

    @NonNull
    public static ExpandableTextViewBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The root is itself the text view, so no child lookup is done, and a root of any other
        // type fails here with ClassCastException.
        TextView textView = (TextView) rootView;
        return new ExpandableTextViewBinding(textView, textView);
    }

    @NonNull
    public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.expandable_text_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
