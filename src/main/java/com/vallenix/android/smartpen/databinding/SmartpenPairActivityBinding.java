/*
 * Binds a layout with a LinearLayout root containing a ConstraintLayout and a TitleBar, held as
 * final fields. Both inflate overloads inflate the layout and end in bind, which can also wrap a
 * view inflated elsewhere. bind looks up content before title_bar and throws, naming the first one
 * it cannot find, so a returned binding always has both children.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.smartpen.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SmartpenPairActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TitleBar titleBar;

    public SmartpenPairActivityBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout content,
            @NonNull TitleBar titleBar) {
        this.root = root;
        this.content = content;
        this.titleBar = titleBar;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return root;
    }

    public static @NonNull
    SmartpenPairActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    SmartpenPairActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies only layout params at inflation. Attaching is done by
        // addView afterwards, so bind works on the inflated root.
        View root = inflater.inflate(R.layout.smartpen_pair_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    SmartpenPairActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block with id set to the view sought. For example, a
        // found content but an absent title_bar leaves id as R.id.title_bar for the message below.
        missingId:
        {
            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new SmartpenPairActivityBinding((LinearLayout) rootView, content, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
