/*
 * Binds the plan step item layout, rooted at a ShadowConstraintLayout, to seven child views: a
 * plain dot-line view, description, name and title texts, a label image, a nested RecyclerView and
 * a ShadowButton. Both inflate overloads build the view tree and hand its root to bind. bind
 * fetches the children by ID in a fixed sequence and constructs the holder only when every one is
 * found; the first missing child ends the search and is reported by its resource name.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbColumnPlanStepItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout root;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dotLine;

    @NonNull
    public final TextView itemDescContent;

    @NonNull
    public final ImageView label;

    /**
     * Like any RecyclerView, it shows nothing until an adapter and a layout manager are set on it.
     */
    @NonNull
    public final RecyclerView stepItemList;

    @NonNull
    public final TextView stepName;

    @NonNull
    public final TextView stepTitle;

    /**
     * suggest is a ShadowButton inside the item, separate from the root, so it can be handled
     * apart from the whole item.
     */
    @NonNull
    public final ShadowButton suggest;

    /**
     * Parameters follow the same order as the fields; bind passes them in exactly this order.
     */
    public JpbColumnPlanStepItemBinding(@NonNull ShadowConstraintLayout root, @NonNull View dotLine, @NonNull TextView itemDescContent, @NonNull ImageView label, @NonNull RecyclerView stepItemList, @NonNull TextView stepName, @NonNull TextView stepTitle, @NonNull ShadowButton suggest) {
        this.root = root;
        this.dotLine = dotLine;
        this.itemDescContent = itemDescContent;
        this.label = label;
        this.stepItemList = stepItemList;
        this.stepName = stepName;
        this.stepTitle = stepTitle;
        this.suggest = suggest;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbColumnPlanStepItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnPlanStepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout params fit it, and false keeps the return value as the
        // item root rather than the parent.
        View root = inflater.inflate(R.layout.jpb_column_plan_step_item, parent, false);
        // Attaching only works with a non-null parent; a null parent here makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnPlanStepItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run dot_line, item_desc_content, label, step_item_list, step_name, step_title,
        // suggest. If label and suggest are both missing, the block is left at label and only
        // label is reported, so restoring label can expose suggest on the next run.
        missingId: {
            id = R.id.dot_line;
            // Stored as a View with no cast, since the field accepts any view type.
            View dotLine = ViewBindings.findChildViewById(rootView, id);
            if (dotLine == null) {
                break missingId;
            }

            id = R.id.item_desc_content;
            TextView itemDescContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemDescContent == null) {
                break missingId;
            }

            id = R.id.label;
            ImageView label = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.step_item_list;
            RecyclerView stepItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (stepItemList == null) {
                break missingId;
            }

            id = R.id.step_name;
            TextView stepName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepName == null) {
                break missingId;
            }

            id = R.id.step_title;
            TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            id = R.id.suggest;
            ShadowButton suggest = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (suggest == null) {
                break missingId;
            }

            // Cast requires a ShadowConstraintLayout at the top of the layout; another type throws
            // ClassCastException.
            return new JpbColumnPlanStepItemBinding((ShadowConstraintLayout) rootView, dotLine,
                    itemDescContent, label, stepItemList, stepName, stepTitle, suggest);
        }
        // id still holds the ID that failed, so its resource name identifies the missing view in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
