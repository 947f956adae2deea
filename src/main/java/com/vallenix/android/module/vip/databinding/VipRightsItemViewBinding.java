/*
 * Binds the vip_rights_item_view layout, whose root is a ShadowConstraintLayout holding a title, a
 * more icon and a FrameLayout content container. Callers inflate through either inflate method or
 * hand an existing view to bind. bind resolves the three children, throws a NullPointerException
 * naming the first absent one, and casts the root to ShadowConstraintLayout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsItemViewBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView title;

    public VipRightsItemViewBinding(@NonNull ShadowConstraintLayout root,
            @NonNull FrameLayout contentContainer, @NonNull ImageView more,
            @NonNull TextView title) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.more = more;
        this.title = title;
    }

    /**
     * Narrows the return type to ShadowConstraintLayout, so callers get the shadow container
     * without a cast.
     */
    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root is added after parent's existing children via addView,
     * and parent must be non-null.
     */
    @NonNull
    public static VipRightsItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order content_container, more, title. If both more and title are absent,
     * only more is reported, because the block exits at the first failure.
     */
    @NonNull
    public static VipRightsItemViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.content_container;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.more;
            ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ShadowConstraintLayout; this
            // check runs only after all children were found.
            return new VipRightsItemViewBinding((ShadowConstraintLayout) rootView,
                    contentContainer, more, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
