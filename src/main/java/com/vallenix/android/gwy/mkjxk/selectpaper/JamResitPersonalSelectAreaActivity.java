/*
 * Lets the user pick one paper from a server-supplied list of personal resit papers, download or
 * open its PDF, and start an exercise on it. onCreate sets the title and action views, then
 * fetches the sheet list under a loading dialog. A non-empty result fills a three-column grid, and
 * the grid's selection callback stores selectedIndex and refreshes the PDF buttons. The start
 * button confirms through a dialog, then creates an exercise for jamAnalysisId and the chosen
 * sheet, opens it and finishes. A download-success broadcast swaps the download button for the
 * view button.
 */
package com.vallenix.android.gwy.mkjxk.selectpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLessonDetail;
import com.vallenix.android.gwy.mkjxk.data.JamPersonalResitPaper;
import com.vallenix.android.question.common.pdf.PdfDownloader;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalysisApi;
import unnamed.BroadcastRegistry;
import unnamed.ExternalNavigator;
import unnamed.FileUtils3;
import unnamed.JamRouter;
import unnamed.PdfPaperInfo;

@Route("/mkds/jamAnalysis/resit_personal/select_area/{jamAnalysisId}")
public class JamResitPersonalSelectAreaActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.action_container)
    public ViewGroup actionContainer;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.title_tip)
    public TextView titleTipView;

    @PathVariable
    public int jamAnalysisId;
    /**
     * Values 1 and 2 pick specific titles in initTitle, and any other value uses the generic
     * exercise title. Separately, 3 selects the exercise tip in onStartClick, and every other
     * value uses the personal paper tip.
     */
    @RequestParam
    public int jamExerciseType;
    /**
     * May be null. requestExercise then builds one carrying only jamAnalysisId before opening the
     * exercise.
     */
    @RequestParam
    public JamAnalysisLessonDetail.JamInfo jamInfo;

    /**
     * Stays null until the list request succeeds. showPaperState and the confirm callback both
     * index into it with the adapter position.
     */
    public List<JamPersonalResitPaper> papers;
    public View startButton;
    public TextView downPaperView;
    public TextView viewPaperView;

    /**
     * -1 means nothing is chosen yet, and onStartClick does nothing in that state.
     */
    public int selectedIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.mkds_jam_resit_select_area_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initActionViews();

        // The loading dialog is dismissed in both handleError and onData, so it closes whether the
        // request fails or succeeds.
        getDialogManager3().show2(this, "");
        AnalysisApi.fetchAnalysisService().listSheets(jamAnalysisId)
                .subscribe(new ApiObserverNew<BaseRsp<List<JamPersonalResitPaper>>>(this) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        getDialogManager3().dismissCurrent();
                    }

                    @Override
                    public void onData(BaseRsp<List<JamPersonalResitPaper>> data) {
                        getDialogManager3().dismissCurrent();
                        papers = data.getData();
                        // A null or empty list leaves the grid without an adapter. No selection
                        // can then happen, so the start and download buttons stay disabled.
                        if (papers != null && papers.size() != 0) {
                            buildPaperGrid();
                        }
                    }
                });
    }

    public final void initTitle() {
        if (jamExerciseType == 1) {
            titleBar.setTitleRes(R.string.mkds_jam_vip);
        } else if (jamExerciseType == 2) {
            titleBar.setTitleRes(R.string.mkds_jam_resit);
        } else {
            titleBar.setTitleRes(R.string.mkds_exercise);
        }
    }

    public final void initActionViews() {
        // With a non-null root, inflate attaches the layout to actionContainer and returns the
        // container, so the findViewById calls below search inside it.
        View action = LayoutInflater.from(this)
                .inflate(R.layout.mkds_jam_resit_select_area_personal_view, actionContainer);

        startButton = action.findViewById(R.id.start_exercise);
        // Start and download stay disabled, and view stays hidden, until showPaperState runs for a
        // selection.
        startButton.setEnabled(false);
        startButton.setOnClickListener(this::onStartClick);

        downPaperView = action.findViewById(R.id.down_paper);
        downPaperView.setEnabled(false);
        downPaperView.setVisibility(View.VISIBLE);

        viewPaperView = action.findViewById(R.id.view_paper);
        viewPaperView.setVisibility(View.GONE);
    }

    /**
     * Returns null only to satisfy Function<Integer, Void>. Negative positions are ignored and
     * leave the previous selection in place.
     */
    private Void onPaperSelected(Integer position) {
        if (position >= 0) {
            selectedIndex = position;
            showPaperState(position);
        }
        return null;
    }

    /**
     * Enables start, then decides which PDF button to show by checking whether a file already
     * exists at the path taken from the paper's PdfPaperInfo. It runs on every selection, so the
     * buttons always reflect the last chosen paper.
     */
    public final void showPaperState(Integer position) {
        startButton.setEnabled(true);
        JamPersonalResitPaper paper = papers.get(position);
        PdfPaperInfo pdfInfo = PdfPaperInfo.create(paper.tikuPrefix, paper.sheetId, paper.title, paper.encodeCheckInfo);
        // The path returned by getDownloadUrl is used both for the existence check and as the path
        // handed to the PDF viewer.
        String filePath = pdfInfo.getDownloadUrl();
        boolean isDownload = FileUtils3.isFileExists(filePath);
        if (isDownload) {
            downPaperView.setVisibility(View.GONE);
            viewPaperView.setVisibility(View.VISIBLE);
        } else {
            downPaperView.setEnabled(true);
            downPaperView.setVisibility(View.VISIBLE);
            viewPaperView.setVisibility(View.GONE);
        }

        // The listeners are replaced on each selection, so each one captures the pdfInfo and
        // filePath of the paper chosen last.
        downPaperView.setOnClickListener(v -> onDownloadPaperClick(pdfInfo, v));
        viewPaperView.setOnClickListener(v -> onViewPaperClick(filePath, v));
    }

    public final void buildPaperGrid() {
        // The adapter is typed for JamResitPaper, so the papers are handed over as a raw list
        ArrayList items = new ArrayList<>(papers);
        JamResitSelectAreaAdapter adapter = new JamResitSelectAreaAdapter(items, this::onPaperSelected);
        // Three columns, the same grid as the non-personal select screen.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    /**
     * id is the analysis id and sheetId is the chosen paper's sheet. On success, the created
     * exercise is opened and this screen closes.
     */
    public final void requestExercise(int id, long sheetId) {
        getDialogManager3().show2(this, "");
        AnalysisApi.fetchAnalysisService().createExercise(id, sheetId)
                .subscribe(new ApiObserverNew<BaseRsp<JamAnalysisLessonDetail.JamExercise>>(this) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        getDialogManager3().dismissCurrent();
                    }

                    @Override
                    public void onData(BaseRsp<JamAnalysisLessonDetail.JamExercise> data) {
                        getDialogManager3().dismissCurrent();
                        // Fallback for when the route supplied no jamInfo. Only jamAnalysisId is
                        // filled in.
                        if (jamInfo == null) {
                            jamInfo = new JamAnalysisLessonDetail.JamInfo();
                            jamInfo.jamAnalysisId = id;
                        }
                        JamRouter.openJamExercise(getSelf(), jamInfo, data.getData());
                        // Finishing removes the selection screen, so back from the exercise does
                        // not return here.
                        finish();
                    }
                });
    }

    @SensorsDataInstrumented
    private void onDownloadPaperClick(PdfPaperInfo pdfInfo, View v) {
        PdfDownloader.download(JamResitPersonalSelectAreaActivity.this, pdfInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onViewPaperClick(String path, View v) {
        ExternalNavigator.openPdfOrShowError(JamResitPersonalSelectAreaActivity.this, path);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onStartClick(View v) {
        // With no selection the click is only tracked, and no dialog opens.
        if (selectedIndex < 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Holds a string resource id, not a type code. Value 3 uses the exercise tip and
        // everything else uses the personal paper tip.
        int type = jamExerciseType == 3 ? R.string.mkds_exercise_tip : R.string.mkds_personal_paper_tip;

        new AlertDialog2.AlertDialogBuilder(getSelf())
                .setManager(getDialogManager3())
                .setMessage(getString(type))
                .setNegativeTextRes(R.string.cancel)
                .setPositiveTextRes(R.string.mkds_start_now)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // selectedIndex is read when the user confirms, not when the dialog
                        // opened, so the latest selection is used.
                        JamPersonalResitPaper paper = papers.get(selectedIndex);
                        requestExercise(jamAnalysisId, paper.sheetId);
                    }
                })
                .build()
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Registers this screen for the download-success action, which onBroadcast handles.
        return super.getBroadcastRegistry().add("pdf.action.download.succ", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        // The intent's extras are not inspected, so whichever paper is currently shown gets the
        // view button.
        if ("pdf.action.download.succ".equals(intent.getAction())) {
            downPaperView.setVisibility(View.GONE);
            viewPaperView.setVisibility(View.VISIBLE);
        }
    }
}
