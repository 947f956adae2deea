/*
 * Binds moment_question_replier_item_view, a ConstraintLayout row showing a replier's avatar,
 * name, vip icon, auth info, replier info and an ask text. The inflate overloads produce the view
 * tree and delegate to bind. bind resolves the six children in declaration order and builds the
 * binding only when all are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentQuestionReplierItemViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView authInfo;

    /**
     * The layout must declare SelectableRoundedImageView or a subclass of it under this id, or the
     * cast in bind throws.
     */
    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView replierAsk;

    @NonNull
    public final TextView replierInfo;

    @NonNull
    public final ImageView vipIcon;

    public MomentQuestionReplierItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView authInfo, @NonNull SelectableRoundedImageView avatar,
            @NonNull TextView name, @NonNull TextView replierAsk, @NonNull TextView replierInfo,
            @NonNull ImageView vipIcon) {
        this.rootView = rootView;
        this.authInfo = authInfo;
        this.avatar = avatar;
        this.name = name;
        this.replierAsk = replierAsk;
        this.replierInfo = replierInfo;
        this.vipIcon = vipIcon;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentQuestionReplierItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentQuestionReplierItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment is done by addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.moment_question_replier_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentQuestionReplierItemViewBinding bind(@NonNull View rootView) {
        int id;
        // For example, if avatar and name were both missing, the first break fires after the
        // avatar lookup. id is then R.id.avatar, so the message names avatar, and name is never
        // searched.
        missingId: {
            id = R.id.auth_info;
            TextView authInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (authInfo == null) {
                break missingId;
            }

            // The ids avatar, name and vip_icon also appear in other bindings in this package. The
            // search runs only beneath this root, so the shared names do not pick up views from
            // other rows.
            id = R.id.avatar;
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.replier_ask;
            TextView replierAsk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (replierAsk == null) {
                break missingId;
            }

            id = R.id.replier_info;
            TextView replierInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (replierInfo == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new MomentQuestionReplierItemViewBinding((ConstraintLayout) rootView, authInfo,
                    avatar, name, replierAsk, replierInfo, vipIcon);
        }
        // The message is built from the resource name of whichever id caused the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
