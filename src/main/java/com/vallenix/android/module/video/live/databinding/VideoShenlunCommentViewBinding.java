/*
 * Gives typed, final references to the views of the video_shenlun_comment_view layout. Either
 * inflate method builds the tree from that layout and passes its root to bind. bind looks up
 * twenty-one child views by id, checks each one for null, and only then calls the constructor.
 * getRoot returns the top ConstraintLayout. Every field is set once, so a binding object describes
 * one inflated tree for its whole life. If any child is absent, bind throws a NullPointerException
 * that names the resource id it could not find.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.common.components.stroke.GraphView;
import com.vallenix.android.module.video.live.common.components.stroke.StrokeView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider through getRoot. All other public fields are final and are filled
 * only by the constructor.
 */
public final class VideoShenlunCommentViewBinding implements RootViewProvider {
    /**
     * getRoot returns this same object, and bind finds every child field below by searching under
     * this view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View shenlunCommentBg;

    @NonNull
    public final RelativeLayout shenlunCommentCollapse;

    @NonNull
    public final ImageView shenlunCommentExpand;

    /**
     * shenlunCommentText further down has this same GraphView type, so the two fields differ only
     * in the layout id each was found under.
     */
    @NonNull
    public final GraphView shenlunCommentGraph;

    @NonNull
    public final StrokeView shenlunCommentStroke;

    @NonNull
    public final ImageView shenlunCommentStudentAvatar;

    @NonNull
    public final View shenlunCommentStudentAvatarBg;

    @NonNull
    public final ConstraintLayout shenlunCommentStudentInfoContainer;

    @NonNull
    public final ConstraintLayout shenlunCommentStudentInfoContent;

    @NonNull
    public final TextView shenlunCommentStudentNickName;

    @NonNull
    public final TextView shenlunCommentStudentRank;

    @NonNull
    public final View shenlunCommentStudentRankBg;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references in the layout,
     * so the referenced views can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group shenlunCommentStudentRankGroup;

    @NonNull
    public final ImageView shenlunCommentStudentRankIcon;

    @NonNull
    public final TextView shenlunCommentStudentRankLabel;

    @NonNull
    public final TextView shenlunCommentStudentScore;

    @NonNull
    public final View shenlunCommentStudentScoreBg;

    /**
     * This is a second Group with its own id. The views it covers are listed in the layout, not in
     * this class.
     */
    @NonNull
    public final Group shenlunCommentStudentScoreGroup;

    @NonNull
    public final ImageView shenlunCommentStudentScoreIcon;

    @NonNull
    public final TextView shenlunCommentStudentScoreLabel;

    @NonNull
    public final GraphView shenlunCommentText;

    public VideoShenlunCommentViewBinding(@NonNull ConstraintLayout rootView, @NonNull View shenlunCommentBg,
            @NonNull RelativeLayout shenlunCommentCollapse, @NonNull ImageView shenlunCommentExpand,
            @NonNull GraphView shenlunCommentGraph, @NonNull StrokeView shenlunCommentStroke,
            @NonNull ImageView shenlunCommentStudentAvatar, @NonNull View shenlunCommentStudentAvatarBg,
            @NonNull ConstraintLayout shenlunCommentStudentInfoContainer,
            @NonNull ConstraintLayout shenlunCommentStudentInfoContent,
            @NonNull TextView shenlunCommentStudentNickName, @NonNull TextView shenlunCommentStudentRank,
            @NonNull View shenlunCommentStudentRankBg, @NonNull Group shenlunCommentStudentRankGroup,
            @NonNull ImageView shenlunCommentStudentRankIcon, @NonNull TextView shenlunCommentStudentRankLabel,
            @NonNull TextView shenlunCommentStudentScore, @NonNull View shenlunCommentStudentScoreBg,
            @NonNull Group shenlunCommentStudentScoreGroup, @NonNull ImageView shenlunCommentStudentScoreIcon,
            @NonNull TextView shenlunCommentStudentScoreLabel, @NonNull GraphView shenlunCommentText) {
        this.rootView = rootView;
        this.shenlunCommentBg = shenlunCommentBg;
        this.shenlunCommentCollapse = shenlunCommentCollapse;
        this.shenlunCommentExpand = shenlunCommentExpand;
        this.shenlunCommentGraph = shenlunCommentGraph;
        this.shenlunCommentStroke = shenlunCommentStroke;
        this.shenlunCommentStudentAvatar = shenlunCommentStudentAvatar;
        this.shenlunCommentStudentAvatarBg = shenlunCommentStudentAvatarBg;
        this.shenlunCommentStudentInfoContainer = shenlunCommentStudentInfoContainer;
        this.shenlunCommentStudentInfoContent = shenlunCommentStudentInfoContent;
        this.shenlunCommentStudentNickName = shenlunCommentStudentNickName;
        this.shenlunCommentStudentRank = shenlunCommentStudentRank;
        this.shenlunCommentStudentRankBg = shenlunCommentStudentRankBg;
        this.shenlunCommentStudentRankGroup = shenlunCommentStudentRankGroup;
        this.shenlunCommentStudentRankIcon = shenlunCommentStudentRankIcon;
        this.shenlunCommentStudentRankLabel = shenlunCommentStudentRankLabel;
        this.shenlunCommentStudentScore = shenlunCommentStudentScore;
        this.shenlunCommentStudentScoreBg = shenlunCommentStudentScoreBg;
        this.shenlunCommentStudentScoreGroup = shenlunCommentStudentScoreGroup;
        this.shenlunCommentStudentScoreIcon = shenlunCommentStudentScoreIcon;
        this.shenlunCommentStudentScoreLabel = shenlunCommentStudentScoreLabel;
        this.shenlunCommentText = shenlunCommentText;
    }

    /**
     * Returns the stored root without any lookup, so every call gives the same instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater has
     * nothing to build LayoutParams from, so the layout_ attributes on the XML root are not
     * applied.
     */
    @NonNull
    public static VideoShenlunCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoShenlunCommentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent. Passing parent still lets the inflater build matching LayoutParams from
        // the root's layout_ attributes.
        View root = inflater.inflate(R.layout.video_shenlun_comment_view, parent, false);
        // Attaching is done by hand after inflating. A true attachToParent needs a non-null
        // parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, but its lookups only search under root, so attaching does
        // not change which views they find.
        return bind(root);
    }

    /**
     * Accepts any already-inflated view, not only one made by inflate. It resolves every field
     * before an object is created, so a partly filled binding is never returned.
     */
    @NonNull
    public static VideoShenlunCommentViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labeled block so
        // that, after a break, it still names the view that was not found.
        int id;
        // Each failed check breaks out to the error code after this block. Reaching the return
        // inside it is the only way bind succeeds.
        missingId: {
            id = R.id.shenlun_comment_bg;
            // ViewBindings.findChildViewById searches the views under rootView for this id and
            // returns null when none matches.
            View shenlunCommentBg = ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentBg == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_collapse;
            // The cast assumes the layout puts this id on a RelativeLayout. A view of another type
            // fails here with ClassCastException, not with the missing-view error.
            RelativeLayout shenlunCommentCollapse = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentCollapse == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_expand;
            ImageView shenlunCommentExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentExpand == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_graph;
            GraphView shenlunCommentGraph = (GraphView) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentGraph == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_stroke;
            StrokeView shenlunCommentStroke = (StrokeView) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStroke == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so only the first absent view is reported. For
            // example, if both this avatar and shenlun_comment_text were missing, the exception
            // names shenlun_comment_student_avatar and the text view is never checked.
            id = R.id.shenlun_comment_student_avatar;
            ImageView shenlunCommentStudentAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentAvatar == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_avatar_bg;
            View shenlunCommentStudentAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentAvatarBg == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_info_container;
            ConstraintLayout shenlunCommentStudentInfoContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentInfoContainer == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_info_content;
            ConstraintLayout shenlunCommentStudentInfoContent =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentInfoContent == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_nick_name;
            TextView shenlunCommentStudentNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentNickName == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_rank;
            TextView shenlunCommentStudentRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentRank == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_rank_bg;
            View shenlunCommentStudentRankBg = ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentRankBg == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_rank_group;
            Group shenlunCommentStudentRankGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentRankGroup == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_rank_icon;
            ImageView shenlunCommentStudentRankIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentRankIcon == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_rank_label;
            TextView shenlunCommentStudentRankLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentRankLabel == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_score;
            TextView shenlunCommentStudentScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentScore == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_score_bg;
            View shenlunCommentStudentScoreBg = ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentScoreBg == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_score_group;
            Group shenlunCommentStudentScoreGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentScoreGroup == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_score_icon;
            ImageView shenlunCommentStudentScoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentScoreIcon == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_student_score_label;
            TextView shenlunCommentStudentScoreLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentStudentScoreLabel == null) {
                break missingId;
            }

            id = R.id.shenlun_comment_text;
            GraphView shenlunCommentText = (GraphView) ViewBindings.findChildViewById(rootView, id);
            if (shenlunCommentText == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded. rootView itself is cast to
            // ConstraintLayout here, so a root of any other type throws ClassCastException at this
            // point.
            return new VideoShenlunCommentViewBinding((ConstraintLayout) rootView, shenlunCommentBg,
                    shenlunCommentCollapse, shenlunCommentExpand, shenlunCommentGraph, shenlunCommentStroke,
                    shenlunCommentStudentAvatar, shenlunCommentStudentAvatarBg, shenlunCommentStudentInfoContainer,
                    shenlunCommentStudentInfoContent, shenlunCommentStudentNickName, shenlunCommentStudentRank,
                    shenlunCommentStudentRankBg, shenlunCommentStudentRankGroup, shenlunCommentStudentRankIcon,
                    shenlunCommentStudentRankLabel, shenlunCommentStudentScore, shenlunCommentStudentScoreBg,
                    shenlunCommentStudentScoreGroup, shenlunCommentStudentScoreIcon, shenlunCommentStudentScoreLabel,
                    shenlunCommentText);
        }
        // getResourceName turns the failed integer id into its full package:id/entry form, for
        // example a name ending in id/shenlun_comment_text, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing was actually dereferenced, but a NullPointerException is thrown anyway, and its
        // message carries the name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
