/*
 * Holds the views of one ti_question_list_item row as typed final fields: two finish texts, a
 * subtitle, an ExpandableTextView title and its expand-flag image, all under a ConstraintLayout
 * root. A row binding is created either by inflating the layout through an inflate overload or by
 * passing an existing row view to bind. Both paths go through bind, which checks all five children
 * before the constructor runs. Fields are public and final, so code using a row reads them
 * directly and cannot swap them.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiQuestionListItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView finishCount;

    @NonNull
    public final TextView finishStatus;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ExpandableTextView title;

    @NonNull
    public final ImageView titleExpandFlag;

    public TiQuestionListItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView finishCount,
            @NonNull TextView finishStatus,
            @NonNull TextView subtitle,
            @NonNull ExpandableTextView title,
            @NonNull ImageView titleExpandFlag
    ) {
        this.root = root;
        this.finishCount = finishCount;
        this.finishStatus = finishStatus;
        this.subtitle = subtitle;
        this.title = title;
        this.titleExpandFlag = titleExpandFlag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TiQuestionListItemBinding bind(@NonNull View view) {
        // The lookups run in the order finish_count, finish_status, subtitle, title,
        // title_expand_flag. The first null breaks out with id still set, so only that view is
        // reported even when several are absent.
        int id;
        missingId:
        {
            id = R.id.finish_count;
            TextView finishCount = (TextView) ViewBindings.findChildViewById(view, id);
            if (finishCount == null) {
                break missingId;
            }

            id = R.id.finish_status;
            TextView finishStatus = (TextView) ViewBindings.findChildViewById(view, id);
            if (finishStatus == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            // The view with id title must really be an ExpandableTextView. A plain TextView there
            // throws ClassCastException instead of the missing-view error.
            ExpandableTextView title = (ExpandableTextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_expand_flag;
            ImageView titleExpandFlag = (ImageView) ViewBindings.findChildViewById(view, id);
            if (titleExpandFlag == null) {
                break missingId;
            }

            // The row root is cast to ConstraintLayout, so the layout's root element must be one.
            return new TiQuestionListItemBinding((ConstraintLayout) view, finishCount, finishStatus, subtitle, title, titleExpandFlag);
        }

        // Example: if both finish_count and subtitle are absent, id is R.id.finish_count at this
        // point and the message names only finish_count.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TiQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): a standalone row with no parent layout params
        // and not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiQuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the row's layout params, and still
        // returns the row rather than the parent.
        View root = inflater.inflate(R.layout.ti_question_list_item, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
