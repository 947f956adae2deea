/*
 * Gives typed access to a ConstraintLayout item holding eight child views: three RoundCornerButton
 * instances, three text views, a plain arrow view and a ShadowLinearLayout warning container.
 * inflate builds the item and hands its root to bind. bind checks the eight ids in field order and
 * creates the holder only when all are present; the first absent id becomes the text of a
 * NullPointerException. Instances hold no logic beyond their fields, so what the views show is set
 * by the code that keeps the binding.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for jpb_zenletia_yuyue_conflict_lecture: a ConstraintLayout holding theme name,
 * description and type views, an action button, an arrow, and a warning tip container with its
 * text.
 */
public final class JpbZenletiaYuyueConflictLectureBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerButton actionBtn;

    /**
     * Declared as plain View, so the layout may use any view class for arrow as long as the id
     * matches.
     */
    @NonNull
    public final View arrow;

    /**
     * The content_bg view must be a RoundCornerButton for the assignment in bind to pass. A view
     * of another class fails there with a ClassCastException.
     */
    @NonNull
    public final RoundCornerButton contentBg;

    @NonNull
    public final TextView themeDesc;

    @NonNull
    public final TextView themeName;

    @NonNull
    public final RoundCornerButton themeType;

    @NonNull
    public final ShadowLinearLayout warnTipContainer;

    @NonNull
    public final TextView warnTipText;

    /**
     * Stores the references unchecked. bind is the path that ensures each view was found.
     */
    public JpbZenletiaYuyueConflictLectureBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull RoundCornerButton actionBtn, @NonNull View arrow,
                                                @NonNull RoundCornerButton contentBg,
                                                @NonNull TextView themeDesc,
                                                @NonNull TextView themeName,
                                                @NonNull RoundCornerButton themeType,
                                                @NonNull ShadowLinearLayout warnTipContainer,
                                                @NonNull TextView warnTipText) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.arrow = arrow;
        this.contentBg = contentBg;
        this.themeDesc = themeDesc;
        this.themeName = themeName;
        this.themeType = themeType;
        this.warnTipContainer = warnTipContainer;
        this.warnTipText = warnTipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbZenletiaYuyueConflictLectureBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), leaving the item detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaYuyueConflictLectureBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // A given parent only provides layout params; the add is a separate step below.
        View root = inflater.inflate(R.layout.jpb_zenletia_yuyue_conflict_lecture, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any add, so a missing view throws with the root already inside parent.
        return bind(root);
    }

    @NonNull
    public static JpbZenletiaYuyueConflictLectureBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // action_btn is tried first and warn_tip_text last. When several are absent, the
            // earliest in this order is the one named.
            id = R.id.action_btn;
            RoundCornerButton actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn != null) {
                id = R.id.arrow;
                View arrow = ViewBindings.findChildViewById(rootView, id);
                if (arrow != null) {
                    id = R.id.content_bg;
                    RoundCornerButton contentBg = ViewBindings.findChildViewById(rootView, id);
                    if (contentBg != null) {
                        id = R.id.theme_desc;
                        TextView themeDesc = ViewBindings.findChildViewById(rootView, id);
                        if (themeDesc != null) {
                            id = R.id.theme_name;
                            TextView themeName = ViewBindings.findChildViewById(rootView, id);
                            if (themeName != null) {
                                id = R.id.theme_type;
                                RoundCornerButton themeType =
                                    ViewBindings.findChildViewById(rootView, id);
                                if (themeType != null) {
                                    // The warning container and its text are checked separately,
                                    // so a container present without warn_tip_text still fails, at
                                    // warn_tip_text.
                                    id = R.id.warn_tip_container;
                                    ShadowLinearLayout warnTipContainer =
                                        ViewBindings.findChildViewById(rootView, id);
                                    if (warnTipContainer != null) {
                                        id = R.id.warn_tip_text;
                                        TextView warnTipText =
                                            ViewBindings.findChildViewById(rootView, id);
                                        if (warnTipText != null) {
                                            // Reached only when all eight lookups succeeded. The
                                            // root cast here throws ClassCastException if the root
                                            // is not a ConstraintLayout.
                                            return new JpbZenletiaYuyueConflictLectureBinding(
                                                (ConstraintLayout) rootView, actionBtn, arrow, contentBg,
                                                themeDesc, themeName, themeType, warnTipContainer,
                                                warnTipText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached after any null lookup, leaving id at the resource that failed.
            break missingId;
        }
        // For example, with theme_name absent the message ends in id/theme_name, and theme_type
        // onward are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
