/*
 * Loads an exercise report and exposes it to the UI through two LiveData fields: the report itself
 * and a status value. The report is fetched on an IO thread and passed through attachVideo, which
 * may block. The answers are then sorted before the report is posted, followed by status 1 on
 * success or status 2 on an HTTP error. The nested factory is how callers get an instance bound to
 * a course and exercise id.
 */
package com.vallenix.android.cet.exercise.report;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.ViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ResourceStatus;
import unnamed.CourseManager;
import unnamed.FileCacheUtils;
import unnamed.AnswerOrderSorter;
import androidx.lifecycle.MutableLiveData;
import unnamed.MediaMetaHelper;
import unnamed.AndroidApi;

public class ReportViewModel extends ViewModel {
    public final String tiCourse;
    public final long exerciseId;
    public final MutableLiveData<ExerciseReport> reportLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResourceStatus> stateLiveData = new MutableLiveData<>();

    public ReportViewModel(String tiCourse, long exerciseId) {
        this.tiCourse = tiCourse;
        this.exerciseId = exerciseId;
    }

    public MutableLiveData<ExerciseReport> getReportLiveData() {
        // The value stays null until a response has been posted, so every call made before then
        // starts another request.
        if (reportLiveData.getValue() == null) {
            requestReport();
        }
        return reportLiveData;
    }

    public void requestReport() {
        // The observeOn(io) before map makes the blocking attachVideo run on an IO thread, and
        // subscribeOn(io) moves the request itself off the main thread. Results are delivered on
        // the main thread.
        AndroidApi.fetchService(tiCourse).getExerciseReport(exerciseId, 1)
                .observeOn(Schedulers.io()).map(report -> attachVideo(report))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<ExerciseReport>() {
            @Override
            public void onHttpError(int errorCode, Throwable e) {
                super.onHttpError(errorCode, e);
                // Only HTTP errors set a status here; other failures are left to BaseApiObserver's
                // default handling.
                stateLiveData.postValue(new ResourceStatus(2));
            }

            @Override
            public void onApiData(@NonNull ExerciseReport report) {
                // Sorting happens after attachVideo has renumbered the answers. The report is
                // posted before the status, so observers of the status find the report already
                // queued.
                AnswerOrderSorter.sortAnswers(report.getAnswers());
                reportLiveData.postValue(report);
                stateLiveData.postValue(new ResourceStatus(1));
            }
        });
    }

    public MutableLiveData<ResourceStatus> getStateLiveData() {
        return stateLiveData;
    }

    /**
     * 有关联试卷时加载试卷的视频及其媒体信息（加载失败时忽略），并整理答案
     *
     * @param report 考试报告
     * @return 同一个报告对象
     */
    public static ExerciseReport attachVideo(ExerciseReport report) throws Exception {
        // A paper id of 0 or less skips the video lookup and the renumbering, and the report is
        // returned unchanged.
        if (report.getPaperId() > 0) {
            int courseId = CourseManager.getInstance().getCurrentCourseId();
            int[] exerciseIds = {report.getPaperId()};
            try {
                // The single paper id is widened into a List<Long>, the form the cache lookup
                // takes.
                List<Long> exerciseIdList = new ArrayList<>();
                for (int exerciseId: exerciseIds) {
                    exerciseIdList.add((long) exerciseId);
                }
                // blockingFirst holds the calling thread until the first emission arrives, which
                // is why this runs on an IO scheduler.
                Map<Integer, Episode> episodeMap = FileCacheUtils.getCache("yingyu").getPaperEpisodes(courseId, exerciseIdList).blockingFirst().getData();
                if (episodeMap.size() > 0) {
                    // With several episodes, the one taken is whichever the map's iteration yields
                    // first.
                    report.setVideo((Episode) episodeMap.values().toArray()[0]);
                    report.setMediaMeta(MediaMetaHelper.loadMediaMeta("yingyu", report.getVideo()));
                }
            } catch (Exception e) {
                // Any failure is only printed; the report goes on without a video or media info.
                e.printStackTrace();
            }

            // Renumbering runs whether or not the video lookup succeeded.
            AnswerOrderSorter.renumberAnswers(report.getAnswers());
        }
        return report;
    }

    /**
     * Passes the course and id to each new ReportViewModel; reportId becomes the model's
     * exerciseId.
     */
    public static class ReportViewModelFactory implements ViewModelProvider.Factory {
        public final String tiCourse;
        public final long reportId;

        public ReportViewModelFactory(String tiCourse, long reportId) {
            this.tiCourse = tiCourse;
            this.reportId = reportId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            ReportViewModel viewModel = new ReportViewModel(tiCourse, reportId);
            // modelClass is ignored and the cast is unchecked, so this factory is only correct
            // when asked for ReportViewModel.
            return (T) viewModel;
        }
    }
}
