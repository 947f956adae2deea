/*
 * Binds the vip_video_analysis_fragment layout, whose ConstraintLayout root contains a
 * list_container view. bind finds that view and wraps it in a LoadListViewBinding. The list's own
 * child views are then reached through that nested binding, not through fields here. If
 * list_container is absent, bind throws a NullPointerException naming the id.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipVideoAnalysisFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the nested binding object, not a View.
     */
    @NonNull
    public final LoadListViewBinding listContainer;

    public VipVideoAnalysisFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadListViewBinding listContainer) {
        this.rootLayout = rootView;
        this.listContainer = listContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipVideoAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipVideoAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean addToParent) {
        // The view is inflated unattached and added separately below, so addToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.vip_video_analysis_fragment, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipVideoAnalysisFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:

        {
            id = R.id.list_container;
            // No cast is made here; the found view goes untyped to the nested bind call.
            View listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }
            // Any exception thrown inside LoadListViewBinding.bind is not caught here and
            // propagates to the caller.
            LoadListViewBinding binding_listContainer = LoadListViewBinding.bind(listContainer);

            return new VipVideoAnalysisFragmentBinding((ConstraintLayout) rootView,
                    binding_listContainer);
        }
        // Example: without list_container, the message ends with "id/list_container" and
        // LoadListViewBinding.bind is never called.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
