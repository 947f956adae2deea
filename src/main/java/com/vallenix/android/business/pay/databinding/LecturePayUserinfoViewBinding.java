/*
 * Gives typed access to the lecture_pay_userinfo_view layout, whose RelativeLayout root holds an
 * arrow image and a status text. Both inflate overloads end in bind. bind casts the root, then
 * looks up the two children, and fails with a NullPointerException naming the first one that is
 * missing.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LecturePayUserinfoViewBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Not a separate child view: bind passes the cast root for both this and rootView, so the two
     * fields always refer to the same object.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView payUserInfoArrow;

    @NonNull
    public final TextView payUserInfoStatus;

    public LecturePayUserinfoViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
                                          @NonNull ImageView payUserInfoArrow, @NonNull TextView payUserInfoStatus) {
        this.rootView = rootView;
        this.container = container;
        this.payUserInfoArrow = payUserInfoArrow;
        this.payUserInfoStatus = payUserInfoStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LecturePayUserinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and then added by hand, so bind receives the layout root
     * itself. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static LecturePayUserinfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lecture_pay_userinfo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LecturePayUserinfoViewBinding bind(@NonNull View rootView) {
        // The cast runs before any child lookup, so a root of another type throws
        // ClassCastException even if both children exist.
        RelativeLayout root = (RelativeLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.pay_user_info_arrow;
            ImageView payUserInfoArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (payUserInfoArrow == null) {
                break missingId;
            }

            id = R.id.pay_user_info_status;
            TextView payUserInfoStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payUserInfoStatus == null) {
                break missingId;
            }

            // root fills both the rootView and container parameters.
            return new LecturePayUserinfoViewBinding(root, root, payUserInfoArrow, payUserInfoStatus);
        }
        // id still holds the lookup that broke out of the block, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
