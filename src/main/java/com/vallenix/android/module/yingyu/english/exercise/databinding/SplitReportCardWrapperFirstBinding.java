/*
 * Binds a layout whose only content is a FrameLayout root, so there are no child lookups. The
 * inflate methods build that layout and hand it to bind, which only checks for null and casts the
 * root.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;

public final class SplitReportCardWrapperFirstBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    public SplitReportCardWrapperFirstBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitReportCardWrapperFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitReportCardWrapperFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, then adds the view by hand when
        // attachToParent is true, so the parent can still supply layout params.
        View root = inflater.inflate(R.layout.split_report_card_wrapper_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitReportCardWrapperFirstBinding bind(@NonNull View rootView) {
        // Fails fast with the parameter name rather than passing null into the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root of the layout is not a FrameLayout.
        return new SplitReportCardWrapperFirstBinding((FrameLayout) rootView);
    }
}
