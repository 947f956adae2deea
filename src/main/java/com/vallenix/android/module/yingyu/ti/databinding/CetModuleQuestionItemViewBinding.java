/*
 * Gives typed access to a question item view whose root is a ShadowConstraintLayout. The views
 * cover a title row, a commit count panel, a continue label, and a download icon, mask and SVGA
 * animation. inflate builds the cet_module_question_item_view layout and hands it to bind. bind
 * casts the root, checks ten child IDs in a fixed order, and either returns a new binding or
 * throws naming the first missing ID.
 */
package com.vallenix.android.module.yingyu.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.ti.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetModuleQuestionItemViewBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * Not a child view: bind sets it to the root, so it is the same ShadowConstraintLayout as
     * rootView.
     */
    @NonNull
    public final ShadowConstraintLayout contentLayout;

    /**
     * Declared as a plain View, so callers get no widget-specific API through this field;
     * downloadMask is typed the same way.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final LinearLayout commitCountPanel;

    @NonNull
    public final RoundCornerButton commitCountView;

    @NonNull
    public final TextView continueView;

    @NonNull
    public final ImageView downloadIcon;

    @NonNull
    public final View downloadMask;

    /**
     * Typed as SVGAImageView from the com.opensource.svgaplayer package rather than as a platform
     * widget.
     */
    @NonNull
    public final SVGAImageView downloadSvg;

    @NonNull
    public final TextView fileIcon;

    @NonNull
    public final ImageView titleNextIcon;

    @NonNull
    public final TextView titleView;

    /**
     * Assigns the twelve given references without validation; only bind checks that the child
     * views exist.
     */
    public CetModuleQuestionItemViewBinding(@NonNull ShadowConstraintLayout rootView,
                                            @NonNull ShadowConstraintLayout contentLayout, @NonNull View bottomLine,
                                            @NonNull LinearLayout commitCountPanel,
                                            @NonNull RoundCornerButton commitCountView,
                                            @NonNull TextView continueView, @NonNull ImageView downloadIcon,
                                            @NonNull View downloadMask, @NonNull SVGAImageView downloadSvg,
                                            @NonNull TextView fileIcon, @NonNull ImageView titleNextIcon,
                                            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.bottomLine = bottomLine;
        this.commitCountPanel = commitCountPanel;
        this.commitCountView = commitCountView;
        this.continueView = continueView;
        this.downloadIcon = downloadIcon;
        this.downloadMask = downloadMask;
        this.downloadSvg = downloadSvg;
        this.fileIcon = fileIcon;
        this.titleNextIcon = titleNextIcon;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetModuleQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created without parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetModuleQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added with addView instead,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.cet_module_question_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetModuleQuestionItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast happens before any lookup, so a root that is not a ShadowConstraintLayout
            // throws ClassCastException before any ID is checked.
            ShadowConstraintLayout contentLayout = (ShadowConstraintLayout) rootView;

            // Each step sets id before searching. Of the ten required IDs, the first absent one in
            // this order ends the search; for example, if both continueView and fileIcon are
            // missing, continueView is reported.
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.commitCountPanel;
            LinearLayout commitCountPanel = ViewBindings.findChildViewById(rootView, id);
            if (commitCountPanel == null) {
                break missingId;
            }

            id = R.id.commitCountView;
            RoundCornerButton commitCountView = ViewBindings.findChildViewById(rootView, id);
            if (commitCountView == null) {
                break missingId;
            }

            id = R.id.continueView;
            TextView continueView = ViewBindings.findChildViewById(rootView, id);
            if (continueView == null) {
                break missingId;
            }

            id = R.id.downloadIcon;
            ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (downloadIcon == null) {
                break missingId;
            }

            id = R.id.downloadMask;
            View downloadMask = ViewBindings.findChildViewById(rootView, id);
            if (downloadMask == null) {
                break missingId;
            }

            id = R.id.downloadSvg;
            SVGAImageView downloadSvg = ViewBindings.findChildViewById(rootView, id);
            if (downloadSvg == null) {
                break missingId;
            }

            id = R.id.fileIcon;
            TextView fileIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.titleNextIcon;
            ImageView titleNextIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleNextIcon == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, so two fields refer to one object.
            return new CetModuleQuestionItemViewBinding((ShadowConstraintLayout) rootView, contentLayout, bottomLine,
                    commitCountPanel, commitCountView, continueView, downloadIcon, downloadMask, downloadSvg, fileIcon,
                    titleNextIcon, titleView);
        }
        // Only reached through a break; the message carries the resource name of the single ID
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
