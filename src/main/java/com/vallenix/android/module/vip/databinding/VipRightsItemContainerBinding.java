/*
 * Binds the vip_rights_item_container layout: a ConstraintLayout root with a title TextView, a
 * more ImageView and a ViewStub held as content. bind takes the stub as found and does not inflate
 * it, so its layout stays unbuilt until a caller inflates the stub. bind checks all three children
 * and throws on the first absent one.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsItemContainerBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Keeps the ViewStub found at bind time. Inflating the stub replaces it in the view tree, but
     * this field still refers to the stub itself.
     */
    @NonNull
    public final ViewStub content;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView title;

    public VipRightsItemContainerBinding(@NonNull ConstraintLayout root,
                                         @NonNull ViewStub content, @NonNull ImageView more,
                                         @NonNull TextView title) {
        this.root = root;
        this.content = content;
        this.more = more;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups run content, more, title, with id reassigned before each, so the first null leaves
     * id naming the view reported below. The root is cast to ConstraintLayout only when all three
     * are found.
     */
    @NonNull
    public static VipRightsItemContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            ViewStub content = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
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

            return new VipRightsItemContainerBinding((ConstraintLayout) rootView, content, more,
                    title);
        }
        // Reached only by breaking out of the block; the message gives the missing view's resource
        // name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipRightsItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then attaches with addView when asked; a null parent with attachToParent
     * true throws.
     */
    @NonNull
    public static VipRightsItemContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_item_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
