/*
 * Exposes the views of a more-options menu: a background image, a radio group with small, mid and
 * big font buttons, an issue panel with its button and divider line, and a checkable theme item.
 * inflate loads cet_question_more_menu_fragment, attaches it only on request and passes the root
 * to bind. bind resolves nine children by id, stops at the first absent one, and then casts the
 * root to ConstraintLayout.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionMoreMenuFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundView;

    /**
     * The three font buttons are bound separately from fontGroup, and the binding does not check
     * that they are children of that group.
     */
    @NonNull
    public final RadioButton bigFontButton;

    @NonNull
    public final RadioGroup fontGroup;

    @NonNull
    public final TextView issueButton;

    /**
     * Typed as plain View, so the issue_line element can be of any view class without a cast
     * failure.
     */
    @NonNull
    public final View issueLine;

    @NonNull
    public final ConstraintLayout issuePanel;

    @NonNull
    public final RadioButton midFontButton;

    @NonNull
    public final RadioButton smallFontButton;

    /**
     * A CheckedTextView keeps its own checked state, unlike the plain TextView used for
     * issueButton.
     */
    @NonNull
    public final CheckedTextView themeButton;

    public CetQuestionMoreMenuFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundView, @NonNull RadioButton bigFontButton,
            @NonNull RadioGroup fontGroup, @NonNull TextView issueButton, @NonNull View issueLine,
            @NonNull ConstraintLayout issuePanel, @NonNull RadioButton midFontButton,
            @NonNull RadioButton smallFontButton, @NonNull CheckedTextView themeButton) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.bigFontButton = bigFontButton;
        this.fontGroup = fontGroup;
        this.issueButton = issueButton;
        this.issueLine = issueLine;
        this.issuePanel = issuePanel;
        this.midFontButton = midFontButton;
        this.smallFontButton = smallFontButton;
        this.themeButton = themeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the menu detached, so the caller decides where getRoot() goes.
     */
    @NonNull
    public static CetQuestionMoreMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, because addView is called on it.
     * When it is false, the parent, if there is one, is used only by the inflater.
     */
    @NonNull
    public static CetQuestionMoreMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cet_question_more_menu_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionMoreMenuFragmentBinding bind(@NonNull View rootView) {
        int id;
        // All nine lookups share one id variable. For example, if font_group is absent, the block
        // exits after backgroundView and bigFontButton succeed, the thrown message names
        // font_group, and issue_btn and the later ids are skipped.
        missingId: {
            id = R.id.backgroundView;
            ImageView backgroundView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.big_font_btn;
            RadioButton bigFontButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (bigFontButton == null) {
                break missingId;
            }

            id = R.id.font_group;
            RadioGroup fontGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (fontGroup == null) {
                break missingId;
            }

            id = R.id.issue_btn;
            TextView issueButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (issueButton == null) {
                break missingId;
            }

            id = R.id.issue_line;
            // There is no cast here, which matches the View field type.
            View issueLine = ViewBindings.findChildViewById(rootView, id);
            if (issueLine == null) {
                break missingId;
            }

            id = R.id.issue_panel;
            ConstraintLayout issuePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (issuePanel == null) {
                break missingId;
            }

            id = R.id.mid_font_btn;
            RadioButton midFontButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (midFontButton == null) {
                break missingId;
            }

            id = R.id.small_font_btn;
            RadioButton smallFontButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (smallFontButton == null) {
                break missingId;
            }

            id = R.id.theme_btn;
            CheckedTextView themeButton = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (themeButton == null) {
                break missingId;
            }

            // Reached only when all nine children were found. The root cast can still fail with
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new CetQuestionMoreMenuFragmentBinding((ConstraintLayout) rootView, backgroundView,
                    bigFontButton, fontGroup, issueButton, issueLine, issuePanel, midFontButton,
                    smallFontButton, themeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
