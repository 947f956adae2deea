/*
 * Binds the vip_rights_item layout, whose LinearLayout root also serves as content and holds an
 * icon ImageView and a name TextView. inflate builds the tree, and bind checks both children,
 * throwing with the missing view's resource name.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsItemBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    /**
     * Same object as root, since bind assigns the root view to both fields.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    public VipRightsItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout content,
                                @NonNull ImageView icon, @NonNull TextView name) {
        this.root = root;
        this.content = content;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The root is cast first, so a root that is not a LinearLayout throws ClassCastException
     * before any lookup. icon is then checked before name. With icon present and name missing, id
     * holds the name id when the block is left, and the exception names it.
     */
    @NonNull
    public static VipRightsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout content = (LinearLayout) rootView;

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new VipRightsItemBinding((LinearLayout) rootView, content, icon, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; attaching is done by addView after
     * inflation rather than by the inflater.
     */
    @NonNull
    public static VipRightsItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
