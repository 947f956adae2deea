/*
 * Binds the ti_question_list_fragment layout by checking that its title_bar child exists and
 * storing it with the LinearLayout root in final fields; both inflate overloads end by calling
 * bind on the freshly inflated root.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiQuestionListFragmentBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TitleBar titleBar;

    public TiQuestionListFragmentBinding(
            @NonNull LinearLayout root,
            @NonNull TitleBar titleBar
    ) {
        this.root = root;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TiQuestionListFragmentBinding bind(@NonNull View view) {
        // There is a single lookup here, so after a break id can only be R.id.title_bar, and the
        // thrown message ends with that id's resource name.
        int id;
        missingId:
        {
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new TiQuestionListFragmentBinding((LinearLayout) view, titleBar);
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TiQuestionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiQuestionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params. Passing false stops the inflater from
        // returning the parent in place of the new root that bind needs.
        View root = inflater.inflate(R.layout.ti_question_list_fragment, parent, false);
        // A null parent together with attachToParent true fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
