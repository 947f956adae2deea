/*
 * Binds the jpb_zenletia_dialog_content_line layout, a LinearLayout with title and content text
 * views, to final fields. bind looks up content, then title, and throws for the first one missing.
 * Both inflate overloads route through it.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * {@code jpb_zenletia_dialog_content_line} 布局的视图绑定
 */
public final class JpbZenletiaDialogContentLineBinding implements RootViewProvider {

    /**
     * Root of the line layout. bind casts the passed view to LinearLayout, so any other root type
     * fails there.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    /**
     * Stores the three views unchecked; only bind guarantees non-null references.
     */
    public JpbZenletiaDialogContentLineBinding(@NonNull LinearLayout root, @NonNull TextView content,
                                              @NonNull TextView title) {
        this.root = root;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbZenletiaDialogContentLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaDialogContentLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout parameters. The root is attached by addView when
        // requested, and a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.jpb_zenletia_dialog_content_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbZenletiaDialogContentLineBinding bind(@NonNull View rootView) {
        int id;
        // If both children are absent, the message names content, because it is searched before
        // title.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new JpbZenletiaDialogContentLineBinding((LinearLayout) rootView, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
