/*
 * Binds the cet_common_search_word_detail_feature_introduction_text layout, whose LinearLayout
 * root holds one required TextView with id textView. inflate builds the layout, attaches it to
 * parent only when asked, and passes the root to bind.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonSearchWordDetailFeatureIntroductionTextBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public CetCommonSearchWordDetailFeatureIntroductionTextBinding(
            @NonNull LinearLayout rootLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetCommonSearchWordDetailFeatureIntroductionTextBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonSearchWordDetailFeatureIntroductionTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters to the inflater here; with attachToParent true, a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.cet_common_search_word_detail_feature_introduction_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetCommonSearchWordDetailFeatureIntroductionTextBinding bind(
            @NonNull View rootView) {
        // Only the root's descendants are searched, so a root whose own id is textView does not
        // satisfy this lookup, and binding fails with a NullPointerException naming textView.
        int id = R.id.textView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayout, so a layout whose root has another type throws
        // ClassCastException here.
        return new CetCommonSearchWordDetailFeatureIntroductionTextBinding((LinearLayout) rootView, textView);
    }
}
