/*
 * Binds one overall-analysis row, a LinearLayout root holding a single TextView. inflate builds
 * R.layout.jpb_evaluation_report_overall_analysis_item and calls bind. bind finds the text under
 * R.id.overall_analysis_text and throws if it is absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbEvaluationReportOverallAnalysisItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView analysisText;

    /**
     * The root here is a LinearLayout, unlike the ConstraintLayout roots used by the report entry
     * and overall bindings.
     */
    public JpbEvaluationReportOverallAnalysisItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView analysisText) {
        this.rootView = rootView;
        this.analysisText = analysisText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbEvaluationReportOverallAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbEvaluationReportOverallAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the row root, not parent, is returned for bind; parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.jpb_evaluation_report_overall_analysis_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbEvaluationReportOverallAnalysisItemBinding bind(@NonNull View rootView) {
        int id = R.id.overall_analysis_text;
        TextView analysisText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (analysisText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException unless rootView is a LinearLayout.
        return new JpbEvaluationReportOverallAnalysisItemBinding((LinearLayout) rootView, analysisText);
    }
}
