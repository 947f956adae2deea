/*
 * Shows resit papers passed in through route request parameters in a three-column grid. The user
 * picks one, confirms in a dialog, and the screen then creates a resit exercise from that paper's
 * id, opens it and closes itself. The selection lives in selectedIndex, which the adapter callback
 * sets and which also enables the start button.
 */
package com.vallenix.android.gwy.mkjxk.selectpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLessonDetail;
import com.vallenix.android.gwy.mkjxk.data.JamResitPaper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalysisApi;
import unnamed.JamRouter;

@Route("/mkds/jamAnalysis/resit/select_area")
public class JamResitSelectAreaActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.action_container)
    public ViewGroup actionContainer;

    @RequestParam
    private JamAnalysisLessonDetail.JamInfo jamInfo;
    /**
     * Handed straight to the adapter in onCreate. getItemCount calls size() on it, so it must be
     * non-null.
     */
    @RequestParam
    private List<JamResitPaper> resitPapers;
    public View startButton;

    /**
     * -1 until the adapter reports a selection. onStartClick ignores taps while it is negative.
     */
    public int selectedIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.mkds_jam_resit_select_area_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionView();

        JamResitSelectAreaAdapter adapter = new JamResitSelectAreaAdapter(resitPapers, this::onPaperSelected);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    public final void initActionView() {
        View action = LayoutInflater.from(this)
                .inflate(R.layout.mkds_jam_resit_select_area_normal_view, actionContainer);

        startButton = action.findViewById(R.id.start_exercise);
        // Start stays disabled until onPaperSelected gets a non-negative position.
        startButton.setEnabled(false);
        startButton.setOnClickListener(this::onStartClick);
    }

    /**
     * Returns null only to satisfy Function<Integer, Void>. A negative position changes nothing.
     */
    private Void onPaperSelected(Integer position) {
        if (position >= 0) {
            startButton.setEnabled(true);
            selectedIndex = position;
        }
        return null;
    }

    @SensorsDataInstrumented
    private void onStartClick(View v) {
        // With no selection the click is only tracked, and no dialog opens.
        if (selectedIndex < 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        new AlertDialog2.AlertDialogBuilder(getSelf())
                .setManager(getDialogManager3())
                .setMessage(getString(R.string.mkds_start_do_paper_tip))
                .setNegativeTextRes(R.string.cancel)
                .setPositiveTextRes(R.string.mkds_start_now)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // The paper's id is sent as the sheet id. The index is read at confirm
                        // time, so the latest selection is used.
                        JamResitPaper paper = resitPapers.get(selectedIndex);
                        requestExercise(paper.id);
                    }
                })
                .build()
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void requestExercise(int sheetId) {
        // The loading dialog is dismissed on both the error path and the success path.
        getDialogManager3().show2(this, "");
        AnalysisApi.fetchAnalysisService().createResitExercise(sheetId)
                .subscribe(new ApiObserverNew<BaseRsp<JamAnalysisLessonDetail.JamExercise>>(this) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        getDialogManager3().dismissCurrent();
                    }

                    @Override
                    public void onData(BaseRsp<JamAnalysisLessonDetail.JamExercise> data) {
                        getDialogManager3().dismissCurrent();
                        // The request-param jamInfo is passed on unchanged, even when null. The
                        // personal screen instead builds a JamInfo when none was supplied.
                        JamRouter.openExercise(JamResitSelectAreaActivity.this, data.getData(), jamInfo);
                        finish();
                    }
                });
    }
}
