/*
 * Holds typed references to the views of the jpb_task_card_item layout, so callers can use them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by ID, casts it to its declared type and hands them all to the
 * constructor. bind throws at the first child it cannot find, so a binding object exists only when
 * every field is filled. The outer FrameLayout is stored twice, as root and as rootLayout, so both
 * fields refer to the same view.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowImageView;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot satisfies RootViewProvider by returning the outer FrameLayout. Every field is final and
 * set once in the constructor, so one binding belongs to one inflated tree for as long as it is
 * kept.
 */
public final class JpbTaskCardItemBinding implements RootViewProvider {
    /**
     * The outer view of the inflated layout and the same object as rootLayout. This is the view to
     * add to a container or return to whoever shows the card.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final ShadowButton coreTaskLabel;

    @NonNull
    public final TextView downloadMaterial;

    @NonNull
    public final View downloadMaterialDivider;

    /**
     * A ConstraintLayout Group: visibility set on it is applied to every view it references in the
     * layout, so those views can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group downloadMaterialGroup;

    @NonNull
    public final ImageView expandFlag;

    @NonNull
    public final RatingBar promoteRate;

    @NonNull
    public final ShadowView taskBg;

    @NonNull
    public final ExpandableTextView taskDesc;

    @NonNull
    public final ImageView taskExpandIcon;

    @NonNull
    public final ImageView taskIcon;

    /**
     * Not looked up by ID: bind casts rootView itself into this field, so it is the same
     * FrameLayout as root.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView taskStart;

    @NonNull
    public final TextView taskStatus;

    @NonNull
    public final TextView taskSubtitle;

    @NonNull
    public final TextView taskTitle;

    @NonNull
    public final TextView taskTypeName;

    @NonNull
    public final ShadowImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final ConstraintLayout teacherViews;

    @NonNull
    public final View transitionView;

    /**
     * Only stores references and performs no lookups or checks. Code that calls it directly must
     * pass views that really belong under root, because nothing here verifies that.
     */
    public JpbTaskCardItemBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout card,
            @NonNull ShadowButton coreTaskLabel, @NonNull TextView downloadMaterial,
            @NonNull View downloadMaterialDivider, @NonNull Group downloadMaterialGroup,
            @NonNull ImageView expandFlag, @NonNull RatingBar promoteRate, @NonNull ShadowView taskBg,
            @NonNull ExpandableTextView taskDesc, @NonNull ImageView taskExpandIcon,
            @NonNull ImageView taskIcon, @NonNull FrameLayout rootLayout, @NonNull TextView taskStart,
            @NonNull TextView taskStatus, @NonNull TextView taskSubtitle, @NonNull TextView taskTitle,
            @NonNull TextView taskTypeName, @NonNull ShadowImageView teacherAvatar,
            @NonNull TextView teacherName, @NonNull ConstraintLayout teacherViews,
            @NonNull View transitionView) {
        this.root = root;
        this.card = card;
        this.coreTaskLabel = coreTaskLabel;
        this.downloadMaterial = downloadMaterial;
        this.downloadMaterialDivider = downloadMaterialDivider;
        this.downloadMaterialGroup = downloadMaterialGroup;
        this.expandFlag = expandFlag;
        this.promoteRate = promoteRate;
        this.taskBg = taskBg;
        this.taskDesc = taskDesc;
        this.taskExpandIcon = taskExpandIcon;
        this.taskIcon = taskIcon;
        this.rootLayout = rootLayout;
        this.taskStart = taskStart;
        this.taskStatus = taskStatus;
        this.taskSubtitle = taskSubtitle;
        this.taskTitle = taskTitle;
        this.taskTypeName = taskTypeName;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.teacherViews = teacherViews;
        this.transitionView = transitionView;
    }

    /**
     * Narrows the return type to FrameLayout, so callers get the concrete layout type without a
     * cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent. The root therefore gets no LayoutParams from a container until
     * someone adds it to one.
     */
    @NonNull
    public static JpbTaskCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root by hand only when attachToParent is
     * true. Passing true with a null parent fails with a NullPointerException at addView.
     */
    @NonNull
    public static JpbTaskCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here, even though nothing is attached, lets the inflater build
        // LayoutParams for the root that match parent's type; a null parent cannot supply them.
        View root = inflater.inflate(R.layout.jpb_task_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child still throws even though the
        // root has already been attached to parent.
        return bind(root);
    }

    /**
     * Uses ViewBindings.findChildViewById, which searches below rootView, not rootView itself. For
     * example, if card exists but core_task_label does not, the block breaks with id equal to
     * R.id.core_task_label, and the exception message ends with that resource's full name.
     */
    @NonNull
    public static JpbTaskCardItemBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so it still holds the ID of the failed lookup after a
        // break.
        int id;
        // Labeled block used as an early exit: any break jumps past the return to the error path
        // below, and reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.card;
            // If a view with this ID exists but has a different class, the cast throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout card = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.core_task_label;
            ShadowButton coreTaskLabel = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (coreTaskLabel == null) {
                break missingId;
            }

            id = R.id.download_material;
            TextView downloadMaterial = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (downloadMaterial == null) {
                break missingId;
            }

            id = R.id.download_material_divider;
            View downloadMaterialDivider = ViewBindings.findChildViewById(rootView, id);
            if (downloadMaterialDivider == null) {
                break missingId;
            }

            id = R.id.download_material_group;
            Group downloadMaterialGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (downloadMaterialGroup == null) {
                break missingId;
            }

            id = R.id.expand_flag;
            ImageView expandFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (expandFlag == null) {
                break missingId;
            }

            id = R.id.promote_rate;
            RatingBar promoteRate = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (promoteRate == null) {
                break missingId;
            }

            id = R.id.task_bg;
            ShadowView taskBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (taskBg == null) {
                break missingId;
            }

            id = R.id.task_desc;
            ExpandableTextView taskDesc = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
            if (taskDesc == null) {
                break missingId;
            }

            id = R.id.task_expand_icon;
            ImageView taskExpandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (taskExpandIcon == null) {
                break missingId;
            }

            id = R.id.task_icon;
            ImageView taskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (taskIcon == null) {
                break missingId;
            }

            // rootView is cast rather than searched for, because findChildViewById only looks
            // below it. A rootView that is not a FrameLayout throws ClassCastException here,
            // before the remaining IDs are checked.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.task_start;
            TextView taskStart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskStart == null) {
                break missingId;
            }

            id = R.id.task_status;
            TextView taskStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskStatus == null) {
                break missingId;
            }

            id = R.id.task_subtitle;
            TextView taskSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskSubtitle == null) {
                break missingId;
            }

            id = R.id.task_title;
            TextView taskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskTitle == null) {
                break missingId;
            }

            id = R.id.task_type_name;
            TextView taskTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taskTypeName == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            ShadowImageView teacherAvatar = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.teacher_views;
            ConstraintLayout teacherViews = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacherViews == null) {
                break missingId;
            }

            id = R.id.transition_view;
            View transitionView = ViewBindings.findChildViewById(rootView, id);
            if (transitionView == null) {
                break missingId;
            }

            // root and rootLayout both receive the same rootView, so either field reaches the
            // outer FrameLayout.
            return new JpbTaskCardItemBinding((FrameLayout) rootView, card, coreTaskLabel,
                    downloadMaterial, downloadMaterialDivider, downloadMaterialGroup, expandFlag,
                    promoteRate, taskBg, taskDesc, taskExpandIcon, taskIcon, rootLayout, taskStart,
                    taskStatus, taskSubtitle, taskTitle, taskTypeName, teacherAvatar, teacherName,
                    teacherViews, transitionView);
        }
        // id still holds the ID of the lookup that failed. getResourceName turns it into its
        // package:type/name form, so the message names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
