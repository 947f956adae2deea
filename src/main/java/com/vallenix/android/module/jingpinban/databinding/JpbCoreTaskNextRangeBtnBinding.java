/*
 * Wraps the jpb_core_task_next_range_btn layout: a FrameLayout root holding one ShadowButton,
 * exposed as nextRangeText. inflate builds the tree and delegates to bind. bind looks up that
 * single ID and returns the binding, or throws if the view is absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCoreTaskNextRangeBtnBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShadowButton nextRangeText;

    public JpbCoreTaskNextRangeBtnBinding(@NonNull FrameLayout rootView,
            @NonNull ShadowButton nextRangeText) {
        this.rootView = rootView;
        this.nextRangeText = nextRangeText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbCoreTaskNextRangeBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-generated LayoutParams and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCoreTaskNextRangeBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent does not affect inflation; it only decides the later addView, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.jpb_core_task_next_range_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCoreTaskNextRangeBtnBinding bind(@NonNull View rootView) {
        int id;
        // With only one required view, a break here always means next_range_text was not found,
        // and id already holds that ID for the exception message.
        missingId: {
            id = R.id.next_range_text;
            ShadowButton nextRangeText = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (nextRangeText == null) {
                break missingId;
            }

            return new JpbCoreTaskNextRangeBtnBinding((FrameLayout) rootView, nextRangeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
