/*
 * Binds a LinearLayout layout holding two TextViews, a select status and a title. The inflate
 * methods load the layout and pass the root to bind. bind resolves both children by id and fails
 * with an NPE naming the first one that is missing.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbZenletiaYuyueGroupViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView selectStatus;

    @NonNull
    public final TextView yuyueTitle;

    public JpbZenletiaYuyueGroupViewBinding(@NonNull LinearLayout rootView, @NonNull TextView selectStatus,
            @NonNull TextView yuyueTitle) {
        this.root = rootView;
        this.selectStatus = selectStatus;
        this.yuyueTitle = yuyueTitle;
    }

    @NonNull
    public static JpbZenletiaYuyueGroupViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, on a break, it still holds the missing view's id.
        // For example, if select_status is found but yuyue_title is not, the message names
        // yuyue_title.
        missingId: {
            id = R.id.select_status;
            TextView selectStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectStatus == null) {
                break missingId;
            }

            id = R.id.yuyue_title;
            TextView yuyueTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yuyueTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new JpbZenletiaYuyueGroupViewBinding((LinearLayout) rootView, selectStatus, yuyueTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbZenletiaYuyueGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaYuyueGroupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent.
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.jpb_zenletia_yuyue_group_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
