/*
 * Binds the ke_edit_delete_view layout, a LinearLayout holding a left and a right TextView button,
 * to typed fields. bind checks the two buttons in order and throws, naming the first one absent.
 * KeDownloadFragmentBinding also calls bind on its nested bar, so a missing button surfaces there
 * too.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeEditDeleteViewBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    /**
     * Same object as rootLayout; both are taken from the bound root.
     */
    @NonNull
    public final LinearLayout containerLayout;

    public KeEditDeleteViewBinding(@NonNull LinearLayout rootLayout, @NonNull TextView leftButton, @NonNull TextView rightButton, @NonNull LinearLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeEditDeleteViewBinding bind(@NonNull View rootView) {
        int resourceId;
        TextView leftButton;
        TextView rightButton;
        LinearLayout containerLayout;
        resourceId = R.id.bottom_bar_left_btn;
        missingId:
        {
            leftButton = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
            if (leftButton == null) {
                break missingId;
            }

            resourceId = R.id.bottom_bar_right_btn;
            rightButton = (TextView) ViewBindings.findChildViewById(rootView, resourceId);
            if (rightButton == null) {
                break missingId;
            }

            // Cast only after both buttons were found, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view exception.
            containerLayout = (LinearLayout) rootView;

            return new KeEditDeleteViewBinding((LinearLayout) rootView, leftButton, rightButton, containerLayout);
        }
        // resourceId still holds the id whose lookup failed, which is either the left or the right
        // button.
        String resourceName = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static KeEditDeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeEditDeleteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false, so the parent, when given, only supplies layout
        // parameters. The view is then added by hand, which requires a non-null parent whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.ke_edit_delete_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
