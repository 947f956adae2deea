/*
 * Gives typed access to the FrameLayout root of jpb_zenletia_cancel_dialog, its two
 * RoundCornerButton actions and its five text views. The inflate overloads lead into bind, which
 * requires all seven children. bind builds the binding through the constructor only when every
 * lookup succeeds; otherwise it throws with the missing ID.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * {@code jpb_zenletia_cancel_dialog} 布局的视图绑定
 */
public final class JpbZenletiaCancelDialogBinding implements RootViewProvider {

    /** 最外层布局 */
    @NonNull
    public final FrameLayout root;

    /** 取消按钮 */
    @NonNull
    public final RoundCornerButton cancelButton;

    /**
     * This text view and the next three are bound from the cancel_theme_* IDs. bind only finds
     * them and leaves whatever text the layout defines.
     */
    @NonNull
    public final TextView cancelThemeName;

    @NonNull
    public final TextView cancelThemeTime;

    @NonNull
    public final TextView cancelThemeTimeTitle;

    @NonNull
    public final TextView cancelThemeTitle;

    /** 确认按钮 */
    @NonNull
    public final RoundCornerButton confirmButton;

    @NonNull
    public final TextView title;

    /**
     * Assigns each reference once. The fields are final, so a binding points at the same views for
     * its whole life.
     */
    public JpbZenletiaCancelDialogBinding(@NonNull FrameLayout root, @NonNull RoundCornerButton cancelButton,
                                         @NonNull TextView cancelThemeName, @NonNull TextView cancelThemeTime,
                                         @NonNull TextView cancelThemeTimeTitle, @NonNull TextView cancelThemeTitle,
                                         @NonNull RoundCornerButton confirmButton, @NonNull TextView title) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.cancelThemeName = cancelThemeName;
        this.cancelThemeTime = cancelThemeTime;
        this.cancelThemeTimeTitle = cancelThemeTimeTitle;
        this.cancelThemeTitle = cancelThemeTitle;
        this.confirmButton = confirmButton;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbZenletiaCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, which leaves the caller to add the root to a
        // window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout parameters. inflate is told not to attach, so it
        // returns the layout root for bind rather than the parent.
        View root = inflater.inflate(R.layout.jpb_zenletia_cancel_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbZenletiaCancelDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order. With both cancel_theme_time and confirm absent, the
        // exception reports cancel_theme_time, the earlier of the two.
        missingId: {
            id = R.id.cancel;
            // The abandon-theme dialog binding binds the same R.id.cancel as a ShadowButton. Here
            // the type comes only from the variable the generic lookup is assigned to, and a
            // mismatch throws ClassCastException.
            RoundCornerButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.cancel_theme_name;
            TextView cancelThemeName = ViewBindings.findChildViewById(rootView, id);
            if (cancelThemeName == null) {
                break missingId;
            }

            id = R.id.cancel_theme_time;
            TextView cancelThemeTime = ViewBindings.findChildViewById(rootView, id);
            if (cancelThemeTime == null) {
                break missingId;
            }

            id = R.id.cancel_theme_time_title;
            TextView cancelThemeTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (cancelThemeTimeTitle == null) {
                break missingId;
            }

            id = R.id.cancel_theme_title;
            TextView cancelThemeTitle = ViewBindings.findChildViewById(rootView, id);
            if (cancelThemeTitle == null) {
                break missingId;
            }

            id = R.id.confirm;
            RoundCornerButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Assumes the layout root is a FrameLayout; a different root type throws
            // ClassCastException even when every child was found.
            return new JpbZenletiaCancelDialogBinding((FrameLayout) rootView, cancelButton,
                    cancelThemeName, cancelThemeTime, cancelThemeTimeTitle, cancelThemeTitle, confirmButton,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
