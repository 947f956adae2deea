/*
 * Holds direct references to the views of one relation conversation list row, whose root is a
 * SwipeLayout carrying avatar, name, message, time, unread count, check mark, dividers and label
 * views. Both inflate overloads lead into bind, which looks up each child by ID in a fixed order
 * and constructs the object only when every lookup succeeds. The root is exposed twice, as root
 * and as swipeLayout, and both fields point at the same instance, so code that reaches the swipe
 * container through either field acts on one view.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.im.R;
import com.vallenix.android.module.im.common.utils.RoundTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImRelationConversationItemBinding implements RootViewProvider {
    @NonNull
    public final SwipeLayout root;

    @NonNull
    public final Space anchor;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final View avatarBg;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView check;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView editGroup;

    @NonNull
    public final TextView markUser;

    @NonNull
    public final ImageView masterTeacherImg;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView name;

    /**
     * Not found by ID: bind fills it with the root view cast to SwipeLayout, so it is identical to
     * root.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final RoundTextView textAvatar;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView unreadCount;

    /**
     * Takes sixteen views in the same order bind passes them; swapping two arguments of the same
     * type, such as two of the TextViews, compiles but wires the wrong views.
     */
    public ImRelationConversationItemBinding(
            @NonNull SwipeLayout root,
            @NonNull Space anchor,
            @NonNull ImageView avatar,
            @NonNull View avatarBg,
            @NonNull View bottomDivider,
            @NonNull ImageView check,
            @NonNull View divider,
            @NonNull TextView editGroup,
            @NonNull TextView markUser,
            @NonNull ImageView masterTeacherImg,
            @NonNull TextView message,
            @NonNull TextView name,
            @NonNull SwipeLayout swipeLayout,
            @NonNull RoundTextView textAvatar,
            @NonNull TextView time,
            @NonNull TextView unreadCount
    ) {
        this.root = root;
        this.anchor = anchor;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.bottomDivider = bottomDivider;
        this.check = check;
        this.divider = divider;
        this.editGroup = editGroup;
        this.markUser = markUser;
        this.masterTeacherImg = masterTeacherImg;
        this.message = message;
        this.name = name;
        this.swipeLayout = swipeLayout;
        this.textAvatar = textAvatar;
        this.time = time;
        this.unreadCount = unreadCount;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImRelationConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImRelationConversationItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches directly; a true attachToParent adds the root afterwards, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.im_relation_conversation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImRelationConversationItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so a break leaves the failing ID behind for the
        // error message.
        int id;
        missingId:
        {
            // Lookups run in the order listed and stop at the first miss, so an ID missing later
            // in the list is not reported while an earlier one is also missing.
            id = R.id.anchor;
            Space anchor = ViewBindings.findChildViewById(rootView, id);
            if (anchor == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_bg;
            View avatarBg = ViewBindings.findChildViewById(rootView, id);
            if (avatarBg == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.check;
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.edit_group;
            TextView editGroup = ViewBindings.findChildViewById(rootView, id);
            if (editGroup == null) {
                break missingId;
            }

            id = R.id.mark_user;
            TextView markUser = ViewBindings.findChildViewById(rootView, id);
            if (markUser == null) {
                break missingId;
            }

            id = R.id.master_teacher_img;
            ImageView masterTeacherImg = ViewBindings.findChildViewById(rootView, id);
            if (masterTeacherImg == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // This cast of the root sits between lookups. A root that is not a SwipeLayout throws
            // ClassCastException here only if the eleven lookups above succeeded; if any of them
            // missed, the missing-view exception comes first.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;

            id = R.id.text_avatar;
            RoundTextView textAvatar = ViewBindings.findChildViewById(rootView, id);
            if (textAvatar == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Example: with every other view present and unread_count absent, the thirteen earlier
            // lookups and the root cast all pass, id ends as R.id.unread_count, and that name
            // appears in the exception.
            id = R.id.unread_count;
            TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
            if (unreadCount == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field, so root and swipeLayout receive
            // the same object.
            return new ImRelationConversationItemBinding((SwipeLayout) rootView, anchor, avatar, 
                    avatarBg, bottomDivider, check, divider, editGroup, markUser, masterTeacherImg, 
                    message, name, swipeLayout, textAvatar, time, unreadCount);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message;
        // the failure is reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
