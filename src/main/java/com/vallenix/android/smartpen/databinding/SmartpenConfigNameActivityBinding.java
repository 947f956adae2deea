/*
 * Holds typed references to the four required children of the pen-name editing screen, plus its
 * ConstraintLayout root. inflate builds the layout and hands the root to bind. bind checks the
 * confirm button, edit field, tip text and title bar in that order and constructs the binding only
 * when all are present; otherwise it throws naming the first missing id.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.smartpen.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SmartpenConfigNameActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundCornerButton confirmButton;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TitleBar titleBar;

    public SmartpenConfigNameActivityBinding(@NonNull final ConstraintLayout rootLayout,
                                              @NonNull final RoundCornerButton confirmButton,
                                              @NonNull final EditText editText, @NonNull final TextView tipText,
                                              @NonNull final TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.editText = editText;
        this.tipText = tipText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SmartpenConfigNameActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartpenConfigNameActivityBinding inflate(@NonNull final LayoutInflater inflater,
                                     @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed only so the inflater can create fitting layout params; attaching is
        // handled separately just below.
        final View root = inflater.inflate(R.layout.smartpen_config_name_activity, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root view is cast to ConstraintLayout, so a layout whose root is another type fails with
     * ClassCastException.
     */
    @NonNull
    public static SmartpenConfigNameActivityBinding bind(@NonNull final View rootView) {
        // id advances after each successful lookup, so on failure it holds the first view that was
        // not found.
        int id = R.id.confirm;
        RoundCornerButton confirmButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            id = R.id.edit;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText != null) {
                id = R.id.tip;
                TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tipText != null) {
                    id = R.id.title_bar;
                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {
                        // Built only after all four lookups succeed.
                        return new SmartpenConfigNameActivityBinding((ConstraintLayout) rootView, confirmButton,
                                editText, tipText, titleBar);
                    }
                }
            }
        }
        // Example: if the tip text is absent, the error names R.id.tip, and the title bar is never
        // searched.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
