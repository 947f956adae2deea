/*
 * Binds a user header item, a ConstraintLayout holding an avatar image and nickname and number
 * text views, to typed fields. The inflate overloads create the view tree and call bind, and bind
 * can also wrap a view inflated elsewhere. Each child is found by ID in sequence; the holder is
 * built only when all three exist, otherwise a NullPointerException names the first one missing.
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

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbColumnPlanUserHeaderItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userNickname;

    /**
     * userNumber is a separate TextView from userNickname, so the two texts are set independently.
     */
    @NonNull
    public final TextView userNumber;

    public JpbColumnPlanUserHeaderItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView userAvatar, @NonNull TextView userNickname, @NonNull TextView userNumber) {
        this.root = root;
        this.userAvatar = userAvatar;
        this.userNickname = userNickname;
        this.userNumber = userNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbColumnPlanUserHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is left without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnPlanUserHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs layout params, but false makes the inflater return the header root
        // rather than the parent, which is the view bind must wrap.
        View root = inflater.inflate(R.layout.jpb_column_plan_user_header_item, parent, false);
        // attachToParent true is only valid with a non-null parent; otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnPlanUserHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go user_avatar, user_nickname, user_number; if user_nickname and user_number are
        // both missing, only user_nickname is reported.
        missingId: {
            id = R.id.user_avatar;
            ImageView userAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_nickname;
            TextView userNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userNickname == null) {
                break missingId;
            }

            id = R.id.user_number;
            TextView userNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userNumber == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; another type
            // throws ClassCastException.
            return new JpbColumnPlanUserHeaderItemBinding((ConstraintLayout) rootView, userAvatar,
                    userNickname, userNumber);
        }
        // Converting the ID to its resource name puts the view's name in the exception message
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
