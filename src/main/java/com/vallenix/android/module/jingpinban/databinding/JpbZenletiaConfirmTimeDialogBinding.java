/*
 * Binds the jpb_zenletia_confirm_time_dialog layout. Its FrameLayout root holds two
 * RoundCornerButton actions, a LinearLayout content list, a title, and a warning tip made of a
 * ShadowLinearLayout container and its text. Either inflate overload passes the root to bind,
 * which finds the six children in order. bind throws with the first missing ID rather than return
 * a binding with a null field.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * {@code jpb_zenletia_confirm_time_dialog} 布局的视图绑定
 */
public final class JpbZenletiaConfirmTimeDialogBinding implements RootViewProvider {

    /** 最外层布局 */
    @NonNull
    public final FrameLayout root;

    /** 取消按钮 */
    @NonNull
    public final RoundCornerButton cancelButton;

    /** 确认按钮 */
    @NonNull
    public final RoundCornerButton confirmButton;

    /**
     * Typed as a plain LinearLayout; bind only finds it and adds no children to it.
     */
    @NonNull
    public final LinearLayout contentList;

    @NonNull
    public final TextView title;

    /**
     * The warning container and warnTipText are bound separately, so each is required on its own
     * and neither is looked up through the other.
     */
    @NonNull
    public final ShadowLinearLayout warnTipContainer;

    @NonNull
    public final TextView warnTipText;

    /**
     * Stores each view without checks; the final fields fix these references for the binding's
     * lifetime.
     */
    public JpbZenletiaConfirmTimeDialogBinding(@NonNull FrameLayout root, @NonNull RoundCornerButton cancelButton,
                                              @NonNull RoundCornerButton confirmButton, @NonNull LinearLayout contentList,
                                              @NonNull TextView title, @NonNull ShadowLinearLayout warnTipContainer,
                                              @NonNull TextView warnTipText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentList = contentList;
        this.title = title;
        this.warnTipContainer = warnTipContainer;
        this.warnTipText = warnTipText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }


    @NonNull
    public static JpbZenletiaConfirmTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, so the root's layout_
        // attributes have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaConfirmTimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_zenletia_confirm_time_dialog, parent, false);
        // Attaching happens here, not inside inflate, so that inflate returns the layout root. A
        // true flag with a null parent fails at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbZenletiaConfirmTimeDialogBinding bind(@NonNull View rootView) {
        int id;
        // The order cancel, confirm, content_list, title, warn_tip_container, warn_tip_text
        // decides which ID is reported when several are missing. For example, losing both title
        // and warn_tip_text reports title.
        missingId: {
            id = R.id.cancel;
            RoundCornerButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm;
            RoundCornerButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.content_list;
            LinearLayout contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.warn_tip_container;
            ShadowLinearLayout warnTipContainer = ViewBindings.findChildViewById(rootView, id);
            if (warnTipContainer == null) {
                break missingId;
            }

            id = R.id.warn_tip_text;
            TextView warnTipText = ViewBindings.findChildViewById(rootView, id);
            if (warnTipText == null) {
                break missingId;
            }

            // Assumes a FrameLayout root; another root type throws ClassCastException after all
            // lookups succeed.
            return new JpbZenletiaConfirmTimeDialogBinding((FrameLayout) rootView, cancelButton,
                    confirmButton, contentList, title, warnTipContainer, warnTipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
