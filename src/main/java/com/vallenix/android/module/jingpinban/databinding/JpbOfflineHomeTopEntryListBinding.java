/*
 * Binds the jpb_offline_home_top_entry_list layout: a ShadowFrameLayout root around a single
 * RecyclerView. Both inflate overloads end in bind, which has one lookup to pass before the
 * binding is built.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTopEntryListBinding implements RootViewProvider {
    @NonNull
    public final ShadowFrameLayout rootView;
    @NonNull
    public final RecyclerView entryList;

    public JpbOfflineHomeTopEntryListBinding(@NonNull ShadowFrameLayout rootView, @NonNull RecyclerView entryList) {
        this.rootView = rootView;
        this.entryList = entryList;
    }

    @Override
    @NonNull
    public ShadowFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineHomeTopEntryListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to generate layout params from, so the root's
        // layout_ attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineHomeTopEntryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_home_top_entry_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeTopEntryListBinding bind(@NonNull View rootView) {
        int id;
        // Only entry_list is checked, so a failure here always names entry_list.
        missingId: {
            id = R.id.entry_list;
            RecyclerView entryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (entryList == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's top view is not a ShadowFrameLayout.
            return new JpbOfflineHomeTopEntryListBinding((ShadowFrameLayout) rootView, entryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
