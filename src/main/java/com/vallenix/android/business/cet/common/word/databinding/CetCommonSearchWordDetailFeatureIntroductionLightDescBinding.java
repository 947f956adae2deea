/*
 * Binds the cet_common_search_word_detail_feature_introduction_light_desc layout, a LinearLayout
 * root with one required TextView child, frequencyDescView. It can be inflated on its own, and
 * both word detail content bindings also use it for their frequencyInclude include, passing the
 * included root to bind.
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

public final class CetCommonSearchWordDetailFeatureIntroductionLightDescBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView frequencyDescView;

    public CetCommonSearchWordDetailFeatureIntroductionLightDescBinding(
            @NonNull LinearLayout rootLayout, @NonNull TextView frequencyDescView) {
        this.rootLayout = rootLayout;
        this.frequencyDescView = frequencyDescView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetCommonSearchWordDetailFeatureIntroductionLightDescBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonSearchWordDetailFeatureIntroductionLightDescBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, parent only supplies layout parameters here; attaching happens
        // in the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.cet_common_search_word_detail_feature_introduction_light_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetCommonSearchWordDetailFeatureIntroductionLightDescBinding bind(
            @NonNull View rootView) {
        // With a single required child there is no labeled block: a failed lookup throws directly
        // with the resource name of frequencyDescView.
        int id = R.id.frequencyDescView;
        TextView frequencyDescView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (frequencyDescView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException when the view passed in is not a LinearLayout, which
        // for an include means the included layout's root type.
        return new CetCommonSearchWordDetailFeatureIntroductionLightDescBinding((LinearLayout) rootView, frequencyDescView);
    }
}
