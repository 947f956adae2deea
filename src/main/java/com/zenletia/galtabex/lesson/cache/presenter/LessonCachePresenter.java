package com.zenletia.galtabex.lesson.cache.presenter;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.data.db.model.CourseDbModel;
import com.zenletia.galtabex.data.db.model.LessonDbModel;
import com.zenletia.galtabex.download.work.ChildLessonWork;
import com.zenletia.galtabex.lesson.cache.ui.LessonCacheAdapter;
import com.zenletia.galtabex.lesson.cache.ui.LessonCacheView;
import com.zenletia.galtabex.lesson.db.LessonDb;
import com.zenletia.galtabex.lesson.download.presenter.DownloadPresenter;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;
import com.zenletia.galtabex.lesson.mylesson.bean.LiveLessonEntity;
import com.zenletia.galtabex.transfer.TransferRegistry;
import com.zenletia.galtabex.util.AccountUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the lesson cache screen: pages (from 1) of the course's lessons, each shown with its
 * state in the lesson cache; the chosen lessons are put into the cache to be downloaded.
 */
public class LessonCachePresenter extends DownloadPresenter<LessonCacheView> {

    public static final int PAGE_SIZE = 20;

    private final LessonCacheAdapter adapter;
    private final Map<String, Integer> downloadStates = new HashMap<>();
    private int loadedPage;
    private boolean hasMore = true;
    private boolean loading;

    public LessonCachePresenter(LessonCacheView view) {
        super(view);
        adapter = new LessonCacheAdapter(view.getActivity());
        // Posted, so the screen's binding and chooser bar exist when the first page comes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.bindPanel(getView().getChooserPanel());
                loadMore();
            }
        });
    }

    public LessonCacheAdapter getAdapter() {
        return adapter;
    }

    public List<Lesson> getLessons() {
        return adapter.getDatas();
    }

    private String getCourseId() {
        return getView().getIntent().getStringExtra("course_id");
    }

    /** Asks for the next page of the course's lessons, unless one is on its way or the last one has come. */
    public void loadMore() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        final int page = loadedPage + 1;
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().getLiveLessons(getCourseId(), page, PAGE_SIZE),
                new SuperRetrofit.ResultCallback<LiveLessonEntity>() {
                    @Override
                    public void onSuccess(LiveLessonEntity data) {
                        loading = false;
                        loadedPage = page;
                        List<LiveLessonEntity.LiveLesson> lessons = data == null ? null : data.getList();
                        hasMore = lessons != null && lessons.size() >= PAGE_SIZE;
                        if (lessons != null) {
                            adapter.getDatas().addAll(lessons);
                        }
                        showLessons();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        loading = false;
                        if (adapter.getDatas().isEmpty()) {
                            getView().showEmptyPage();
                        } else {
                            getView().showHasMore();
                        }
                    }
                });
    }

    /** Loads the lessons again from the first page. */
    public void reload() {
        loadedPage = 0;
        hasMore = true;
        adapter.getDatas().clear();
        adapter.notifyDataSetChanged();
        loadMore();
    }

    private void showLessons() {
        readDownloadStates();
        if (adapter.getDatas().isEmpty()) {
            getView().showEmptyPage();
            return;
        }
        getView().showContent();
        if (hasMore) {
            getView().showHasMore();
        } else {
            getView().showNoMore();
        }
    }

    /** Reads each listed lesson's state in the lesson cache; lessons not in it have none. */
    private void readDownloadStates() {
        downloadStates.clear();
        for (Lesson lesson : adapter.getDatas()) {
            LessonDb stored = LessonDbModel.Factory.getInstance().findLesson(lesson.getLessonId());
            if (stored != null) {
                downloadStates.put(lesson.getLessonId(), stored.getDownloadStatus());
            }
        }
        adapter.setDownloadStates(downloadStates);
    }

    /** How many listed lessons are in the lesson cache already (downloaded or downloading). */
    public int getDownloadedCount() {
        return downloadStates.size();
    }

    /** Whether some listed lesson is not in the lesson cache yet. */
    public boolean canSelect() {
        return getDownloadedCount() < adapter.getDatas().size();
    }

    /**
     * The chooser bar checks or unchecks the rows itself; the states are read again so rows put
     * into the cache meanwhile show as such.
     */
    public void selectAll(boolean allSelected) {
        readDownloadStates();
    }

    /**
     * Hands the chosen lessons that are not in the cache yet to ChildLessonWork, which puts them into
     * it, waiting for their download, and starts the download queue; their course goes into the
     * course cache (the offline list's rows), counted again once the work has put them in.
     */
    public void downloadLessons(List<Lesson> lessons) {
        List<Lesson> chosen = new ArrayList<>();
        for (Lesson lesson : lessons) {
            if (!downloadStates.containsKey(lesson.getLessonId())) {
                chosen.add(lesson);
            }
        }
        Course course = new Course();
        course.setCourseId(getCourseId());
        course.setTitle(getView().getIntent().getStringExtra("course_title"));
        course.setWsType((Integer) getView().getIntent().getSerializableExtra("ws_type"));
        CourseDbModel.Factory.create().saveCourse(AccountUtils.getUid(), getCourseId(), course.getTitle());
        String key = TransferRegistry.put(null, chosen, course);
        final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ChildLessonWork.class)
                .setInputData(new Data.Builder().putString("transfer_key", key).build()).build();
        WorkManager workManager = WorkManager.getInstance(getView().getActivity());
        workManager.enqueue(request);
        final LiveData<WorkInfo> work = workManager.getWorkInfoByIdLiveData(request.getId());
        work.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo info) {
                if (info != null && info.getState().isFinished()) {
                    work.removeObserver(this);
                    CourseDbModel.Factory.create().refreshCourse(AccountUtils.getUid(), getCourseId());
                    showLessons();
                }
            }
        });
        for (Lesson lesson : lessons) {
            lesson.setChecked(false);
        }
        showLessons();
    }
}
