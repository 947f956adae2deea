/*
 * Gives typed access to the views of the jpb_task_filter_subject_select_dialog layout: a back
 * button, a title bar, a RecyclerView for the filter entries, and a confirm button inside an
 * action container that has its own background view. inflate builds the tree and hands the root to
 * bind. bind resolves six children by ID in order and throws a NullPointerException naming the
 * first one it cannot find. The root is not looked up: bind casts the view it receives to
 * ConstraintLayout.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskFilterSubjectSelectDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * bind looks this up separately from actionContainerBg and confirm. It only checks that each
     * ID exists somewhere below the root, not how the three views are nested.
     */
    @NonNull
    public final FrameLayout actionContainer;

    @NonNull
    public final RoundCornerButton actionContainerBg;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ShadowButton confirm;

    /**
     * Only the view reference is held. bind sets no adapter on it, so the caller has to supply one
     * before the list shows any entries.
     */
    @NonNull
    public final RecyclerView filterList;

    @NonNull
    public final FrameLayout titleBar;

    public JpbTaskFilterSubjectSelectDialogBinding(@NonNull ConstraintLayout root,
            @NonNull FrameLayout actionContainer, @NonNull RoundCornerButton actionContainerBg,
            @NonNull ImageView back, @NonNull ShadowButton confirm,
            @NonNull RecyclerView filterList, @NonNull FrameLayout titleBar) {
        this.root = root;
        this.actionContainer = actionContainer;
        this.actionContainerBg = actionContainerBg;
        this.back = back;
        this.confirm = confirm;
        this.filterList = filterList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and no attaching. The root therefore gets no container
     * LayoutParams here.
     */
    @NonNull
    public static JpbTaskFilterSubjectSelectDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the root is added with
     * parent.addView after inflation.
     */
    @NonNull
    public static JpbTaskFilterSubjectSelectDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.jpb_task_filter_subject_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup follows one pattern: set id, search below rootView, break on null. To add a
     * view, add a field, a constructor parameter and a block here, and keep id assigned before
     * each search so the error names the right view.
     */
    @NonNull
    public static JpbTaskFilterSubjectSelectDialogBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.action_container;
            FrameLayout actionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.action_container_bg;
            RoundCornerButton actionContainerBg = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (actionContainerBg == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.confirm;
            ShadowButton confirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.filter_list;
            RecyclerView filterList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (filterList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // rootView is cast only after all six children are found. A root of another type
            // raises ClassCastException here, not the missing-view error.
            return new JpbTaskFilterSubjectSelectDialogBinding((ConstraintLayout) rootView,
                    actionContainer, actionContainerBg, back, confirm, filterList, titleBar);
        }
        // Turns the ID left in id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
