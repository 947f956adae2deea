/*
 * Binds the keypoint item layout to typed fields: a ConstraintLayout root holding an ImageView
 * icon, a description text and a title. Both inflate overloads end in bind, which resolves the
 * three children in a fixed order, throws for the first one it cannot find, and casts the root
 * only after every child is present. getRoot returns that root so the holder can be used through
 * RootViewProvider.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionReportKeypointBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed only as ImageView, so any ImageView subclass placed at R.id.icon passes the cast in
     * bind.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView title;

    /**
     * Only assigns the views. Consistency between them is checked only when the holder is built
     * through bind.
     */
    public SplitQuestionReportKeypointBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView textDesc, @NonNull TextView title) {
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
    public static SplitQuestionReportKeypointBinding bind(@NonNull View rootView) {
        // The lookups nest so that each one runs only if the previous one succeeded. id keeps the
        // id being looked up, so the error names the first missing view. For example, if the title
        // alone is absent, id is title when the message is built.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.text_desc;
            TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDesc != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new SplitQuestionReportKeypointBinding((ConstraintLayout) rootView, icon, textDesc, title);
                }
            }
        }
        // getResourceName expands the int id to package:id/name, which gives the exception a
        // readable target.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionReportKeypointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionReportKeypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so a non-null parent only contributes layout params. The add below
        // happens only on request, and a true flag then needs a non-null parent.
        View root = inflater.inflate(R.layout.split_question_report_keypoint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
