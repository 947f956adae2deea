/*
 * Wraps the vip_rights_select_pop layout, whose root is a FrameLayout, in a typed field and
 * getRoot. The inflate overloads build the view and pass it to bind. bind only checks for null and
 * casts, and looks up no child views, so any layout whose root is a FrameLayout binds.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class VipRightsSelectPopBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    public VipRightsSelectPopBinding(@NonNull FrameLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsSelectPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean addToParent) {
        // attachToRoot is false so parent only supplies layout params. Attaching happens below,
        // and addToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.vip_rights_select_pop, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsSelectPopBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other view class throws ClassCastException here.
        return new VipRightsSelectPopBinding((FrameLayout) rootView);
    }
}
