/*
 * Binds a ShadowConstraintLayout card showing a question: a blue dot image, a title, a source
 * line, a UbbView summary and a ShadowView mask. bind looks up the five children by id in a fixed
 * order. It either returns a binding holding all of them or throws an NPE naming the first id not
 * found. The inflate methods load the layout and pass its root to bind, and bind can also be used
 * directly on an existing view.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbZenletiaYuyueThemeQuestionSummaryBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView blueDot;

    @NonNull
    public final ShadowView questionMask;

    @NonNull
    public final TextView questionSource;

    @NonNull
    public final UbbView questionSummary;

    @NonNull
    public final TextView questionTitle;

    public JpbZenletiaYuyueThemeQuestionSummaryBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView blueDot, @NonNull ShadowView questionMask, @NonNull TextView questionSource,
            @NonNull UbbView questionSummary, @NonNull TextView questionTitle) {
        this.root = rootView;
        this.blueDot = blueDot;
        this.questionMask = questionMask;
        this.questionSource = questionSource;
        this.questionSummary = questionSummary;
        this.questionTitle = questionTitle;
    }

    @NonNull
    public static JpbZenletiaYuyueThemeQuestionSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run blue_dot, question_mask, question_source, question_summary, question_title,
        // each setting id first. A null breaks out with id still set, so if question_summary is
        // missing, three views were found and the message names question_summary.
        missingId: {
            id = R.id.blue_dot;
            ImageView blueDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (blueDot == null) {
                break missingId;
            }

            id = R.id.question_mask;
            ShadowView questionMask = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (questionMask == null) {
                break missingId;
            }

            id = R.id.question_source;
            TextView questionSource = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionSource == null) {
                break missingId;
            }

            id = R.id.question_summary;
            UbbView questionSummary = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (questionSummary == null) {
                break missingId;
            }

            id = R.id.question_title;
            TextView questionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionTitle == null) {
                break missingId;
            }

            // The root is cast to ShadowConstraintLayout; any other root type throws
            // ClassCastException.
            return new JpbZenletiaYuyueThemeQuestionSummaryBinding((ShadowConstraintLayout) rootView, blueDot, questionMask, questionSource, questionSummary, questionTitle);
        }
        // The numeric id is turned back into its full resource name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbZenletiaYuyueThemeQuestionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaYuyueThemeQuestionSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflated root. With attachToParent true it
        // must be non-null, as addView is called on it directly.
        View root = inflater.inflate(R.layout.jpb_zenletia_yuyue_theme_question_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ShadowConstraintLayout getRoot() {
        return root;
    }
}
