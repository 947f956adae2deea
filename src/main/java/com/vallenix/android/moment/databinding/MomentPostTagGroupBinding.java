/*
 * Binds a layout whose only view is a SelectableGroup, so rootView and tagGroup are one object and
 * bind performs no ID lookups. bind throws on a null root before casting it. A root of another
 * type fails the cast with a ClassCastException. inflate creates the view detached, adds it to
 * parent only when asked, and then binds it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

import unnamed.RootViewProvider;

public final class MomentPostTagGroupBinding implements RootViewProvider {
    @NonNull
    public final SelectableGroup rootView;

    @NonNull
    public final SelectableGroup tagGroup;

    public MomentPostTagGroupBinding(@NonNull SelectableGroup rootView,
            @NonNull SelectableGroup tagGroup) {
        this.rootView = rootView;
        this.tagGroup = tagGroup;
    }

    @Override
    @NonNull
    public SelectableGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPostTagGroupBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so this check is what stops a binding from being built
        // with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        SelectableGroup selectableGroup = (SelectableGroup) rootView;

        // The same cast view fills both constructor parameters, so changes made through tagGroup
        // are changes to the root.
        return new MomentPostTagGroupBinding((SelectableGroup) rootView, selectableGroup);
    }

    @NonNull
    public static MomentPostTagGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPostTagGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the root detached while parent still supplies layout params; attachToParent
        // true then needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.moment_post_tag_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
