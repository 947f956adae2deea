/*
 * Gives typed access to the root and fourteen child views of the vip_member_episode_item layout.
 * The inflate overloads create the view tree and pass its root to bind. bind finds the fourteen
 * children by ID in a fixed order and casts each to the type its field declares. Construction
 * happens only after every lookup succeeds; the first child not found ends the block, and a
 * NullPointerException carrying that ID's resource name is thrown. Fields are final and set once,
 * so a binding keeps pointing at the same views for its lifetime.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.course.ui.MemberTagFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberEpisodeItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView commentText;

    /**
     * Kept as a plain View because the divider is read with no cast, so any view type under
     * R.id.divider is accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView materialIcon;

    @NonNull
    public final TextView episodeNameText;

    @NonNull
    public final LinearLayout episodeNameContainer;

    @NonNull
    public final ImageView episodeTagImage;

    @NonNull
    public final LinearLayout materialContainer;

    @NonNull
    public final MemberTagFlowLayout memberTagLayout;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ConstraintLayout teacherPlayContainer;

    @NonNull
    public final ImageView trialImage;

    @NonNull
    public final TextView watchProgressText;

    /**
     * Arguments follow the same order as the lookups in bind, with rootLayout first; positions
     * matter because several parameters share a type, such as five ImageViews and four TextViews,
     * and a swapped pair would compile but wire the wrong views.
     */
    public VipMemberEpisodeItemBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView, @NonNull TextView textView, @NonNull View view,
            @NonNull TextView textView2, @NonNull ImageView imageView2, @NonNull TextView textView3,
            @NonNull LinearLayout linearLayout, @NonNull ImageView imageView3,
            @NonNull LinearLayout linearLayout2, @NonNull MemberTagFlowLayout memberTagFlowLayout,
            @NonNull ImageView imageView4, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ImageView imageView5, @NonNull TextView textView4) {
        this.rootLayout = constraintLayout;
        this.avatarImage = imageView;
        this.commentText = textView;
        this.dividerView = view;
        this.descText = textView2;
        this.materialIcon = imageView2;
        this.episodeNameText = textView3;
        this.episodeNameContainer = linearLayout;
        this.episodeTagImage = imageView3;
        this.materialContainer = linearLayout2;
        this.memberTagLayout = memberTagFlowLayout;
        this.playButton = imageView4;
        this.teacherPlayContainer = constraintLayout2;
        this.trialImage = imageView5;
        this.watchProgressText = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipMemberEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, leaving the root detached and without
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to compute layout parameters here; the attach flag is handled
        // separately on the next lines.
        View root = inflater.inflate(R.layout.vip_member_episode_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it with no
            // check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipMemberEpisodeItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so on any break it holds exactly the ID whose view
        // was absent; for example, if avatar and comment exist but divider does not, the checks
        // stop at divider and that name is reported.
        missingId: {
            id = R.id.avatar;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.comment;
            TextView commentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast here, unlike the other lookups, matching the View type of dividerView.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.episode_material_desc;
            TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.episode_material_icon;
            ImageView materialIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (materialIcon == null) {
                break missingId;
            }

            id = R.id.episode_name;
            TextView episodeNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeNameText == null) {
                break missingId;
            }

            id = R.id.episode_name_container;
            LinearLayout episodeNameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (episodeNameContainer == null) {
                break missingId;
            }

            id = R.id.episode_tag;
            ImageView episodeTagImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (episodeTagImage == null) {
                break missingId;
            }

            id = R.id.material_container;
            LinearLayout materialContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (materialContainer == null) {
                break missingId;
            }

            id = R.id.member_tag;
            // The casts trust the layout: a child present under an ID but of a different class
            // throws ClassCastException instead of reaching the missing-view path.
            MemberTagFlowLayout memberTagLayout = (MemberTagFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (memberTagLayout == null) {
                break missingId;
            }

            id = R.id.play_btn;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.teacher_play_container;
            ConstraintLayout teacherPlayContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacherPlayContainer == null) {
                break missingId;
            }

            id = R.id.trial;
            ImageView trialImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (trialImage == null) {
                break missingId;
            }

            id = R.id.watch_progress;
            TextView watchProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (watchProgressText == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null; the root is cast to
            // ConstraintLayout without its own check.
            return new VipMemberEpisodeItemBinding((ConstraintLayout) rootView, avatarImage, commentText, dividerView,
                    descText, materialIcon, episodeNameText, episodeNameContainer, episodeTagImage, materialContainer,
                    memberTagLayout, playButton, teacherPlayContainer, trialImage, watchProgressText);
        }
        // Turns the failed numeric ID into its resource name, so the message reads as a name
        // rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
