/*
 * Binds the jpb_offline_home_user_data_detail_category_item layout, a ConstraintLayout root
 * containing a ShadowView background, an icon, a title and a data text. Two field names differ
 * from their ids: background comes from R.id.bg and dataText from R.id.data. inflate builds the
 * tree and bind resolves each child in order, failing on the first absent one.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeUserDataDetailCategoryItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Looked up under R.id.bg, not an id named background.
     */
    @NonNull
    public final ShadowView background;
    /**
     * Looked up under R.id.data.
     */
    @NonNull
    public final TextView dataText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    public JpbOfflineHomeUserDataDetailCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowView background, @NonNull TextView dataText, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.background = background;
        this.dataText = dataText;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineHomeUserDataDetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineHomeUserDataDetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.jpb_offline_home_user_data_detail_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeUserDataDetailCategoryItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is bg, data, icon, title. With bg present and data absent, id is
        // R.id.data when the block breaks, and the error names it.
        missingId: {
            id = R.id.bg;
            ShadowView background = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.data;
            TextView dataText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dataText == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the top view is not a ConstraintLayout.
            return new JpbOfflineHomeUserDataDetailCategoryItemBinding((ConstraintLayout) rootView, background, dataText, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
