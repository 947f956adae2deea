/*
 * Binds the two children of a word-pick tab entry layout to typed fields. Both inflate overloads
 * end in bind, which finds each child by id, casts it and builds an instance holding only these
 * final references. If a child is absent, bind throws with the first missing id.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseWordPickWordTabItemBinding implements RootViewProvider {
    /**
     * Root of the layout, returned by getRoot and taken directly from the view passed to bind.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;
    @NonNull
    public final ShadowButton paper;
    @NonNull
    public final TextView text;

    public KaoyanWordbaseWordPickWordTabItemBinding(@NonNull ShadowConstraintLayout rootLayout, @NonNull ShadowButton paper, @NonNull TextView text) {
        this.rootLayout = rootLayout;
        this.paper = paper;
        this.text = text;
    }

    @NonNull
    @Override
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KaoyanWordbaseWordPickWordTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached, so the parent only supplies layout params, and is then
     * added manually; attachToParent true requires a non-null parent.
     */
    @NonNull
    public static KaoyanWordbaseWordPickWordTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_pick_word_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseWordPickWordTabItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the exception after the labeled block can
        // name the view that was not found.
        int id;
        missingId: {
            id = R.id.paper;
            ShadowButton paper = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (paper == null) {
                break missingId;
            }
            // Uses the platform id android.R.id.text1 rather than one from this module's R class,
            // so the layout must declare the view as @android:id/text1.
            id = android.R.id.text1;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root is cast to ShadowConstraintLayout; any other root type throws
            // ClassCastException here, after both children were found.
            return new KaoyanWordbaseWordPickWordTabItemBinding((ShadowConstraintLayout) rootView, paper, text);
        }
        // Reached only through a break, with id still naming the failed lookup, and turns that id
        // into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
