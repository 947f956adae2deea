/*
 * Fragment that shows one label's exam papers as horizontally swiped pages of cards, with a dot
 * indicator under them. Each time it becomes visible it schedules loadPapers, whose result flows
 * through showPaperList and bindPaperList into PaperAdapter and ExamPapersIndicator; an empty or
 * failed load shows emptyView, and tapping it retries. Card taps call openPaper, which starts an
 * exercise or its solution with request code 10091, and onActivityResult reloads when that code
 * comes back. Download taps call downloadPaper, and the download-status broadcasts registered in
 * getBroadcastRegistry produce toasts only while the fragment is visible.
 */
package com.vallenix.android.yingyu.tab.tiku.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.cet.exercise.data.Paper;
import com.vallenix.android.cet.exercise.data.PaperListRsp;
import com.vallenix.android.cet.exercise.paper.ExerciseInfo;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.databinding.YingyuTikuExamHistoryBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsEventBuilder;
import unnamed.BroadcastRegistry;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ExerciseRouteHelper;
import unnamed.OptionButtonFactoryRegistry;
import unnamed.AndroidApi;
import unnamed.TikuApiFactory3;
import unnamed.PaperWrapperGrouper;
import unnamed.ToastUtils2;
import unnamed.ViewUtils3;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamPapersFragment extends CetFragment {
    /**
     * Read from the "course.id" argument in onAttach and passed on to the download call in
     * downloadPaper.
     */
    public int courseId;
    @ViewBinding
    public YingyuTikuExamHistoryBinding binding;
    public int labelId;
    public String labelName;
    /**
     * Created once per fragment; onViewCreated rewires its listeners and attaches it to the
     * current view's RecyclerView.
     */
    public final PaperAdapter paperAdapter = new PaperAdapter();

    @SensorsDataInstrumented
    private void onRetryClick(View view) {
        this.binding.emptyView.setVisibility(View.GONE);
        loadPapers();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stores the course under "key.tiCourse" and the label under "label.id" and "label.name";
     * onAttach reads the label values back.
     */
    public static ExamPapersFragment newInstance(String tiCourse, int labelId, String labelName) {
        ExamPapersFragment examPapersFragment = new ExamPapersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key.tiCourse", tiCourse);
        bundle.putString("label.name", labelName);
        bundle.putInt("label.id", labelId);
        examPapersFragment.setArguments(bundle);
        return examPapersFragment;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        View view = getView();
        // Loading is deferred by 20 ms through ViewUtils3 and tied to the view lifecycle owner;
        // becoming hidden does nothing here.
        if (visible) {
            ViewUtils3.postDelayedIfValid(getViewLifecycleOwner(), view, () -> loadPapers(), 20L);
        }
    }

    public final void downloadPaper(final Paper paper) {
        final int id = paper.getId();
        AndroidApi.fetchService(this.tiCourse).getExercisePdf(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<ExerciseInfo>(getViewLifecycleOwner()) {
            @Override
            public void onHttpError(int code, Throwable throwable) {
                if (!BaseObserver.showErrorToast(code, throwable, null)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("下载失败");
                }
                BaseObserver.handleHttpError(code, throwable);
            }

            @Override
            public void onApiData(@NonNull ExerciseInfo exerciseInfo) {
                // An exercise id of 0 is treated as failure: the server's message is shown when it
                // is not blank, otherwise the generic failure text.
                if (exerciseInfo.getExerciseId() == 0) {
                    com.blankj.utilcode.util.ToastUtils.showShort(CollectionUtils.isBlank(exerciseInfo.getMsg()) ? "下载失败" : exerciseInfo.getMsg());
                } else {
                    // With a valid exercise id the download itself is delegated to the listener
                    // from OptionButtonFactoryRegistry, along with the course, paper and exercise
                    // ids and the sheet name.
                    OptionButtonFactoryRegistry.getAnalyticsListener().download(ExamPapersFragment.this.getFbActivity(), ExamPapersFragment.this.tiCourse, ExamPapersFragment.this.courseId, id, exerciseInfo.getExerciseId(), exerciseInfo.getSheetName());
                }
            }
        });
    }

    public final void loadPapers() {
        // Skips the request when the fragment is not visible to the user, so pages that are not
        // shown do not fetch.
        if (!isVisibleToUser()) {
            return;
        }
        this.binding.loadingPanel.setVisibility(View.VISIBLE);
        // onErrorReturn turns a failed request into an empty PaperListRsp, which showPaperList
        // then shows as the empty state.
        TikuApiFactory3.createApi(this.tiCourse).getPapers(this.labelId).compose(CollectionConverter.create()).onErrorReturn(throwable -> new PaperListRsp()).map(paperListRsp -> {
            if (paperListRsp != null) {
                paperListRsp.getList();
            }
            return paperListRsp;
        }).subscribe(new BaseApiObserver<PaperListRsp>(getViewLifecycleOwner()) {
            @Override
            public void onHttpError(int code, Throwable throwable) {
                super.onHttpError(code, throwable);
                ExamPapersFragment.this.binding.emptyView.setVisibility(View.VISIBLE);
                ExamPapersFragment.this.binding.loadingPanel.setVisibility(View.GONE);
            }

            @Override
            public void onApiData(@NonNull PaperListRsp paperListRsp) {
                ExamPapersFragment.this.showPaperList(paperListRsp);
            }
        });
    }

    public final void openPaper(Paper paper) {
        // A paper with no exercise, or one not yet submitted, opens the question screen by paper
        // id; a submitted exercise opens its solution by exercise id.
        if (paper.getExercise() == null || !paper.getExercise().isSubmitted()) {
            ExerciseRouteHelper.startExerciseQuestionsByPaperInFragment(this, this.tiCourse, paper.getId(), 10091);
        } else {
            ExerciseRouteHelper.startSolutionInFragment(this, this.tiCourse, paper.getExercise().getId(), 10091);
        }
        AnalyticsEventBuilder.obtain().putString("paper_name", paper.getName()).putString("paper_year", this.labelName).submitRaw("yingyu_paper_year_card");
    }

    public final void showPaperList(PaperListRsp paperListRsp) {
        this.binding.loadingPanel.setVisibility(View.GONE);
        // A null response or an empty list falls through to the empty view.
        if (paperListRsp != null && !CollectionUtils.isEmpty(paperListRsp.getList())) {
            this.binding.emptyView.setVisibility(View.GONE);
            bindPaperList(paperListRsp);
            return;
        }
        this.binding.emptyView.setVisibility(View.VISIBLE);
    }

    public final void bindPaperList(PaperListRsp paperListRsp) {
        // PaperWrapperGrouper splits the flat list into groups, each becoming one horizontal page;
        // the grouped list is stored on the response before it is handed to the adapter.
        paperListRsp.setLocalWrapperList(PaperWrapperGrouper.groupPapers(getContext(), paperListRsp.getList()));
        this.paperAdapter.setPapers(this.tiCourse, paperListRsp.getLocalWrapperList());
        int size = paperListRsp.getLocalWrapperList().size();
        // With one page or none the indicator is hidden, but setPageCount still rebuilds the dots
        // and selects the first.
        this.binding.examPapersIndicator.setVisibility(size < 2 ? View.GONE : View.VISIBLE);
        this.binding.examPapersIndicator.setPageCount(size);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Registers this fragment for the three paper PDF download actions handled in onBroadcast.
        return super.getBroadcastRegistry().add("action.download.paper.pdf.fail", this).add("action.download.paper.pdf.exist", this).add("action.download.paper.pdf.in.progress", this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 10091 is the request code both routes in openPaper use, so returning from either
        // refreshes the list whatever the result code.
        if (requestCode == 10091) {
            loadPapers();
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.courseId = arguments.getInt("course.id");
            this.labelId = arguments.getInt("label.id");
            this.labelName = arguments.getString("label.name");
        }
    }

    @Override
    public void onBroadcast(Intent intent) {
        super.onBroadcast(intent);
        // Broadcasts are ignored unless the user can see this fragment, so hidden instances show
        // no toasts.
        if (!getUserVisibleHint()) {
            return;
        }
        // The paper name extra is prefixed to each status message; a missing extra appears as the
        // text "null".
        String stringExtra = intent.getStringExtra("key.paper.pdf.name");
        if ("action.download.paper.pdf.fail".equals(intent.getAction())) {
            ToastUtils2.show8(stringExtra + "下载失败");
        } else if ("action.download.paper.pdf.exist".equals(intent.getAction())) {
            ToastUtils2.show8(stringExtra + "已存在");
        } else if ("action.download.paper.pdf.in.progress".equals(intent.getAction())) {
            ToastUtils2.show8(stringExtra + "正在下载中");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.paperAdapter.setOnPaperClickListener(paper -> openPaper(paper));
        this.paperAdapter.setOnDownloadClickListener(paper -> downloadPaper(paper));
        // Orientation 0 is horizontal; PagerSnapHelper then settles scrolling on one group page at
        // a time.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.binding.recyclerView.setAdapter(this.paperAdapter);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(this.binding.recyclerView);
        // Must come after setLayoutManager, since the indicator reads the layout manager when it
        // attaches.
        this.binding.examPapersIndicator.attachToRecyclerView(this.binding.recyclerView);
        this.binding.emptyView.setOnClickListener(clickedView -> onRetryClick(clickedView));
    }
}
