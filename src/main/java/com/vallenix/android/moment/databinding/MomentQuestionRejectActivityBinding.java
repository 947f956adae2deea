/*
 * Binds the moment_question_reject_activity layout, whose ConstraintLayout root holds a title bar,
 * a SelectableGroup of reject reasons, a free-text EditText and a submit TextView. Both inflate
 * overloads end in bind. bind looks up the four children by id in a fixed order and throws a
 * NullPointerException naming the first absent one, so callers get either a fully populated
 * binding or an exception.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentQuestionRejectActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final SelectableGroup rejectReasonGroup;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TitleBar titleBar;

    public MomentQuestionRejectActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editText, @NonNull SelectableGroup rejectReasonGroup,
            @NonNull TextView submit, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.editText = editText;
        this.rejectReasonGroup = rejectReasonGroup;
        this.submit = submit;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentQuestionRejectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentQuestionRejectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout params. The root is added to it by the
        // explicit addView when attachToParent is true; otherwise the caller must attach the root
        // itself.
        View root = inflater.inflate(R.layout.moment_question_reject_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentQuestionRejectActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in the order edit_text, reject_reason_group, submit, title_bar. id is
        // overwritten before each one, so the thrown message reports the earliest missing view.
        missingId: {
            id = R.id.edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.reject_reason_group;
            SelectableGroup rejectReasonGroup = (SelectableGroup) ViewBindings.findChildViewById(rootView, id);
            if (rejectReasonGroup == null) {
                break missingId;
            }

            id = R.id.submit;
            // submit is typed TextView, so any TextView subclass with this id, such as a Button,
            // satisfies the cast.
            TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // All four children were non-null to reach here, and the root cast requires a
            // ConstraintLayout root.
            return new MomentQuestionRejectActivityBinding((ConstraintLayout) rootView, editText,
                    rejectReasonGroup, submit, titleBar);
        }
        // id still holds the failed lookup's value, and its resource name is appended to the fixed
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
