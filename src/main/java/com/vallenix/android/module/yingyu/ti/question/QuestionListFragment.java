/*
 * Shows the question list for one course, keypoint and year, and launches exercises or PDF
 * downloads from it. onAttach reads the arguments; onViewCreated builds the QuestionListViewModel
 * and the adapter and starts paging. The adapter calls apply for row-body taps and onDownloadClick
 * for the download control. Exercises come back through request code 10001 to onActivityResult,
 * which patches the answered row, and when the page becomes visible again the last opened question
 * is refetched to sync its status. An activity-scoped DownloadViewModel supplies downloaded URLs
 * and the download-mode flag, and an activity-scoped toggle reloads the list with or without
 * finished questions.
 */
package com.vallenix.android.module.yingyu.ti.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.exercise.data.question.QuestionItem;
import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.module.yingyu.ti.databinding.CetExerciseQuestionListFragmentBinding;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.viewbinding.ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BooleanUtils;
import unnamed.CollectionConverter;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.DensityUtils;
import unnamed.ExerciseRouteHelper;
import unnamed.ExternalNavigator;
import unnamed.Function2;
import unnamed.ItemOffsetDecoration;
import androidx.lifecycle.LiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PreferenceStore;
import unnamed.QuestionListApi2;
import io.reactivex.schedulers.Schedulers;
import unnamed.SequencedItem;
import unnamed.ToggleViewModel;
import unnamed.GridItemDecoration;
import unnamed.LinearItemDecoration;

/**
 * Acts as the adapter's item processor, so apply runs on each row-body tap.
 */
public class QuestionListFragment extends CetFragment implements Function2<QuestionItem, QuestionItem> {

    public int keypointId;
    public String title;
    public String yearName;

    @ViewBinding
    public CetExerciseQuestionListFragmentBinding binding;
    public PtrFrameLayout ptrLayout;
    public RecyclerView recyclerView;

    /**
     * Last item opened through apply; while it is non-null, its row is refreshed the next time the
     * page becomes visible.
     */
    public QuestionItem currentItem;
    public final PagingView<QuestionItem, Integer, QuestionItemViewHolder> pagingController = new PagingView<>();
    public DownloadViewModel downloadViewModel;
    /**
     * Given the course and keypoint in onViewCreated, before any download can start.
     */
    public final DownloadLogic downloadLogic = new DownloadLogic();
    public QuestionListAdapter adapter;

    public static QuestionListFragment newInstance(String prefix, int keypointId, String yearName, String title) {
        QuestionListFragment fragment = new QuestionListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("prefix", prefix);
        arguments.putInt("keypointId", keypointId);
        arguments.putString("title", title);
        arguments.putString("key.year.name", yearName);
        fragment.setArguments(arguments);
        return fragment;
    }
    public QuestionListViewModel viewModel;

    /**
     * Stored per keypoint, for example under the continue key with suffix _7 for keypoint 7;
     * getContinueQuestionId returns 0 when nothing is stored.
     */
    public static void saveContinueQuestionId(int keypointId, long questionId) {
        PreferenceStore.putValue("module.cet_exercise.pref", "cet.exercise.question.list.continue.key" + "_" + keypointId, questionId);
    }

    public static long getContinueQuestionId(int keypointId) {
        return PreferenceStore.getValue("module.cet_exercise.pref",
                "cet.exercise.question.list.continue.key" + "_" + keypointId, 0L);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Refresh the last opened question once the page is visible again
        if (visible) {
            if (currentItem != null) {
                fetchQuestionItem(currentItem);
            }
        }
    }

    /**
     * Opens the tapped question. It records the item as currentItem and sends a status-tagged
     * event for eight known titles. It then resumes the unfinished exercise or starts a new one
     * from the sheet, and finally stores the question as the continue question and highlights it.
     */
    @Override
    public QuestionItem apply(QuestionItem item) {
        // 当前界面已经销毁
        if (getActivity() == null) {
            return item;
        }
        currentItem = item;
        // Any title outside the eight listed keeps trackId 0, which skips the status event.
        long trackId = 0;
        if ("长对话".equals(title)) {
            trackId = 50010407;
        } else if ("短文理解".equals(title)) {
            trackId = 50010408;
        } else if ("短篇新闻".equals(title)) {
            trackId = 50010409;
        } else if ("词汇理解".equals(title)) {
            trackId = 50010411;
        } else if ("长篇阅读".equals(title)) {
            trackId = 50010412;
        } else if ("仔细阅读".equals(title)) {
            trackId = 50010413;
        } else if ("写作真题".equals(title)) {
            trackId = 50010414;
        } else if ("翻译".equals(title)) {
            trackId = 50010415;
        }
        if (trackId > 0) {
            // The label is the completed one when status is 1; otherwise it is the unfinished one
            // if an exercise id exists, and the not-started one if not.
            String statusStr = "未开始";
            if (item.getExerciseId() > 0) {
                statusStr = "未完成";
            }
            AnalyticsTracker.trackById(trackId, "status", item.getStatus() == 1 ? "已完成" : statusStr);
        }
        // Only status 0 with a positive exercise id resumes that exercise: status 0 with exercise
        // 42 resumes 42, while status 1 with exercise 42 starts fresh from the sheet.
        long existingExerciseId = 0;
        if (item.getStatus() == 0) {
            existingExerciseId = item.getExerciseId();
        }
        if (existingExerciseId > 0) {
            // Both routes use request code 10001, which onActivityResult checks for.
            ExerciseRouteHelper.startExerciseQuestionsInFragment(this, tiCourse, existingExerciseId, title,
                    item.getQuestionId(), true, 10001);
        } else {
            ExerciseRouteHelper.startSheetQuestionsInFragment(this, tiCourse,
                    item.getSheetId(), keypointId, title, 29, item.getQuestionId(), 10001);
        }
        AnalyticsEventBuilder.obtain()
                .putString("paper_name", item.getSource())
                .submitRaw("yingyu_paper_practice");
        saveContinueQuestionId(keypointId, item.getQuestionId());
        // The id is read back from preferences, so the highlight matches what
        // getContinueQuestionId returns in later loads.
        adapter.setCurrentQuestionId(getContinueQuestionId(keypointId));
        return item;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without arguments every field keeps its default, so instances are built through
        // newInstance.
        Bundle arguments = getArguments();
        if (arguments != null) {
            tiCourse = arguments.getString("prefix");
            keypointId = arguments.getInt("keypointId");
            title = arguments.getString("title");
            yearName = arguments.getString("key.year.name");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ptrLayout = binding.pagingViewContainer.pullRefreshContainer;
        recyclerView = binding.pagingViewContainer.listView;

        recyclerView.addItemDecoration(new GridItemDecoration(0, 0)
                .setHorizontalSpacing(DensityUtils.dp2px(15))
                .setVerticalSpacing(DensityUtils.dp2px(15)));
        recyclerView.addItemDecoration(new LinearItemDecoration(0).setVerticalSpacing(DensityUtils.dp2px(10)));
        // Fetched first so the list view model can be seeded with the URLs the download view model
        // already holds.
        DownloadViewModel downloadViewModel = getDownloadViewModel();
        // setup models
        viewModel = new QuestionListViewModel(tiCourse, keypointId, yearName);
        viewModel.setDownloadedUrls(downloadViewModel.getCacheUrls());

        downloadLogic.setBaseUrl(tiCourse);
        downloadLogic.setKeyPointId(keypointId);
        // init adapter
        this.adapter = new QuestionListAdapter(viewModel::setLoading, this);
        adapter.setCurrentQuestionId(getContinueQuestionId(keypointId));
        adapter.setItemClickListener(this::onDownloadClick);
        // setup PagingController.
        pagingController.bindViews(view);
        pagingController.bindAdapterAndLoad(this, viewModel, adapter)
                .stopLoading();
        recyclerView.addItemDecoration(new ItemOffsetDecoration(0)
                .setTopOffset(-DensityUtils.dp2px(1)));
        // Each value emitted here turns row download mode on or off through setLocalMode.
        LiveData loadingLiveData = getDownloadViewModel().getLoadingLiveData();
        loadingLiveData.observe(getViewLifecycleOwner(), new SequencedItem<Boolean>(loadingLiveData) {
            @Override
            public void onChanged(Boolean loading) {
                setLocalMode(loading);
            }
        });
        observeRefreshSignal();
    }

    /**
     * Observes the activity-shared toggle. Each emission jumps to the top, stores whether finished
     * questions are included and schedules a reload. includeFinished must be set before the
     * reload, because loadPage and fetchQuestionItem both read it.
     */
    public final void observeRefreshSignal() {
        // 监听 toggle，触发刷新。
        LiveData checkedLiveData = new ViewModelProvider(getFbActivity())
                .get(ToggleViewModel.class)
                .getCheckedLiveData();
        checkedLiveData.observe(getViewLifecycleOwner(), new SequencedItem<Boolean>(checkedLiveData) {
            @Override
            public void onChanged(Boolean value) {
                recyclerView.scrollToPosition(0);
                viewModel.includeFinished = BooleanUtils.isTrue(value);
                pagingController.setLoadingDelayed(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results that are not OK, carry no data or have exercise id 0 are ignored. A valid result
        // sets the matching row's exercise id and submitted status and increases its commit count.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK && data != null) {
            long exerciseId = data.getLongExtra("key.exercise.id", 0);
            if (exerciseId == 0) {
                return;
            }
            long currentQuestionId = data.getLongExtra("key.question.id", 0);
            boolean submitted = data.getBooleanExtra("key.exercise.submitted", false);
            if (adapter != null) {
                adapter.updateAnswerState(currentQuestionId, exerciseId, submitted);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Refetches the whole list with the current filter and copies only the matching question's
     * state into the adapter. If that question is not in the response, currentItem stays set and
     * the next visibility change tries again.
     */
    public final void fetchQuestionItem(@NonNull QuestionItem currentQuestionItem) {
        getDialogManager().show2(getFbActivity(), "");
        final QuestionListApi2 questionApi = QuestionListApi2.forCourse(tiCourse);
        // A failed request is turned into an empty BaseRsp instead of being passed on as an error.
        questionApi.queryQuestions(keypointId, yearName, viewModel.includeFinished)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(CollectionConverter.transformer())
                .onErrorReturn(e -> new BaseRsp<>())
                .subscribe(new BaseApiObserver<BaseRsp<List<QuestionItem>>>(getViewLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<List<QuestionItem>> listBaseRsp) {
                        getDialogManager().dismissCurrent();
                        List<QuestionItem> items = CollectionConverter.convert(listBaseRsp.getData(), new ArrayList<>());
                        for (QuestionItem item : items) {
                            if (item.getQuestionId() == currentQuestionItem.getQuestionId()) {
                                adapter.updateItem(item);
                                // refreshed, no need to fetch again on next visibility change
                                currentItem = null;
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Called from a row's download control. A cached item opens its local PDF. Otherwise the row
     * is flagged as loading and redrawn, a toast names the item, and the download runs tied to the
     * view lifecycle.
     */
    public final void onDownloadClick(QuestionItem item, int position) {
        if (item.isLocalCached()) {
            ExternalNavigator.openPdfOrShowError(getActivity(), item.getLocalCachePath());
            AnalyticsEventBuilder.obtain().putString("paper_module_type", title)
                    .submitRaw("yingyu_paper_module_download_view_click");
        } else {
            item.setLocalLoading(true);
            adapter.notifyItemChanged(position);
            ToastUtils.showShort(item.getContent() + " 开始下载");
            // The callback uses the position captured here, not wherever the item sits when the
            // download ends.
            downloadLogic.download(getViewLifecycleOwner(), item, url -> {
                onDownloadFinished(item, position, url);
            });
            AnalyticsEventBuilder.obtain().putString("paper_module_type", title)
                    .submitRaw("yingyu_paper_module_download_click");
        }
    }

    /**
     * Created lazily and scoped to the activity, so it is shared with other users in the same
     * activity. The directory and keyword are set only on this fragment's first access, using
     * tiCourse, which onAttach has already filled in.
     */
    public final DownloadViewModel getDownloadViewModel() {
        if (downloadViewModel == null) {
            this.downloadViewModel = new ViewModelProvider(getFbActivity()).get(DownloadViewModel.class);
            downloadViewModel.setDirectory("paper_pdf_download");
            downloadViewModel.setKeyword(tiCourse);
        }
        return downloadViewModel;
    }

    /**
     * Registers the URL so later loads can mark the item as cached, clears the loading flag and
     * redraws the row that was started.
     */
    private void onDownloadFinished(QuestionItem item, int positionWhenStarted, String url) {
        if (viewModel != null) {
            viewModel.addDownloadedUrl(url);
        }
        item.setLocalLoading(false);
        adapter.notifyItemChanged(positionWhenStarted);
    }

    /**
     * Does nothing before the adapter exists; otherwise redraws every row so each picks up the new
     * download flag.
     */
    public final void setLocalMode(boolean mode) {
        if (adapter == null) {
            return;
        }
        adapter.setDownloadEnabled(mode);
        adapter.notifyDataSetChanged();
    }
}
