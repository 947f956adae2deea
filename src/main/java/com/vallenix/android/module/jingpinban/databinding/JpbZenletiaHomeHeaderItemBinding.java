/*
 * Gives typed access to the header item layout, whose views include a WebView, an
 * ExpandableTextView, images and text views. inflate builds the tree and passes its root to bind.
 * bind fetches ten children by id in a fixed chain and casts the root to ConstraintLayout only
 * after the last one is found. The first child that comes back null ends the chain and becomes a
 * NullPointerException carrying its resource name. The holder has no behavior beyond its fields,
 * so whatever fills or toggles these views lives with the code that keeps the binding.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the eleven views of the jpb_zenletia_home_header_item layout. Each is found once in bind and
 * kept in a final field.
 */
public final class JpbZenletiaHomeHeaderItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so the layout may use any view class under content_container_bg; only
     * its id has to match.
     */
    @NonNull
    public final View contentContainerBg;

    @NonNull
    public final FrameLayout headerMarginView;

    /**
     * The WebView is created during inflation with the rest of the tree, so its construction cost
     * is paid on each inflate of this item.
     */
    @NonNull
    public final WebView selectTips;

    @NonNull
    public final FrameLayout selectTipsContainer;

    @NonNull
    public final ImageView selectTipsExpandIcon;

    /**
     * bind assigns the found view to this type. A task_suggest view of some other class therefore
     * fails with a ClassCastException in bind, not with the missing-view message.
     */
    @NonNull
    public final ExpandableTextView taskSuggest;

    @NonNull
    public final ImageView taskSuggestExpandIcon;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final TextView teacherBrief;

    @NonNull
    public final TextView teacherName;

    /**
     * References are stored unchecked. bind is the path that guarantees each one was found in the
     * tree under the root.
     */
    public JpbZenletiaHomeHeaderItemBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull View contentContainerBg,
                                          @NonNull FrameLayout headerMarginView, @NonNull WebView selectTips,
                                          @NonNull FrameLayout selectTipsContainer,
                                          @NonNull ImageView selectTipsExpandIcon,
                                          @NonNull ExpandableTextView taskSuggest,
                                          @NonNull ImageView taskSuggestExpandIcon,
                                          @NonNull ImageView teacherAvatar, @NonNull TextView teacherBrief,
                                          @NonNull TextView teacherName) {
        this.rootView = rootView;
        this.contentContainerBg = contentContainerBg;
        this.headerMarginView = headerMarginView;
        this.selectTips = selectTips;
        this.selectTipsContainer = selectTipsContainer;
        this.selectTipsExpandIcon = selectTipsExpandIcon;
        this.taskSuggest = taskSuggest;
        this.taskSuggestExpandIcon = taskSuggestExpandIcon;
        this.teacherAvatar = teacherAvatar;
        this.teacherBrief = teacherBrief;
        this.teacherName = teacherName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbZenletiaHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the item is created detached and without parent
        // layout params, leaving both to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching waits for the check
        // below.
        View root = inflater.inflate(R.layout.jpb_zenletia_home_header_item, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The add happens before bind, so a missing view throws after the root has already joined
        // parent.
        return bind(root);
    }

    @NonNull
    public static JpbZenletiaHomeHeaderItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The chain runs in field order from content_container_bg to teacher_name. If both
            // teacher_avatar and teacher_name are absent, teacher_avatar is the one reported,
            // because its null stops the chain first.
            id = R.id.content_container_bg;
            View contentContainerBg = ViewBindings.findChildViewById(rootView, id);
            if (contentContainerBg != null) {
                id = R.id.header_margin_view;
                FrameLayout headerMarginView = ViewBindings.findChildViewById(rootView, id);
                if (headerMarginView != null) {
                    id = R.id.select_tips;
                    WebView selectTips = ViewBindings.findChildViewById(rootView, id);
                    if (selectTips != null) {
                        id = R.id.select_tips_container;
                        FrameLayout selectTipsContainer =
                            ViewBindings.findChildViewById(rootView, id);
                        if (selectTipsContainer != null) {
                            id = R.id.select_tips_expand_icon;
                            ImageView selectTipsExpandIcon =
                                ViewBindings.findChildViewById(rootView, id);
                            if (selectTipsExpandIcon != null) {
                                // Setting id right before each lookup keeps it pointing at the
                                // view being tried, which is the one named if the lookup returns
                                // null.
                                id = R.id.task_suggest;
                                ExpandableTextView taskSuggest =
                                    ViewBindings.findChildViewById(rootView, id);
                                if (taskSuggest != null) {
                                    id = R.id.task_suggest_expand_icon;
                                    ImageView taskSuggestExpandIcon =
                                        ViewBindings.findChildViewById(rootView, id);
                                    if (taskSuggestExpandIcon != null) {
                                        id = R.id.teacher_avatar;
                                        ImageView teacherAvatar =
                                            ViewBindings.findChildViewById(rootView, id);
                                        if (teacherAvatar != null) {
                                            id = R.id.teacher_brief;
                                            TextView teacherBrief =
                                                ViewBindings.findChildViewById(rootView, id);
                                            if (teacherBrief != null) {
                                                id = R.id.teacher_name;
                                                TextView teacherName =
                                                    ViewBindings.findChildViewById(rootView, id);
                                                if (teacherName != null) {
                                                    // Only reached when all ten lookups are non-null.
                                                    // Returning here skips the error report after the
                                                    // block.
                                                    return new JpbZenletiaHomeHeaderItemBinding(
                                                        (ConstraintLayout) rootView, contentContainerBg,
                                                        headerMarginView, selectTips, selectTipsContainer,
                                                        selectTipsExpandIcon, taskSuggest, taskSuggestExpandIcon,
                                                        teacherAvatar, teacherBrief, teacherName);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached after any null lookup. Leaving the block sends control to the report with id
            // still set to the failed resource.
            break missingId;
        }
        // getResourceName gives the package:type/entry name for the int id. For example, it ends
        // in id/select_tips when the WebView is the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
