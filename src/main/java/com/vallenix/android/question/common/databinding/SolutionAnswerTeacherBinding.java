/*
 * Binds an existing view tree holding a teacher avatar, name, creation time, score and full score
 * to typed fields. Unlike the other bindings here it has no inflate methods, so callers must
 * produce the view themselves and pass it to bind. The root is kept as a plain View with no cast,
 * and getRoot returns it unchanged.
 */
package com.vallenix.android.question.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionAnswerTeacherBinding implements RootViewProvider {
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView fullScore;
    @NonNull
    public final TextView score;
    /**
     * Typed as View rather than a layout class, so bind accepts any root type as long as the six
     * child IDs resolve.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final SelectableRoundedImageView teacherAvatar;
    @NonNull
    public final ConstraintLayout teacherContainer;
    @NonNull
    public final TextView teacherName;

    public SolutionAnswerTeacherBinding(@NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull SelectableRoundedImageView selectableRoundedImageView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView4) {
        this.rootView = view;
        this.createTime = textView;
        this.fullScore = textView2;
        this.score = textView3;
        this.teacherAvatar = selectableRoundedImageView;
        this.teacherContainer = constraintLayout;
        this.teacherName = textView4;
    }

    @NonNull
    public static SolutionAnswerTeacherBinding bind(@NonNull View view) {
        // Six lookups run in a fixed order: create_time, full_score, score, teacher_avatar,
        // teacher_container, teacher_name. id2 tracks the current one so a failure reports it; for
        // example, it reports teacher_avatar when the three text views exist but the avatar does
        // not.
        int id2 = R.id.create_time;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id2);
        if (textView != null) {
            id2 = R.id.full_score;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id2);
            if (textView2 != null) {
                id2 = R.id.score;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id2);
                if (textView3 != null) {
                    id2 = R.id.teacher_avatar;
                    SelectableRoundedImageView selectableRoundedImageView = (SelectableRoundedImageView) ViewBindings.findChildViewById(view, id2);
                    if (selectableRoundedImageView != null) {
                        id2 = R.id.teacher_container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id2);
                        if (constraintLayout != null) {
                            id2 = R.id.teacher_name;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id2);
                            if (textView4 != null) {
                                // Reached only when every child was found. Nothing but the
                                // children is cast here, and each must match its declared type or
                                // its lookup raises ClassCastException.
                                return new SolutionAnswerTeacherBinding(view, textView, textView2, textView3, selectableRoundedImageView, constraintLayout, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
