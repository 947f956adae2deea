/*
 * Binds R.layout.home_exercise_setting_view, whose FrameLayout root must contain a LinearLayout
 * with ID home_exercise_setting, exposed as homeExerciseSetting. inflate builds the tree and calls
 * bind. bind checks for that single child and throws a NullPointerException with its resource name
 * if it is absent.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeExerciseSettingViewBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout homeExerciseSetting;

    public HomeExerciseSettingViewBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout homeExerciseSetting) {
        this.root = rootView;
        this.homeExerciseSetting = homeExerciseSetting;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeExerciseSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeExerciseSettingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's root, not parent, because attachToRoot is false.
        // Attaching happens below, and only when asked.
        View root = inflater.inflate(R.layout.home_exercise_setting_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeExerciseSettingViewBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and its ID is reported.
        int id;
        missingId: {
            id = R.id.home_exercise_setting;
            // The field name drops nothing from the ID but is camel-cased; a view with this ID of
            // another class throws ClassCastException here.
            LinearLayout homeExerciseSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeExerciseSetting == null) {
                break missingId;
            }

            return new HomeExerciseSettingViewBinding((FrameLayout) rootView, homeExerciseSetting);
        }
        // getResourceName gives the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
