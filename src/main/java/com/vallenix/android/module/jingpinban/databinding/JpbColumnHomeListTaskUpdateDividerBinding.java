/*
 * Binds the task update divider layout, whose only named view is its FrameLayout root. inflate
 * builds R.layout.jpb_column_home_list_task_update_divider and passes it to bind. bind checks only
 * that the root is not null, because there are no child ids to look up.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbColumnHomeListTaskUpdateDividerBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The root is the whole binding; no child views are stored.
     */
    public JpbColumnHomeListTaskUpdateDividerBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbColumnHomeListTaskUpdateDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnHomeListTaskUpdateDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the divider's own root; attaching, when asked for,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.jpb_column_home_list_task_update_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnHomeListTaskUpdateDividerBinding bind(@NonNull View rootView) {
        // This null check is the only validation, and it throws with the parameter name as the
        // message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
        return new JpbColumnHomeListTaskUpdateDividerBinding((FrameLayout) rootView);
    }
}
