/*
 * Binds the lite lecture card layout, a FrameLayout root that holds three ConstraintLayout panels
 * found by the ids greenPanel, orangePanel and whitePanel. inflate creates the tree and defers to
 * bind, which casts the root first, then resolves the panels in order. bind throws
 * NullPointerException with the first missing id's name. Both rootView and rootViewCopy hold the
 * same FrameLayout instance, so a change made through either field shows on the other.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureTabsLiteLectureCardBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    /**
     * Set from the same rootLayout value as rootView in bind, so it is not a separate view.
     */
    @NonNull
    public final FrameLayout rootViewCopy;

    @NonNull
    public final ConstraintLayout greenPanel;

    @NonNull
    public final ConstraintLayout orangePanel;

    @NonNull
    public final ConstraintLayout whitePanel;

    public YingyuLectureTabsLiteLectureCardBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout rootViewCopy, @NonNull ConstraintLayout greenPanel,
            @NonNull ConstraintLayout orangePanel, @NonNull ConstraintLayout whitePanel) {
        this.rootView = rootView;
        this.rootViewCopy = rootViewCopy;
        this.greenPanel = greenPanel;
        this.orangePanel = orangePanel;
        this.whitePanel = whitePanel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YingyuLectureTabsLiteLectureCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuLectureTabsLiteLectureCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root matching layout params without attaching it;
        // attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.yingyu_lecture_tabs_lite_lecture_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YingyuLectureTabsLiteLectureCardBinding bind(@NonNull View rootView) {
        // Casting before any lookup makes a non-FrameLayout root fail with ClassCastException
        // before any child is searched.
        FrameLayout rootLayout = (FrameLayout) rootView;
        int id;
        // Each id is assigned before its search, so a break leaves id holding the first panel that
        // was not found. If greenPanel exists but orangePanel does not, whitePanel is never looked
        // up.
        missingId: {
            id = R.id.greenPanel;
            ConstraintLayout greenPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (greenPanel == null) {
                break missingId;
            }

            id = R.id.orangePanel;
            ConstraintLayout orangePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (orangePanel == null) {
                break missingId;
            }

            id = R.id.whitePanel;
            ConstraintLayout whitePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (whitePanel == null) {
                break missingId;
            }

            // Passes rootLayout twice, filling both rootView and rootViewCopy with the one root.
            return new YingyuLectureTabsLiteLectureCardBinding(rootLayout, rootLayout,
                    greenPanel, orangePanel, whitePanel);
        }
        // Reports the missing view by resource name, not its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
