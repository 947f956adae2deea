/*
 * Binds the video_classroom_exercise_group_rank_group_data layout, a ConstraintLayout root with
 * three stat blocks: correct count, elapse time and rank. The correct count and elapse time blocks
 * each hold a ConstraintLayout container, an icon, a text and a title. The rank block has only a
 * container, an icon and a text, which gives eleven children in all. bind looks all eleven up in
 * nested order and constructs the object only when each is found, while inflate creates the layout
 * and delegates to bind. Callers then read the public fields directly.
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

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseGroupRankGroupDataBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Fields are grouped by block, and the constructor parameters follow the same order as the
     * lookups in bind. Adding a view therefore means changing the field, the constructor and bind
     * together.
     */
    @NonNull
    public final ConstraintLayout correctCountContainer;

    @NonNull
    public final ImageView correctCountIcon;

    @NonNull
    public final TextView correctCountText;

    @NonNull
    public final TextView correctCountTitle;

    @NonNull
    public final ConstraintLayout elapseTimeContainer;

    @NonNull
    public final ImageView elapseTimeIcon;

    @NonNull
    public final TextView elapseTimeText;

    @NonNull
    public final TextView elapseTimeTitle;

    /**
     * Unlike the other two blocks, the rank block has no title field.
     */
    @NonNull
    public final ConstraintLayout rankContainer;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final TextView rankText;

    public VideoClassroomExerciseGroupRankGroupDataBinding(@NonNull ConstraintLayout rootView,
                                                           @NonNull ConstraintLayout correctCountContainer,
                                                           @NonNull ImageView correctCountIcon,
                                                           @NonNull TextView correctCountText,
                                                           @NonNull TextView correctCountTitle,
                                                           @NonNull ConstraintLayout elapseTimeContainer,
                                                           @NonNull ImageView elapseTimeIcon,
                                                           @NonNull TextView elapseTimeText,
                                                           @NonNull TextView elapseTimeTitle,
                                                           @NonNull ConstraintLayout rankContainer,
                                                           @NonNull ImageView rankIcon,
                                                           @NonNull TextView rankText) {
        // The constructor only stores references and does no lookup or check, so a caller using it
        // directly can pass any views.
        this.rootView = rootView;
        this.correctCountContainer = correctCountContainer;
        this.correctCountIcon = correctCountIcon;
        this.correctCountText = correctCountText;
        this.correctCountTitle = correctCountTitle;
        this.elapseTimeContainer = elapseTimeContainer;
        this.elapseTimeIcon = elapseTimeIcon;
        this.elapseTimeText = elapseTimeText;
        this.elapseTimeTitle = elapseTimeTitle;
        this.rankContainer = rankContainer;
        this.rankIcon = rankIcon;
        this.rankText = rankText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind, which is also the view used
        // to find every child.
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the returned root
     * wherever it is needed.
     */
    @NonNull
    public static VideoClassroomExerciseGroupRankGroupDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseGroupRankGroupDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root and not parent.
        // When attachment is requested, it happens through addView just after.
        View root = inflater.inflate(R.layout.video_classroom_exercise_group_rank_group_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseGroupRankGroupDataBinding bind(@NonNull View rootView) {
        int id;
        // The eleven lookups run in field order inside nested ifs, and the first null leaves the
        // block with id set to that child's id. For example, if correct_count_container through
        // elapse_time_icon are found but elapse_time_text is missing, the lookups for
        // elapse_time_title and the rank views never run. The message then names elapse_time_text.
        missingId: {
            id = R.id.correct_count_container;
            // Each child is cast as it is looked up. A view of the wrong type with a matching id
            // throws ClassCastException rather than the missing-view exception.
            ConstraintLayout correctCountContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (correctCountContainer != null) {
                id = R.id.correct_count_icon;
                ImageView correctCountIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (correctCountIcon != null) {
                    id = R.id.correct_count_text;
                    TextView correctCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (correctCountText != null) {
                        id = R.id.correct_count_title;
                        TextView correctCountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (correctCountTitle != null) {
                            id = R.id.elapse_time_container;
                            ConstraintLayout elapseTimeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (elapseTimeContainer != null) {
                                id = R.id.elapse_time_icon;
                                ImageView elapseTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (elapseTimeIcon != null) {
                                    id = R.id.elapse_time_text;
                                    TextView elapseTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (elapseTimeText != null) {
                                        id = R.id.elapse_time_title;
                                        TextView elapseTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (elapseTimeTitle != null) {
                                            // The rank block lookups start here, with three ids
                                            // left after the eight of the first two blocks.
                                            id = R.id.rank_container;
                                            ConstraintLayout rankContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (rankContainer != null) {
                                                id = R.id.rank_icon;
                                                ImageView rankIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (rankIcon != null) {
                                                    id = R.id.rank_text;
                                                    TextView rankText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (rankText != null) {
                                                        // This runs only when all eleven lookups succeeded,
                                                        // so every field of the new instance is non-null.
                                                        return new VideoClassroomExerciseGroupRankGroupDataBinding((ConstraintLayout) rootView,
                                                                correctCountContainer, correctCountIcon, correctCountText, correctCountTitle,
                                                                elapseTimeContainer, elapseTimeIcon, elapseTimeText, elapseTimeTitle,
                                                                rankContainer, rankIcon, rankText);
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
        // The message uses the full resource name of the missing id, which is always one of the
        // R.id values assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
