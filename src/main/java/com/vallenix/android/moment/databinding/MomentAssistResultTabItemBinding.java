/*
 * Wraps the moment_assist_result_tab_item layout: a LinearLayout root holding one required
 * TextView, tab_txt. Both inflate overloads end in bind, which fails with that id's resource name
 * if the TextView is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAssistResultTabItemBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tabTxt;

    public MomentAssistResultTabItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView tabTxt) {
        this.rootLayout = rootLayout;
        this.tabTxt = tabTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentAssistResultTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAssistResultTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated detached, so the returned view is the LinearLayout root itself. When
        // attachToRoot is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.moment_assist_result_tab_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws the missing-view exception if tab_txt is absent, or ClassCastException if tab_txt or
     * the root has another class.
     */
    @NonNull
    public static MomentAssistResultTabItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab_txt;
            TextView tabTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabTxt == null) {
                break missingId;
            }

            // The root cast runs only after tab_txt was found.
            return new MomentAssistResultTabItemBinding((LinearLayout) rootView, tabTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
