/*
 * Binds the vip_rights_assistant_teacher layout, whose ConstraintLayout root holds one required
 * SelectableRoundedImageView with the id bg. inflate always inflates detached, attaches to the
 * parent afterwards only when asked, and then calls bind. bind throws a NullPointerException
 * naming the id if that image is missing.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsAssistantTeacherBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SelectableRoundedImageView bgImage;

    public VipRightsAssistantTeacherBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull SelectableRoundedImageView bgImage) {
        this.rootLayout = rootLayout;
        this.bgImage = bgImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsAssistantTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsAssistantTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_assistant_teacher, parent, false);
        if (attachToParent) {
            // A non-null parent is required here, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsAssistantTeacherBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup happens, so on leaving this block id is always R.id.bg.
        missingId: {
            id = R.id.bg;
            SelectableRoundedImageView bg = ((SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id));
            if (bg != null) {
                // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                return new VipRightsAssistantTeacherBinding((ConstraintLayout) rootView, bg);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
