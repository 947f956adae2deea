/*
 * Binds the jpb_ketang_mark_list_task_item_title_bar layout: a ShadowConstraintLayout root with an
 * arrow icon, a task icon, a task type name and a count text. The binding can be inflated on its
 * own. JpbKetangMarkListItemViewBinding also calls its bind on the view included under title_bar,
 * so any id missing here surfaces as a failure of that outer bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbKetangMarkListTaskItemTitleBarBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView taskIcon;

    @NonNull
    public final TextView taskTypeName;

    /**
     * Stores the root and then the views in bind's lookup order. The two ImageViews and the two
     * TextViews are told apart only by argument position.
     */
    public JpbKetangMarkListTaskItemTitleBarBinding(@NonNull ShadowConstraintLayout shadowConstraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.rootView = shadowConstraintLayout;
        this.arrow = imageView;
        this.count = textView;
        this.taskIcon = imageView2;
        this.taskTypeName = textView2;
    }

    /**
     * Checks arrow, count, task_icon and task_type_name in that order. id tracks the current
     * lookup, so the thrown message names the first absent view. When the list item binding calls
     * this method, the view passed is the included bar, so the final cast requires that include's
     * root to be a ShadowConstraintLayout.
     */
    @NonNull
    public static JpbKetangMarkListTaskItemTitleBarBinding bind(@NonNull View view) {
        int id = R.id.arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.count;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.task_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.task_type_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        return new JpbKetangMarkListTaskItemTitleBarBinding((ShadowConstraintLayout) view, imageView, textView, imageView2, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static JpbKetangMarkListTaskItemTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbKetangMarkListTaskItemTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // inflate never attaches, so bind gets the bar's own root. When z is true the root is
        // added to viewGroup afterwards, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.jpb_ketang_mark_list_task_item_title_bar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }
}
