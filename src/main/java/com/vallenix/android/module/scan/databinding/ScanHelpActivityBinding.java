/*
 * Holds typed references to the views of the scan help screen and builds them from an inflated or
 * given root. Both inflate overloads load the layout, optionally attach it to a parent, and hand
 * the root to bind. bind looks up four child views by id and throws if any is missing, so a
 * returned binding never has a null field.
 */
package com.vallenix.android.module.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.scan.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ScanHelpActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView content;

    @NonNull
    public final TextView hint;

    @NonNull
    public final ShadowButton scanEnter;

    @NonNull
    public final TitleBar titleBar;

    public ScanHelpActivityBinding(@NonNull ConstraintLayout root, @NonNull ImageView content,
            @NonNull TextView hint, @NonNull ShadowButton scanEnter, @NonNull TitleBar titleBar) {
        this.root = root;
        this.content = content;
        this.hint = hint;
        this.scanEnter = scanEnter;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScanHelpActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.content;
            ImageView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.scan_enter;
            ShadowButton scanEnter = ViewBindings.findChildViewById(rootView, id);
            if (scanEnter == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ScanHelpActivityBinding((ConstraintLayout) rootView, content, hint, scanEnter, titleBar);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view instead of printing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScanHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root is built without layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanHelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout params;
        // addView then attaches only when requested.
        View root = inflater.inflate(R.layout.scan_help_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
