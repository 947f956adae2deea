/*
 * Holds typed references to the entry layout's three child views plus its root, in the style of
 * view binding. inflate attaches the layout's views straight into the given parent and then binds
 * against that parent, so root is the parent itself. bind looks up each ID in turn and throws
 * NullPointerException naming the first one that is missing.
 */
package com.vallenix.android.module.aiteacher.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.aiteacher.common.R;
import com.vallenix.android.module.aiteacher.common.emotion.VapEmotionView;
import com.vallenix.android.ui.shadow.ShadowButton;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AiteacherEntryViewsBinding implements RootViewProvider {

    @NonNull
    public final View root;

    @NonNull
    public final VapEmotionView entryIcon;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final ShadowButton unreadNum;

    public AiteacherEntryViewsBinding(@NonNull View root,
                                      @NonNull VapEmotionView entryIcon,
                                      @NonNull TextView hintView,
                                      @NonNull ShadowButton unreadNum) {
        this.root = root;
        this.entryIcon = entryIcon;
        this.hintView = hintView;
        this.unreadNum = unreadNum;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AiteacherEntryViewsBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is attached to parent and then searched from it, so a null parent is rejected
        // up front with its name in the message.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.aiteacher_entry_views, parent);
        return bind(parent);
    }

    @NonNull
    public static AiteacherEntryViewsBinding bind(@NonNull View root) {
        int id;
        // Each lookup stores its ID before searching, so a break leaves id holding the missing
        // one. For example, if hint_view is absent, id is R.id.hint_view and the message below
        // names that resource.
        missingId: {
            id = R.id.entry_icon;
            VapEmotionView entryIcon = ViewBindings.findChildViewById(root, id);
            if (entryIcon == null) {
                break missingId;
            }

            id = R.id.hint_view;
            TextView hintView = ViewBindings.findChildViewById(root, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.unread_num;
            ShadowButton unreadNum = ViewBindings.findChildViewById(root, id);
            if (unreadNum == null) {
                break missingId;
            }

            return new AiteacherEntryViewsBinding(root, entryIcon, hintView, unreadNum);
        }
        // getResourceName turns the integer ID into its readable resource name for the exception
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
