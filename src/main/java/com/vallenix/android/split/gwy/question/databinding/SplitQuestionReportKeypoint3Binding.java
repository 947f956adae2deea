/*
 * Binds the third keypoint item layout to typed fields: a ConstraintLayout root holding an
 * ImageFilterView icon, a description text and a title. Either inflate overload hands the inflated
 * root to bind, which finds the three children by id in a fixed order and throws for the first one
 * it cannot find. The ids match the plain keypoint binding, but the icon here must be an
 * ImageFilterView.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionReportKeypoint3Binding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The cast in bind requires an ImageFilterView at R.id.icon. A plain ImageView there passes
     * the null check but then fails with ClassCastException.
     */
    @NonNull
    public final ImageFilterView icon;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView title;

    public SplitQuestionReportKeypoint3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView icon, @NonNull TextView textDesc, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.textDesc = textDesc;
        this.title = title;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplitQuestionReportKeypoint3Binding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null the thrown message names
        // that view. For example, with the icon found but no text_desc, the message ends in
        // id/text_desc.
        int id = R.id.icon;
        ImageFilterView icon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.text_desc;
            TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDesc != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found. A different root type therefore fails with ClassCastException, not
                    // with the missing-view error.
                    return new SplitQuestionReportKeypoint3Binding((ConstraintLayout) rootView, icon, textDesc, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionReportKeypoint3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionReportKeypoint3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so a non-null parent can supply layout params, and it is
        // added only when attachToParent is true. That case needs a non-null parent.
        View root = inflater.inflate(R.layout.split_question_report_keypoint_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
