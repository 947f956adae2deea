/*
 * Holds typed references to the views of a screen layout rooted in a ConstraintLayout: a TitleBar
 * and AppBarLayout, a RecyclerView tree, and selection, filter, order and member hint areas, plus
 * tip texts and action buttons. inflate builds R.layout.ti_keypoint_tree_fragment and passes the
 * root to bind. bind resolves twenty-four child IDs in a fixed order and constructs the binding
 * only when all are found. The root is exposed twice, as rootView and rootLayout, and both hold
 * the same object. Every field is public, final and set once in the constructor.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiKeypointTreeFragmentBinding implements RootViewProvider {
    /**
     * Holds the same reference as rootLayout, and getRoot returns this one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionContainer;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ImageView confirmExportBtn;

    /**
     * Not looked up by ID: bind assigns the root itself, cast to ConstraintLayout, so this always
     * equals rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed as plain View, so any view class with ID divider_line is accepted. The shadow field
     * below works the same way.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final LinearLayout errorOrderContainer;

    @NonNull
    public final ImageView errorRemoveSetting;

    @NonNull
    public final FrameLayout extraContainer;

    @NonNull
    public final ShadowConstraintLayout filterContainer;

    @NonNull
    public final TextView memberLearnMember;

    @NonNull
    public final TextView memberSelectTip;

    @NonNull
    public final ImageView memberTipIcon;

    @NonNull
    public final ConstraintLayout noMemberHintView;

    @NonNull
    public final TextView order;

    @NonNull
    public final TextView recentWeekBtn;

    @NonNull
    public final LinearLayout recentWeekErrorContainer;

    @NonNull
    public final ImageView selectAllBtn;

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final LinearLayout selectContainer;

    @NonNull
    public final TextView selectTip;

    @NonNull
    public final ImageView selectTipIcon;

    @NonNull
    public final View shadow;

    @NonNull
    public final TextView sizeLimitTip;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RecyclerView treeView;

    /**
     * Stores the views as given, with no lookups or checks of its own. bind is the path that
     * ensures each one is non-null and comes from the same inflated tree. Argument order must
     * match the call in bind, since many parameters share a type and a swap would still compile.
     */
    public TiKeypointTreeFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actionContainer, @NonNull AppBarLayout appbarLayout,
            @NonNull ImageView confirmExportBtn, @NonNull ConstraintLayout rootLayout,
            @NonNull View dividerLine, @NonNull LinearLayout errorOrderContainer,
            @NonNull ImageView errorRemoveSetting, @NonNull FrameLayout extraContainer,
            @NonNull ShadowConstraintLayout filterContainer, @NonNull TextView memberLearnMember,
            @NonNull TextView memberSelectTip, @NonNull ImageView memberTipIcon,
            @NonNull ConstraintLayout noMemberHintView, @NonNull TextView order,
            @NonNull TextView recentWeekBtn, @NonNull LinearLayout recentWeekErrorContainer,
            @NonNull ImageView selectAllBtn, @NonNull TextView selectAllText,
            @NonNull LinearLayout selectContainer, @NonNull TextView selectTip,
            @NonNull ImageView selectTipIcon, @NonNull View shadow, @NonNull TextView sizeLimitTip,
            @NonNull TitleBar titleBar, @NonNull RecyclerView treeView) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.appbarLayout = appbarLayout;
        this.confirmExportBtn = confirmExportBtn;
        this.rootLayout = rootLayout;
        this.dividerLine = dividerLine;
        this.errorOrderContainer = errorOrderContainer;
        this.errorRemoveSetting = errorRemoveSetting;
        this.extraContainer = extraContainer;
        this.filterContainer = filterContainer;
        this.memberLearnMember = memberLearnMember;
        this.memberSelectTip = memberSelectTip;
        this.memberTipIcon = memberTipIcon;
        this.noMemberHintView = noMemberHintView;
        this.order = order;
        this.recentWeekBtn = recentWeekBtn;
        this.recentWeekErrorContainer = recentWeekErrorContainer;
        this.selectAllBtn = selectAllBtn;
        this.selectAllText = selectAllText;
        this.selectContainer = selectContainer;
        this.selectTip = selectTip;
        this.selectTipIcon = selectTipIcon;
        this.shadow = shadow;
        this.sizeLimitTip = sizeLimitTip;
        this.titleBar = titleBar;
        this.treeView = treeView;
    }

    /**
     * Returns rootView, which is the same object as rootLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiKeypointTreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiKeypointTreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. The addView below
        // attaches the view once and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ti_keypoint_tree_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TiKeypointTreeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves the first missing ID
        // there. The order is alphabetical by ID, so if both title_bar and tree_view are absent,
        // only title_bar is named.
        missingId: {
            id = R.id.action_container;
            ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.confirm_export_btn;
            ImageView confirmExportBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmExportBtn == null) {
                break missingId;
            }

            // The root is cast here, partway through the lookups. A missing action_container,
            // appbar_layout or confirm_export_btn is still reported first. A root that is not a
            // ConstraintLayout throws ClassCastException after those three succeed and before
            // divider_line is searched.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.error_order_container;
            LinearLayout errorOrderContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorOrderContainer == null) {
                break missingId;
            }

            id = R.id.error_remove_setting;
            ImageView errorRemoveSetting = ViewBindings.findChildViewById(rootView, id);
            if (errorRemoveSetting == null) {
                break missingId;
            }

            id = R.id.extra_container;
            FrameLayout extraContainer = ViewBindings.findChildViewById(rootView, id);
            if (extraContainer == null) {
                break missingId;
            }

            id = R.id.filter_container;
            ShadowConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }

            id = R.id.member_learn_member;
            TextView memberLearnMember = ViewBindings.findChildViewById(rootView, id);
            if (memberLearnMember == null) {
                break missingId;
            }

            id = R.id.member_select_tip;
            TextView memberSelectTip = ViewBindings.findChildViewById(rootView, id);
            if (memberSelectTip == null) {
                break missingId;
            }

            id = R.id.member_tip_icon;
            ImageView memberTipIcon = ViewBindings.findChildViewById(rootView, id);
            if (memberTipIcon == null) {
                break missingId;
            }

            id = R.id.no_member_hint_view;
            ConstraintLayout noMemberHintView = ViewBindings.findChildViewById(rootView, id);
            if (noMemberHintView == null) {
                break missingId;
            }

            id = R.id.order;
            TextView order = ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }

            id = R.id.recent_week_btn;
            TextView recentWeekBtn = ViewBindings.findChildViewById(rootView, id);
            if (recentWeekBtn == null) {
                break missingId;
            }

            id = R.id.recent_week_error_container;
            LinearLayout recentWeekErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (recentWeekErrorContainer == null) {
                break missingId;
            }

            id = R.id.select_all_btn;
            ImageView selectAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectAllBtn == null) {
                break missingId;
            }

            id = R.id.select_all_text;
            TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
            if (selectAllText == null) {
                break missingId;
            }

            // The field selectContainer is bound to the ID select_contianer exactly as spelled in
            // R.id. The layout must keep that spelling for bind to succeed.
            id = R.id.select_contianer;
            LinearLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectContainer == null) {
                break missingId;
            }

            id = R.id.select_tip;
            TextView selectTip = ViewBindings.findChildViewById(rootView, id);
            if (selectTip == null) {
                break missingId;
            }

            id = R.id.select_tip_icon;
            ImageView selectTipIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectTipIcon == null) {
                break missingId;
            }

            id = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = R.id.size_limit_tip;
            TextView sizeLimitTip = ViewBindings.findChildViewById(rootView, id);
            if (sizeLimitTip == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tree_view;
            // findChildViewById searches the subtrees of the root's children, so tree_view is
            // found at any depth below the root.
            RecyclerView treeView = ViewBindings.findChildViewById(rootView, id);
            if (treeView == null) {
                break missingId;
            }

            // The first argument casts rootView again, and rootLayout is the earlier cast of the
            // same view, so both fields receive one reference.
            return new TiKeypointTreeFragmentBinding((ConstraintLayout) rootView, actionContainer, appbarLayout, confirmExportBtn, rootLayout, dividerLine, errorOrderContainer, errorRemoveSetting, extraContainer, filterContainer, memberLearnMember, memberSelectTip, memberTipIcon, noMemberHintView, order, recentWeekBtn, recentWeekErrorContainer, selectAllBtn, selectAllText, selectContainer, selectTip, selectTipIcon, shadow, sizeLimitTip, titleBar, treeView);
        }
        // id holds the first ID whose lookup returned null. getResourceName expands it to its full
        // resource name. An ID unknown to the resources would throw Resources.NotFoundException
        // there instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
