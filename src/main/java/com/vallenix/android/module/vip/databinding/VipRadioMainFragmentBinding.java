/*
 * Wraps the vip_radio_main_fragment layout, whose root FrameLayout is also its only bound view.
 * bind looks up no children; it casts the root and stores it in both fields.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;

public final class VipRadioMainFragmentBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout containerLayout;

    public VipRadioMainFragmentBinding(@NonNull FrameLayout rootLayout,
            @NonNull FrameLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRadioMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRadioMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here. Attaching happens in the next step
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.vip_radio_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRadioMainFragmentBinding bind(@NonNull View rootView) {
        // This explicit check gives a named NullPointerException for a null root, even though the
        // parameter is marked non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // containerLayout and rootLayout end up referencing the same FrameLayout. A root of any
        // other type makes this cast throw ClassCastException.
        FrameLayout container = (FrameLayout) rootView;
        return new VipRadioMainFragmentBinding((FrameLayout) rootView, container);
    }
}
