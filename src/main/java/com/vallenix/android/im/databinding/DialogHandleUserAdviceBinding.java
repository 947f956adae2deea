/*
 * Gives typed access to the thirteen views of the dialog_handle_user_advice layout. These are
 * three LinearLayout containers, an image avatar and a RoundTextView avatar, and several TextViews
 * for the title, user details, advice text, timestamp and two buttons. An inflate overload builds
 * the layout and passes the root to bind. bind resolves the twelve children in alphabetical ID
 * order and throws on the first one it cannot find. Only when all are present does it build the
 * binding, with the RelativeLayout root as rootLayout returned by getRoot.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.module.im.common.utils.RoundTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DialogHandleUserAdviceBinding implements RootViewProvider {
    /**
     * The root passed to bind, typed as a RelativeLayout and not looked up by ID.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * One of three LinearLayout children, along with adviceContainer and userInfoContainer; each
     * is bound from the ID matching its name.
     */
    @NonNull
    public final LinearLayout actionBtnContainer;

    @NonNull
    public final LinearLayout adviceContainer;

    @NonNull
    public final TextView adviceContent;

    @NonNull
    public final TextView btnNegative;

    @NonNull
    public final TextView btnPositive;

    @NonNull
    public final TextView dialogTitle;

    /**
     * imageAvatar and textAvatar are bound separately, one as an ImageView and one as a
     * RoundTextView, and both must be present in the layout.
     */
    @NonNull
    public final ImageView imageAvatar;

    @NonNull
    public final RoundTextView textAvatar;

    @NonNull
    public final TextView timeStamp;

    @NonNull
    public final TextView userInfo;

    @NonNull
    public final LinearLayout userInfoContainer;

    @NonNull
    public final TextView userNick;

    /**
     * Positional arguments of repeated types, seven TextViews and three LinearLayouts, mean that
     * swapping two of the same type still compiles; bind passes them in field order.
     */
    public DialogHandleUserAdviceBinding(@NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout actionBtnContainer,
            @NonNull LinearLayout adviceContainer,
            @NonNull TextView adviceContent,
            @NonNull TextView btnNegative,
            @NonNull TextView btnPositive,
            @NonNull TextView dialogTitle,
            @NonNull ImageView imageAvatar,
            @NonNull RoundTextView textAvatar,
            @NonNull TextView timeStamp,
            @NonNull TextView userInfo,
            @NonNull LinearLayout userInfoContainer,
            @NonNull TextView userNick) {
        this.rootLayout = rootLayout;
        this.actionBtnContainer = actionBtnContainer;
        this.adviceContainer = adviceContainer;
        this.adviceContent = adviceContent;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.dialogTitle = dialogTitle;
        this.imageAvatar = imageAvatar;
        this.textAvatar = textAvatar;
        this.timeStamp = timeStamp;
        this.userInfo = userInfo;
        this.userInfoContainer = userInfoContainer;
        this.userNick = userNick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogHandleUserAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHandleUserAdviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // The root takes layout parameters from parent without being attached; adding it to parent
        // happens only when attachParent is true and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_handle_user_advice, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHandleUserAdviceBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id just before its lookup, so a break leaves the failing ID behind:
        // if the first six views resolve but image_avatar is absent, id is R.id.image_avatar, and
        // the five lookups after it never run.
        missingId: {
            id = R.id.action_btn_container;
            // findChildViewById looks only among rootView's descendants, so the root's own ID
            // cannot satisfy a lookup.
            LinearLayout actionBtnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionBtnContainer == null) {
                break missingId;
            }

            id = R.id.advice_container;
            LinearLayout adviceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adviceContainer == null) {
                break missingId;
            }

            id = R.id.advice_content;
            TextView adviceContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adviceContent == null) {
                break missingId;
            }

            id = R.id.btn_negative;
            TextView btnNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            TextView btnPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.image_avatar;
            ImageView imageAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageAvatar == null) {
                break missingId;
            }

            id = R.id.text_avatar;
            RoundTextView textAvatar = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (textAvatar == null) {
                break missingId;
            }

            id = R.id.time_stamp;
            TextView timeStamp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeStamp == null) {
                break missingId;
            }

            id = R.id.user_info;
            TextView userInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            id = R.id.user_info_container;
            LinearLayout userInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (userInfoContainer == null) {
                break missingId;
            }

            id = R.id.user_nick;
            TextView userNick = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userNick == null) {
                break missingId;
            }

            // All twelve lookups returned non-null views by this point; the cast needs the
            // layout's root to be a RelativeLayout.
            return new DialogHandleUserAdviceBinding((RelativeLayout) rootView, actionBtnContainer, adviceContainer, adviceContent, btnNegative, btnPositive, dialogTitle, imageAvatar, textAvatar, timeStamp, userInfo, userInfoContainer, userNick);
        }
        // Turns the failing integer ID into its resource name so the exception message identifies
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
