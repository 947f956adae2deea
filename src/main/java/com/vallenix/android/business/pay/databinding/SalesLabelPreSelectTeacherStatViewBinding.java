/*
 * Provides typed access to the sales_label_pre_select_teacher_stat_view layout: a LinearLayout
 * root with two ImageViews and one TextView. inflate builds the tree and forwards it to bind. bind
 * fetches each child by id in a fixed order and stops at the first one it cannot find. The holder
 * it returns has every field set.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesLabelPreSelectTeacherStatViewBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView statBtn;

    @NonNull
    public final ImageView statLabel;

    @NonNull
    public final TextView statText;

    /**
     * Assigns the four references in the order bind resolves them and checks none of them.
     */
    public SalesLabelPreSelectTeacherStatViewBinding(@NonNull LinearLayout root, @NonNull ImageView statBtn, @NonNull ImageView statLabel, @NonNull TextView statText) {
        this.root = root;
        this.statBtn = statBtn;
        this.statLabel = statLabel;
        this.statText = statText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SalesLabelPreSelectTeacherStatViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false: no container supplies layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesLabelPreSelectTeacherStatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so that bind is given the layout's own root. With
        // attachToParent true, the root is added to parent afterwards, which must not be null.
        View root = inflater.inflate(R.layout.sales_label_pre_select_teacher_stat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesLabelPreSelectTeacherStatViewBinding bind(@NonNull View rootView) {
        int id;
        // Both ImageView ids are tried before the TextView. If stat_btn is missing, the break
        // happens at once and stat_label and stat_text are never searched.
        missingId: {
            id = R.id.stat_btn;
            ImageView statBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statBtn == null) {
                break missingId;
            }

            id = R.id.stat_label;
            ImageView statLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statLabel == null) {
                break missingId;
            }

            id = R.id.stat_text;
            TextView statText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new SalesLabelPreSelectTeacherStatViewBinding((LinearLayout) rootView, statBtn, statLabel, statText);
        }
        // Only reached through a break; the resource name of the stored id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
