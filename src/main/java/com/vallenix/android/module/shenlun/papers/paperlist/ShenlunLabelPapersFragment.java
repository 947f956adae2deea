/*
 * Shows a paged list of papers for one label and turns row actions into downloads or exercises.
 * onActivityCreated reads the label argument, builds the view model and the PaperListAdapter, and
 * binds them to the paging view. The item listener reads and writes the adapter's selected
 * position: a long press selects a row, and the next click clears it. A click with no selection
 * runs a membership check that either starts an exercise or offers the pay page, and the exercise
 * screen's result is written back into the adapter. Downloads go through PdfDownloader, and a
 * download-success broadcast refreshes the rows.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import com.vallenix.android.module.shenlun.R;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.business.vip.data.EssayMemberWithCount;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.shenlun.papers.ShenlunPapersViewModel;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.question.common.pdf.PdfDownloader;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import unnamed.AnalyticsTracker;
import unnamed.BroadcastRegistry;
import unnamed.DensityUtils;
import unnamed.ExternalNavigator;
import unnamed.FileUtils3;
import unnamed.MemberRepository;
import unnamed.PagingViewModel2;
import unnamed.Router;
import unnamed.TouristLoginManager;
import unnamed.ApiRequest;
import unnamed.UserSession;

public class ShenlunLabelPapersFragment extends FbFragment {

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    public PagingView<Paper, Integer, PaperViewHolder> pager = new PagingView<>();
    public PaperListAdapter adapter;

    /**
     * Handed to the adapter; it reads and writes the adapter's selection, so the adapter must
     * exist before any row fires it.
     */
    public PaperViewHolder.PaperActionListener itemListener = new PaperViewHolder.PaperActionListener() {
        @Override
        public boolean isDownloadable(int position) {
            // long touch to show download icon
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            // True consumes the long press so it does not also count as a click.
            return true;
        }

        @Override
        public void onDownloadClick(Paper paper) {
            if (paper != null) {
                downloadPaper(paper);
            }
            // Rows are refreshed even when paper is null.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemClick(Paper paper) {
            if (getActivity() == null) return;
            // While the selection is locked, clicks do nothing, not even clear it.
            if (adapter.isSelectionLocked()) {
                return;
            }

            if (adapter.hasSelectedPosition()) {
                // long touch can hide download icon, click can hide it too.
                adapter.setSelectedPosition(-1);
                adapter.notifyDataSetChanged();
                return;
            }

            checkPaperPermission(paper);
        }
    };

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pager.createListView(inflater, container);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Adds a handler for the PDF download-success action on top of whatever the base class
        // registers.
        return super.getBroadcastRegistry()
                .register("pdf.action.download.succ", this::onPdfDownloadSuccess);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The label is read from the arguments under the Label class name, so getArguments() must
        // not be null here.
        Label label = getArguments().getParcelable(Label.class.getName());
        PagingViewModel2 vm = new ShenlunPapersViewModel(label, "review");
        // The view model's setLoading serves as the load-more callback.
        adapter = new PaperListAdapter(vm::setLoading, itemListener);
        pager.bindAdapterAndLoad(this, vm, adapter).stopLoading();
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row after the first gets a negative top offset of 15dp, which pulls it up
                // to overlap the row above; the first row keeps its normal position.
                if (parent.getChildAdapterPosition(view)>0) {
                    outRect.top = -DensityUtils.dpToPx(15.0F);
                }
            }
        });
    }

    /**
     * Tourists are sent to login and nothing is downloaded. Otherwise the PDF info is built with
     * the same fields the adapter uses to pick its icon, the rows are refreshed, and PdfDownloader
     * is asked to fetch it with openPdf as the callback.
     */
    public final void downloadPaper(@NonNull final Paper paper){
        if(UserSession.getInstance().isTourist()){
            // 游客模式跳转登录
            TouristLoginManager.showLogin(getFbActivity());
            return;
        }
        PdfInfo.PaperPdfInfo pdfInfo = new PdfInfo.PaperPdfInfo(
                PdfInfo.PDF_TYPE.PAPER_QUESTION, paper.getName(), "shenlun", paper.getId());
        adapter.notifyDataSetChanged();
        PdfDownloader.downloadWithCallback(getFbActivity(), pdfInfo,this::openPdf);
    }

    private void openPdf(PdfInfo pdfInfo){
        // Opens the file only for paper PDFs whose file exists at the download URL; for anything
        // else the callback does nothing.
        if (pdfInfo instanceof PdfInfo.PaperPdfInfo && FileUtils3.isFileExists(pdfInfo.getDownloadUrl())) {
            ExternalNavigator.openPdfOrShowError(getFbActivity(), pdfInfo.getDownloadUrl());
        }
    }

    private void onPdfDownloadSuccess(Intent it) {
        // adapter stays null until onActivityCreated assigns it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a dialog through the dialog manager, fetches the essay membership asynchronously, and
     * returns the same paper at once, before the answer arrives. A member, or a user whose
     * paper-correct count is above zero, starts the exercise directly. Anyone else gets a dialog
     * offering to buy a membership or to practise anyway.
     */
    @NonNull
    public final Paper checkPaperPermission(final Paper paper) {
        getDialogManager().show2(getFbActivity(), "");
        final long paperId = paper.getId();
        // an unsubmitted exercise is resumed, otherwise a new one is created
        final long exerciseId = paper.getExercise() != null
                && !paper.getExercise().isSubmitted() ? paper.getExercise().getId() : 0;
        MemberRepository.getInstance().fetchEssayMember()
                .subscribe(new ApiObserverNew<EssayMemberWithCount>(this) {
                    @Override
                    public void onData(EssayMemberWithCount essayMemberWithCount) {
                        // Dismisses the dialog shown at the start before acting on the membership
                        // answer.
                        getDialogManager().dismissCurrent();
                        boolean isMember = essayMemberWithCount.isMember;
                        if (essayMemberWithCount.uniUser.getPaperCorrectCount() > 0 || isMember) {
                            startExercise(paperId, exerciseId);
                            AnalyticsTracker.trackById(
                                    10020500L,
                                    "类型", "套题",
                                    "状态", isMember ? "会员": "有次数");
                        } else {
                            new AlertDialog2.AlertDialogBuilder(getActivity())
                                    .setManager(getDialogManager())
                                    .setMessage("当前账号仅可以练习，购买会员后可提交答案并批改")
                                    .setNegativeText("去购买")
                                    .setPositiveText("先练习")
                                    .setListener(new AlertDialog2.AlertListener() {
                                        @Override
                                        public void onNegative() {
                                            openPayPage(paperId);
                                            AnalyticsTracker.trackById(
                                                    10020501L,
                                                    "类型", "套题");
                                        }

                                        @Override
                                        public void onPositive() {
                                            startExercise(paperId, exerciseId);
                                            AnalyticsTracker.trackById(
                                                    10020500L,
                                                    "类型", "套题",
                                                    "状态", "无次数");
                                        }
                                    }).build().show();
                        }
                    }
                });
        return paper;
    }

    /**
     * An exerciseId above zero resumes that exercise; for example, 42 opens /shenlun/exercise/42.
     * Zero is what checkPaperPermission passes for a missing or submitted exercise, and it
     * requests /shenlun/exercise/create for the paper with sheet type 1. The screen is started for
     * a result that onExerciseResult handles with the captured paperId.
     */
    public final void startExercise(long paperId, long exerciseId){
        ApiRequest.Builder builder = new ApiRequest.Builder();
        if (exerciseId > 0) {
            builder.setUrl("/shenlun/exercise/" + exerciseId);
        } else {
            builder.setUrl("/shenlun/exercise/create")
                    .putParam("paperId", paperId)
                    .putParam("exerciseId", exerciseId)
                    .putParam("sheetType", 1);
        }
        ApiRequest urlRequest = builder.setRequestCode(18).build();
        getHelper().startForResult(getActivity(), urlRequest, (ActivityResult result) -> onExerciseResult(paperId, result));
    }

    public final void openPayPage(long paperId){
        // For paper id 7, the source reads tjpg_practice_shenlun_7.
        String source = String.format("tjpg_practice_%s_%s", "shenlun", paperId);
        ApiRequest urlRequest =  new ApiRequest.Builder()
                .setUrl("/member/pay")
                .putParam("tiCourse", "shenlun")
                .putParam("fb_source", source)
                .build();
        Router.getInstance().open(getContext(), urlRequest);
    }

    /**
     * Ignores results with no data or an exercise_id of 0. Otherwise it passes the returned id and
     * submitted flag to the adapter, which updates the matching paper's exercise.
     */
    private void onExerciseResult(long paperId, ActivityResult result) {
        if (result.getData() == null) {
            return;
        }
        long exerciseId = result.getData().getLongExtra("exercise_id", 0);
        if (exerciseId == 0) {
            return;
        }
        boolean excerciseSubmitted = result.getData().getBooleanExtra("exercise_submitted", false);
        if (adapter != null) {
            adapter.updateExerciseStatus(paperId, exerciseId, excerciseSubmitted);
        }
    }
}
