/*
 * Holds typed references to six child views of a ConstraintLayout-rooted layout: three image
 * views, two text views and one plain View. Both inflate overloads route the new tree into bind,
 * which resolves each child by id in a fixed order. bind either returns a binding holding all six
 * or throws NullPointerException naming the first id not found.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipPayUserInfoViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarView;

    /**
     * Typed as plain View, so the binding only guarantees View methods for avatar_bg. Its lookup
     * in bind has no cast.
     */
    @NonNull
    public final View avatarBgView;

    @NonNull
    public final ImageView headerBgView;

    @NonNull
    public final TextView nickView;

    @NonNull
    public final TextView subTitleView;

    @NonNull
    public final ImageView vipIconView;

    public VipPayUserInfoViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView avatarView,
            @NonNull View avatarBgView,
            @NonNull ImageView headerBgView,
            @NonNull TextView nickView,
            @NonNull TextView subTitleView,
            @NonNull ImageView vipIconView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.avatarBgView = avatarBgView;
        this.headerBgView = headerBgView;
        this.nickView = nickView;
        this.subTitleView = subTitleView;
        this.vipIconView = vipIconView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipPayUserInfoViewBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipPayUserInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent){
        // attachToRoot is false so parent only provides layout params. Attachment happens in the
        // branch below and needs parent to be non-null.
        View view = inflater.inflate(R.layout.vip_pay_user_info_view, parent, false);
        if (attachParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VipPayUserInfoViewBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Six lookups run in the order of the constructor's parameters. Any null result breaks out
        // with id set to that lookup, so later ids are never searched.
        missingId: {
            id = R.id.avatar;
            ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.avatar_bg;
            // No cast here, so any view type carrying this id is accepted. The other lookups throw
            // ClassCastException if the found view has the wrong type.
            View avatarBgView = ViewBindings.findChildViewById(rootView, id);
            if (avatarBgView == null) {
                break missingId;
            }
            id = R.id.header_bg;
            ImageView headerBgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerBgView == null) {
                break missingId;
            }
            id = R.id.nick;
            TextView nickView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nickView == null) {
                break missingId;
            }
            id = R.id.sub_title;
            TextView subTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitleView == null) {
                break missingId;
            }
            id = R.id.vip_icon;
            ImageView vipIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipIconView == null) {
                break missingId;
            }
            return new VipPayUserInfoViewBinding(
                    (ConstraintLayout) rootView
                    ,avatarView
                    ,avatarBgView
                    ,headerBgView
                    ,nickView
                    ,subTitleView
                    ,vipIconView);
        }
        // Reached only through a break. For example, if avatar and avatar_bg exist but header_bg
        // does not, id is R.id.header_bg and the message ends with its full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
