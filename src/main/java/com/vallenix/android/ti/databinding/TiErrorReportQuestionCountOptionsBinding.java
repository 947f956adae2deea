/*
 * Wraps one inflated layout whose root is a ShadowLinearLayout and keeps no child view references.
 * Both inflate overloads create R.layout.ti_error_report_question_count_options and hand the root
 * to bind, which checks it for null and casts it.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;

public final class TiErrorReportQuestionCountOptionsBinding implements RootViewProvider {
    @NonNull
    public final ShadowLinearLayout rootView;

    public TiErrorReportQuestionCountOptionsBinding(@NonNull ShadowLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiErrorReportQuestionCountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiErrorReportQuestionCountOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets a non-null parent supply layout params without the inflater attaching
        // the view, so attaching happens once below. True with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.ti_error_report_question_count_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TiErrorReportQuestionCountOptionsBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, before the cast can be reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TiErrorReportQuestionCountOptionsBinding((ShadowLinearLayout) rootView);
    }
}
