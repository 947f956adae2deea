/*
 * Binds the plan detail screen, a ConstraintLayout holding a back image, a plan RecyclerView and a
 * ShadowFrameLayout title bar. The inflate overloads create the layout and hand its root to bind;
 * bind can also wrap an already inflated view. Children are fetched by ID one at a time, and the
 * holder is built only if all three are found, otherwise a NullPointerException names the first
 * missing one.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbColumnPlanDetailActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView back;

    /**
     * Like any RecyclerView, planList shows nothing until an adapter and a layout manager are set
     * on it.
     */
    @NonNull
    public final RecyclerView planList;

    /**
     * titleBar is typed as ShadowFrameLayout, so callers can use its own methods without a cast.
     */
    @NonNull
    public final ShadowFrameLayout titleBar;

    public JpbColumnPlanDetailActivityBinding(@NonNull ConstraintLayout root, @NonNull ImageView back, @NonNull RecyclerView planList, @NonNull ShadowFrameLayout titleBar) {
        this.root = root;
        this.back = back;
        this.planList = planList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbColumnPlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so no parent-based layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnPlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root itself; with
        // attachment it would return the parent and bind would wrap the wrong view.
        View root = inflater.inflate(R.layout.jpb_column_plan_detail_activity, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnPlanDetailActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go back, plan_list, title_bar; a layout missing plan_list and title_bar reports
        // plan_list only, because the block is left at the first failure.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.plan_list;
            RecyclerView planList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (planList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ShadowFrameLayout titleBar = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Cast requires the top view to be a ConstraintLayout; another type throws
            // ClassCastException.
            return new JpbColumnPlanDetailActivityBinding((ConstraintLayout) rootView, back, planList,
                    titleBar);
        }
        // The resource name makes the exception message identify the view rather than show a raw
        // integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
