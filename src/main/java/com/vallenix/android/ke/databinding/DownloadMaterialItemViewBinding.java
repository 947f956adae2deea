/*
 * Binds the views of the download_material_item_view layout to typed, final fields. The inflate
 * overloads inflate that layout and hand it to bind. bind requires five child views, finds them in
 * a fixed order, and throws on the first missing one. The root ConstraintLayout is kept in root,
 * while itemContainer is a separate view found by lookup under the root.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DownloadMaterialItemViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final ImageView materialIcon;

    @NonNull
    public final TextView materialSize;

    @NonNull
    public final TextView materialTitle;

    /**
     * Assigns the views without checking them; bind only calls it once every lookup has returned
     * non-null.
     */
    public DownloadMaterialItemViewBinding(
        @NonNull ConstraintLayout root,
        @NonNull CheckBox checkBox,
        @NonNull ConstraintLayout itemContainer,
        @NonNull ImageView materialIcon,
        @NonNull TextView materialSize,
        @NonNull TextView materialTitle
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.itemContainer = itemContainer;
        this.materialIcon = materialIcon;
        this.materialSize = materialSize;
        this.materialTitle = materialTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DownloadMaterialItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is not attached, and its root gets no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadMaterialItemViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used here only for layout params; with attachToRoot false, inflate returns
        // the new root, which bind needs.
        View root = inflater.inflate(R.layout.download_material_item_view, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadMaterialItemViewBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up so that the error message below can name the view that
        // was not found.
        int id;
        id = R.id.check_box;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.item_container;
            ConstraintLayout itemContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemContainer != null) {
                id = R.id.material_icon;
                ImageView materialIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (materialIcon != null) {
                    id = R.id.material_size;
                    TextView materialSize = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (materialSize != null) {
                        id = R.id.material_title;
                        TextView materialTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (materialTitle != null) {
                            // The cast to ConstraintLayout happens only after all five lookups
                            // pass; a root of another type throws ClassCastException.
                            return new DownloadMaterialItemViewBinding((ConstraintLayout) rootView, checkBox, itemContainer, materialIcon,
                                materialSize, materialTitle);
                        }
                    }
                }
            }
        }
        // For example, if material_size is absent, check_box, item_container and material_icon
        // pass, id is R.id.material_size, and the thrown message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
