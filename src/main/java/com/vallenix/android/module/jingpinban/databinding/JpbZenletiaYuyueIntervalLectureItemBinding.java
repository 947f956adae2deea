/*
 * Binds a FrameLayout item holding a RoundCornerButton flag and a ShadowButton time. The inflate
 * methods load the layout and pass its root to bind. bind looks both children up by id and builds
 * the binding, or throws an NPE naming the first missing id.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbZenletiaYuyueIntervalLectureItemBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RoundCornerButton flag;

    @NonNull
    public final ShadowButton time;

    public JpbZenletiaYuyueIntervalLectureItemBinding(@NonNull FrameLayout rootView,
            @NonNull RoundCornerButton flag, @NonNull ShadowButton time) {
        this.root = rootView;
        this.flag = flag;
        this.time = time;
    }

    @NonNull
    public static JpbZenletiaYuyueIntervalLectureItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that the shared error after this block names the
        // view that failed. For example, with flag present but time absent, the message names
        // time.
        missingId: {
            id = R.id.flag;
            RoundCornerButton flag = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.time;
            ShadowButton time = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a FrameLayout.
            return new JpbZenletiaYuyueIntervalLectureItemBinding((FrameLayout) rootView, flag, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbZenletiaYuyueIntervalLectureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaYuyueIntervalLectureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params; attaching happens below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.jpb_zenletia_yuyue_interval_lecture_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
