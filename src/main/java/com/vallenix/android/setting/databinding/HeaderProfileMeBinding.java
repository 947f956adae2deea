/*
 * Binds the profile header layout: a ConstraintLayout root holding nested containers, several
 * images, a text view, a horizontal scroll view, a ConstraintLayout Group and a custom text view.
 * inflate builds the tree and hands it to bind, which looks up eleven children by id in a fixed
 * order and either returns a fully filled object or throws naming the first missing id. The root
 * is kept twice, as rootView and container, and the object holds only these references.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.common.company.CompanyDiffTextView;
import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HeaderProfileMeBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout accountContainer;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView avatarBg;

    @NonNull
    public final ConstraintLayout avatarContainer;

    @NonNull
    public final ImageView avatarDecorate;

    @NonNull
    public final TextView nickView;

    /**
     * Refers to the same object as rootView, taken from the root in bind without a lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final ImageView systemClassMember;

    @NonNull
    public final ImageView userInfoBtn;

    /**
     * A ConstraintLayout Group is a helper that sets the visibility of the views it references, so
     * changing its visibility affects those views rather than drawing anything itself.
     */
    @NonNull
    public final Group vipIconGroup;

    @NonNull
    public final CompanyDiffTextView visitorTips;

    /**
     * Thirteen references in a fixed order; rootView and container should be the same object, as
     * bind passes them. Several ImageView parameters sit next to each other, so misordering them
     * still compiles.
     */
    public HeaderProfileMeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout accountContainer,
                                   @NonNull ImageView avatar, @NonNull ImageView avatarBg,
                                   @NonNull ConstraintLayout avatarContainer, @NonNull ImageView avatarDecorate,
                                   @NonNull TextView nickView, @NonNull ConstraintLayout container,
                                   @NonNull HorizontalScrollView scrollView, @NonNull ImageView systemClassMember,
                                   @NonNull ImageView userInfoBtn, @NonNull Group vipIconGroup,
                                   @NonNull CompanyDiffTextView visitorTips) {
        this.rootView = rootView;
        this.accountContainer = accountContainer;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.avatarContainer = avatarContainer;
        this.avatarDecorate = avatarDecorate;
        this.nickView = nickView;
        this.container = container;
        this.scrollView = scrollView;
        this.systemClassMember = systemClassMember;
        this.userInfoBtn = userInfoBtn;
        this.vipIconGroup = vipIconGroup;
        this.visitorTips = visitorTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderProfileMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderProfileMeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for the root's layout params; the addView below
        // attaches it and needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.header_profile_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderProfileMeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break carries the id just tried; for example, if
        // scroll_view is absent, the lookups after it are skipped and the message names
        // id/scroll_view.
        missingId:
        {
            id = R.id.account_container;
            ConstraintLayout accountContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountContainer == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_bg;
            ImageView avatarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarBg == null) {
                break missingId;
            }

            id = R.id.avatar_container;
            ConstraintLayout avatarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) {
                break missingId;
            }

            id = R.id.avatar_decorate;
            ImageView avatarDecorate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarDecorate == null) {
                break missingId;
            }

            id = R.id.nick_view;
            TextView nickView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nickView == null) {
                break missingId;
            }

            // The root itself is used, so no id is set and no null check is needed; this step
            // cannot cause the missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.system_class_member;
            ImageView systemClassMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (systemClassMember == null) {
                break missingId;
            }

            id = R.id.userInfoBtn;
            ImageView userInfoBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userInfoBtn == null) {
                break missingId;
            }

            id = R.id.vip_icon_group;
            // Found like any other child, since a Group is part of the view tree under the root.
            Group vipIconGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (vipIconGroup == null) {
                break missingId;
            }

            id = R.id.visitorTips;
            CompanyDiffTextView visitorTips = (CompanyDiffTextView) ViewBindings.findChildViewById(rootView, id);
            if (visitorTips == null) {
                break missingId;
            }

            // The root goes in twice, cast to ConstraintLayout for both rootView and container; a
            // different root type throws a ClassCastException here, after all lookups succeeded.
            return new HeaderProfileMeBinding((ConstraintLayout) rootView, accountContainer, avatar,
                    avatarBg, avatarContainer, avatarDecorate, nickView, container,
                    scrollView, systemClassMember, userInfoBtn, vipIconGroup, visitorTips);
        }
        // Produces the package:id/entry name used in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
