/*
 * One page of papers for a single year label, shown as a one-column list loaded through
 * PapersViewModel and rendered by PaperListAdapter. The adapter's open callback starts a tourist
 * solution view or a practice. Its other click callback and the long-press context menu both
 * request the paper's PDF. Download outcomes arrive as broadcasts, which show a toast and refresh
 * that paper's cached status. Any result returned for request code 10091 reloads the list.
 */
package com.vallenix.android.cet.exercise.paper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.app.ui.dialog.LoadingDialog;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.data.Paper;
import com.vallenix.android.paging.LoadState;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.paging.databinding.LoadListViewBinding;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AndroidApi;
import unnamed.AnalyticsEventBuilder;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ExerciseRouteHelper;
import unnamed.OptionButtonFactoryRegistry;
import unnamed.PaperListAdapter;
import unnamed.TouristLoginManager;
import unnamed.UserSession;

public class PapersFragment extends CetFragment {

    /**
     * Created along with the fragment, so createContentView can build the list view before
     * onViewCreated binds the adapter and the view model.
     */
    public final PagingView<Paper, Integer, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();

    public LoadListViewBinding listBinding;
    public PaperListAdapter pagingAdapter;
    public PapersViewModel viewModel;

    public int courseId;
    public int labelId;

    public static PapersFragment newInstance(String tiCourse, int courseId, int labelId) {
        PapersFragment f = new PapersFragment();
        Bundle args = new Bundle();
        args.putString("key.tiCourse", tiCourse);
        args.putInt("course.id", courseId);
        args.putInt("label.id", labelId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            // Both ids must be read before onViewCreated, which builds the view model from
            // labelId; if there are no arguments they stay 0.
            courseId = args.getInt("course.id");
            labelId = args.getInt("label.id");
        }
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingHelper.createListView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listBinding = LoadListViewBinding.bind(view);
        // A fully transparent colour lets the host page's background show behind the list.
        listBinding.getRoot().setBackgroundColor(Color.parseColor("#00000000"));

        // Built directly from tiCourse and labelId, so each view creation gets its own instance.
        viewModel = new PapersViewModel(tiCourse, labelId);
        viewModel.getLoadState().observe(getViewLifecycleOwner(), this::onLoadStateChanged);

        // The adapter reports loading changes through setLoading, opens papers through openPaper,
        // and sends its other click to onPaperClicked.
        pagingAdapter = new PaperListAdapter(viewModel::setLoading, this::openPaper, this::onPaperClicked, tiCourse);
        pagingHelper.bindAdapterAndLoad(this, viewModel, pagingAdapter).stopLoading();

        RecyclerView recyclerView = listBinding.listView;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Registering the list is what makes a long press call onCreateContextMenu below.
        registerForContextMenu(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a top gap, 7 dp converted to pixels; every other item
                // gets 0.
                outRect.top = parent.getChildAdapterPosition(view) == 0 ? DensityUtils.dp2px(7.0F) : 0;
            }
        });
    }

    public final void onLoadStateChanged(LoadState loadState) {

    }

    /**
     * Tourists are sent to login instead of getting a download.
     */
    private void onPaperClicked(Paper paper) {
        final UserSession userSession = UserSession.getInstance();
        if (userSession.isTourist()) {
            TouristLoginManager.showLoginWithCancel(getFbActivity(), false);
        } else {
            downloadPaper(paper.getId());
        }
    }

    /**
     * Asks the server for the paper's PDF info. If exerciseId is non-zero, the analytics
     * listener's download hook receives the ids and sheet name, and the loading dialog is
     * dismissed. A zero exerciseId shows the server message, or a default text when the message is
     * empty, and refreshes the paper's cache status. HTTP errors also refresh that status.
     */
    public final void downloadPaper(final int paperId) {
        AndroidApi.fetchService(tiCourse).getExercisePdf(paperId).subscribe(
                new BaseApiObserver<ExerciseInfo>(this) {
                    @Override
                    public void onHttpError(int errorCode, Throwable t) {
                        pagingAdapter.refreshCacheStatus(paperId);
                        // The fallback toast appears only when showErrorToast reports that it
                        // showed nothing; handleHttpError runs in either case.
                        if (!BaseObserver.showErrorToast(errorCode, t, null)) {
                            ToastUtils.showShort("下载失败");
                        }
                        BaseObserver.handleHttpError(errorCode, t);
                    }

                    @Override
                    public void onApiData(@NonNull ExerciseInfo exerciseInfo) {
                        if (exerciseInfo.getExerciseId() == 0) {
                            ToastUtils.showShort(CollectionUtils.isEmpty(exerciseInfo.getMsg()) ?
                                    "下载失败" : exerciseInfo.getMsg());
                            pagingAdapter.refreshCacheStatus(paperId);
                        } else {
                            OptionButtonFactoryRegistry.getAnalyticsListener().download(getFbActivity(), tiCourse, courseId,
                                    paperId, exerciseInfo.getExerciseId(), exerciseInfo.getSheetName());
                            LoadingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onCreateContextMenu(@NonNull ContextMenu menu, @NonNull View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The paper comes from the adapter's recorded long-click position, so the adapter must set
        // that position before the menu opens.
        final Paper paper = pagingAdapter.getItem(pagingAdapter.getLongClickPosition());
        if (OptionButtonFactoryRegistry.getAnalyticsListener().isDownloaded(tiCourse, paper.getId(), paper.getName())) {
            // Item id 2 marks a PDF that is already downloaded and id 1 offers the download;
            // onContextItemSelected acts only on id 1.
            menu.add(0, 2, 0, getString(R.string.cet_paper_pdf_downloaded));
        } else {
            menu.add(0, 1, 0, getString(R.string.cet_paper_pdf_download));
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        // Context item callbacks can also reach the other pages in the pager, so a page the user
        // cannot see skips the download and only passes the item on.
        if (!getUserVisibleHint()) {
            boolean handled = super.onContextItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return handled;
        }

        final Paper paper = pagingAdapter.getItem(pagingAdapter.getLongClickPosition());
        if (item.getItemId() == 1 && paper != null) {
            downloadPaper(paper.getId());
        }
        boolean handled = super.onContextItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Subscribes this fragment to the four download outcome actions that onBroadcast handles.
        return super.getBroadcastRegistry().addAction("action.download.paper.pdf.success", this)
                .addAction("action.download.paper.pdf.fail", this)
                .addAction("action.download.paper.pdf.exist", this)
                .addAction("action.download.paper.pdf.in.progress", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        super.onBroadcast(intent);
        // Hidden pages ignore the broadcast, so only the page on screen shows the toast and
        // refreshes its item.
        if (!isVisibleToUser()) {
            return;
        }

        String name = intent.getStringExtra("key.paper.pdf.name");
        // The id defaults to 0 when the extra is missing.
        long id = intent.getLongExtra("key.paper.pdf.id", 0);
        if ("action.download.paper.pdf.fail".equals(intent.getAction())) {
            ToastUtils.showShort(name + "下载失败");
            // Failure and success refresh the paper's cached status; the exists and in-progress
            // cases only show a toast.
            pagingAdapter.refreshCacheStatus(id);
        } else if ("action.download.paper.pdf.exist".equals(intent.getAction())) {
            ToastUtils.showShort(name + "已存在");
        } else if ("action.download.paper.pdf.in.progress".equals(intent.getAction())) {
            ToastUtils.showShort(name + "正在下载中");
        } else if ("action.download.paper.pdf.success".equals(intent.getAction())) {
            ToastUtils.showShort(name + "下载成功");
            pagingAdapter.refreshCacheStatus(id);
        }
    }

    /**
     * Tourists go straight to a solution view of the paper. Other users continue the paper's
     * exercise if it exists and is unsubmitted, and otherwise start a practice from the paper id.
     * Both of those paths record a practice analytics event.
     */
    public final void openPaper(Paper paper) {
        final UserSession userSession = UserSession.getInstance();
        if (userSession.isTourist()) {
            ExerciseRouteHelper.startPaperSolution(getActivity(), tiCourse, paper.getId(), paper.getName());
        } else {
            // 10091: request code whose result reloads the list
            if (paper.getExercise() != null && !paper.getExercise().isSubmitted()) {
                ExerciseRouteHelper.startExerciseQuestionsForSheet(this, tiCourse,
                        paper.getExercise().getId(), 10091);
            } else {
                ExerciseRouteHelper.startExerciseQuestionsByPaperInFragment(this, tiCourse,
                        paper.getId(), 10091);
            }
            AnalyticsEventBuilder.obtain().putString("paper_name", paper.getName())
                    .submitRaw("yingyu_paper_practice");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for this request code reloads the list through retry, whatever the
        // resultCode; other codes go to the superclass.
        if (requestCode == 10091) {
            viewModel.retry();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
