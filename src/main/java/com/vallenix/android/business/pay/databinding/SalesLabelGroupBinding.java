/*
 * Binds the sales_label_group layout: a LinearLayout root containing an FbFlowLayout and a
 * TextView. inflate builds the tree and calls bind. bind looks up both children by id and throws
 * naming the first one it cannot find, so a returned holder always has both fields filled.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesLabelGroupBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FbFlowLayout labelGroupItems;

    @NonNull
    public final TextView labelGroupTitle;

    /**
     * Stores the three references unchecked; use bind to get a verified instance.
     */
    public SalesLabelGroupBinding(@NonNull LinearLayout root, @NonNull FbFlowLayout labelGroupItems, @NonNull TextView labelGroupTitle) {
        this.root = root;
        this.labelGroupItems = labelGroupItems;
        this.labelGroupTitle = labelGroupTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SalesLabelGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesLabelGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent only for layout params and attached by hand afterwards,
        // so bind receives the layout root. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.sales_label_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesLabelGroupBinding bind(@NonNull View rootView) {
        int id;
        // The items container is looked up before the title. If both are absent, the exception
        // names label_group_items.
        missingId: {
            id = R.id.label_group_items;
            FbFlowLayout labelGroupItems = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (labelGroupItems == null) {
                break missingId;
            }

            id = R.id.label_group_title;
            TextView labelGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelGroupTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the top-level view is not a LinearLayout.
            return new SalesLabelGroupBinding((LinearLayout) rootView, labelGroupItems, labelGroupTitle);
        }
        // getResourceName converts the failing id into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
