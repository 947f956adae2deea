/*
 * Holds typed references to the views of the team rank podium page, so callers can fill the page
 * without their own lookups. inflate builds the layout and passes the new root to bind. bind looks
 * up 22 child IDs under that root in a fixed order. It either returns a binding holding all of
 * them or throws, naming the first ID it could not find. The fields are final and set once by the
 * constructor, so a binding keeps pointing at the views it was built with.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseTeamRankPodiumPageBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView awardContent;
    @NonNull
    public final ImageView awardIcon;
    /**
     * A ConstraintLayout nested inside the root and found by the ID podium; it is a separate
     * object from rootView, which is the page's own root.
     */
    @NonNull
    public final ConstraintLayout podium;
    /**
     * A ConstraintLayout Group: changing its visibility changes that of every view it references
     * in the layout, so one call shows or hides several views together.
     */
    @NonNull
    public final Group prizeGroup;
    /**
     * Bound from the ID rank_1, not a rank_1_icon ID; rank2Icon and rank3Icon likewise come from
     * rank_2 and rank_3.
     */
    @NonNull
    public final ImageView rank1Icon;
    @NonNull
    public final TextView rank1TeamName;
    @NonNull
    public final ImageView rank2Icon;
    @NonNull
    public final TextView rank2TeamName;
    @NonNull
    public final ImageView rank3Icon;
    @NonNull
    public final TextView rank3TeamName;
    /**
     * right1Button to right3Button come from right_1 to right_3 and are RoundCornerButton
     * instances, not plain TextViews like the time fields.
     */
    @NonNull
    public final RoundCornerButton right1Button;
    @NonNull
    public final RoundCornerButton right2Button;
    @NonNull
    public final RoundCornerButton right3Button;
    /**
     * time1 to time3 come from time_1 to time_3 and carry the same 1 to 3 suffixes as the rank and
     * right fields.
     */
    @NonNull
    public final TextView time1;
    @NonNull
    public final TextView time2;
    @NonNull
    public final TextView time3;
    @NonNull
    public final TextView userSelf;
    /**
     * A second Group, separate from prizeGroup, so the two sets of views can be shown or hidden
     * independently.
     */
    @NonNull
    public final Group userSelfGroup;
    @NonNull
    public final TextView userTeamName;
    @NonNull
    public final TextView userTeamRank;
    @NonNull
    public final TextView userTeamRight;
    @NonNull
    public final TextView userTeamTime;

    /**
     * Returns the same object as the public rootView field, typed as ConstraintLayout.
     */
    @NonNull
    @Override // unnamed.RootViewProvider
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Stores the given views without any checks. bind is the path that passes views found under
     * one root, with its arguments in the same order as its lookups.
     */
    public VideoClassroomExerciseTeamRankPodiumPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView awardContent, @NonNull ImageView awardIcon, @NonNull ConstraintLayout podium, @NonNull Group prizeGroup, @NonNull ImageView rank1Icon, @NonNull TextView rank1TeamName, @NonNull ImageView rank2Icon, @NonNull TextView rank2TeamName, @NonNull ImageView rank3Icon, @NonNull TextView rank3TeamName, @NonNull RoundCornerButton right1Button, @NonNull RoundCornerButton right2Button, @NonNull RoundCornerButton right3Button, @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView userSelf, @NonNull Group userSelfGroup, @NonNull TextView userTeamName, @NonNull TextView userTeamRank, @NonNull TextView userTeamRight, @NonNull TextView userTeamTime) {
        this.rootView = rootView;
        this.awardContent = awardContent;
        this.awardIcon = awardIcon;
        this.podium = podium;
        this.prizeGroup = prizeGroup;
        this.rank1Icon = rank1Icon;
        this.rank1TeamName = rank1TeamName;
        this.rank2Icon = rank2Icon;
        this.rank2TeamName = rank2TeamName;
        this.rank3Icon = rank3Icon;
        this.rank3TeamName = rank3TeamName;
        this.right1Button = right1Button;
        this.right2Button = right2Button;
        this.right3Button = right3Button;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
        this.userSelf = userSelf;
        this.userSelfGroup = userSelfGroup;
        this.userTeamName = userTeamName;
        this.userTeamRank = userTeamRank;
        this.userTeamRight = userTeamRight;
        this.userTeamTime = userTeamTime;
    }

    @NonNull
    public static VideoClassroomExerciseTeamRankPodiumPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseTeamRankPodiumPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so the inflater can build layout params for it
        // while the view stays detached. addView then attaches the view, which throws if
        // attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.video_classroom_exercise_team_rank_podium_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseTeamRankPodiumPageBinding bind(@NonNull View rootView) {
        // id is reused for every lookup and holds the last ID tried, so when a lookup returns null
        // the throw at the end names exactly that view. Each step nests inside the previous null
        // check, so the first missing view ends the search.
        int id = R.id.award_content;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.award_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.podium;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    id = R.id.prize_group;
                    Group group = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (group != null) {
                        // The ID here is rank_1, stored in rank1Icon.
                        id = R.id.rank_1;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView2 != null) {
                            id = R.id.rank_1_team_name;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                id = R.id.rank_2;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageView3 != null) {
                                    id = R.id.rank_2_team_name;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView3 != null) {
                                        id = R.id.rank_3;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageView4 != null) {
                                            id = R.id.rank_3_team_name;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView4 != null) {
                                                // If a view with this ID exists but has another
                                                // type, the cast throws ClassCastException rather
                                                // than the NullPointerException below; the same
                                                // holds for every cast in this method.
                                                id = R.id.right_1;
                                                RoundCornerButton roundCornerButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                                                if (roundCornerButton != null) {
                                                    id = R.id.right_2;
                                                    RoundCornerButton roundCornerButton2 = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (roundCornerButton2 != null) {
                                                        id = R.id.right_3;
                                                        RoundCornerButton roundCornerButton3 = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (roundCornerButton3 != null) {
                                                            id = R.id.time_1;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView5 != null) {
                                                                id = R.id.time_2;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textView6 != null) {
                                                                    id = R.id.time_3;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView7 != null) {
                                                                        // user_self and user_self_group are looked up before
                                                                        // the four user_team IDs, matching the constructor's
                                                                        // parameter order.
                                                                        id = R.id.user_self;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView8 != null) {
                                                                            id = R.id.user_self_group;
                                                                            Group group2 = (Group) ViewBindings.findChildViewById(rootView, id);
                                                                            if (group2 != null) {
                                                                                id = R.id.user_team_name;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textView9 != null) {
                                                                                    id = R.id.user_team_rank;
                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textView10 != null) {
                                                                                        id = R.id.user_team_right;
                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textView11 != null) {
                                                                                            id = R.id.user_team_time;
                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textView12 != null) {
                                                                                                // The root is cast to ConstraintLayout only here,
                                                                                                // after all 22 lookups succeed. The arguments must
                                                                                                // stay in constructor order: swapping two TextViews
                                                                                                // still compiles but wires the wrong view into a
                                                                                                // field.
                                                                                                return new VideoClassroomExerciseTeamRankPodiumPageBinding((ConstraintLayout) rootView, textView, imageView, constraintLayout, group, imageView2, textView2, imageView3, textView3, imageView4, textView4, roundCornerButton, roundCornerButton2, roundCornerButton3, textView5, textView6, textView7, textView8, group2, textView9, textView10, textView11, textView12);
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
        // Reached only when a lookup returns null. For example, if award_content and award_icon
        // are found but podium is missing, id still holds R.id.podium, and the message ends with
        // that ID's full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
