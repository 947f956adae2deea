/*
 * Binds the zjvideo_skill_list_activity layout: a ConstraintLayout root with an empty-state text,
 * a shade view, a back image, a RecyclerView for content and a title text, each exposed as a final
 * field. inflate creates the tree, and bind resolves the five children in a fixed order. bind
 * throws with the resource name of the first missing id, so a binding it returns holds every view.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoSkillListActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView emptyView;
    /**
     * Typed as plain View, so bind accepts whatever view class carries tab_shade without a cast.
     */
    @NonNull
    public final View tabShade;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView content;
    @NonNull
    public final TextView title;

    /**
     * emptyView and tabShade share their names with their fields, unlike the other parameters,
     * which is why the body uses this. for those two.
     */
    public ZjvideoSkillListActivityBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView emptyView,
            @NonNull View tabShade,
            @NonNull ImageView viewBack,
            @NonNull RecyclerView viewContent,
            @NonNull TextView viewTitle)

    {
        rootView = root;
        this.emptyView = emptyView;
        this.tabShade = tabShade;
        back = viewBack;
        content = viewContent;
        title = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZjvideoSkillListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoSkillListActivityBinding inflate(
            @NonNull LayoutInflater inflaterView,
            @Nullable ViewGroup parentView,
            boolean attachToParent) {
        // parentView supplies layout params for the root. With attachToParent true it must be
        // non-null, since addView is called on it.
        View root = inflaterView.inflate(R.layout.zjvideo_skill_list_activity, parentView, false);
        if (attachToParent) {
            parentView.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoSkillListActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order, so when several ids are missing the message names the
            // earliest. For example, with both empty_view and viewTitle absent, it reports
            // empty_view.
            id = R.id.empty_view;
            TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyView != null) {
                id = R.id.tab_shade;
                // No cast here, matching the plain View type of the tabShade field.
                View tabShade = ViewBindings.findChildViewById(rootView, id);
                if (tabShade != null) {
                    id = R.id.viewBack;
                    ImageView viewBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (viewBack != null) {
                        id = R.id.viewContent;
                        RecyclerView viewContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (viewContent != null) {
                            id = R.id.viewTitle;
                            TextView viewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (viewTitle != null) {
                                // Reached only after all five lookups succeed. The bound view
                                // itself must be a ConstraintLayout.
                                return new ZjvideoSkillListActivityBinding((ConstraintLayout) rootView, emptyView, tabShade, viewBack, viewContent, viewTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
