/*
 * Gives typed access to the views of the sales_group_teacher_element layout: a ConstraintLayout
 * root holding a RecyclerView, plus a LinearLayout with an ImageView and a TextView. Each inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * and returns the holder. Callers that already own an inflated tree can call bind directly. Once
 * built, every field is final and non-null, so later code reads the views without looking them up
 * again.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupTeacherElementBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView teacherList;

    @NonNull
    public final LinearLayout tipsContainer;

    @NonNull
    public final ImageView tipsLabel;

    @NonNull
    public final TextView tipsText;

    /**
     * Stores the references exactly as given and checks none of them; bind is the path that first
     * confirms each view was found.
     */
    public SalesGroupTeacherElementBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView teacherList, @NonNull LinearLayout tipsContainer, @NonNull ImageView tipsLabel, @NonNull TextView tipsText) {
        this.root = root;
        this.teacherList = teacherList;
        this.tipsContainer = tipsContainer;
        this.tipsLabel = tipsLabel;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SalesGroupTeacherElementBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root gets no layout params from a container
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesGroupTeacherElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The real parent is passed with attachToRoot false so the inflater can build layout
        // params from it. Attaching is then done by hand, so bind always gets the layout's own
        // root rather than the parent. If attachToParent is true, parent must not be null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.sales_group_teacher_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesGroupTeacherElementBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first view that was not
        // found. Lookups run top to bottom: if both tips_label and tips_text are absent, only
        // tips_label is reported.
        missingId: {
            id = R.id.teacher_list;
            RecyclerView teacherList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (teacherList == null) {
                break missingId;
            }

            id = R.id.tips_container;
            LinearLayout tipsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tipsContainer == null) {
                break missingId;
            }

            id = R.id.tips_label;
            ImageView tipsLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tipsLabel == null) {
                break missingId;
            }

            id = R.id.tips_text;
            TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
            return new SalesGroupTeacherElementBinding((ConstraintLayout) rootView, teacherList, tipsContainer, tipsLabel, tipsText);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
