/*
 * Binds the cet_common_word_phrase_issue_dialog layout: a ConstraintLayout root with a
 * ShadowConstraintLayout panel, three RoundCornerButton views, a ProgressBar, and title and submit
 * TextViews. inflate makes the root detached, adds it to the parent only when asked, and passes it
 * to bind. bind looks up the seven child ids in order and throws with the resource name of the
 * first missing one. It stores the root twice, as rootView and as container.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonWordPhraseIssueDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowConstraintLayout bodyPanel;

    @NonNull
    public final RoundCornerButton issue1;

    @NonNull
    public final RoundCornerButton issue2;

    @NonNull
    public final RoundCornerButton issue3;

    @NonNull
    public final ProgressBar loadingView;

    /**
     * This is the same object as rootView, so a change made through either reference affects the
     * one root layout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView title;

    /**
     * bind passes the root for both rootView and container.
     */
    public CetCommonWordPhraseIssueDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowConstraintLayout bodyPanel, @NonNull RoundCornerButton issue1,
            @NonNull RoundCornerButton issue2, @NonNull RoundCornerButton issue3,
            @NonNull ProgressBar loadingView, @NonNull ConstraintLayout container,
            @NonNull TextView submit, @NonNull TextView title) {
        this.rootView = rootView;
        this.bodyPanel = bodyPanel;
        this.issue1 = issue1;
        this.issue2 = issue2;
        this.issue3 = issue3;
        this.loadingView = loadingView;
        this.container = container;
        this.submit = submit;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetCommonWordPhraseIssueDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root's layout_* attributes are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonWordPhraseIssueDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, and attaching is left to the addView
        // below, so bind gets the dialog root itself.
        View root = inflater.inflate(R.layout.cet_common_word_phrase_issue_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetCommonWordPhraseIssueDialogBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // The checks run in this order: bodyPanel, issue1, issue2, issue3, loadingView, submit,
        // title. With issue2 and title both missing, the message names issue2.
        missingId: {
            id = R.id.bodyPanel;
            ShadowConstraintLayout bodyPanel = ViewBindings.findChildViewById(rootView, id);
            if (bodyPanel == null) {
                break missingId;
            }

            id = R.id.issue1;
            RoundCornerButton issue1 = ViewBindings.findChildViewById(rootView, id);
            if (issue1 == null) {
                break missingId;
            }

            id = R.id.issue2;
            RoundCornerButton issue2 = ViewBindings.findChildViewById(rootView, id);
            if (issue2 == null) {
                break missingId;
            }

            id = R.id.issue3;
            RoundCornerButton issue3 = ViewBindings.findChildViewById(rootView, id);
            if (issue3 == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The root is cast here, before submit and title are checked. A root that is not a
            // ConstraintLayout, but contains the first five ids, fails with ClassCastException
            // even when a later id is missing.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView and once, already cast, as container.
            return new CetCommonWordPhraseIssueDialogBinding((ConstraintLayout) rootView, bodyPanel,
                    issue1, issue2, issue3, loadingView, container, submit, title);
        }
        // id was left at the lookup that returned null, and its resource name becomes the end of
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
