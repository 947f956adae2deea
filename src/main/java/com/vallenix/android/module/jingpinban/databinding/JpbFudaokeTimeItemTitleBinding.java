/*
 * Binds the jpb_fudaoke_time_item_title layout, a ConstraintLayout header holding title, expiry
 * type, valid time and remaining time text, plus a top divider. inflate builds the header and
 * passes it to bind. bind resolves the five children by id in a fixed order and throws a
 * NullPointerException naming the first one not found. Shares the left_time and title ids with the
 * content row binding, and each binding searches only within its own root view.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbFudaokeTimeItemTitleBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView expireType;

    @NonNull
    public final TextView leftTime;

    @NonNull
    public final TextView title;

    /**
     * Typed as plain View, so the divider can be any widget. Its lookup below is not cast.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView validTime;

    public JpbFudaokeTimeItemTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView expireType, @NonNull TextView leftTime, @NonNull TextView title,
            @NonNull View topDivider, @NonNull TextView validTime) {
        this.rootView = rootView;
        this.expireType = expireType;
        this.leftTime = leftTime;
        this.title = title;
        this.topDivider = topDivider;
        this.validTime = validTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbFudaokeTimeItemTitleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run expire_type, left_time, title, top_divider, valid_time. For a header that
        // lacks only valid_time, the first four succeed and id still equals R.id.valid_time at the
        // break.
        missingId: {
            id = R.id.expire_type;
            TextView expireType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expireType == null) {
                break missingId;
            }

            id = R.id.left_time;
            TextView leftTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftTime == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_divider;
            // Left uncast, because topDivider is declared as View.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.valid_time;
            TextView validTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (validTime == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout. Otherwise this throws ClassCastException after
            // every child was found.
            return new JpbFudaokeTimeItemTitleBinding((ConstraintLayout) rootView, expireType,
                    leftTime, title, topDivider, validTime);
        }
        // Only the first missing view is named, so fixing one id can reveal another missing id on
        // the next bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbFudaokeTimeItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbFudaokeTimeItemTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params to the root during inflation. addView below attaches it only
        // on request, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.jpb_fudaoke_time_item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
