/*
 * Holds typed references to the user rank podium page. It covers three numbered slots, each with
 * avatar, background, right, time, user name and user team name views, plus a set of self views
 * and two Space anchors. inflate builds the layout and passes its root to bind. bind looks up 27
 * child IDs in a fixed order and returns a binding only when all are present; otherwise it throws,
 * naming the first missing ID. The fields are final and assigned once in the constructor.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseTeamUserRankPodiumPageBinding implements RootViewProvider {
    /**
     * A Space draws nothing, so unlike most fields it has no content to set; rightAnchor is the
     * same kind of view.
     */
    @NonNull
    public final Space leftAnchor;
    /**
     * Slot 1 fields come from IDs with the rank_1_ prefix. Slots 2 and 3 repeat the same six views
     * with rank_2_ and rank_3_, so code filling the podium can treat the three sets alike.
     */
    @NonNull
    public final SelectableRoundedImageView rank1Avatar;
    /**
     * The rank backgrounds are ImageViews, while selfRankBg is a RoundCornerButton, so code that
     * changes backgrounds must handle the two types separately.
     */
    @NonNull
    public final ImageView rank1Bg;
    /**
     * Bound from rank_1_right; the numbered slots hold this value where the self set holds
     * selfQuestionCount.
     */
    @NonNull
    public final TextView rank1Right;
    @NonNull
    public final TextView rank1Time;
    /**
     * The user name and the user team name are separate TextViews in each slot, bound from
     * rank_N_user_name and rank_N_user_team_name.
     */
    @NonNull
    public final TextView rank1UserName;
    @NonNull
    public final TextView rank1UserTeamName;
    @NonNull
    public final SelectableRoundedImageView rank2Avatar;
    @NonNull
    public final ImageView rank2Bg;
    @NonNull
    public final TextView rank2Right;
    @NonNull
    public final TextView rank2Time;
    @NonNull
    public final TextView rank2UserName;
    @NonNull
    public final TextView rank2UserTeamName;
    @NonNull
    public final SelectableRoundedImageView rank3Avatar;
    @NonNull
    public final ImageView rank3Bg;
    @NonNull
    public final TextView rank3Right;
    @NonNull
    public final TextView rank3Time;
    @NonNull
    public final TextView rank3UserName;
    @NonNull
    public final TextView rank3UserTeamName;
    /**
     * Looked up after the rank 3 views and before the self views, matching its place among the
     * constructor parameters.
     */
    @NonNull
    public final Space rightAnchor;
    /**
     * Declared among the fields in name order, yet it is the first constructor parameter and comes
     * from the root passed to bind rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The self views come from IDs with the self_ prefix and have no numbered counterpart.
     */
    @NonNull
    public final SelectableRoundedImageView selfAvatar;
    /**
     * A ConstraintLayout Group whose visibility applies to every view it references in the layout,
     * so the self views it covers can be shown or hidden with one call.
     */
    @NonNull
    public final Group selfGroup;
    @NonNull
    public final TextView selfQuestionCount;
    /**
     * selfRank has no counterpart in the numbered slots, which carry their position in their IDs
     * instead.
     */
    @NonNull
    public final TextView selfRank;
    /**
     * Bound from self_rank_bg; a RoundCornerButton kept separate from the selfRank TextView.
     */
    @NonNull
    public final RoundCornerButton selfRankBg;
    @NonNull
    public final TextView selfTeamName;
    @NonNull
    public final TextView selfTime;

    /**
     * Returns the same object as the public rootView field, typed as ConstraintLayout.
     */
    @NonNull
    @Override // unnamed.RootViewProvider
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Assigns all 28 fields with no checks. bind passes views in the order of its lookups, and
     * that order must match these parameters because many neighbouring parameters share the type
     * TextView.
     */
    public VideoClassroomExerciseTeamUserRankPodiumPageBinding(@NonNull ConstraintLayout rootView, @NonNull Space leftAnchor, @NonNull SelectableRoundedImageView rank1Avatar, @NonNull ImageView rank1Bg, @NonNull TextView rank1Right, @NonNull TextView rank1Time, @NonNull TextView rank1UserName, @NonNull TextView rank1UserTeamName, @NonNull SelectableRoundedImageView rank2Avatar, @NonNull ImageView rank2Bg, @NonNull TextView rank2Right, @NonNull TextView rank2Time, @NonNull TextView rank2UserName, @NonNull TextView rank2UserTeamName, @NonNull SelectableRoundedImageView rank3Avatar, @NonNull ImageView rank3Bg, @NonNull TextView rank3Right, @NonNull TextView rank3Time, @NonNull TextView rank3UserName, @NonNull TextView rank3UserTeamName, @NonNull Space rightAnchor, @NonNull SelectableRoundedImageView selfAvatar, @NonNull Group selfGroup, @NonNull TextView selfQuestionCount, @NonNull TextView selfRank, @NonNull RoundCornerButton selfRankBg, @NonNull TextView selfTeamName, @NonNull TextView selfTime) {
        this.rootView = rootView;
        this.leftAnchor = leftAnchor;
        this.rank1Avatar = rank1Avatar;
        this.rank1Bg = rank1Bg;
        this.rank1Right = rank1Right;
        this.rank1Time = rank1Time;
        this.rank1UserName = rank1UserName;
        this.rank1UserTeamName = rank1UserTeamName;
        this.rank2Avatar = rank2Avatar;
        this.rank2Bg = rank2Bg;
        this.rank2Right = rank2Right;
        this.rank2Time = rank2Time;
        this.rank2UserName = rank2UserName;
        this.rank2UserTeamName = rank2UserTeamName;
        this.rank3Avatar = rank3Avatar;
        this.rank3Bg = rank3Bg;
        this.rank3Right = rank3Right;
        this.rank3Time = rank3Time;
        this.rank3UserName = rank3UserName;
        this.rank3UserTeamName = rank3UserTeamName;
        this.rightAnchor = rightAnchor;
        this.selfAvatar = selfAvatar;
        this.selfGroup = selfGroup;
        this.selfQuestionCount = selfQuestionCount;
        this.selfRank = selfRank;
        this.selfRankBg = selfRankBg;
        this.selfTeamName = selfTeamName;
        this.selfTime = selfTime;
    }

    @NonNull
    public static VideoClassroomExerciseTeamUserRankPodiumPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseTeamUserRankPodiumPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so layout params are built for it while the
        // view stays detached. The addView below then attaches it, which throws if attachToParent
        // is true but parent is null.
        View root = inflater.inflate(R.layout.video_classroom_exercise_team_user_rank_podium_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseTeamUserRankPodiumPageBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so it always holds the ID of the view being sought.
        // When a lookup returns null, control skips every remaining nested check and reaches the
        // throw with that ID.
        int id = R.id.left_anchor;
        Space space = (Space) ViewBindings.findChildViewById(rootView, id);
        if (space != null) {
            // Slot 1 lookups run avatar, bg, right, time, user_name, user_team_name, in that
            // order; slots 2 and 3 below repeat that order.
            id = R.id.rank_1_avatar;
            SelectableRoundedImageView selectableRoundedImageView = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectableRoundedImageView != null) {
                id = R.id.rank_1_bg;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.rank_1_right;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = R.id.rank_1_time;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            id = R.id.rank_1_user_name;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView3 != null) {
                                id = R.id.rank_1_user_team_name;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView4 != null) {
                                    // Slot 2 starts here; a missing rank_2 view still reports its
                                    // own ID because id was updated just before the call.
                                    id = R.id.rank_2_avatar;
                                    SelectableRoundedImageView selectableRoundedImageView2 = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (selectableRoundedImageView2 != null) {
                                        id = R.id.rank_2_bg;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageView2 != null) {
                                            id = R.id.rank_2_right;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView5 != null) {
                                                id = R.id.rank_2_time;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textView6 != null) {
                                                    id = R.id.rank_2_user_name;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textView7 != null) {
                                                        id = R.id.rank_2_user_team_name;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView8 != null) {
                                                            // Slot 3 starts here, last of the numbered slots.
                                                            id = R.id.rank_3_avatar;
                                                            SelectableRoundedImageView selectableRoundedImageView3 = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (selectableRoundedImageView3 != null) {
                                                                id = R.id.rank_3_bg;
                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (imageView3 != null) {
                                                                    id = R.id.rank_3_right;
                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView9 != null) {
                                                                        id = R.id.rank_3_time;
                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView10 != null) {
                                                                            id = R.id.rank_3_user_name;
                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView11 != null) {
                                                                                id = R.id.rank_3_user_team_name;
                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textView12 != null) {
                                                                                    // right_anchor is checked after all three slots, so
                                                                                    // a layout lacking both rank_3_time and right_anchor
                                                                                    // reports rank_3_time.
                                                                                    id = R.id.right_anchor;
                                                                                    Space space2 = (Space) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (space2 != null) {
                                                                                        // The seven self lookups come last, in alphabetical
                                                                                        // ID order.
                                                                                        id = R.id.self_avatar;
                                                                                        SelectableRoundedImageView selectableRoundedImageView4 = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (selectableRoundedImageView4 != null) {
                                                                                            id = R.id.self_group;
                                                                                            Group group = (Group) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (group != null) {
                                                                                                id = R.id.self_question_count;
                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textView13 != null) {
                                                                                                    id = R.id.self_rank;
                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (textView14 != null) {
                                                                                                        id = R.id.self_rank_bg;
                                                                                                        // If self_rank_bg exists but is not a
                                                                                                        // RoundCornerButton, this cast throws
                                                                                                        // ClassCastException instead of reaching the
                                                                                                        // NullPointerException below; the same holds for
                                                                                                        // every cast here.
                                                                                                        RoundCornerButton roundCornerButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (roundCornerButton != null) {
                                                                                                            id = R.id.self_team_name;
                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (textView15 != null) {
                                                                                                                id = R.id.self_time;
                                                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (textView16 != null) {
                                                                                                                    // The root is cast to ConstraintLayout only after
                                                                                                                    // all 27 lookups succeed. The arguments must keep
                                                                                                                    // the constructor's order, since swapping two
                                                                                                                    // TextViews compiles but binds the wrong view.
                                                                                                                    return new VideoClassroomExerciseTeamUserRankPodiumPageBinding((ConstraintLayout) rootView, space, selectableRoundedImageView, imageView, textView, textView2, textView3, textView4, selectableRoundedImageView2, imageView2, textView5, textView6, textView7, textView8, selectableRoundedImageView3, imageView3, textView9, textView10, textView11, textView12, space2, selectableRoundedImageView4, group, textView13, textView14, roundCornerButton, textView15, textView16);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if everything through self_rank is
        // found but self_rank_bg is absent, id still holds R.id.self_rank_bg, and the message ends
        // with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
