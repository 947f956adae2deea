/*
 * Binds the word-search home layout to typed view references. Either inflate overload inflates the
 * layout without attaching it, optionally adds it to the parent, and then hands the root to bind.
 * bind looks up each required child by id and builds the binding only when all of them are found.
 * The first missing child ends the lookup and raises a NullPointerException naming that id. The
 * finished object only holds the views and keeps no other state.
 */
package com.vallenix.android.module.yingyu.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.yingyu.ti.R;
import com.vallenix.android.module.yingyu.ti.search.word.InputLayout;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetSearchWordHomeActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final InputLayout inputLayout;
    @NonNull
    public final ShadowConstraintLayout inputPanel;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final ImageView picSearchView;
    @NonNull
    public final FrameLayout questionPanel;
    @NonNull
    public final ConstraintLayout rootLayout_;
    @NonNull
    public final ConstraintLayout toolBar;
    @NonNull
    public final View topActionCameraSpace;
    @NonNull
    public final ImageView topActionCameraView;
    @NonNull
    public final View topActionClearSpace;
    @NonNull
    public final ImageView topActionClearView;
    @NonNull
    public final RecyclerView wordRecyclerView;

    /**
     * Stores each argument as given, without checks; bind is the path that ensures none of them is
     * null.
     */
    public CetSearchWordHomeActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView cancelView, @NonNull ConstraintLayout picSearchLayout,
            @NonNull InputLayout inputLayout, @NonNull ShadowConstraintLayout inputPanel,
            @NonNull EditText inputView, @NonNull ImageView picSearchView,
            @NonNull FrameLayout questionPanel, @NonNull ConstraintLayout rootLayout_,
            @NonNull ConstraintLayout toolBar, @NonNull View topActionCameraSpace,
            @NonNull ImageView topActionCameraView, @NonNull View topActionClearSpace,
            @NonNull ImageView topActionClearView, @NonNull RecyclerView wordRecyclerView) {
        this.rootLayout = rootLayout;
        this.cancelView = cancelView;
        this.container = picSearchLayout;
        this.inputLayout = inputLayout;
        this.inputPanel = inputPanel;
        this.inputView = inputView;
        this.picSearchView = picSearchView;
        this.questionPanel = questionPanel;
        this.rootLayout_ = rootLayout_;
        this.toolBar = toolBar;
        this.topActionCameraSpace = topActionCameraSpace;
        this.topActionCameraView = topActionCameraView;
        this.topActionClearSpace = topActionClearSpace;
        this.topActionClearView = topActionClearView;
        this.wordRecyclerView = wordRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetSearchWordHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetSearchWordHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the parent's layout params
        // apply to the root. Whether to attach is then decided by the explicit addView below.
        View root = inflater.inflate(R.layout.cet_search_word_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetSearchWordHomeActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup break to one shared error path. id is
        // assigned before each lookup, so after a break it still holds the id that was not found.
        missingId: {
            // Lookups run in this fixed order, so if several ids are absent, the message names the
            // first one in this sequence, starting with cancelView.
            id = R.id.cancelView;
            TextView cancelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.fl_pic_search;
            ConstraintLayout picSearchLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (picSearchLayout == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            InputLayout inputLayout = (InputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.inputPanel;
            ShadowConstraintLayout inputPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputPanel == null) {
                break missingId;
            }

            id = R.id.inputView;
            EditText inputView = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.iv_pic_search;
            ImageView picSearchView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (picSearchView == null) {
                break missingId;
            }

            id = R.id.questionPanel;
            FrameLayout questionPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (questionPanel == null) {
                break missingId;
            }

            // The root is not looked up but cast directly, so a layout whose root is not a
            // ConstraintLayout fails here with ClassCastException instead of the missing-view
            // error.
            ConstraintLayout rootLayout_ = (ConstraintLayout) rootView;

            id = R.id.toolBar;
            ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.topActionCameraSpace;
            View topActionCameraSpace = ViewBindings.findChildViewById(rootView, id);
            if (topActionCameraSpace == null) {
                break missingId;
            }

            id = R.id.topActionCameraView;
            ImageView topActionCameraView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topActionCameraView == null) {
                break missingId;
            }

            id = R.id.topActionClearSpace;
            View topActionClearSpace = ViewBindings.findChildViewById(rootView, id);
            if (topActionClearSpace == null) {
                break missingId;
            }

            id = R.id.topActionClearView;
            ImageView topActionClearView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topActionClearView == null) {
                break missingId;
            }

            id = R.id.wordRecyclerView;
            RecyclerView wordRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (wordRecyclerView == null) {
                break missingId;
            }

            // rootLayout_ is passed twice, so the rootLayout and rootLayout_ fields both refer to
            // the same root view.
            return new CetSearchWordHomeActivityBinding(rootLayout_, cancelView,
                    picSearchLayout, inputLayout, inputPanel, inputView, picSearchView, questionPanel,
                    rootLayout_, toolBar, topActionCameraSpace, topActionCameraView, topActionClearSpace,
                    topActionClearView, wordRecyclerView);
        }
        // getResourceName turns the numeric id into its full package:type/entry resource name, so
        // the exception message is readable rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
