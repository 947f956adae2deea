/*
 * Binds the views of the daily task item layout to typed fields, so callers reach each child
 * without looking it up by ID. Either inflate method creates the layout and hands the root to
 * bind. bind finds every child by ID, casts it and passes them all to the constructor; it can also
 * be called on a view inflated elsewhere. An instance only holds these references and has no other
 * state.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.dailytask.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per child view. Every field is final and set once in the constructor, so a
 * binding always reflects the view tree it was built from.
 */
public final class YingyuDailytaskNewTaskItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShadowFrameLayout bgCardView;
    @NonNull
    public final ImageView energyArrow;
    @NonNull
    public final TextView energyNum;
    @NonNull
    public final RoundCornerButton finishedView;
    @NonNull
    public final TextView taskBtn;
    @NonNull
    public final Barrier taskBtns;
    @NonNull
    public final TextView taskDesc;
    @NonNull
    public final ImageView taskIcon;
    @NonNull
    public final ImageView taskIconLine;
    @NonNull
    public final FrameLayout taskIconPanel;
    @NonNull
    public final TextView taskTitle;

    /**
     * Takes the root and every child already found. It checks nothing itself, so bind is the path
     * that makes sure none is missing.
     */
    public YingyuDailytaskNewTaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowFrameLayout bgCardView, @NonNull ImageView energyArrow, @NonNull TextView energyNum, @NonNull RoundCornerButton finishedView, @NonNull TextView taskBtn, @NonNull Barrier taskBtns, @NonNull TextView taskDesc, @NonNull ImageView taskIcon, @NonNull ImageView taskIconLine, @NonNull FrameLayout taskIconPanel, @NonNull TextView taskTitle) {
        this.rootView = rootView;
        this.bgCardView = bgCardView;
        this.energyArrow = energyArrow;
        this.energyNum = energyNum;
        this.finishedView = finishedView;
        this.taskBtn = taskBtn;
        this.taskBtns = taskBtns;
        this.taskDesc = taskDesc;
        this.taskIcon = taskIcon;
        this.taskIconLine = taskIconLine;
        this.taskIconPanel = taskIconPanel;
        this.taskTitle = taskTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the eleven children one after another. id always holds the ID being tried, so when
     * a lookup returns null the break leaves the block with the missing ID still in id, and the
     * code after the block turns it into a resource name for the exception. A child whose type
     * differs from its cast fails with ClassCastException instead.
     */
    @NonNull
    public static YingyuDailytaskNewTaskItemBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the return and reaches the shared error path below it.
        missingId:
        {
            id = R.id.bgCardView;
            ShadowFrameLayout bgCardView = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bgCardView == null) {
                break missingId;
            }
            id = R.id.energy_arrow;
            ImageView energyArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (energyArrow == null) {
                break missingId;
            }
            id = R.id.energy_num;
            TextView energyNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (energyNum == null) {
                break missingId;
            }
            id = R.id.finished_view;
            RoundCornerButton finishedView = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (finishedView == null) {
                break missingId;
            }
            id = R.id.taskBtn;
            TextView taskBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskBtn == null) {
                break missingId;
            }
            id = R.id.task_btns;
            Barrier taskBtns = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (taskBtns == null) {
                break missingId;
            }
            id = R.id.task_desc;
            TextView taskDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskDesc == null) {
                break missingId;
            }
            id = R.id.task_icon;
            ImageView taskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (taskIcon == null) {
                break missingId;
            }
            id = R.id.taskIconLine;
            ImageView taskIconLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (taskIconLine == null) {
                break missingId;
            }
            id = R.id.taskIconPanel;
            FrameLayout taskIconPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (taskIconPanel == null) {
                break missingId;
            }
            id = R.id.task_title;
            TextView taskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskTitle == null) {
                break missingId;
            }
            // The root itself is cast to ConstraintLayout, so bind fails on a root of any other
            // type even when every child is present.
            return new YingyuDailytaskNewTaskItemBinding((ConstraintLayout) rootView, bgCardView, energyArrow, energyNum, finishedView, taskBtn, taskBtns, taskDesc, taskIcon, taskIconLine, taskIconPanel, taskTitle);
        }
        // For example, if task_desc is absent, id is R.id.task_desc here and the message ends with
        // its full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static YingyuDailytaskNewTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build the root's layout params from, and the
        // root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuDailytaskNewTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. When attachToParent is true the root is added with addView
        // afterwards, so parent must then be non-null, and bind still runs on the root alone.
        View root = inflater.inflate(R.layout.yingyu_dailytask_new_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
