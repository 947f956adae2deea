/*
 * Binds the collapsible question panel, whose root must be a ConstraintLayout holding a title, top
 * and bottom containers, a background view, a shadow view, a constraint Group, and a collapse
 * toggle inside its own layout. inflate creates the tree detached, attaches it to parent only on
 * request, and passes it to bind, which resolves all eight children by id in a fixed order. A
 * missing child ends the search with a NullPointerException naming its id. The root is cast to
 * ConstraintLayout only after every child has been found.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionCollapseViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView collapseView;
    @NonNull
    public final ConstraintLayout collapseViewLayout;
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final TextView titleView;
    /**
     * A ConstraintLayout Group applies its visibility to the widgets it references, so changing
     * this one field can show or hide several views at once.
     */
    @NonNull
    public final Group viewsGroup;
    @NonNull
    public final View bottomViewBg;
    @NonNull
    public final View topShadowView;

    /**
     * The parameter order follows bind's lookup order, not the field order; bottomView and
     * topView, and bottomViewBg and topShadowView, are same-typed pairs, so a swapped argument
     * compiles and misroutes a field.
     */
    public CetQuestionCollapseViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull LinearLayout bottomView, @NonNull View bottomViewBg, @NonNull View topShadowView, @NonNull Group viewsGroup, @NonNull ImageView collapseView, @NonNull ConstraintLayout collapseViewLayout, @NonNull LinearLayout topView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.bottomView = bottomView;
        this.bottomViewBg = bottomViewBg;
        this.topShadowView = topShadowView;
        this.viewsGroup = viewsGroup;
        this.collapseView = collapseView;
        this.collapseViewLayout = collapseViewLayout;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CetQuestionCollapseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionCollapseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows parent's layout parameters;
        // attaching is done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cet_question_collapse_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionCollapseViewBinding bind(@NonNull View rootView) {
        int id;
        // id always names the lookup under way. With the title and bottom views present but the
        // background absent, control leaves the block with id equal to
        // R.id.question_bottom_view_bg, and that name goes into the exception.
        missingId: {
            id = R.id.question_bottom_title_view;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.question_bottom_view;
                LinearLayout bottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (bottomView != null) {
                    id = R.id.question_bottom_view_bg;
                    View bottomViewBg = ViewBindings.findChildViewById(rootView, id);
                    if (bottomViewBg != null) {
                        id = R.id.question_bottom_view_top_shadow;
                        View topShadowView = ViewBindings.findChildViewById(rootView, id);
                        if (topShadowView != null) {
                            id = R.id.question_bottom_views_group;
                            Group viewsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                            if (viewsGroup != null) {
                                id = R.id.question_collapse_view;
                                ImageView collapseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (collapseView != null) {
                                    id = R.id.question_collapse_view_layout;
                                    ConstraintLayout collapseViewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (collapseViewLayout != null) {
                                        id = R.id.question_top_view;
                                        LinearLayout topView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (topView != null) {
                                            // The root is cast here, after all eight lookups, so a
                                            // root of the wrong type throws ClassCastException
                                            // only once all children are known to exist.
                                            return new CetQuestionCollapseViewBinding((ConstraintLayout) rootView, titleView, bottomView, bottomViewBg, topShadowView, viewsGroup, collapseView, collapseViewLayout, topView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
