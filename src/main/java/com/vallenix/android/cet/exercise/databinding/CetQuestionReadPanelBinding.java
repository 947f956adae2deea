/*
 * Holds typed references to the views of the cet_question_read_panel layout, so callers can reach
 * them without doing their own ID lookups. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new root to bind, or hands an already inflated root straight
 * to bind. bind looks up nine child views by ID in a fixed order and builds the object only when
 * it finds all of them. The first view it cannot find stops the search with a NullPointerException
 * that names that ID. All fields are final and set once in the constructor.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.split.question.common.ui.shenlun.StaticUbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come from bind. The constructor only stores the views it is given and checks none of
 * them.
 */
public final class CetQuestionReadPanelBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Each field holds the view that bind finds under the ID paired with it, for example
     * assistCheckBox from question_assist and lightCheckBox from question_light_btn.
     */
    @NonNull
    public final CheckBox assistCheckBox;

    @NonNull
    public final CheckBox lightCheckBox;

    @NonNull
    public final ImageView panelCollapseIcon;

    @NonNull
    public final TextView panelIndexText;

    @NonNull
    public final ImageView panelListExpandIcon;

    @NonNull
    public final FrameLayout optionPanelContainer;

    /**
     * panelUbbView, sourceUbbView and transUbbView share the StaticUbbView type and differ only by
     * their IDs: question_panel_ubb, question_source and question_trans_ubb.
     */
    @NonNull
    public final StaticUbbView panelUbbView;

    @NonNull
    public final StaticUbbView sourceUbbView;

    @NonNull
    public final StaticUbbView transUbbView;

    public CetQuestionReadPanelBinding(@NonNull LinearLayout rootLayout,
            @NonNull CheckBox assistCheckBox, @NonNull CheckBox lightCheckBox,
            @NonNull ImageView panelCollapseIcon, @NonNull TextView panelIndexText,
            @NonNull ImageView panelListExpandIcon, @NonNull FrameLayout optionPanelContainer,
            @NonNull StaticUbbView panelUbbView, @NonNull StaticUbbView sourceUbbView,
            @NonNull StaticUbbView transUbbView) {
        this.rootLayout = rootLayout;
        this.assistCheckBox = assistCheckBox;
        this.lightCheckBox = lightCheckBox;
        this.panelCollapseIcon = panelCollapseIcon;
        this.panelIndexText = panelIndexText;
        this.panelListExpandIcon = panelListExpandIcon;
        this.optionPanelContainer = optionPanelContainer;
        this.panelUbbView = panelUbbView;
        this.sourceUbbView = sourceUbbView;
        this.transUbbView = transUbbView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetQuestionReadPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionReadPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done in the next step instead, because an inflate that attaches returns the
        // parent rather than the new root, and bind needs the new root.
        View root = inflater.inflate(R.layout.cet_question_read_panel, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionReadPanelBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the view that was missing.
        int id;
        // A failed lookup leaves this block early. The return inside it runs only when all nine
        // views are found.
        missingId: {
            id = R.id.question_assist;
            CheckBox assistCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (assistCheckBox == null) {
                break missingId;
            }

            id = R.id.question_light_btn;
            CheckBox lightCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (lightCheckBox == null) {
                break missingId;
            }

            id = R.id.question_panel_collapse;
            ImageView panelCollapseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panelCollapseIcon == null) {
                break missingId;
            }

            id = R.id.question_panel_index_view;
            TextView panelIndexText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panelIndexText == null) {
                break missingId;
            }

            id = R.id.question_panel_list_expand;
            ImageView panelListExpandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panelListExpandIcon == null) {
                break missingId;
            }

            id = R.id.question_panel_option_panel_container;
            FrameLayout optionPanelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionPanelContainer == null) {
                break missingId;
            }

            id = R.id.question_panel_ubb;
            StaticUbbView panelUbbView = (StaticUbbView) ViewBindings.findChildViewById(rootView, id);
            if (panelUbbView == null) {
                break missingId;
            }

            id = R.id.question_source;
            StaticUbbView sourceUbbView = (StaticUbbView) ViewBindings.findChildViewById(rootView, id);
            if (sourceUbbView == null) {
                break missingId;
            }

            id = R.id.question_trans_ubb;
            StaticUbbView transUbbView = (StaticUbbView) ViewBindings.findChildViewById(rootView, id);
            if (transUbbView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root type throws
            // ClassCastException here.
            return new CetQuestionReadPanelBinding((LinearLayout) rootView, assistCheckBox,
                    lightCheckBox, panelCollapseIcon, panelIndexText, panelListExpandIcon,
                    optionPanelContainer, panelUbbView, sourceUbbView, transUbbView);
        }
        // getResourceName returns the full package:type/entry form. For example, the name ends in
        // id/question_source when that lookup is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
