/*
 * Binds a small bar layout that has a LinearLayout root and two text-view buttons, left and right.
 * bind requires both buttons and takes the root itself as rootContainer. KeDownloadFragmentBinding
 * calls bind on an included bar view, so any exception thrown here also surfaces while that screen
 * is being bound.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeEditDeleteViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView bottomBarLeftBtn;
    @NonNull
    public final TextView bottomBarRightBtn;
    @NonNull
    public final LinearLayout rootContainer;

    public KeEditDeleteViewBinding(@NonNull LinearLayout rootView,
        @NonNull TextView bottomBarLeftBtn, @NonNull TextView bottomBarRightBtn,
        @NonNull LinearLayout rootContainer) {
        this.rootView = rootView;
        this.bottomBarLeftBtn = bottomBarLeftBtn;
        this.bottomBarRightBtn = bottomBarRightBtn;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeEditDeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeEditDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. If attachToParent is true, a non-null parent must
        // be passed, because addView is called on it.
        View root = inflater.inflate(R.layout.ke_edit_delete_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeEditDeleteViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // Only the two buttons can trigger the exception. The left button is checked first, so if
        // both are missing the message names bottom_bar_left_btn.
        missingId: {
            id = R.id.bottom_bar_left_btn;
            TextView bottomBarLeftBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomBarLeftBtn == null) {
                break missingId;
            }

            id = R.id.bottom_bar_right_btn;
            TextView bottomBarRightBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomBarRightBtn == null) {
                break missingId;
            }

            // If the root is not a LinearLayout this cast throws ClassCastException. When bind is
            // called from the download screen, that exception also ends that screen's bind.
            LinearLayout rootContainer = (LinearLayout) rootView;

            return new KeEditDeleteViewBinding((LinearLayout) rootView, bottomBarLeftBtn,
                    bottomBarRightBtn, rootContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
