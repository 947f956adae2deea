/*
 * Drives a side panel of classroom records for an episode: marks, in-class exercises and a note.
 * The constructor reads feature flags from the episode and its live config, gets a MarkViewModel
 * from the given owner, and gives the view its listeners through setupView. loadRecords fetches
 * the three record sources in parallel, keys the results by class name, stores the successful ones
 * in fields, binds them to the view and shows it. The listeners seek playback, hide the panel,
 * open exercises or notes, and edit or delete marks through the view model. They also report each
 * click to two tracking helpers.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.LiveConfig;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.common.components.classroom.exercise.ClassroomExerciseUtil;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.note.Note;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke.StudentStrokeViewHolder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Acceptor;
import unnamed.ActivityUtils;

import unnamed.ApiServiceProvider;
import unnamed.AnalyticsTracker;
import unnamed.BitmapGetter;
import unnamed.EpisodeNoteHolder;
import unnamed.EpisodeSourceInfo;
import unnamed.ExerciseListViewHolder;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.LiveTypeUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MarkListHolder;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringUtils5;
import unnamed.TrackingHelper;
import unnamed.VideoInputDialog;

public class FunctionListComponent {

    public final EpisodeSourceInfo roomInfo;
    public final String courseId;
    public final Episode episode;
    public final FunctionListView view;
    @Nullable
    public final BitmapGetter stateListener;
    @Nullable
    public final Acceptor<Long> seekCallback;
    @Nullable
    public final Acceptor<String> noteCallback;
    @Nullable
    public final StudentStrokeViewHolder.ActionListener strokeListener;

    /**
     * These flags are derived once in the constructor. A missing live config turns off both the
     * exercise flag and the note-stroke flag.
     */
    public final boolean supportExercise;
    public final boolean padPencilEnabled;
    public final boolean hasEpisodeNote;
    public final boolean supportNoteStroke;

    /**
     * loadRecords sets these only when the matching response succeeds. Otherwise they keep their
     * previous value, which is null until the first success.
     */
    public List<ClassroomExercise> exercises;
    public List<Mark> marks;
    public Note note;
    public final MarkViewModel markViewModel;

    /**
     * setupView runs last because it passes the fields assigned above to the view.
     */
    public FunctionListComponent(@NonNull ViewModelStoreOwner activity,
                                 @NonNull EpisodeSourceInfo roomInfo,
                                 @NonNull String courseId,
                                 @NonNull Episode episode,
                                 @NonNull FunctionListView view,
                                 @Nullable BitmapGetter stateListener,
                                 @Nullable Acceptor<Long> seekCallback,
                                 @Nullable Acceptor<String> noteCallback,
                                 @Nullable StudentStrokeViewHolder.ActionListener strokeListener) {
        this.roomInfo = roomInfo;
        this.courseId = courseId;
        this.episode = episode;
        LiveConfig liveConfig = episode.getLiveConfig();
        this.supportExercise = liveConfig != null && liveConfig.isSupportExercise();
        this.padPencilEnabled = episode.isEnablePadPencil();
        this.hasEpisodeNote = episode.isHasEpisodeNote();
        this.supportNoteStroke = liveConfig != null && liveConfig.isSupportUserNoteStroke();
        // ViewModelProvider returns the owner's existing MarkViewModel if there is one, so
        // components on the same owner share a single instance.
        this.markViewModel = new ViewModelProvider(activity).get(MarkViewModel.class);
        this.view = view;
        this.stateListener = stateListener;
        this.seekCallback = seekCallback;
        this.noteCallback = noteCallback;
        this.strokeListener = strokeListener;
        setupView();
    }

    public final void setupView() {
        view.setup(roomInfo.getLiveType(), courseId, episode, roomInfo, stateListener, seekCallback,
                createTypeListener(),
                createMarkListener(), createExerciseListener(),
                createNoteListener(), strokeListener);
    }

    /**
     * Tab selections are used only for click tracking.
     */
    public final FunctionListView.PageListener createTypeListener() {
        return this::logRecordClick;
    }

    public final MarkListHolder.MarkItemHolder.MarkItemListener createMarkListener() {
        return new MarkListHolder.MarkItemHolder.MarkItemListener() {
            @Override
            public void onJump(int position, Mark mark) {
                if (seekCallback != null) {
                    seekCallback.accept(mark.getRelativeTime());
                }
                hide();
                TrackingHelper.trackElementClick(episode, "fb_course_live_click",
                        "sign.view", roomInfo);
                // The event is tagged live or replay, depending on the room's live type.
                AnalyticsTracker.trackById(40011759L, "type", LiveTypeUtils.isLive(roomInfo.getLiveType()) ? "直播" : "回放");
            }

            @Override
            public void onEdit(int position, Mark mark) {
                // The dialog needs the dialog manager of an FbActivity, so in any other context
                // the edit tap does nothing.
                if (!(view.getContext() instanceof FbActivity)) {
                    return;
                }
                FbActivity activity = (FbActivity) view.getContext();
                VideoInputDialog dialog = new VideoInputDialog(view.getContext(), activity.getDialogManager3()).setMaxLength(250);
                // When StringUtils5.isEmpty reports the mark text empty, the dialog starts blank
                // instead of receiving that value.
                String preText = !StringUtils5.isEmpty(mark.getMark()) ? mark.getMark() : "";
                dialog.presetContent(preText)
                        .setSendConsumer(text -> saveMarkText(mark, text))
                        .show();
                TrackingHelper.trackElementClick(episode, "fb_course_live_click",
                        "sign.edit", roomInfo);
                AnalyticsTracker.trackById(40011761L, "type", LiveTypeUtils.isLive(roomInfo.getLiveType()) ? "直播" : "回放");
            }

            @Override
            public void onDelete(int position, Mark mark) {
                // The row is removed only when the server answers true. A false result leaves the
                // list as it is.
                markViewModel.deleteMark(mark, new BaseObserver<Boolean>() {
                    @Override
                    public void onData(@NonNull Boolean data) {
                        if (data) {
                            view.removeMark(mark);
                        }
                    }
                });
                TrackingHelper.trackElementClick(episode, "fb_course_live_click",
                        "sign.delete", roomInfo);
                AnalyticsTracker.trackById(40011764L, "type", LiveTypeUtils.isLive(roomInfo.getLiveType()) ? "直播" : "回放");
            }

            // The local mark is changed and redrawn only after the update reports true, so the
            // displayed text follows the server result.
            private void saveMarkText(Mark mark, String text) {
                markViewModel.updateMarkText(mark.getId(), text, new BaseObserver<Boolean>() {
                    @Override
                    public void onData(@NonNull Boolean data) {
                        if (data) {
                            mark.setMark(text);
                            view.updateMark(mark);
                        }
                    }
                });
            }
        };
    }

    public final ExerciseListViewHolder.ExerciseItemViewHolder.ExerciseItemListener createExerciseListener() {
        return new ExerciseListViewHolder.ExerciseItemViewHolder.ExerciseItemListener() {
            @Override
            public void onActionClick(int position, ClassroomExercise exercise) {
                // The action button opens the exercise; tapping the row itself seeks to the
                // exercise's time.
                FunctionListComponent.this.openExercise(episode, exercise);
                AnalyticsTracker.trackById(40011768L, "type", LiveTypeUtils.isLive(roomInfo.getLiveType()) ? "直播" : "回放");
                TrackingHelper.trackElementClick(episode, "fb_course_live_click",
                        "question.view", roomInfo);
            }

            @Override
            public void onItemClick(int position, ClassroomExercise exercise) {
                if (seekCallback != null) {
                    seekCallback.accept(exercise.getRelativeTime());
                }
                hide();
                AnalyticsTracker.trackById(40011767L, "type", LiveTypeUtils.isLive(roomInfo.getLiveType()) ? "直播" : "回放");
                TrackingHelper.trackElementClick(episode, "fb_course_live_click",
                        "question.click", roomInfo);
            }
        };
    }

    /**
     * A finished exercise that is not the one held by the activity's exercise view model opens its
     * analysis page. Otherwise, a positive tiku exercise id opens the exercise directly, and an id
     * of zero or less first fetches the exercise by its sheet id. Example: the current exercise id
     * is 5 and the tapped one is 7 and finished, which gives analysis. If the tapped one is 5, it
     * falls through and opens with isFinished true.
     */
    public final void openExercise(Episode episode, ClassroomExercise exercise) {
        Activity activity = ActivityUtils.getActivity(view);
        ClassroomExercise currentExercise = null;
        // Only a FragmentActivity can supply the exercise view model. For any other host,
        // currentExercise stays null and the finished flag alone decides.
        if (activity instanceof FragmentActivity) {
            currentExercise = ClassroomExerciseUtil.obtainExerciseViewModel((FragmentActivity) activity).getExercise();
        }

        if (currentExercise == null || currentExercise.getId() != exercise.getId()) {
            if (exercise.isFinished()) {
                ClassroomExerciseUtil.openExerciseAnalysis(activity, exercise.getTikuPrefix(), exercise.getTikuExerciseId());
                return;
            }
        }

        if (exercise.getTikuExerciseId() > 0L) {
            ClassroomExerciseUtil.openClassroomExercise(activity, exercise.getTikuPrefix(), exercise.getTikuExerciseId(), exercise.isFinished(), episode.getId());
            return;
        }

        // 请求一次题目信息，再进行处理
        ApiServiceProvider.getApiService()
                .fetchExercise(episode.getId(), episode.getBizId(), episode.getBizType(), exercise.getTikuPrefix(), exercise.getTikuSheetId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<ClassroomExercise>() {
                    // The fetched exercise shadows the tapped one, so the prefix, id and finished
                    // flag come from the server response.
                    @Override
                    public void onRspData(@NonNull ClassroomExercise exercise) {
                        ClassroomExerciseUtil.openClassroomExercise(activity,
                                exercise.getTikuPrefix(), exercise.getTikuExerciseId(), exercise.isFinished(), episode.getId());
                    }

                    @Override
                    public void onHttpError(int code, Throwable error) {
                        // The toast appears only when the shared handler reports that it did not
                        // deal with the error.
                        if (!BaseObserver.handleHttpError(code, error)) {
                            ToastUtils.showShort("获取练习信息失败");
                        }
                    }
                });
    }

    public final EpisodeNoteHolder.DownloadListener2 createNoteListener() {
        return this::showNote;
    }

    /**
     * Hides the panel before handing the note name to the callback, which is skipped when absent.
     */
    private void showNote(int position, String noteName) {
        hide();
        if (noteCallback != null) {
            noteCallback.accept(noteName);
        }
        TrackingHelper.trackElementClick(episode, "fb_course_live_click",
                "note.view", roomInfo);
        AnalyticsTracker.trackById(40011770L, "type", LiveTypeUtils.isLive(roomInfo.getLiveType()) ? "直播" : "回放");
    }

    /**
     * Hides the view with GONE, so the panel also gives up its layout space.
     */
    public void hide() {
        view.setVisibility(View.GONE);
    }

    /**
     * zip emits once, after each of the three sources has produced an item. If any source errors,
     * onHttpError binds whatever the fields already hold, so the panel still opens.
     */
    public void loadRecords() {
        // Disabled sources return a locally built response at once, so zip still receives three
        // items without extra requests.
        Observable.zip(fetchMarks(),
                        fetchExercises(supportExercise),
                        fetchNote(hasEpisodeNote && noteCallback != null),
                        FunctionListComponent::zipResponses)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Map<String, Object>>() {
                    @Override
                    public void onHttpError(int code, Throwable error) {
                        super.onHttpError(code, error);
                        // On error the previous field values are bound, which are null before any
                        // successful load.
                        view.bindData(marks, supportExercise, exercises, padPencilEnabled, note, supportNoteStroke);
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onData(@NonNull Map<String, Object> responses) {
                        // The casts rely on zipResponses storing each response under its element
                        // class name.
                        BaseRsp<List<Mark>> markResponse = (BaseRsp<List<Mark>>) responses.get(Mark.class.getName());
                        // Each source is checked on its own. A failed one keeps its old value and
                        // shows its own toast, and the other sources still bind.
                        if (markResponse != null && markResponse.isSuccess()) {
                            marks = markResponse.getData();
                        } else {
                            ToastUtils.showShort("获取标记列表失败");
                        }
                        BaseRsp<List<ClassroomExercise>> exerciseResponse = (BaseRsp<List<ClassroomExercise>>) responses.get(ClassroomExercise.class.getName());
                        if (exerciseResponse != null && exerciseResponse.isSuccess()) {
                            exercises = exerciseResponse.getData();
                        } else {
                            ToastUtils.showShort("获取互动题列表失败");
                        }
                        BaseRsp<Note> noteResponse = (BaseRsp<Note>) responses.get(Note.class.getName());
                        if (noteResponse != null && noteResponse.isSuccess()) {
                            note = noteResponse.getData();
                        } else {
                            ToastUtils.showShort("获取课堂笔记失败");
                        }
                        view.bindData(marks, supportExercise, exercises, padPencilEnabled, note, supportNoteStroke);
                        view.setVisibility(View.VISIBLE);
                    }
                });
        // This is tracked when loading starts, not when the panel becomes visible.
        TrackingHelper.trackElementClick(episode, "fb_course_live_show",
                "课堂记录侧边栏", roomInfo);
    }

    /**
     * Maps a tab position to an event name, following configureTabText, where position 1 is the
     * exercise tab only when exercises are supported. Example: position 1 without exercises and
     * without pad pencil gives record.note.new, and with pad pencil it keeps record.note. Position
     * 3 or more gives an empty name, so only the numeric event below is sent.
     */
    private void logRecordClick(int position) {
        String eventId = "record.note";
        if (position == 0) {
            eventId = "record.sign";
        } else if (position == 1) {
            if (supportExercise) {
                eventId = "record.question";
            } else {
                if (!padPencilEnabled) {
                    eventId = "record.note.new";
                }
            }
        } else if (position == 2) {
            if (!padPencilEnabled) {
                eventId = "record.note.new";
            }
        } else {
            eventId = "";
        }
        if (!StringUtils5.isEmpty(eventId)) {
            TrackingHelper.trackElementClick(episode, "fb_course_live_click", eventId, roomInfo);
        }
        // The numeric event separates the first tab from every other tab.
        if (position == 0) {
            AnalyticsTracker.trackById(40011758L, "type", LiveTypeUtils.isLive(roomInfo.getLiveType()) ? "直播" : "回放");
        } else {
            AnalyticsTracker.trackById(40011765L, "type", LiveTypeUtils.isLive(roomInfo.getLiveType()) ? "直播" : "回放");
        }
    }

    public final Observable<BaseRsp<List<Mark>>> fetchMarks() {
        return ApiServiceProvider.getApiService().getMarks(courseId, episode.getId());
    }

    /**
     * When exercises are unsupported, this builds a response with code 1 and an empty list and
     * emits it at once without a network call.
     */
    public final Observable<BaseRsp<List<ClassroomExercise>>> fetchExercises(boolean support) {
        if (support) {
            return ApiServiceProvider.getApiService().getEpisodeExercises(courseId, episode.getId());
        }

        BaseRsp<List<ClassroomExercise>> response = new BaseRsp<>();
        response.setCode(1);
        response.setData(new ArrayList<>());
        return Observable.just(response);
    }

    /**
     * Same pattern as fetchExercises, except the local response carries null data instead of an
     * empty list.
     */
    public final Observable<BaseRsp<Note>> fetchNote(boolean support) {
        if (support) {
            return ApiServiceProvider.getApiService().getNote(courseId, episode.getId(),
                    episode.getBizType(), episode.getBizId());
        }
        BaseRsp<Note> response = new BaseRsp<>();
        response.setCode(1);
        response.setData(null);
        return Observable.just(response);
    }

    /**
     * Keys each response by its element class name for onData. The three class names differ, so no
     * entry overwrites another.
     */
    public static Map<String, Object> zipResponses(BaseRsp markResponse, BaseRsp exerciseResponse, BaseRsp noteResponse) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put(Mark.class.getName(), markResponse);
        map.put(ClassroomExercise.class.getName(), exerciseResponse);
        map.put(Note.class.getName(), noteResponse);
        return map;
    }
}
