/*
 * Binds the user info row of an exam post from the moment_tab_exam_post_user_info_view layout:
 * avatar, feedback icon, name, time and a container. There is no standalone inflate. inflateInto
 * adds the layout's views to a caller's parent and binds that parent, so the parent becomes the
 * binding's root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTabExamPostUserInfoViewBinding implements RootViewProvider {
    /**
     * Holds whatever view bind received. After inflateInto, this is the caller's parent, not a
     * view from this layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final SelectableRoundedImageView avatar;
    @NonNull
    public final ImageView feedback;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView time;
    @NonNull
    public final ConstraintLayout userInfoContainer;

    public MomentTabExamPostUserInfoViewBinding(@NonNull View rootView, @NonNull SelectableRoundedImageView avatar,
            @NonNull ImageView feedback, @NonNull TextView name, @NonNull TextView time,
            @NonNull ConstraintLayout userInfoContainer) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.feedback = feedback;
        this.name = name;
        this.time = time;
        this.userInfoContainer = userInfoContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentTabExamPostUserInfoViewBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly despite the annotation, so a null parent fails with the message
        // parent before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, so the children are then
        // searched under parent.
        inflater.inflate(R.layout.moment_tab_exam_post_user_info_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MomentTabExamPostUserInfoViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go avatar, feedback, name, time, user_info_container. id tracks the current one,
        // so a break names the first one not found.
        missingId: {
            id = R.id.avatar;
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.feedback;
            ImageView feedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.user_info_container;
            ConstraintLayout userInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (userInfoContainer == null) {
                break missingId;
            }

            // The root is not cast, so any View type is accepted here, unlike the bindings that
            // require a specific root class.
            return new MomentTabExamPostUserInfoViewBinding(rootView, avatar, feedback, name, time, userInfoContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
