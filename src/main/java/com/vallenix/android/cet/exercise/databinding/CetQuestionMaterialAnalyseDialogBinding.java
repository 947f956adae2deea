/*
 * Binds a dialog layout whose root ConstraintLayout holds a content ConstraintLayout, a UbbView, a
 * button TextView, a ScrollView and a title TextView. The inflate overloads load the layout and
 * hand it to bind. bind resolves the five children by id in a fixed order and either returns the
 * filled object or throws with the name of the first id it could not resolve. rootLayout and
 * dialogLayout end up as the same view instance.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionMaterialAnalyseDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final UbbView contentUbb;

    @NonNull
    public final TextView dialogButton;

    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleView;

    public CetQuestionMaterialAnalyseDialogBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout, @NonNull UbbView contentUbb,
        @NonNull TextView dialogButton, @NonNull ConstraintLayout dialogLayout,
        @NonNull ScrollView scrollView, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.contentUbb = contentUbb;
        this.dialogButton = dialogButton;
        this.dialogLayout = dialogLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetQuestionMaterialAnalyseDialogBinding bind(@NonNull View rootView) {
        int id;
        // Every null check that fails leaves the nested ifs and reaches the break, so the code
        // after this block runs only on failure. Because id is reassigned before each lookup, it
        // identifies the view that was absent.
        missingId:
        {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.content_ubb;
                UbbView contentUbb = ViewBindings.findChildViewById(rootView, id);
                if (contentUbb != null) {
                    id = R.id.dialog_btn;
                    TextView dialogButton = ViewBindings.findChildViewById(rootView, id);
                    if (dialogButton != null) {
                        // The root is cast here, after three lookups but before scroll_view and
                        // title. A root of another type therefore throws ClassCastException before
                        // a missing scroll view or title could be reported. dialogLayout and
                        // rootLayout both receive this one root.
                        ConstraintLayout dialogLayout = (ConstraintLayout) rootView;
                        id = R.id.scroll_view;
                        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = R.id.title;
                            TextView titleView = ViewBindings.findChildViewById(rootView, id);
                            if (titleView != null) {
                                return new CetQuestionMaterialAnalyseDialogBinding(
                                    (ConstraintLayout) rootView, contentLayout, contentUbb,
                                    dialogButton, dialogLayout, scrollView, titleView);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name for the message, for example
        // the entry for R.id.scroll_view when that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetQuestionMaterialAnalyseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionMaterialAnalyseDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens solely through addView,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cet_question_material_analyse_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
