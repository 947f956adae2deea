/*
 * Binds the kc_home_tab_ubderline_view layout, whose views are inflated straight into a parent the
 * caller supplies instead of under a root of their own. inflate therefore attaches the layout to
 * that parent and binds the parent itself, so root is the parent view. bind finds the line image
 * and title text by id and throws, naming the first missing one, if either is absent.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.galtabex.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcHomeTabUbderlineViewBinding implements RootViewProvider {

    /**
     * The view bind was called with. Through inflate this is the caller's parent, not a view
     * defined by the layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ImageView lineView;

    @NonNull
    public final TextView titleView;

    public KcHomeTabUbderlineViewBinding(@NonNull View root, @NonNull ImageView lineView, @NonNull TextView titleView) {
        this.root = root;
        this.lineView = lineView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static KcHomeTabUbderlineViewBinding bind(@NonNull View rootView) {
        int id = R.id.lineView;
        ImageView lineView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (lineView != null) {
            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                return new KcHomeTabUbderlineViewBinding(rootView, lineView, titleView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KcHomeTabUbderlineViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is parent, before any inflation
        // takes place.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, this two-argument inflate attaches the layout's views to the
        // parent. Their lookup in bind then searches the parent's descendants.
        inflater.inflate(R.layout.kc_home_tab_ubderline_view, parent);
        return KcHomeTabUbderlineViewBinding.bind(parent);
    }

}
