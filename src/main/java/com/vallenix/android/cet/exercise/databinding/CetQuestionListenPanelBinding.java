/*
 * Wraps one panel layout in an object that holds final, typed references to its root
 * ConstraintLayout, a CheckBox and a TextView. Both inflate overloads load the layout and then
 * pass the root to bind. bind looks up each required child by id and builds the object, or throws
 * with the resource name of the first child it could not find.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionListenPanelBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox assistCheckBox;

    @NonNull
    public final TextView panelIndexView;

    public CetQuestionListenPanelBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull CheckBox assistCheckBox, @NonNull TextView panelIndexView) {
        this.rootLayout = rootLayout;
        this.assistCheckBox = assistCheckBox;
        this.panelIndexView = panelIndexView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetQuestionListenPanelBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to the throw below it. id always holds the
        // last id tried, so if question_assist is found but question_panel_index_view is not, the
        // message names question_panel_index_view.
        missingId:
        {
            id = R.id.question_assist;
            CheckBox assistCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (assistCheckBox != null) {
                id = R.id.question_panel_index_view;
                TextView panelIndexView = ViewBindings.findChildViewById(rootView, id);
                if (panelIndexView != null) {
                    // The root is cast only after both children are found, so a root of another
                    // type ends in a ClassCastException, not the missing-view error.
                    return new CetQuestionListenPanelBinding((ConstraintLayout) rootView,
                        assistCheckBox, panelIndexView);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetQuestionListenPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionListenPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout parameters made for it, but attach is
        // false, so only addView attaches it; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.cet_question_listen_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
