/*
 * Binds the moment_zhaokao_region_item tree: its ConstraintLayout root and nine child views become
 * final fields of one holder. inflate creates the tree and optionally adds it to a parent, then
 * hands it to bind. bind resolves the children in the order content_container, history_rate,
 * history_score, letter, proper_job_count, selected_icon, title, title_container, value_container,
 * and stops at the first absent one with a NullPointerException naming it. A holder cannot be
 * pointed at a new tree; rebinding means calling bind again.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoRegionItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Keeps the given views without checking them; only bind verifies that each one was actually
     * found under the root.
     */
    public MomentZhaokaoRegionItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentContainer, @NonNull TextView historyRate,
            @NonNull TextView historyScore, @NonNull TextView letter,
            @NonNull TextView properJobCount, @NonNull ImageView selectedIcon, @NonNull TextView title,
            @NonNull FrameLayout titleContainer, @NonNull ConstraintLayout valueContainer) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.historyRate = historyRate;
        this.historyScore = historyScore;
        this.letter = letter;
        this.properJobCount = properJobCount;
        this.selectedIcon = selectedIcon;
        this.title = title;
        this.titleContainer = titleContainer;
        this.valueContainer = valueContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout as rootLayout; this is the view a caller adds to a
        // hierarchy when inflate was called without attaching.
        return rootLayout;
    }

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView historyRate;

    @NonNull
    public final TextView historyScore;

    @NonNull
    public final TextView letter;

    @NonNull
    public final TextView properJobCount;

    @NonNull
    public final ImageView selectedIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout titleContainer;

    @NonNull
    public final ConstraintLayout valueContainer;

    @NonNull
    public static MomentZhaokaoRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attach, so the root has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoRegionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; it only uses parent for layout params. The root is added to
        // parent before bind runs. So if a required child is missing, the exception comes after
        // the root is already in the parent. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.moment_zhaokao_region_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoRegionItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so that, on a break out of this labelled block, it
        // names the view that was not found rather than an earlier one.
        missingId: {
            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.history_rate;
            TextView historyRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (historyRate == null) {
                break missingId;
            }

            id = R.id.history_score;
            TextView historyScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (historyScore == null) {
                break missingId;
            }

            id = R.id.letter;
            TextView letter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (letter == null) {
                break missingId;
            }

            id = R.id.proper_job_count;
            TextView properJobCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (properJobCount == null) {
                break missingId;
            }

            id = R.id.selected_icon;
            ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_container;
            // title_container is cast to FrameLayout; a view of another class under this ID gives
            // ClassCastException instead of the missing-view message.
            FrameLayout titleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.value_container;
            ConstraintLayout valueContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (valueContainer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all nine children are found, so a
            // missing child is reported before any root type mismatch.
            return new MomentZhaokaoRegionItemBinding((ConstraintLayout) rootView, contentContainer,
                    historyRate, historyScore, letter, properJobCount, selectedIcon, title,
                    titleContainer, valueContainer);
        }
        // The message carries the full resource name; for instance, a missing letter view yields
        // the app package, then id/letter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
