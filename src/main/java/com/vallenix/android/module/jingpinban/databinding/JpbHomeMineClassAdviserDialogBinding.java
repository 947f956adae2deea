/*
 * Holds typed references to the views of the jpb_home_mine_class_adviser_dialog layout, whose root
 * is a FrameLayout. The inflate overloads inflate the layout and pass it to bind. bind finds six
 * required children by id, casts them and builds the instance, or throws a NullPointerException
 * that names the first id it could not find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowImageView;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeMineClassAdviserDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ShadowImageView avatar;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ShadowView contentBg;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView wechat;

    /**
     * Stores its arguments unchecked; bind is where each one is verified to be present.
     */
    public JpbHomeMineClassAdviserDialogBinding(@NonNull FrameLayout root,
            @NonNull ShadowImageView avatar, @NonNull ImageView close,
            @NonNull ShadowView contentBg, @NonNull TextView name, @NonNull TextView phone,
            @NonNull TextView wechat) {
        this.root = root;
        this.avatar = avatar;
        this.close = close;
        this.contentBg = contentBg;
        this.name = name;
        this.phone = phone;
        this.wechat = wechat;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the inflated root is neither attached nor given LayoutParams from a
     * parent.
     */
    @NonNull
    public static JpbHomeMineClassAdviserDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbHomeMineClassAdviserDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, the next step adds root,
        // and that throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.jpb_home_mine_class_adviser_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout for the cast in the return to succeed. Each child must also
     * have the type it is cast to below, otherwise ClassCastException is thrown.
     */
    @NonNull
    public static JpbHomeMineClassAdviserDialogBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out here to the error path, with id holding the last id tried.
        // avatar is checked first and wechat last.
        missingId: {
            id = R.id.avatar;
            ShadowImageView avatar = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content_bg;
            ShadowView contentBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (contentBg == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.wechat;
            TextView wechat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wechat == null) {
                break missingId;
            }

            return new JpbHomeMineClassAdviserDialogBinding((FrameLayout) rootView, avatar, close,
                    contentBg, name, phone, wechat);
        }
        // Converts id to its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
