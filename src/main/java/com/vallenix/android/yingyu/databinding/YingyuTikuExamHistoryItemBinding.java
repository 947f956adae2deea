/*
 * Wraps the R.layout.yingyu_tiku_exam_history_item layout, whose ConstraintLayout root must
 * contain a RecyclerView under the id recyclerView. bind returns a binding holding the root and
 * that RecyclerView, or throws naming the id. The inflate methods create the tree before calling
 * bind.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuTikuExamHistoryItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public YingyuTikuExamHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static YingyuTikuExamHistoryItemBinding bind(@NonNull View view) {
        // R.id.recyclerView is also used by YingyuTikuExamHistoryBinding. This causes no clash,
        // because each bind searches only beneath the view it is given.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // Throws a ClassCastException if the item layout's root is not a ConstraintLayout.
            return new YingyuTikuExamHistoryItemBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static YingyuTikuExamHistoryItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static YingyuTikuExamHistoryItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the item root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.yingyu_tiku_exam_history_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
