/*
 * Binds the views of the cet_exercise_write_template_activity layout to final typed fields: a
 * bottom button area, two text buttons, a title bar and a UbbView, under a ConstraintLayout root.
 * Either inflate overload turns the layout resource into a view tree and delegates to bind. bind
 * resolves the five children by id in declaration order and throws on the first one it cannot
 * find.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseWriteTemplateActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View bottomBtnsLayout;

    @NonNull
    public final TextView leftBtn;

    @NonNull
    public final TextView rightBtn;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final UbbView writingTemplateUbb;

    public CetExerciseWriteTemplateActivityBinding(@NonNull ConstraintLayout root,
            @NonNull View bottomBtnsLayout, @NonNull TextView leftBtn, @NonNull TextView rightBtn,
            @NonNull TitleBar titleBar, @NonNull UbbView writingTemplateUbb) {
        this.root = root;
        this.bottomBtnsLayout = bottomBtnsLayout;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.titleBar = titleBar;
        this.writingTemplateUbb = writingTemplateUbb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, parent is
     * dereferenced to add the inflated root.
     */
    @NonNull
    public static CetExerciseWriteTemplateActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the inflated root rather than parent, while still taking
        // layout params from parent when one is given.
        View root = inflater.inflate(R.layout.cet_exercise_write_template_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseWriteTemplateActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * rootView is cast to ConstraintLayout only after all five lookups succeed, so a tree missing
     * a child reports that child before any cast error.
     */
    @NonNull
    public static CetExerciseWriteTemplateActivityBinding bind(@NonNull View rootView) {
        // Each missing required view leaves the block with its id for the error message.
        int id;
        // Example: a tree lacking only writing_template_ubb passes the first four checks and fails
        // on the fifth, so the message names writing_template_ubb.
        missingId: {
            id = R.id.bottom_btns_layout;
            View bottomBtnsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtnsLayout == null) {
                break missingId;
            }

            id = R.id.left_btn;
            TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.right_btn;
            TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.writing_template_ubb;
            UbbView writingTemplateUbb = ViewBindings.findChildViewById(rootView, id);
            if (writingTemplateUbb == null) {
                break missingId;
            }

            return new CetExerciseWriteTemplateActivityBinding((ConstraintLayout) rootView, bottomBtnsLayout, leftBtn, rightBtn, titleBar, writingTemplateUbb);
        }
        // At this point id holds the id of the failed lookup, since every break follows the
        // assignment of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
