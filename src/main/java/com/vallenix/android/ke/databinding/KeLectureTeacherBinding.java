/*
 * Binds the ke_lecture_teacher layout into one object whose final fields give direct access to
 * each view: a constraint layout with a rounded avatar image, name, brief, description and score
 * text views, and a rating bar. The inflate overloads inflate the layout and hand the result to
 * bind, which can also be called on a view inflated elsewhere. bind resolves the six children in a
 * fixed order and either returns a complete binding or throws, so a binding produced by bind never
 * holds a null field.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.RatingBar;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeLectureTeacherBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SelectableRoundedImageView teacherAvatar;
    @NonNull
    public final TextView teacherBrief;
    @NonNull
    public final TextView teacherDesc;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final TextView teacherScore;
    @NonNull
    public final RatingBar teacherScoreBar;

    public KeLectureTeacherBinding(@NonNull ConstraintLayout root, @NonNull SelectableRoundedImageView teacherAvatar, @NonNull TextView teacherBrief, @NonNull TextView teacherDesc, @NonNull TextView teacherName, @NonNull TextView teacherScore, @NonNull RatingBar teacherScoreBar) {
        this.root = root;
        this.teacherAvatar = teacherAvatar;
        this.teacherBrief = teacherBrief;
        this.teacherDesc = teacherDesc;
        this.teacherName = teacherName;
        this.teacherScore = teacherScore;
        this.teacherScoreBar = teacherScoreBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KeLectureTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout parameters from, so layout
        // attributes on the root element are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLectureTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ke_lecture_teacher, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeLectureTeacherBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup is nested inside the previous one's success branch, so the order
        // teacher_avatar, teacher_brief, teacher_desc, teacher_name, teacher_score,
        // teacher_score_bar decides which id gets reported. If both teacher_name and teacher_score
        // are absent, only teacher_name is named in the message.
        missingId: {
            id = R.id.teacher_avatar;
            SelectableRoundedImageView teacherAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar != null) {
                id = R.id.teacher_brief;
                TextView teacherBrief = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (teacherBrief != null) {
                    id = R.id.teacher_desc;
                    TextView teacherDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (teacherDesc != null) {
                        id = R.id.teacher_name;
                        TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (teacherName != null) {
                            id = R.id.teacher_score;
                            TextView teacherScore = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (teacherScore != null) {
                                id = R.id.teacher_score_bar;
                                RatingBar teacherScoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                                if (teacherScoreBar != null) {
                                    // The casts are unchecked: a view with a matching id but a
                                    // different class, or a root that is not a ConstraintLayout,
                                    // throws ClassCastException rather than the missing-view
                                    // exception.
                                    return new KeLectureTeacherBinding((ConstraintLayout) rootView, teacherAvatar, teacherBrief, teacherDesc, teacherName, teacherScore, teacherScoreBar);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
