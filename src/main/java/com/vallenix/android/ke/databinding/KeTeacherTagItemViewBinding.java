/*
 * Binds the ke_teacher_tag_item_view layout, whose root is itself the ShadowButton used as the
 * tag, so bind needs no child lookups. The inflate overloads inflate the layout and pass the root
 * to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class KeTeacherTagItemViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowButton rootView;

    /**
     * This is the same object as rootView, because bind passes the root for both fields.
     */
    @NonNull
    public final ShadowButton tagButton;

    public KeTeacherTagItemViewBinding(@NonNull ShadowButton rootView, @NonNull ShadowButton tagButton) {
        this.rootView = rootView;
        this.tagButton = tagButton;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ShadowButton getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KeTeacherTagItemViewBinding bind(@NonNull View rootView) {
        // These are the only failure checks here. A null view throws NullPointerException with the
        // message rootView, and a view that is not a ShadowButton throws ClassCastException on the
        // next line.
        Objects.requireNonNull(rootView, "rootView");
        ShadowButton shadowButton = (ShadowButton) rootView;
        return new KeTeacherTagItemViewBinding(shadowButton, shadowButton);
    }

    @NonNull
    public static KeTeacherTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeTeacherTagItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so the button's layout params fit that parent.
        // A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.ke_teacher_tag_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
