/*
 * Binds the views of the video_question_options_view layout: a container for the options and the
 * submit button, collapse and expand controls, a horizontal scroll view, the linear options
 * container and a RoundCornerButton for submitting. inflate creates the tree and bind resolves six
 * children by id in a fixed order, returning the binding only when all are present. The container
 * field is the root view itself, not a separate child, so rootLayout and container refer to the
 * same object. A missing child ends bind with an exception naming the first id that failed.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoQuestionOptionsViewBinding implements RootViewProvider {

    /**
     * The view passed to bind, returned by getRoot; identical to container.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout optionsAndSubmitContainer;

    /**
     * A RelativeLayout looked up from options_collapse.
     */
    @NonNull
    public final RelativeLayout optionsCollapse;

    /**
     * A LinearLayout looked up from options_container.
     */
    @NonNull
    public final LinearLayout optionsContainer;

    @NonNull
    public final ImageView optionsExpand;

    /**
     * Looked up from options_scroll_view.
     */
    @NonNull
    public final HorizontalScrollView optionsScrollView;

    /**
     * Not a lookup: bind sets it to the root view, so it equals rootLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Looked up from the id submit, a shorter name than the field's.
     */
    @NonNull
    public final RoundCornerButton submitButton;

    public VideoQuestionOptionsViewBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull ConstraintLayout optionsAndSubmitContainer,
                                           @NonNull RelativeLayout optionsCollapse,
                                           @NonNull LinearLayout optionsContainer,
                                           @NonNull ImageView optionsExpand,
                                           @NonNull HorizontalScrollView optionsScrollView,
                                           @NonNull ConstraintLayout container,
                                           @NonNull RoundCornerButton submitButton) {
        this.rootLayout = rootLayout;
        this.optionsAndSubmitContainer = optionsAndSubmitContainer;
        this.optionsCollapse = optionsCollapse;
        this.optionsContainer = optionsContainer;
        this.optionsExpand = optionsExpand;
        this.optionsScrollView = optionsScrollView;
        this.container = container;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoQuestionOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left detached with default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQuestionOptionsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; addView below does the attach and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.video_question_options_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoQuestionOptionsViewBinding bind(@NonNull View rootView) {
        int id;
        // id always names the lookup in progress, so an absent view leaves this block with its id
        // ready for the message.
        missingId:
        {
            // The order matters for reporting: if both options_expand and submit are missing, only
            // R.id.options_expand is named because the check stops there.
            id = R.id.options_and_submit_container;
            ConstraintLayout optionsAndSubmitContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsAndSubmitContainer != null) {
                id = R.id.options_collapse;
                RelativeLayout optionsCollapse = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (optionsCollapse != null) {
                    id = R.id.options_container;
                    LinearLayout optionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (optionsContainer != null) {
                        id = R.id.options_expand;
                        ImageView optionsExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (optionsExpand != null) {
                            id = R.id.options_scroll_view;
                            HorizontalScrollView optionsScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (optionsScrollView != null) {
                                // The root is cast before submit is looked up, so a root that is
                                // not a ConstraintLayout throws ClassCastException even when
                                // submit is absent.
                                ConstraintLayout container = (ConstraintLayout) rootView;
                                id = R.id.submit;
                                RoundCornerButton submitButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                                if (submitButton != null) {
                                    return new VideoQuestionOptionsViewBinding((ConstraintLayout) rootView, optionsAndSubmitContainer, optionsCollapse, optionsContainer, optionsExpand, optionsScrollView, container, submitButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
