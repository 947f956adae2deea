/*
 * Binds the jpb_zenletia_change_select_dialog layout: a FrameLayout root, two RoundCornerButton
 * views from change_theme and change_time, and five text views. Both inflate overloads end in
 * bind, which walks the seven IDs in a fixed order. It constructs the binding only after the last
 * one is found and otherwise throws for the first absent ID.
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
 * {@code jpb_zenletia_change_select_dialog} 布局的视图绑定
 */
public final class JpbZenletiaChangeSelectDialogBinding implements RootViewProvider {

    /** 最外层布局 */
    @NonNull
    public final FrameLayout root;

    /**
     * Bound from R.id.change_theme. Like changeTime it is typed RoundCornerButton, so a different
     * widget at that ID makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final RoundCornerButton changeTheme;

    @NonNull
    public final TextView changeThemeName;

    @NonNull
    public final TextView changeThemeTime;

    @NonNull
    public final TextView changeThemeTimeTitle;

    @NonNull
    public final TextView changeThemeTitle;

    /**
     * Checked after all four change_theme text views, so it is reported missing only when every
     * earlier lookup succeeded.
     */
    @NonNull
    public final RoundCornerButton changeTime;

    @NonNull
    public final TextView title;

    /**
     * Performs no validation. Each argument is stored as given, so callers other than bind must
     * supply non-null views themselves.
     */
    public JpbZenletiaChangeSelectDialogBinding(@NonNull FrameLayout root,
                                               @NonNull RoundCornerButton changeTheme, @NonNull TextView changeThemeName,
                                               @NonNull TextView changeThemeTime, @NonNull TextView changeThemeTimeTitle,
                                               @NonNull TextView changeThemeTitle, @NonNull RoundCornerButton changeTime,
                                               @NonNull TextView title) {
        this.root = root;
        this.changeTheme = changeTheme;
        this.changeThemeName = changeThemeName;
        this.changeThemeTime = changeThemeTime;
        this.changeThemeTimeTitle = changeThemeTimeTitle;
        this.changeThemeTitle = changeThemeTitle;
        this.changeTime = changeTime;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout type rather than View, so callers need no cast.
        return root;
    }

    @NonNull
    public static JpbZenletiaChangeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaChangeSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false keeps the return value as the layout
        // root. The manual addView then attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.jpb_zenletia_change_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbZenletiaChangeSelectDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out with id holding the ID just searched. For example, if only
        // change_time is missing, five lookups succeed and the sixth is named in the exception.
        missingId: {
            id = R.id.change_theme;
            RoundCornerButton changeTheme = ViewBindings.findChildViewById(rootView, id);
            if (changeTheme == null) {
                break missingId;
            }

            id = R.id.change_theme_name;
            TextView changeThemeName = ViewBindings.findChildViewById(rootView, id);
            if (changeThemeName == null) {
                break missingId;
            }

            id = R.id.change_theme_time;
            TextView changeThemeTime = ViewBindings.findChildViewById(rootView, id);
            if (changeThemeTime == null) {
                break missingId;
            }

            id = R.id.change_theme_time_title;
            TextView changeThemeTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (changeThemeTimeTitle == null) {
                break missingId;
            }

            id = R.id.change_theme_title;
            TextView changeThemeTitle = ViewBindings.findChildViewById(rootView, id);
            if (changeThemeTitle == null) {
                break missingId;
            }

            id = R.id.change_time;
            RoundCornerButton changeTime = ViewBindings.findChildViewById(rootView, id);
            if (changeTime == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all seven views exist, so a wrong root type
            // shows up as ClassCastException rather than the missing-view error.
            return new JpbZenletiaChangeSelectDialogBinding((FrameLayout) rootView, changeTheme,
                    changeThemeName, changeThemeTime, changeThemeTimeTitle, changeThemeTitle, changeTime,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
