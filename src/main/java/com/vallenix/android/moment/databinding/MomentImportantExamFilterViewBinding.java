/*
 * Holds the child views of the moment_important_exam_filter_view layout in final fields: the exam
 * type, region and year labels, two guidelines and an info container. Both inflate overloads end
 * in bind. It looks up each required child ID in a fixed order and either returns a fully
 * populated instance or throws, naming the first ID it could not find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentImportantExamFilterViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView examType;
    @NonNull
    public final Guideline guide1;
    @NonNull
    public final Guideline guide2;
    @NonNull
    public final ConstraintLayout infoContainer;
    @NonNull
    public final TextView region;
    @NonNull
    public final TextView year;

    public MomentImportantExamFilterViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView examType,
            @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull ConstraintLayout infoContainer,
            @NonNull TextView region, @NonNull TextView year) {
        this.rootLayout = rootLayout;
        this.examType = examType;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.infoContainer = infoContainer;
        this.region = region;
        this.year = year;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentImportantExamFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentImportantExamFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, which bind needs. The
        // parent is still passed so the root gets layout parameters suited to it.
        View root = inflater.inflate(R.layout.moment_important_exam_filter_view, parent, false);
        // Attaching is done here by hand, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentImportantExamFilterViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress. When any lookup returns null, control
        // falls through to the break with id still naming that view.
        missingId: {
            id = R.id.exam_type;
            TextView examType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (examType != null) {
                id = R.id.guide1;
                Guideline guide1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guide1 != null) {
                    id = R.id.guide2;
                    Guideline guide2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guide2 != null) {
                        id = R.id.info_container;
                        ConstraintLayout infoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (infoContainer != null) {
                            id = R.id.region;
                            TextView region = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (region != null) {
                                id = R.id.year;
                                TextView year = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (year != null) {
                                    // The root cast runs only after all six children are found, so
                                    // a root of the wrong type throws ClassCastException here.
                                    return new MomentImportantExamFilterViewBinding((ConstraintLayout) rootView, examType, guide1, guide2, infoContainer, region, year);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, with exam_type and guide1 present but guide2 absent, id is R.id.guide2 and
        // the message ends with its full name in package:id/guide2 form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
