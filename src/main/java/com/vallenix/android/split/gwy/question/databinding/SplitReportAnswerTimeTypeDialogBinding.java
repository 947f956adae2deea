/*
 * Binds the views of the answer-time type dialog layout: a close image, a shadowed content
 * container, a ViewPager2 and a TabLayout under a ConstraintLayout root. Both inflate overloads
 * create the tree from the layout and pass it to bind. bind finds each child by id in order and
 * either returns an instance holding all of them or throws, naming the first missing id. Nothing
 * in this class connects the tabs to the pager; it only exposes both.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitReportAnswerTimeTypeDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final ShadowConstraintLayout contentContainer;
    @NonNull
    public final ViewPager2 questionViewPager;
    @NonNull
    public final TabLayout typeTabLayout;

    public SplitReportAnswerTimeTypeDialogBinding(@NonNull ConstraintLayout rootLayout,
                                                   @NonNull ImageView closeView,
                                                   @NonNull ShadowConstraintLayout contentContainer,
                                                   @NonNull ViewPager2 questionViewPager,
                                                   @NonNull TabLayout typeTabLayout) {
        this.rootLayout = rootLayout;
        this.closeView = closeView;
        this.contentContainer = contentContainer;
        this.questionViewPager = questionViewPager;
        this.typeTabLayout = typeTabLayout;
    }

    /**
     * Returns the ConstraintLayout root stored by the constructor, with the interface's return
     * type narrowed to that class.
     */
    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SplitReportAnswerTimeTypeDialogBinding bind(@NonNull View rootView) {
        // The labelled block runs the lookups in order and stops at the first null. For example,
        // if question_view_pager is absent, id stays at that value, the tab layout lookup is
        // skipped, and the exception names question_view_pager.
        int id;
        missingId: {
            id = R.id.close;
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.content_container;
            // The cast assumes the view with this id is a ShadowConstraintLayout. A different view
            // type under the same id throws ClassCastException instead of being reported as
            // missing.
            ShadowConstraintLayout contentContainer =
                    (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.question_view_pager;
            ViewPager2 questionViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (questionViewPager == null) {
                break missingId;
            }

            id = R.id.type_tab_layout;
            TabLayout typeTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (typeTabLayout == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root of the wrong type
            // surfaces here as ClassCastException.
            return new SplitReportAnswerTimeTypeDialogBinding((ConstraintLayout) rootView, closeView, contentContainer,
                    questionViewPager, typeTabLayout);
        }
        // id can only reach this line set to the lookup that returned null, so the message names
        // exactly one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitReportAnswerTimeTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitReportAnswerTimeTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build fitting layout params; the root is
        // not attached yet.
        View root = inflater.inflate(R.layout.split_report_answer_time_type_dialog, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
