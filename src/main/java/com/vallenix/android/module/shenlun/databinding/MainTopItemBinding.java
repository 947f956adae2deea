package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.shenlun.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * <p>A view binding for {@code R.layout.main_top_item}.
 */
public final class MainTopItemBinding implements RootViewProvider {

    /**
     * <p>The root view of this binding.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView topItemText;

    public MainTopItemBinding(
        @NonNull RelativeLayout root,
        @NonNull TextView topItemText
    ) {
        this.root = root;
        this.topItemText = topItemText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * @param root The root view of the binding.
     */
    @NonNull
    public static MainTopItemBinding bind(@NonNull View root) {

        int id;
        // Each lookup stores its ID in id before the null check, so a break out of this block
        // leaves id naming the view that was not found.
        missingId:
        {
            id = R.id.tv_top_item;
            TextView topItemText = (TextView) ViewBindings.findChildViewById(root, id);
            if (topItemText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout. Any other root type fails here
            // with ClassCastException instead of the missing-view error.
            return new MainTopItemBinding((RelativeLayout) root, topItemText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * <b>Calling this method does not attach the root view to its parent!</b>
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static MainTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout view and returns its binding.
     *
     * @param parent The parent view that provides the layout params.
     *               It must not be {@code null} if {@code attached} is {@code true}.
     * @param attached Whether the inflated view is added to {@code parent}.
     */
    @NonNull
    public static MainTopItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attached) {

        int resId = R.layout.main_top_item;
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // view. Adding happens below, and only when attached is true.
        View root = inflater.inflate(resId, parent, false);
        if (attached) {
            // parent is dereferenced here, so attached true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
