/*
 * Lists jam analyses in a dialog and reports a pick. onCreate asks JamAnalysesLogic for the
 * course's analyses without forcing a reload, and renderAnalyses adds one row per analysis to the
 * list container. selectedJamAnalysisId marks the selected row and is updated on each new pick.
 */
package com.vallenix.android.gwy.mkjxk.analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysis;
import com.vallenix.android.gwy.mkjxk.logic.JamAnalysesLogic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import androidx.arch.core.util.Function;

/**
 * 模考诊断列表: the user's jam analyses of the course (the list JamAnalysesLogic already holds),
 * the shown one marked selected. Picking another closes the dialog and hands it to the listener.
 */
public class JamAnalysisListDialog extends BaseDialog {
    public final BaseActivity activity;
    public final String tiCourse;
    public final Function<JamAnalysis, Void> onSelected;
    /**
     * Changed by onItemClicked, so the next pick is compared against the analysis chosen last.
     */
    public int selectedJamAnalysisId;
    public ViewGroup listContainer;

    public JamAnalysisListDialog(BaseActivity activity, int selectedJamAnalysisId, String tiCourse,
                                 Function<JamAnalysis, Void> onSelected) {
        // The dialog is shown under the activity's dialog manager.
        super(activity, activity.getDialogManager3(), null);
        this.activity = activity;
        this.selectedJamAnalysisId = selectedJamAnalysisId;
        this.tiCourse = tiCourse;
        this.onSelected = onSelected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.mkds_jam_analysis_list_fragment, null);
        setContentView(contentView);
        // Tapping outside the dialog closes it like the close button.
        setCanceledOnTouchOutside(true);
        contentView.findViewById(R.id.close).setOnClickListener(this::onCloseClicked);
        listContainer = contentView.findViewById(R.id.list);
        // Not forced: the screen loaded the list before it offered this dialog.
        JamAnalysesLogic.getInstance().loadAnalyses(tiCourse, false, activity, new JamAnalysesLogic.ResultCallback() {
            @Override
            public void onSuccess(List<JamAnalysis> jamAnalyses) {
                renderAnalyses(jamAnalyses);
            }

            // On failure nothing is rendered and the dialog stays open.
            @Override
            public void onFailure() {
            }
        });
    }

    public final void renderAnalyses(List<JamAnalysis> jamAnalyses) {
        // Old rows are cleared first, so a repeated callback does not duplicate them. A null list
        // leaves the container empty.
        listContainer.removeAllViews();
        if (jamAnalyses == null) {
            return;
        }
        for (JamAnalysis jamAnalysis : jamAnalyses) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.mkds_jam_analysis_item, listContainer, false);
            TextView title = itemView.findViewById(R.id.title);
            title.setText(jamAnalysis.title);
            // Only the row whose id equals selectedJamAnalysisId is marked selected.
            itemView.setSelected(jamAnalysis.id == selectedJamAnalysisId);
            itemView.setOnClickListener(view -> onItemClicked(jamAnalysis, view));
            listContainer.addView(itemView);
        }
    }

    @SensorsDataInstrumented
    private void onItemClicked(JamAnalysis jamAnalysis, View view) {
        // The dialog closes on every pick, even a pick of the current analysis.
        dismiss();
        // Picking the shown analysis again changes nothing.
        if (jamAnalysis.id != selectedJamAnalysisId) {
            selectedJamAnalysisId = jamAnalysis.id;
            onSelected.apply(jamAnalysis);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        // Closing does not call the listener.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
