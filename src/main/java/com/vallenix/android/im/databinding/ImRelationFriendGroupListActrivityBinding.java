/*
 * Holds direct references to the views of the relation friend and group list screen: a
 * ConstraintLayout root with a title bar, search bar, tab layout, a NoDragViewPager, an
 * unread-count bar and a multi-select confirm area. Both inflate overloads end in bind, which
 * resolves each child by ID and stops at the first one missing. One child is an included layout.
 * bind finds that layout's root view and hands it to the layout's own binding, so the
 * notificationDisabledTip field holds a nested binding object rather than a view.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;
import com.vallenix.android.im.conversation.utils.NoDragViewPager;
import com.vallenix.android.im.search.common.SearchBar;
import com.vallenix.android.module.im.common.databinding.ImNotificationDisabledTipBinding;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImRelationFriendGroupListActrivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Field names do not all match their IDs: unreadBar comes from R.id.bar_unread and
     * unreadCountButton from R.id.bar_unread_count, so searching for the field name will not find
     * the layout entries.
     */
    @NonNull
    public final FrameLayout unreadBar;

    @NonNull
    public final ShadowButton unreadCountButton;

    @NonNull
    public final FrameLayout multiForwardArea;

    @NonNull
    public final TextView multiSelectConfirm;

    /**
     * A nested binding for the included tip layout; its own fields reach the views inside that
     * include.
     */
    @NonNull
    public final ImNotificationDisabledTipBinding notificationDisabledTip;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final NoDragViewPager viewPager;

    public ImRelationFriendGroupListActrivityBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout unreadBar,
            @NonNull ShadowButton unreadCountButton,
            @NonNull FrameLayout multiForwardArea,
            @NonNull TextView multiSelectConfirm,
            @NonNull ImNotificationDisabledTipBinding notificationDisabledTip,
            @NonNull SearchBar searchBar,
            @NonNull TabLayout tabLayout,
            @NonNull TitleBar titleBar,
            @NonNull NoDragViewPager viewPager
    ) {
        this.root = root;
        this.unreadBar = unreadBar;
        this.unreadCountButton = unreadCountButton;
        this.multiForwardArea = multiForwardArea;
        this.multiSelectConfirm = multiSelectConfirm;
        this.notificationDisabledTip = notificationDisabledTip;
        this.searchBar = searchBar;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImRelationFriendGroupListActrivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImRelationFriendGroupListActrivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, when given, only provides layout params; attaching happens after inflation
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.im_relation_friend_group_list_actrivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImRelationFriendGroupListActrivityBinding bind(@NonNull View rootView) {
        // Survives the labeled block, so the code after it can name the ID whose lookup broke out.
        int id;
        missingId:
        {
            id = R.id.bar_unread;
            FrameLayout unreadBar = ViewBindings.findChildViewById(rootView, id);
            if (unreadBar == null) {
                break missingId;
            }

            id = R.id.bar_unread_count;
            ShadowButton unreadCountButton = ViewBindings.findChildViewById(rootView, id);
            if (unreadCountButton == null) {
                break missingId;
            }

            id = R.id.multi_forward_area;
            FrameLayout multiForwardArea = ViewBindings.findChildViewById(rootView, id);
            if (multiForwardArea == null) {
                break missingId;
            }

            id = R.id.multi_select_confirm;
            TextView multiSelectConfirm = ViewBindings.findChildViewById(rootView, id);
            if (multiSelectConfirm == null) {
                break missingId;
            }

            id = R.id.notification_disabled_tip;
            // Looked up as a plain View because it is only handed to the nested binding's bind.
            View notificationDisabledTip = ViewBindings.findChildViewById(rootView, id);
            if (notificationDisabledTip == null) {
                // The null check comes before the nested bind, so an absent include is reported by
                // this class's own message with this ID.
                break missingId;
            }
            // The nested bind runs before search_bar, tab_layout, title_bar and view_pager are
            // checked, so if it throws, that failure surfaces even when later views are also
            // missing.
            ImNotificationDisabledTipBinding binding_notificationDisabledTip = ImNotificationDisabledTipBinding.bind(notificationDisabledTip);

            id = R.id.search_bar;
            SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoDragViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Only the root is cast rather than looked up; a root that is not a ConstraintLayout
            // throws ClassCastException here after all nine lookups succeed.
            return new ImRelationFriendGroupListActrivityBinding((ConstraintLayout) rootView, unreadBar, 
                    unreadCountButton, multiForwardArea, multiSelectConfirm, binding_notificationDisabledTip, 
                    searchBar, tabLayout, titleBar, viewPager);
        }
        // Reached only through a break; id still holds the failing ID, which is turned into its
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
