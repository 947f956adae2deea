/*
 * Shows the user's watch history as a paged list of episodes. onCreate first builds the adapter,
 * view model and paging helper with automatic loading off, then fetches the course map. Only after
 * that map reaches the adapter does it call reload(), so the first page of episodes binds with
 * course data already present. When the activity gets a result for request code 10, it copies
 * every cached watch record into the matching loaded item, so watch progress shown in rows stays
 * current without a reload.
 */
package com.vallenix.android.ke.history;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.databinding.HistoryEpisodeListActivityBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.CollectionUtils4;
import unnamed.DensityUtils;
import unnamed.PageDelegate;
import unnamed.EpisodeWatchCache;
import unnamed.LectureEpisodeAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.HistoryEpisodeItemHolder;
import unnamed.PagingHelper;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceLocator9;
import unnamed.WindowHelper;

@Route({"/my/episodeHistory", "/history/episode/list", "/my/history/episode/list"})
public class HistoryEpisodeListActivity extends BaseActivity {
    @ViewBinding
    private HistoryEpisodeListActivityBinding binding;

    // The adapter, view model and paging helper are created in initPaging and read by the
    // loadEpisodes callback, so initPaging must run first.
    public LectureEpisodeAdapter adapter;
    public HistoryEpisodeListVM viewModel;
    public PagingHelper<ContentEpisode, Integer, HistoryEpisodeItemHolder> pagingController;

    public final void initPaging() {
        adapter = new LectureEpisodeAdapter();
        viewModel = new HistoryEpisodeListVM();
        // The gap applies to every row except adapter position 0. getChildAdapterPosition returns
        // -1 for a view it cannot place, and such a view also gets no gap.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 第一项不设置顶部间距
                if (parent.getChildAdapterPosition(view) > 0){
                    outRect.top = DensityUtils.dp2px(15.0F);
                }
            }
        });

        // Nothing loads when the helper is built. The first page is requested by reload() in
        // loadEpisodes once the courses have arrived.
        pagingController = new PagingHelper.Builder<ContentEpisode, Integer, HistoryEpisodeItemHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(viewModel)
                .setPagingAdapter(adapter)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @Override
                    @NonNull
                    public String getEmptyText() {
                        // Text shown in the footer when the history list is empty.
                        return "暂无观看历史";
                    }
                })
                .setAutoLoadAtOnce(false)
                .build();
    }

    // Shows a loading dialog and fetches the course map on the io scheduler, delivering the result
    // on the main thread. Both success and HTTP error close the dialog, but only success fills the
    // list.
    public final void loadEpisodes() {
        presenter.show(LoadingDataDialog.class);
        ServiceLocator9.getService()
                .getCourseMap()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<HashMap<Integer, LectureCourse>>() {
                    @Override
                    public void onRspData(@NonNull HashMap<Integer, LectureCourse> courses) {
                        // The order matters. setCourses runs before reload(), so rows bound from
                        // the first page can already look up their course.
                        getDialogHostForSuccess(HistoryEpisodeListActivity.this).dismiss(LoadingDataDialog.class);
                        getAdapter(HistoryEpisodeListActivity.this).setCourses(courses);
                        getPagingController(HistoryEpisodeListActivity.this).reload();
                    }

                    @Override
                    public void onHttpError(int errCode, Throwable error) {
                        super.onHttpError(errCode, error);
                        // The paging reload is not triggered on error, so the list stays unloaded.
                        getDialogHostForError(HistoryEpisodeListActivity.this).dismiss(LoadingDataDialog.class);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The viewModel null check covers a result that arrives before initPaging has run. Null
        // entries and null watch values are skipped, and each remaining entry's key is passed as
        // the episode id.
        if (requestCode == 10 && !CollectionUtils4.isEmpty(EpisodeWatchCache.watchCache)
        && viewModel != null) {
            for (Map.Entry<Long, EpisodeWatch> entry : EpisodeWatchCache.watchCache.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    viewModel.updateEpisodeWatch(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initPaging has to come before loadEpisodes, because the success callback dereferences
        // adapter and pagingController.
        super.onCreate(savedInstanceState);
        WindowHelper.setFullScreen(getWindow());
        initPaging();
        loadEpisodes();
    }

    @Override
    public String getPageId() {
        return "my.lecture.history";
    }

    // These static accessors let the anonymous observer reach activity state. Both dialog-host
    // accessors return the same presenter.
    public static LectureEpisodeAdapter getAdapter(HistoryEpisodeListActivity activity) {
        return activity.adapter;
    }
    public static PagingHelper getPagingController(HistoryEpisodeListActivity activity) {
        return activity.pagingController;
    }
    public static PageDelegate<?> getDialogHostForSuccess(HistoryEpisodeListActivity activity) {
        return activity.presenter;
    }
    public static PageDelegate<?> getDialogHostForError(HistoryEpisodeListActivity activity) {
        return activity.presenter;
    }
}
