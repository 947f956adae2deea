/*
 * Binds two ShadowButtons, finish status and subject filter, from the jpb_task_filter_views
 * layout. Unlike the other bindings in this package, inflate adds the layout's views straight into
 * the given parent and then binds the parent itself. As a result, root is that parent and not a
 * view created by inflation.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskFilterViewsBinding implements RootViewProvider {
    /**
     * Declared as a plain View because it is whatever container was passed to inflate or bind.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ShadowButton finishStatus;

    @NonNull
    public final ShadowButton subjectFilter;

    public JpbTaskFilterViewsBinding(@NonNull View root, @NonNull ShadowButton finishStatus,
            @NonNull ShadowButton subjectFilter) {
        this.root = root;
        this.finishStatus = finishStatus;
        this.subjectFilter = subjectFilter;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static JpbTaskFilterViewsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches to parent. The new views become parent's children,
        // which is what lets findChildViewById on parent find them.
        inflater.inflate(R.layout.jpb_task_filter_views, parent);
        // The binding's root is parent, so getRoot returns the container rather than a newly
        // created view.
        return bind(parent);
    }

    /**
     * Both buttons must be found below rootView. The first missing one is named in the
     * NullPointerException, and rootView is stored as root without a cast.
     */
    @NonNull
    public static JpbTaskFilterViewsBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.finish_status;
            ShadowButton finishStatus = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (finishStatus == null) {
                break missingId;
            }

            id = R.id.subject_filter;
            ShadowButton subjectFilter = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (subjectFilter == null) {
                break missingId;
            }

            return new JpbTaskFilterViewsBinding(rootView, finishStatus, subjectFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
