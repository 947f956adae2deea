/*
 * Binds the my_lecture_detail_tag_item layout, whose root is itself the only TextView, so no child
 * lookup is done and root and label point at the same view.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;

public final class MyLectureDetailTagItemBinding implements RootViewProvider {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView label;

    public MyLectureDetailTagItemBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.root = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static MyLectureDetailTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The caller must add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_lecture_detail_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailTagItemBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null rootView would pass the
        // casts below and yield a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The label is the root view itself, so any change made through label is a change to root.
        TextView label = (TextView) rootView;

        return new MyLectureDetailTagItemBinding((TextView) rootView, label);
    }
}
