/*
 * Binds the honor-dialog layout into an object whose final fields reference its root
 * ConstraintLayout and thirteen child views, including three of the custom HonorDialogUserInfoView
 * type. inflate builds the views from the layout resource and passes the root to bind. bind looks
 * up every child by id in a fixed order, casts each to its field type and fills the constructor.
 * If any id is not found, bind stops at that id and throws instead of returning. The fields are
 * final and set once, so a binding always reflects the views it was built from.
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
import com.vallenix.android.module.video.live.play.components.classroom.exercise.honor.HonorDialogUserInfoView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseHonorDialogBinding implements RootViewProvider {

    /**
     * Root of the dialog layout; bind casts the view it receives to ConstraintLayout, so a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView avgCorrectRatio;

    /**
     * Typed as ShadowConstraintLayout, so the view under R.id.content must be that class or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final ShadowConstraintLayout content;

    @NonNull
    public final TextView mine;

    @NonNull
    public final ImageView mineAvatar;

    /**
     * Declared as a plain View, so bind applies no cast and any view type under mine_avatar_bg is
     * accepted.
     */
    @NonNull
    public final View mineAvatarBg;

    @NonNull
    public final TextView mineCorrectRatio;

    @NonNull
    public final TextView mineExerciseTime;

    @NonNull
    public final TextView mineRank;

    @NonNull
    public final ConstraintLayout mineRankContainer;

    @NonNull
    public final ImageView podium;

    /**
     * The three user views share one type but are found through separate ids, user_view_1 to
     * user_view_3, and each must be present.
     */
    @NonNull
    public final HonorDialogUserInfoView userView1;

    @NonNull
    public final HonorDialogUserInfoView userView2;

    @NonNull
    public final HonorDialogUserInfoView userView3;

    /**
     * Keeps the references unchanged and does not validate them; callers other than bind must
     * supply real views themselves.
     */
    public VideoClassroomExerciseHonorDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView avgCorrectRatio, @NonNull ShadowConstraintLayout content,
            @NonNull TextView mine, @NonNull ImageView mineAvatar, @NonNull View mineAvatarBg,
            @NonNull TextView mineCorrectRatio, @NonNull TextView mineExerciseTime,
            @NonNull TextView mineRank, @NonNull ConstraintLayout mineRankContainer,
            @NonNull ImageView podium, @NonNull HonorDialogUserInfoView userView1,
            @NonNull HonorDialogUserInfoView userView2,
            @NonNull HonorDialogUserInfoView userView3) {
        this.rootView = rootView;
        this.avgCorrectRatio = avgCorrectRatio;
        this.content = content;
        this.mine = mine;
        this.mineAvatar = mineAvatar;
        this.mineAvatarBg = mineAvatarBg;
        this.mineCorrectRatio = mineCorrectRatio;
        this.mineExerciseTime = mineExerciseTime;
        this.mineRank = mineRank;
        this.mineRankContainer = mineRankContainer;
        this.podium = podium;
        this.userView1 = userView1;
        this.userView2 = userView2;
        this.userView3 = userView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives the caller the dialog root to set as content or add to a container.
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseHonorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent, so the root carries no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseHonorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout root; the parent,
        // if any, only supplies layout params.
        View root = inflater.inflate(R.layout.video_classroom_exercise_honor_dialog, parent, false);
        if (attachToParent) {
            // Adds the root to the parent only on request; the layout root is still what goes to
            // bind.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseHonorDialogBinding bind(@NonNull View rootView) {
        // Tracks the id currently being resolved, so the error after the block can report the
        // first missing view.
        int id;
        // A labelled block lets each failed check jump past the constructor call straight to the
        // error code below it.
        missingId: {
            id = R.id.avg_correct_ratio;
            TextView avgCorrectRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (avgCorrectRatio == null) {
                break missingId;
            }

            id = R.id.content;
            // A view found under this id but of a different class makes this cast throw
            // ClassCastException instead of reaching the null check.
            ShadowConstraintLayout content = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.mine;
            TextView mine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mine == null) {
                break missingId;
            }

            id = R.id.mine_avatar;
            ImageView mineAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mineAvatar == null) {
                break missingId;
            }

            id = R.id.mine_avatar_bg;
            // No cast is needed because the field type is View, so only a missing id can fail this
            // step.
            View mineAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (mineAvatarBg == null) {
                break missingId;
            }

            id = R.id.mine_correct_ratio;
            TextView mineCorrectRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mineCorrectRatio == null) {
                break missingId;
            }

            id = R.id.mine_exercise_time;
            TextView mineExerciseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mineExerciseTime == null) {
                break missingId;
            }

            id = R.id.mine_rank;
            TextView mineRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mineRank == null) {
                break missingId;
            }

            id = R.id.mine_rank_container;
            ConstraintLayout mineRankContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mineRankContainer == null) {
                break missingId;
            }

            id = R.id.podium;
            ImageView podium = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (podium == null) {
                break missingId;
            }

            id = R.id.user_view_1;
            // The first user view is checked before the second and third, so if several are
            // missing only user_view_1 is reported.
            HonorDialogUserInfoView userView1 = (HonorDialogUserInfoView) ViewBindings.findChildViewById(rootView, id);
            if (userView1 == null) {
                break missingId;
            }

            id = R.id.user_view_2;
            HonorDialogUserInfoView userView2 = (HonorDialogUserInfoView) ViewBindings.findChildViewById(rootView, id);
            if (userView2 == null) {
                break missingId;
            }

            id = R.id.user_view_3;
            HonorDialogUserInfoView userView3 = (HonorDialogUserInfoView) ViewBindings.findChildViewById(rootView, id);
            if (userView3 == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed, so no argument passed here is null.
            return new VideoClassroomExerciseHonorDialogBinding((ConstraintLayout) rootView,
                    avgCorrectRatio, content, mine, mineAvatar, mineAvatarBg, mineCorrectRatio,
                    mineExerciseTime, mineRank, mineRankContainer, podium, userView1, userView2,
                    userView3);
        }
        // getResourceName turns the numeric id into its full resource name for the message; an id
        // that is not a resource would make this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying the resource name, for
        // example one ending in id/podium when only the podium image is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
