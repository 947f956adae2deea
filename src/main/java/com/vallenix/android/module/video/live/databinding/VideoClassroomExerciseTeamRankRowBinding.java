/*
 * Binds one row of the team rank table: a TableRow root holding an avatar and five text views.
 * inflate builds the row layout and hands its root to bind, which finds the six children by ID or
 * throws. The TableRow root is the row type that the TableLayout exposed by
 * VideoClassroomExerciseTeamRankPageBinding holds.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseTeamRankRowBinding implements RootViewProvider {
    @NonNull
    public final SelectableRoundedImageView avatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView rank;
    /**
     * Bound from the ID right_count.
     */
    @NonNull
    public final TextView rightCount;
    @NonNull
    public final TableRow rootView;
    @NonNull
    public final TextView team;
    @NonNull
    public final TextView time;

    @NonNull
    @Override // unnamed.RootViewProvider
    public TableRow getRoot() {
        return this.rootView;
    }

    /**
     * Stores the views without checks; rootView comes first, then the children in the order bind
     * looks them up.
     */
    public VideoClassroomExerciseTeamRankRowBinding(@NonNull TableRow rootView, @NonNull SelectableRoundedImageView avatar, @NonNull TextView name, @NonNull TextView rank, @NonNull TextView rightCount, @NonNull TextView team, @NonNull TextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.rank = rank;
        this.rightCount = rightCount;
        this.team = team;
        this.time = time;
    }

    @NonNull
    public static VideoClassroomExerciseTeamRankRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseTeamRankRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate methods here, the row is built detached and added only when
        // attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.video_classroom_exercise_team_rank_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseTeamRankRowBinding bind(@NonNull View rootView) {
        // The six lookups run in the order avatar, name, rank, right_count, team, time, and id
        // keeps the last one tried for the error message.
        int id = R.id.avatar;
        SelectableRoundedImageView selectableRoundedImageView = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
        if (selectableRoundedImageView != null) {
            id = R.id.name;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.rank;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.right_count;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView3 != null) {
                        id = R.id.team;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView4 != null) {
                            id = R.id.time;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView5 != null) {
                                // The root is cast to TableRow only after all six children are
                                // found; a root of any other type throws ClassCastException.
                                return new VideoClassroomExerciseTeamRankRowBinding((TableRow) rootView, selectableRoundedImageView, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // Example: a row layout lacking right_count gets past avatar, name and rank, then stops
        // with id set to R.id.right_count, which the message names.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
