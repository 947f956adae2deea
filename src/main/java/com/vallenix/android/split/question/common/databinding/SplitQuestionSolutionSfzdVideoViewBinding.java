/*
 * Binds the split_question_solution_sfzd_video_view layout to typed fields, either from an
 * existing view through bind or by inflating the layout first. Both inflate overloads end in bind.
 * bind looks up the four required children by ID and builds the holder only when all four are
 * found; otherwise it throws, naming the first missing ID. The root must be a ConstraintLayout,
 * because bind casts it without a check.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor, so a binding reflects the view tree as it
 * was when bind ran.
 */
public final class SplitQuestionSolutionSfzdVideoViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView memberTip;

    @NonNull
    public final ConstraintLayout noMemberCover;

    @NonNull
    public final FbDefaultVideoView sfzdVideo;

    @NonNull
    public final TextView toMember;

    public SplitQuestionSolutionSfzdVideoViewBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView memberTip,
            @NonNull final ConstraintLayout noMemberCover,
            @NonNull final FbDefaultVideoView sfzdVideo,
            @NonNull final TextView toMember) {
        this.rootView = rootView;
        this.memberTip = memberTip;
        this.noMemberCover = noMemberCover;
        this.sfzdVideo = sfzdVideo;
        this.toMember = toMember;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionSolutionSfzdVideoViewBinding bind(@NonNull final View rootView) {
        // Reassigned before every lookup so that, when a lookup fails, it still holds the ID that
        // failed and the error message can name it.
        int id;
        id = R.id.member_tip;
        TextView memberTip = ViewBindings.findChildViewById(rootView, id);
        if (memberTip != null) {
            id = R.id.no_member_cover;
            ConstraintLayout noMemberCover = ViewBindings.findChildViewById(rootView, id);
            if (noMemberCover != null) {
                id = R.id.sfzd_video;
                FbDefaultVideoView sfzdVideo = ViewBindings.findChildViewById(rootView, id);
                if (sfzdVideo != null) {
                    id = R.id.to_member;
                    TextView toMember = ViewBindings.findChildViewById(rootView, id);
                    if (toMember != null) {
                        return new SplitQuestionSolutionSfzdVideoViewBinding((ConstraintLayout) rootView, memberTip, noMemberCover, sfzdVideo, toMember);
                    }
                }
            }
        }
        // Reached only if some lookup returned null. For example, if member_tip is found but
        // no_member_cover is not, id is still R.id.no_member_cover and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionSolutionSfzdVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionSolutionSfzdVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, so attachment is done by hand below.
        final View root = inflater.inflate(R.layout.split_question_solution_sfzd_video_view, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
