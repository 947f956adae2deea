/*
 * Turns the jpb_zenletia_abandon_theme_dialog layout into an object whose public final fields
 * point at its root and five required children. Both inflate overloads load the layout and pass
 * its root to bind. bind finds each child by ID in a fixed order and calls the constructor only
 * after all five are found. A missing child makes bind throw an exception naming its ID, so a
 * returned binding never holds a null view.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * {@code jpb_zenletia_abandon_theme_dialog} 布局的视图绑定
 */
public final class JpbZenletiaAbandonThemeDialogBinding implements RootViewProvider {

    /** 最外层布局 */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Looked up by R.id.abandon_list. If that view is not a RecyclerView, the generic lookup in
     * bind fails with a ClassCastException at the assignment rather than at first use.
     */
    @NonNull
    public final RecyclerView abandonList;

    /** 取消按钮 */
    @NonNull
    public final ShadowButton cancelButton;

    /** 关闭按钮 */
    @NonNull
    public final ImageView close;

    /** 确认按钮 */
    @NonNull
    public final ShadowButton confirmButton;

    @NonNull
    public final TextView title;

    /**
     * Stores the views exactly as passed, with no null or type checks; bind is what ensures each
     * argument was actually found.
     */
    public JpbZenletiaAbandonThemeDialogBinding(@NonNull ConstraintLayout root,
                                               @NonNull RecyclerView abandonList, @NonNull ShadowButton cancelButton,
                                               @NonNull ImageView close, @NonNull ShadowButton confirmButton,
                                               @NonNull TextView title) {
        this.root = root;
        this.abandonList = abandonList;
        this.cancelButton = cancelButton;
        this.close = close;
        this.confirmButton = confirmButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbZenletiaAbandonThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaAbandonThemeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself, which bind
        // needs. Attaching is done by addView instead, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_zenletia_abandon_theme_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbZenletiaAbandonThemeDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one shared exit while id still holds the ID
        // being searched. With both cancel and title absent, for example, the message names cancel
        // because it is checked first.
        missingId: {
            id = R.id.abandon_list;
            RecyclerView abandonList = ViewBindings.findChildViewById(rootView, id);
            if (abandonList == null) {
                break missingId;
            }

            id = R.id.cancel;
            ShadowButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.confirm;
            ShadowButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Assumes the layout's outermost element is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new JpbZenletiaAbandonThemeDialogBinding((ConstraintLayout) rootView, abandonList,
                    cancelButton, close, confirmButton, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
