/*
 * Binds the ke_location_options_view layout, a constraint layout holding a background view, a
 * line, a shadow view, a title and a RecyclerView of options. bind checks the five children in
 * turn and returns a binding only when all are present; otherwise it throws with the name of the
 * first absent id. The inflate overloads inflate the layout, optionally attach it to the parent,
 * and delegate to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeLocationOptionsViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Found under the id bg; the field and the constructor parameter use a different name from the
     * id.
     */
    @NonNull
    public final View background;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView options;
    @NonNull
    public final View shadow;
    @NonNull
    public final TextView title;

    public KeLocationOptionsViewBinding(@NonNull ConstraintLayout root, @NonNull View background, @NonNull View line, @NonNull RecyclerView options, @NonNull View shadow, @NonNull TextView title) {
        this.root = root;
        this.background = background;
        this.line = line;
        this.options = options;
        this.shadow = shadow;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KeLocationOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeLocationOptionsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent.
        // bind needs that, because it casts the root to ConstraintLayout.
        View root = inflater.inflate(R.layout.ke_location_options_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeLocationOptionsViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg;
            // bg, line and shadow are kept as plain View, so only their presence is checked and
            // any view class is accepted under those ids.
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg != null) {
                id = R.id.line;
                View line = ViewBindings.findChildViewById(rootView, id);
                if (line != null) {
                    id = R.id.options;
                    RecyclerView options = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (options != null) {
                        id = R.id.shadow;
                        View shadow = ViewBindings.findChildViewById(rootView, id);
                        if (shadow != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new KeLocationOptionsViewBinding((ConstraintLayout) rootView, bg, line, options, shadow, title);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through break missingId, with id left at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
