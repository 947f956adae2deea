/*
 * Binds the moment_search_condition_activity screen: a TitleBar, a NestedScrollView, a target
 * header, and two sections in shadow containers, each with a title and a RecyclerView. The resume
 * section also has a description and an edit icon. The screen further holds an expand text, tips,
 * privacy text and icon, and a submit ShadowButton on an action background. inflate builds the
 * tree unattached, optionally adds it to the parent, and hands it to bind. bind resolves all
 * seventeen children in id-name order, builds the binding only when each is found, and reports the
 * first missing one by name.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.assist.chooseposition.SelectTargetHeaderView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSearchConditionActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * ShadowConstraintLayout comes from com.vallenix.android.ui.shadow, as do the two section
     * containers below and the ShadowButton, so their extra behaviour is defined in that package.
     */
    @NonNull
    public final ShadowConstraintLayout actionBg;

    @NonNull
    public final TextView expand;

    @NonNull
    public final ShadowConstraintLayout positionRequireContainer;

    /**
     * positionRequireList and resumeList are separate RecyclerView instances, and each needs its
     * own adapter and layout manager to show items.
     */
    @NonNull
    public final RecyclerView positionRequireList;

    @NonNull
    public final TextView positionRequireTitle;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final ImageView privacyIcon;

    @NonNull
    public final ShadowConstraintLayout resumeContainer;

    @NonNull
    public final TextView resumeDesc;

    @NonNull
    public final ImageView resumeEdit;

    @NonNull
    public final RecyclerView resumeList;

    @NonNull
    public final TextView resumeTitle;

    /**
     * findChildViewById searches each child subtree of rootView, so views nested inside this
     * scroll container are still found by the flat lookups below.
     */
    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final ShadowButton submit;

    /**
     * SelectTargetHeaderView comes from the zhaokao position assist chooseposition package; bind
     * checks only its id and type.
     */
    @NonNull
    public final SelectTargetHeaderView targetHeader;

    @NonNull
    public final TextView tips;

    /**
     * Here title is a TitleBar, not the TextView that other bindings in this package name title,
     * so a lookup copied from them needs its cast changed.
     */
    @NonNull
    public final TitleBar title;

    /**
     * Eighteen parameters in field order, filled positionally by bind. Reordering either list
     * compiles silently whenever two views share a type, as the several TextViews and
     * ShadowConstraintLayouts do, and leaves fields pointing at the wrong views.
     */
    public MomentSearchConditionActivityBinding(@NonNull ConstraintLayout root,
            @NonNull ShadowConstraintLayout actionBg, @NonNull TextView expand,
            @NonNull ShadowConstraintLayout positionRequireContainer,
            @NonNull RecyclerView positionRequireList, @NonNull TextView positionRequireTitle,
            @NonNull TextView privacy, @NonNull ImageView privacyIcon,
            @NonNull ShadowConstraintLayout resumeContainer, @NonNull TextView resumeDesc,
            @NonNull ImageView resumeEdit, @NonNull RecyclerView resumeList,
            @NonNull TextView resumeTitle, @NonNull NestedScrollView scrollContainer,
            @NonNull ShadowButton submit, @NonNull SelectTargetHeaderView targetHeader,
            @NonNull TextView tips, @NonNull TitleBar title) {
        this.root = root;
        this.actionBg = actionBg;
        this.expand = expand;
        this.positionRequireContainer = positionRequireContainer;
        this.positionRequireList = positionRequireList;
        this.positionRequireTitle = positionRequireTitle;
        this.privacy = privacy;
        this.privacyIcon = privacyIcon;
        this.resumeContainer = resumeContainer;
        this.resumeDesc = resumeDesc;
        this.resumeEdit = resumeEdit;
        this.resumeList = resumeList;
        this.resumeTitle = resumeTitle;
        this.scrollContainer = scrollContainer;
        this.submit = submit;
        this.targetHeader = targetHeader;
        this.tips = tips;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentSearchConditionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSearchConditionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater. It is needed for addView whenever
        // attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.moment_search_condition_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSearchConditionActivityBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break leaves it naming the missing view. With
        // seventeen lookups in id-name order, a layout missing both privacy and tips reports
        // privacy.
        missingId: {
            id = R.id.action_bg;
            ShadowConstraintLayout actionBg = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionBg == null) {
                break missingId;
            }

            id = R.id.expand;
            TextView expand = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expand == null) {
                break missingId;
            }

            id = R.id.position_require_container;
            ShadowConstraintLayout positionRequireContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (positionRequireContainer == null) {
                break missingId;
            }

            id = R.id.position_require_list;
            RecyclerView positionRequireList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (positionRequireList == null) {
                break missingId;
            }

            id = R.id.position_require_title;
            TextView positionRequireTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (positionRequireTitle == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.privacy_icon;
            ImageView privacyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (privacyIcon == null) {
                break missingId;
            }

            id = R.id.resume_container;
            ShadowConstraintLayout resumeContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (resumeContainer == null) {
                break missingId;
            }

            id = R.id.resume_desc;
            TextView resumeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resumeDesc == null) {
                break missingId;
            }

            id = R.id.resume_edit;
            ImageView resumeEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (resumeEdit == null) {
                break missingId;
            }

            id = R.id.resume_list;
            RecyclerView resumeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (resumeList == null) {
                break missingId;
            }

            id = R.id.resume_title;
            TextView resumeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resumeTitle == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.submit;
            ShadowButton submit = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.target_header;
            SelectTargetHeaderView targetHeader = (SelectTargetHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (targetHeader == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            // The last lookup, so a missing title is reported only after the sixteen views before
            // it were all found.
            id = R.id.title;
            TitleBar title = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // every child lookup has already succeeded.
            return new MomentSearchConditionActivityBinding((ConstraintLayout) rootView, actionBg, expand, positionRequireContainer, positionRequireList, positionRequireTitle, privacy, privacyIcon, resumeContainer, resumeDesc, resumeEdit, resumeList, resumeTitle, scrollContainer, submit, targetHeader, tips, title);
        }
        // getResourceName expands the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
