/*
 * Maps the video_lottery_win_real_object layout onto final fields: the ConstraintLayout root, an
 * address TextView, a LinearLayout address_wrapper, and hint and title TextViews. Each inflate
 * overload inflates the layout and returns bind(root). bind searches the root's descendants for
 * address, address_wrapper, hint and title in that order. The first id not found is thrown as a
 * NullPointerException naming its resource, so a caller gets either a complete binding or none.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoLotteryWinRealObjectBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    /**
     * Required just like address; removing its id from the layout makes every bind throw.
     */
    @NonNull
    public final LinearLayout addressWrapper;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView title;

    public VideoLotteryWinRealObjectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
            @NonNull LinearLayout addressWrapper, @NonNull TextView hint, @NonNull TextView title) {
        this.rootView = rootView;
        this.address = address;
        this.addressWrapper = addressWrapper;
        this.hint = hint;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLotteryWinRealObjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLotteryWinRealObjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only after inflation, and only when attachToParent is true,
        // which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.video_lottery_win_real_object, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLotteryWinRealObjectBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for the message only: with address present but address_wrapper absent, the
        // block breaks at the second check and id names address_wrapper.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.address_wrapper;
            LinearLayout addressWrapper = ViewBindings.findChildViewById(rootView, id);
            if (addressWrapper == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All four views exist; the cast ties the binding to a layout whose root is a
            // ConstraintLayout.
            return new VideoLotteryWinRealObjectBinding((ConstraintLayout) rootView, address, addressWrapper, hint, title);
        }
        // id still holds the value assigned just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
