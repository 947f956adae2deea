/*
 * Binds the moment_question_recommend_item layout: a ConstraintLayout root with a focus label,
 * question title and content texts, and a replier's rounded avatar, name and vip icon. The inflate
 * overloads create the view tree and hand it to bind. bind fetches the six children in a fixed
 * order, stops at the first one missing and throws with that view's resource name. The container
 * field is not looked up as a child but is the root itself, so a listener or background set on
 * container affects the whole item.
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

public final class MomentQuestionRecommendItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView focus;

    /**
     * Same object as rootView; bind assigns the root here instead of searching for a child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView questionContent;

    @NonNull
    public final TextView questionTitle;

    @NonNull
    public final SelectableRoundedImageView replierAvatar;

    @NonNull
    public final TextView replierName;

    @NonNull
    public final ImageView vipIcon;

    public MomentQuestionRecommendItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView focus, @NonNull ConstraintLayout container,
            @NonNull TextView questionContent, @NonNull TextView questionTitle,
            @NonNull SelectableRoundedImageView replierAvatar, @NonNull TextView replierName,
            @NonNull ImageView vipIcon) {
        this.rootView = rootView;
        this.focus = focus;
        this.container = container;
        this.questionContent = questionContent;
        this.questionTitle = questionTitle;
        this.replierAvatar = replierAvatar;
        this.replierName = replierName;
        this.vipIcon = vipIcon;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentQuestionRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentQuestionRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can resolve the root's layout params. Attaching
        // happens solely through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_question_recommend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentQuestionRecommendItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order. If focus and vip_icon were both absent, the error would
            // name focus, because id still holds R.id.focus at the break.
            id = R.id.focus;
            TextView focus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (focus == null) {
                break missingId;
            }

            // There is no lookup for container because the root view is reused, so it has no null
            // check and no missing-id case.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.question_content;
            TextView questionContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionContent == null) {
                break missingId;
            }

            id = R.id.question_title;
            TextView questionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionTitle == null) {
                break missingId;
            }

            id = R.id.replier_avatar;
            // A view with this id that is not a SelectableRoundedImageView fails the cast with
            // ClassCastException rather than with the missing-id error.
            SelectableRoundedImageView replierAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (replierAvatar == null) {
                break missingId;
            }

            id = R.id.replier_name;
            TextView replierName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (replierName == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as container.
            return new MomentQuestionRecommendItemBinding((ConstraintLayout) rootView, focus,
                    container, questionContent, questionTitle, replierAvatar, replierName, vipIcon
                    );
        }
        // Only the break paths arrive here. getResourceName itself throws
        // Resources.NotFoundException if the id has no name in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
