/*
 * Binds moment_question_replier_recommend_view, a ConstraintLayout section with a title, an
 * indicator, a divider, an all-replier text with an arrow icon and a SelectableGroup. bind
 * resolves the six children in a fixed order: all_replier, all_replier_arrow, divider, indicator,
 * selectable_group, title. It returns only when every one exists; the first null sends control out
 * of the labeled block to a NullPointerException naming that id. The inflate overloads differ only
 * in whether a parent is given and whether the root is added to it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentQuestionReplierRecommendViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView allReplier;

    @NonNull
    public final ImageView allReplierArrow;

    /**
     * A plain View field with no cast in bind, so any view type with this id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View indicator;

    @NonNull
    public final SelectableGroup selectableGroup;

    @NonNull
    public final TextView title;

    public MomentQuestionReplierRecommendViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView allReplier, @NonNull ImageView allReplierArrow,
            @NonNull View divider, @NonNull View indicator,
            @NonNull SelectableGroup selectableGroup, @NonNull TextView title) {
        this.rootView = rootView;
        this.allReplier = allReplier;
        this.allReplierArrow = allReplierArrow;
        this.divider = divider;
        this.indicator = indicator;
        this.selectableGroup = selectableGroup;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentQuestionReplierRecommendViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentQuestionReplierRecommendViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params; it is attached only by addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.moment_question_replier_recommend_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentQuestionReplierRecommendViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.all_replier;
            TextView allReplier = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allReplier == null) {
                break missingId;
            }

            id = R.id.all_replier_arrow;
            ImageView allReplierArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (allReplierArrow == null) {
                break missingId;
            }

            // divider and indicator take no cast, so only their absence, not their class, can fail
            // here.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.selectable_group;
            // The same SelectableGroup class backs rejectReasonGroup in the reject activity
            // binding. A view of another class with this id fails the cast.
            SelectableGroup selectableGroup = (SelectableGroup) ViewBindings.findChildViewById(rootView, id);
            if (selectableGroup == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; all six children are non-null by this point.
            return new MomentQuestionReplierRecommendViewBinding((ConstraintLayout) rootView,
                    allReplier, allReplierArrow, divider, indicator, selectableGroup, title);
        }
        // The message names the id left in place by the break, such as package:id/indicator when
        // indicator was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
