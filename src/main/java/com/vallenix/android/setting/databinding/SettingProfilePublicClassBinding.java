/*
 * Gives typed access to the views of the setting_profile_public_class layout. inflate builds the
 * tree and passes its root to bind. bind looks up ten required children by ID, failing at the
 * first absent one. bind also takes the root itself as the publicClassLayout field. The object
 * that results holds the root twice, as rootView and as publicClassLayout, along with the children
 * found.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.setting.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SettingProfilePublicClassBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group. Setting its visibility changes the visibility of every view it
     * references, so visibility set on those views one by one can be overridden through the group.
     */
    @NonNull
    public final Group episodeViewGroup;
    @NonNull
    public final TextView header;
    /**
     * Typed as plain View because only its presence matters, so a view of any class with this ID
     * passes the lookup.
     */
    @NonNull
    public final View headerDividerLine;
    @NonNull
    public final TextView hint;
    @NonNull
    public final View nameDivideLine;
    @NonNull
    public final PlayStatusButton playStatusButton;
    /**
     * The same object as rootView, not a separate child: bind takes it from the root rather than
     * looking it up by ID.
     */
    @NonNull
    public final ConstraintLayout publicClassLayout;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final SelectableRoundedImageView teacherAvatar;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final TextView title;

    public SettingProfilePublicClassBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull Group episodeViewGroup,
                                             @NonNull TextView header,
                                             @NonNull View headerDividerLine,
                                             @NonNull TextView hint,
                                             @NonNull View nameDivideLine,
                                             @NonNull PlayStatusButton playStatusButton,
                                             @NonNull ConstraintLayout publicClassLayout,
                                             @NonNull TextView subTitle,
                                             @NonNull SelectableRoundedImageView teacherAvatar,
                                             @NonNull TextView teacherName,
                                             @NonNull TextView title) {
        this.rootView = rootView;
        this.episodeViewGroup = episodeViewGroup;
        this.header = header;
        this.headerDividerLine = headerDividerLine;
        this.hint = hint;
        this.nameDivideLine = nameDivideLine;
        this.playStatusButton = playStatusButton;
        this.publicClassLayout = publicClassLayout;
        this.subTitle = subTitle;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingProfilePublicClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingProfilePublicClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_profile_public_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of a setting_profile_public_class tree. Every child is required, and the
     * first null lookup ends the method with the missing-view exception.
     */
    @NonNull
    public static SettingProfilePublicClassBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.episode_view_group;
            Group episodeViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (episodeViewGroup == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header_divider_line;
            View headerDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (headerDividerLine == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.name_divide_line;
            View nameDivideLine = ViewBindings.findChildViewById(rootView, id);
            if (nameDivideLine == null) {
                break missingId;
            }

            id = R.id.play_status_button;
            PlayStatusButton playStatusButton = ViewBindings.findChildViewById(rootView, id);
            if (playStatusButton == null) {
                break missingId;
            }

            // The root is cast here, partway through the sequence. A root that is not a
            // ConstraintLayout therefore throws ClassCastException before sub_title,
            // teacher_avatar, teacher_name and title are even checked.
            ConstraintLayout publicClassLayout = (ConstraintLayout) rootView;

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            SelectableRoundedImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast a second time here, so the rootView and publicClassLayout fields
            // refer to the same view.
            return new SettingProfilePublicClassBinding((ConstraintLayout) rootView,
                    episodeViewGroup, header, headerDividerLine, hint, nameDivideLine,
                    playStatusButton, publicClassLayout, subTitle, teacherAvatar, teacherName, title);
        }
        // For example, if play_status_button is found but sub_title is not, id holds
        // R.id.sub_title when the block is left, and that is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
