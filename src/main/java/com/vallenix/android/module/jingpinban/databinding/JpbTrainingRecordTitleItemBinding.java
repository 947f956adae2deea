/*
 * Binds the jpb_training_record_title_item layout, whose root is a single TextView with no
 * children to look up. Inflating ends in bind, which only checks the root for null and casts it.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class JpbTrainingRecordTitleItemBinding implements RootViewProvider {

    @NonNull
    public final TextView rootView;

    public JpbTrainingRecordTitleItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbTrainingRecordTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTrainingRecordTitleItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand only when attachToParent is true, so the returned binding
        // always wraps the new TextView; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.jpb_training_record_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTrainingRecordTitleItemBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView"; a non-TextView root
        // throws ClassCastException on the cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new JpbTrainingRecordTitleItemBinding((TextView) rootView);
    }
}
