/*
 * Holds typed references to the views of the teacher info layout so callers can fill them without
 * repeated lookups. The inflate overloads build the layout from R.layout.mp4_teacher_info_view and
 * pass the root to bind. bind looks up each of the eleven child views by ID and hands them, with
 * the root, to the constructor. It either returns a fully populated instance or throws, so every
 * field of a returned binding is non-null.
 */
package com.vallenix.android.module.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.mp4.R;
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class Mp4TeacherInfoViewBinding implements RootViewProvider {

    /**
     * The inflated root itself; bind casts the view it receives to ConstraintLayout, so this is
     * the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final View teacherBarBg;

    @NonNull
    public final ImageView teacherBarIcon;

    @NonNull
    public final TextView teacherBarTitle;

    @NonNull
    public final TextView teacherBriefDesc;

    @NonNull
    public final View teacherContentBg;

    @NonNull
    public final TextView teacherDetail;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final View teacherNameDescDivider;

    @NonNull
    public final RatingBar teacherScore;

    @NonNull
    public final TextView teacherScoreText;

    /**
     * Only stores the references; bind checks that each one exists before calling this.
     */
    public Mp4TeacherInfoViewBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView teacherAvatar,
                                      @NonNull View teacherBarBg,
                                      @NonNull ImageView teacherBarIcon,
                                      @NonNull TextView teacherBarTitle,
                                      @NonNull TextView teacherBriefDesc,
                                      @NonNull View teacherContentBg,
                                      @NonNull TextView teacherDetail,
                                      @NonNull TextView teacherName,
                                      @NonNull View teacherNameDescDivider,
                                      @NonNull RatingBar teacherScore,
                                      @NonNull TextView teacherScoreText) {
        this.rootView = rootView;
        this.teacherAvatar = teacherAvatar;
        this.teacherBarBg = teacherBarBg;
        this.teacherBarIcon = teacherBarIcon;
        this.teacherBarTitle = teacherBarTitle;
        this.teacherBriefDesc = teacherBriefDesc;
        this.teacherContentBg = teacherContentBg;
        this.teacherDetail = teacherDetail;
        this.teacherName = teacherName;
        this.teacherNameDescDivider = teacherNameDescDivider;
        this.teacherScore = teacherScore;
        this.teacherScoreText = teacherScoreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static Mp4TeacherInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mp4TeacherInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches afterwards with addView, so the parent only
        // supplies layout params; when attachToParent is true the parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.mp4_teacher_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and stops at the first one that is absent; rootView
     * must be a ConstraintLayout for the cast at the end to succeed.
     */
    @NonNull
    public static Mp4TeacherInfoViewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the labeled block is left by a break it holds the ID of
        // the view that was not found.
        int id;
        // Breaking out of this block skips the return and falls through to the exception below;
        // only a complete set of views reaches the constructor.
        missingId: {
            id = R.id.teacher_avatar;
            ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_bar_bg;
            View teacherBarBg = ViewBindings.findChildViewById(rootView, id);
            if (teacherBarBg == null) {
                break missingId;
            }

            id = R.id.teacher_bar_icon;
            ImageView teacherBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (teacherBarIcon == null) {
                break missingId;
            }

            id = R.id.teacher_bar_title;
            TextView teacherBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (teacherBarTitle == null) {
                break missingId;
            }

            id = R.id.teacher_brief_desc;
            TextView teacherBriefDesc = ViewBindings.findChildViewById(rootView, id);
            if (teacherBriefDesc == null) {
                break missingId;
            }

            id = R.id.teacher_content_bg;
            View teacherContentBg = ViewBindings.findChildViewById(rootView, id);
            if (teacherContentBg == null) {
                break missingId;
            }

            id = R.id.teacher_detail;
            TextView teacherDetail = ViewBindings.findChildViewById(rootView, id);
            if (teacherDetail == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.teacher_name_desc_divider;
            View teacherNameDescDivider = ViewBindings.findChildViewById(rootView, id);
            if (teacherNameDescDivider == null) {
                break missingId;
            }

            id = R.id.teacher_score;
            RatingBar teacherScore = ViewBindings.findChildViewById(rootView, id);
            if (teacherScore == null) {
                break missingId;
            }

            id = R.id.teacher_score_text;
            TextView teacherScoreText = ViewBindings.findChildViewById(rootView, id);
            if (teacherScoreText == null) {
                break missingId;
            }

            return new Mp4TeacherInfoViewBinding((ConstraintLayout) rootView, teacherAvatar,
                    teacherBarBg, teacherBarIcon, teacherBarTitle, teacherBriefDesc,
                    teacherContentBg, teacherDetail, teacherName, teacherNameDescDivider,
                    teacherScore, teacherScoreText);
        }
        // Turns the numeric ID into its resource name for the message: if teacher_name is missing,
        // id is R.id.teacher_name at the break and the message ends with that name rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
