/*
 * Binds the views of the correct-count screen layout to typed fields, so callers reach the buy
 * button, the two count labels, the single-item container and the title bar without doing their
 * own lookups. Either inflate overload loads the layout and hands its root to bind. bind resolves
 * every child by id in a fixed order and either returns a fully populated binding or throws,
 * naming the first id it could not find. A binding holds only final references, so it stays tied
 * to the one view tree it was built from.
 */
package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * <p>A view binding whose root layout is {@code R.layout.shenlun_correct_count_activity}.
 */
public final class ShenlunCorrectCountActivityBinding implements RootViewProvider {

    /**
     * <p>The root view of this binding.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Resolved from R.id.buy_view, so the field name and the layout id differ; renaming either
     * side means keeping this pairing in bind.
     */
    @NonNull
    public final ShadowButton buyButton;

    @NonNull
    public final TextView paperCorrectCountView;

    @NonNull
    public final TextView singleCorrectCountView;

    @NonNull
    public final ShadowConstraintLayout singleView;

    @NonNull
    public final TitleBar titleBar;

    public ShenlunCorrectCountActivityBinding(
        @NonNull ConstraintLayout root,
        @NonNull ShadowButton buyButton,
        @NonNull TextView paperCorrectCountView,
        @NonNull TextView singleCorrectCountView,
        @NonNull ShadowConstraintLayout singleView,
        @NonNull TitleBar titleBar
    ) {
        this.root = root;
        this.buyButton = buyButton;
        this.paperCorrectCountView = paperCorrectCountView;
        this.singleCorrectCountView = singleCorrectCountView;
        this.singleView = singleView;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * @param root The root view of the binding.
     */
    @NonNull
    public static ShenlunCorrectCountActivityBinding bind(@NonNull View root) {

        int id;
        // Each lookup sets id before searching, so when a search returns null and breaks out, id
        // still names that view. The return inside the block is the only way out without a break,
        // so reaching the code below the block always means a lookup failed.
        missingId:
        {
            id = R.id.buy_view;
            ShadowButton buyButton = (ShadowButton) ViewBindings.findChildViewById(root, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.paper_correct_count_view;
            TextView paperCorrectCountView = (TextView) ViewBindings.findChildViewById(root, id);
            if (paperCorrectCountView == null) {
                break missingId;
            }

            id = R.id.single_correct_count_view;
            TextView singleCorrectCountView = (TextView) ViewBindings.findChildViewById(root, id);
            if (singleCorrectCountView == null) {
                break missingId;
            }

            id = R.id.single_view;
            ShadowConstraintLayout singleView = (ShadowConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (singleView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(root, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose top element is not a
            // ConstraintLayout fails here with ClassCastException instead of the missing-view
            // error.
            return new ShenlunCorrectCountActivityBinding((ConstraintLayout) root, buyButton,
                paperCorrectCountView, singleCorrectCountView, singleView, titleBar);
        }
        // Lookups run in declaration order, so when several views are absent only the first is
        // reported; with both paper_correct_count_view and title_bar missing, the message names
        // paper_correct_count_view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates the corresponding layout view and returns its binding.
     *
     * @param parent The parent view that provides the layout params.
     *               It must not be {@code null} if {@code attached} is {@code true}.
     * @param attached Whether the inflated view is added to {@code parent}.
     */
    @NonNull
    public static ShenlunCorrectCountActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attached) {

        int resId = R.layout.shenlun_correct_count_activity;
        // attachToRoot stays false so the inflater returns the layout's own root, which bind
        // needs; the parent, when given, only supplies layout params, and attaching is done
        // separately below.
        View root = inflater.inflate(resId, parent, false);
        if (attached) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * <b>Calling this method does not attach the root view to its parent!</b>
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ShenlunCorrectCountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
