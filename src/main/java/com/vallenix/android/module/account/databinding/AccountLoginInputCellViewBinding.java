/*
 * Typed view holder for account_login_input_cell_view, the same layout LoginInputCell returns from
 * getLayoutId, with a root LinearLayout and seven required children. inflate creates the layout
 * and calls bind, which resolves each child by ID and throws naming the first one absent. Its
 * input_sign and input_sign_container IDs are the same ones LoginInputCell binds through
 * ButterKnife.
 */
package com.vallenix.android.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.account.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AccountLoginInputCellViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores the given views unchecked; bind is what ensures none is null.
     */
    public AccountLoginInputCellViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dividerLabel, @NonNull View dividerSection,
            @NonNull ImageView inputSign, @NonNull FrameLayout inputSignContainer,
            @NonNull TextView textDesc, @NonNull EditText textInput, @NonNull TextView textLabel) {
        this.rootView = rootView;
        this.dividerLabel = dividerLabel;
        this.dividerSection = dividerSection;
        this.inputSign = inputSign;
        this.inputSignContainer = inputSignContainer;
        this.textDesc = textDesc;
        this.textInput = textInput;
        this.textLabel = textLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final TextView dividerLabel;

    /**
     * Kept as a plain View, so a view of any type with this ID is accepted.
     */
    @NonNull
    public final View dividerSection;

    @NonNull
    public final ImageView inputSign;

    /**
     * Typed FrameLayout here, while LoginInputCell holds the same view as a ViewGroup; the layout
     * element must be a FrameLayout for bind to succeed.
     */
    @NonNull
    public final FrameLayout inputSignContainer;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final EditText textInput;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public static AccountLoginInputCellViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountLoginInputCellViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; the root is attached afterwards only
        // when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.account_login_input_cell_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountLoginInputCellViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups follow alphabetical ID order, divider_label to text_label; with input_sign
            // and text_input both missing, the message names input_sign.
            id = R.id.divider_label;
            TextView dividerLabel = ViewBindings.findChildViewById(rootView, id);
            if (dividerLabel == null) {
                break missingId;
            }

            id = R.id.divider_section;
            View dividerSection = ViewBindings.findChildViewById(rootView, id);
            if (dividerSection == null) {
                break missingId;
            }

            id = R.id.input_sign;
            ImageView inputSign = ViewBindings.findChildViewById(rootView, id);
            if (inputSign == null) {
                break missingId;
            }

            id = R.id.input_sign_container;
            FrameLayout inputSignContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputSignContainer == null) {
                break missingId;
            }

            id = R.id.text_desc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.text_input;
            EditText textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            id = R.id.text_label;
            TextView textLabel = ViewBindings.findChildViewById(rootView, id);
            if (textLabel == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a LinearLayout.
            return new AccountLoginInputCellViewBinding((LinearLayout) rootView, dividerLabel,
                    dividerSection, inputSign, inputSignContainer, textDesc, textInput, textLabel);
        }
        // Only a break reaches here, leaving id at the child that was not found; getResourceName
        // expands it to package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
