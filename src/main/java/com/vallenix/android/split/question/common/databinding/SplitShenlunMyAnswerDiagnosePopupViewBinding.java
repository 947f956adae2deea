/*
 * Wraps the diagnose popup layout, whose LinearLayout root must contain a LinearLayout with the id
 * popup_container. The inflate overloads create the root and delegate to bind. bind resolves that
 * one child and either returns the holder or throws a NullPointerException naming the missing id.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitShenlunMyAnswerDiagnosePopupViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout popupContainer;

    public SplitShenlunMyAnswerDiagnosePopupViewBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout popupContainer) {
        this.rootView = rootView;
        this.popupContainer = popupContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitShenlunMyAnswerDiagnosePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitShenlunMyAnswerDiagnosePopupViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added to it below only when
        // attachToParent is true, and a null parent with true fails at addView.
        View root = inflater.inflate(R.layout.split_shenlun_my_answer_diagnose_popup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitShenlunMyAnswerDiagnosePopupViewBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so when the block is left, id can only be
        // R.id.popup_container, which getResourceName turns into the message.
        missingId:
        {
            id = R.id.popup_container;
            LinearLayout popupContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (popupContainer == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws a ClassCastException.
            return new SplitShenlunMyAnswerDiagnosePopupViewBinding((LinearLayout) rootView, popupContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
