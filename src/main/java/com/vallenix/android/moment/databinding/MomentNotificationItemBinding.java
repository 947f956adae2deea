/*
 * Binds the moment_notification_item layout, exposing its ConstraintLayout root and fourteen
 * children as public final fields. inflate builds the tree and bind resolves every child by id in
 * a fixed sequence, stopping at the first one that is absent and throwing with its resource name.
 * A binding is therefore only returned once all fourteen exist. Callers then read the fields
 * directly instead of searching the tree again.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentNotificationItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView authListView;

    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final TextView commentType;

    @NonNull
    public final SelectableRoundedImageView imageContent;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView opCommentContent;

    @NonNull
    public final ConstraintLayout opContainer;

    @NonNull
    public final ImageView opIcon;

    @NonNull
    public final TextView opSummary;

    @NonNull
    public final FrameLayout targetContainer;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView vipIcon;

    /**
     * Space draws nothing, so this field carries only the view's position and size within the
     * layout.
     */
    @NonNull
    public final Space vipIconAnchor;

    /**
     * Takes the views positionally in the order bind finds them; several share a type (six
     * TextView, two SelectableRoundedImageView), so swapping such arguments still compiles but
     * puts views in the wrong fields.
     */
    public MomentNotificationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView authListView, @NonNull SelectableRoundedImageView avatar,
            @NonNull TextView commentType, @NonNull SelectableRoundedImageView imageContent,
            @NonNull TextView name, @NonNull TextView opCommentContent,
            @NonNull ConstraintLayout opContainer, @NonNull ImageView opIcon,
            @NonNull TextView opSummary, @NonNull FrameLayout targetContainer,
            @NonNull TextView textContent, @NonNull TextView time, @NonNull ImageView vipIcon,
            @NonNull Space vipIconAnchor) {
        this.rootView = rootView;
        this.authListView = authListView;
        this.avatar = avatar;
        this.commentType = commentType;
        this.imageContent = imageContent;
        this.name = name;
        this.opCommentContent = opCommentContent;
        this.opContainer = opContainer;
        this.opIcon = opIcon;
        this.opSummary = opSummary;
        this.targetContainer = targetContainer;
        this.textContent = textContent;
        this.time = time;
        this.vipIcon = vipIcon;
        this.vipIconAnchor = vipIconAnchor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflater no parent to build root layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; addView does it below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.moment_notification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentNotificationItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block jumps to the throw below; only the return inside the
        // block escapes without an exception.
        missingId: {
            // The lookups run in this order and stop at the first null, so if both auth_list_view
            // and time are absent the message names auth_list_view only.
            id = R.id.auth_list_view;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself; a found view whose type differs from the cast throws ClassCastException
            // rather than taking the break path.
            RecyclerView authListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (authListView == null) {
                break missingId;
            }

            id = R.id.avatar;
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.comment_type;
            TextView commentType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentType == null) {
                break missingId;
            }

            id = R.id.image_content;
            SelectableRoundedImageView imageContent = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageContent == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.op_comment_content;
            TextView opCommentContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (opCommentContent == null) {
                break missingId;
            }

            id = R.id.op_container;
            ConstraintLayout opContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (opContainer == null) {
                break missingId;
            }

            id = R.id.op_icon;
            ImageView opIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (opIcon == null) {
                break missingId;
            }

            id = R.id.op_summary;
            TextView opSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (opSummary == null) {
                break missingId;
            }

            id = R.id.target_container;
            FrameLayout targetContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (targetContainer == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            // Passing this last check means all fourteen lookups succeeded.
            id = R.id.vip_icon_anchor;
            Space vipIconAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (vipIconAnchor == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; another type
            // throws ClassCastException.
            return new MomentNotificationItemBinding((ConstraintLayout) rootView, authListView,
                    avatar, commentType, imageContent, name, opCommentContent, opContainer, opIcon,
                    opSummary, targetContainer, textContent, time, vipIcon, vipIconAnchor);
        }
        // getResourceName turns the numeric id left by the break into its full package:type/entry
        // name for the message, and an unchecked NullPointerException is thrown so callers need no
        // try block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
