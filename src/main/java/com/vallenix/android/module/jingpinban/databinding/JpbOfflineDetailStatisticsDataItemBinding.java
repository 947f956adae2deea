/*
 * Binds a statistics item layout whose ConstraintLayout root contains a single UserStatItemView.
 * inflate produces the view, and bind checks for that one child, throwing if it is absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jidiban.widget.UserStatItemView;
import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineDetailStatisticsDataItemBinding implements RootViewProvider {
    
    @NonNull
    public final ConstraintLayout root;
    
    /**
     * Child found under R.id.item, cast to UserStatItemView.
     */
    @NonNull
    public final UserStatItemView item;

    public JpbOfflineDetailStatisticsDataItemBinding(@NonNull ConstraintLayout root, @NonNull UserStatItemView item) {
        this.root = root;
        this.item = item;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbOfflineDetailStatisticsDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is detached and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineDetailStatisticsDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach=false always; a requested attach is done by addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.jpb_offline_detail_statistics_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Has only one lookup, so any failure is always R.id.item.
     */
    @NonNull
    public static JpbOfflineDetailStatisticsDataItemBinding bind(@NonNull View rootView) {
                int id;
        missingId: {
                id = R.id.item;
                // A view under this ID that is not a UserStatItemView throws ClassCastException
                // rather than the missing-view error.
                UserStatItemView item = (UserStatItemView) ViewBindings.findChildViewById(rootView, id);
                if (item == null) {
                    break missingId;
                }

                return new JpbOfflineDetailStatisticsDataItemBinding((ConstraintLayout) rootView, item);
        }
        // Converts the numeric ID into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
