/*
 * Binds a plan data item, rooted at a ShadowFrameLayout, to its icon image and its title and value
 * text views. Both inflate overloads build the view tree and end in bind, which finds each child
 * by ID in a fixed order. The holder is created only when all three children exist; otherwise the
 * first missing one is named in a NullPointerException.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbColumnPlanDataItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowFrameLayout root;

    @NonNull
    public final ImageView dataIcon;

    /**
     * dataTitle and dataValue are separate TextViews, so a label and its figure can be set
     * independently.
     */
    @NonNull
    public final TextView dataTitle;

    @NonNull
    public final TextView dataValue;

    public JpbColumnPlanDataItemBinding(@NonNull ShadowFrameLayout root, @NonNull ImageView dataIcon, @NonNull TextView dataTitle, @NonNull TextView dataValue) {
        this.root = root;
        this.dataIcon = dataIcon;
        this.dataTitle = dataTitle;
        this.dataValue = dataValue;
    }

    @Override
    @NonNull
    public ShadowFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbColumnPlanDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not derived from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnPlanDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but false lets the root pick up layout params from it while the
        // returned view is still the item root, which bind needs.
        View root = inflater.inflate(R.layout.jpb_column_plan_data_item, parent, false);
        if (attachToParent) {
            // Only valid when parent is non-null; a null parent with attachToParent true throws
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnPlanDataItemBinding bind(@NonNull View rootView) {
        int id;
        // Order of lookup is data_icon, data_title, data_value; id tracks the current one so the
        // error path knows which failed.
        missingId: {
            id = R.id.data_icon;
            ImageView dataIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dataIcon == null) {
                break missingId;
            }

            id = R.id.data_title;
            TextView dataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dataTitle == null) {
                break missingId;
            }

            id = R.id.data_value;
            TextView dataValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dataValue == null) {
                break missingId;
            }

            // The cast requires a ShadowFrameLayout at the layout's top; any other type throws
            // ClassCastException.
            return new JpbColumnPlanDataItemBinding((ShadowFrameLayout) rootView, dataIcon, dataTitle,
                    dataValue);
        }
        // Resolves the ID to its resource name for the message, for example naming data_value when
        // only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
