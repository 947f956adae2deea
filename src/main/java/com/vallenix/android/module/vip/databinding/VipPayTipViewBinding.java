/*
 * Wraps a layout whose root is a single CompanyDiffTextView. inflate builds it, and bind casts the
 * root directly with no child lookups.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.company.CompanyDiffTextView;
import com.vallenix.android.module.vip.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class VipPayTipViewBinding implements RootViewProvider {

    @NonNull
    public final CompanyDiffTextView rootView;

    public VipPayTipViewBinding(@NonNull CompanyDiffTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public CompanyDiffTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VipPayTipViewBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipPayTipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent){
        // Inflating with attachToRoot false lets parent supply layout params only. addView
        // attaches the view when attachParent is true, which requires a non-null parent.
        View view = inflater.inflate(R.layout.vip_pay_tip_view, parent, false);
        if (attachParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VipPayTipViewBinding bind(@NonNull View rootView) {
        // A null root fails fast here with a NullPointerException whose message is rootView,
        // before the cast. A root of another class fails at the cast instead.
        Objects.requireNonNull(rootView, "rootView");
        return new VipPayTipViewBinding((CompanyDiffTextView) rootView);
    }
}
