/*
 * Binds moment_noitfy_setting_course_item, whose root is itself a ShadowButton, so there are no
 * child lookups. bind only checks the view for null and casts it, so rootView and rootButton end
 * up as the same object.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentNoitfySettingCourseItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowButton rootView;

    @NonNull
    public final ShadowButton rootButton;

    public MomentNoitfySettingCourseItemBinding(@NonNull ShadowButton shadowButton, @NonNull ShadowButton shadowButton2) {
        this.rootView = shadowButton;
        this.rootButton = shadowButton2;
    }

    @NonNull
    public static MomentNoitfySettingCourseItemBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView" rather than failing later at the
        // cast. This is the only check, since the layout has no required children.
        Objects.requireNonNull(view, "rootView");
        ShadowButton shadowButton = (ShadowButton) view;
        // The same button fills both fields.
        return new MomentNoitfySettingCourseItemBinding(shadowButton, shadowButton);
    }

    @NonNull
    public static MomentNoitfySettingCourseItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ShadowButton getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentNoitfySettingCourseItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z false the button is returned unattached.
        View inflate = layoutInflater.inflate(R.layout.moment_noitfy_setting_course_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
