/*
 * Routes the app to chat, home, episode, task, question-browsing, exercise and report screens by
 * building ApiRequest objects and handing them to the Router singleton. Task opening starts in
 * openTask. An unanswered exercise first shows SubSectionDialog, where the user picks a sheet and
 * the server returns the chosen task. A browse-type exercise opens its question page. Otherwise
 * fetchAndOpenExercise loads the Exercise, and openExerciseOrReport picks the exercise or report
 * route from its submitted state and sheet type. The dialog, its SheetAdapter and
 * SubSectionViewModel share the picked sheet id through LiveData and a static field that is read
 * on confirm; hooks from LotteryResultAdapter, when set, replace the generic report route and the
 * default exercise route.
 */
package com.vallenix.android.module.jingpinban.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.PrimeLectureSheet;
import com.vallenix.android.module.jingpinban.common.PrimeLectureSubSection;
import com.vallenix.android.module.jingpinban.common.Task;
import com.vallenix.android.module.jingpinban.databinding.JpbTaskSelectSubsectionDialogBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

import unnamed.ActivityUtils;
import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils3;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.EpisodeRouteParam;
import unnamed.ExerciseApi4;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PrimeLectureCache;
import unnamed.ApiPaths;
import unnamed.Router;
import unnamed.ServiceProvider;
import unnamed.ShareUrls;
import unnamed.SpacingItemDecoration;
import unnamed.ApiRequest;

public class RouterUtils {
    /**
     * True only when the exercise has a sheet whose type is 125 or 128; a missing sheet gives
     * false rather than an exception, but the exercise itself must not be null.
     * openExerciseOrReport uses this to send such exercises to the shenlun report path.
     */
    public static boolean isShenlunSheet(Exercise exercise) {
        return exercise.getSheet() != null
                && (exercise.getSheet().getType() == 125 || exercise.getSheet().getType() == 128);
    }


    /**
     * Copies the TikuExercise from task's info onto exerciseTask, so an existing task object picks
     * up the exercise attached to another task. task.getTaskInfo() must be a Task.Exercise, or the
     * cast throws ClassCastException. openTask passes this as the dialog callback, with the task
     * returned after a sheet is picked.
     */
    public static void applyTikuExercise(Task.Exercise exerciseTask, Task task) {
        exerciseTask.setTikuExercise(((Task.Exercise) task.getTaskInfo()).getTikuExercise());
    }

    /**
     * Shortcut for openChatOfType with chat type 2.
     */
    public static void openDefaultChat(Context context, int episodeId) {
        openChatOfType(context, episodeId, 2);
    }

    /**
     * Builds the request with buildChatRequest and opens it through the Router singleton right
     * away; use buildChatRequest directly when the request must be opened elsewhere.
     */
    public static void openChatOfType(Context context, int episodeId, int chatType) {
        ApiRequest build = buildChatRequest(episodeId, chatType);
        Router.getInstance().open(context, build);
    }

    /**
     * The episode id goes into the path and the type into a parameter, with request code 255 so
     * the caller can tell this route's result apart; for example episodeId 7 and type 2 give path
     * /im/chat/7 with type=2.
     */
    public static ApiRequest buildChatRequest(int episodeId, int chatType) {
        return new ApiRequest.Builder().setUrl("/im/chat/" + episodeId)
                                       .putParam("type", chatType)
                                       .setRequestCode(255)
                                       .build();
    }

    /**
     * All four parameters are set before the path is chosen, so either path carries tiCourse,
     * keCourse, lectureId and source (taken from scene). FLAG_ACTIVITY_CLEAR_TOP brings an
     * existing home screen to the top instead of stacking a new one. The offline-style path embeds
     * tiCourse, e.g. "abc" gives /abc/offline/jingpinban/home.
     */
    public static ApiRequest buildHomeRequest(String tiCourse, String keCourse, long lectureId, boolean isOffline, String scene) {
        ApiRequest.Builder urlBuilder = new ApiRequest.Builder().putParam("tiCourse", tiCourse)
                                                                .putParam("keCourse", keCourse)
                                                                .putParam("lectureId", lectureId)
                                                                .putParam("source", scene)
                                                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (isOffline) {
            return urlBuilder.setUrl("/jingpinban/home")
                             .build();
        } else {
            return urlBuilder.setUrl(String.format("/%s/offline/jingpinban/home", tiCourse))
                             .build();
        }
    }

    /**
     * Same as buildHomeRequest with keCourse passed as null.
     */
    public static ApiRequest buildTiHomeRequest(String tiCourse, long lectureId, boolean isOffline, String scene) {
        return buildHomeRequest(tiCourse, null, lectureId, isOffline, scene);
    }

    /**
     * The play path is built from the episode's ke prefix and id, e.g. prefix "x" and id 42 give
     * /x/episode/42/play, with bizId and bizType added as parameters.
     */
    public static void openEpisodePlay(Context context, Episode episode) {
        ApiRequest.Builder urlBuilder = new ApiRequest.Builder().setUrl(String.format("/%s/episode/%s/play", episode.getKePrefix(), episode
                .getId()))
                                                                .putParam("bizId", episode.getBizId())
                                                                .putParam("bizType", episode.getBizType());
        Router.getInstance()
              .open(context, urlBuilder.build());

        // After the route is opened, the host context is also told about the episode through
        // routeEpisode, which does nothing unless the context implements EpisodeRouter.
        routeEpisode(context, episode);

    }

    /**
     * Wraps the episode in an EpisodeRouteParam and hands it to the context only when the context
     * implements EpisodeRouter; any other context is ignored without error.
     */
    public static void routeEpisode(Context context, Episode episode) {
        if (context instanceof EpisodeRouter) {
            ((EpisodeRouter) context).onEpisodeRoute(new EpisodeRouteParam(episode));
        }
    }

    /**
     * Implemented by a context that wants to hear which episode was opened; routeEpisode is its
     * caller here.
     */
    public interface EpisodeRouter {
        void onEpisodeRoute(RouteParam param);
    }

    /**
     * Marker type for what onEpisodeRoute receives; it declares no members, so implementers must
     * check the concrete class, such as EpisodeRouteParam.
     */
    public interface RouteParam {
    }


    public static void openTask(Context context, Task task) {
        boolean tikuExercisePr = task.getStatus() == 10;
        // The task info is cast to Task.Exercise unchecked, so this method only suits exercise
        // tasks; any other non-null info type throws ClassCastException before the null check.
        Task.Exercise exerciseTask = (Task.Exercise) task.getTaskInfo();
        if (exerciseTask == null) {
            return;
        }
        Task.TikuExercise tikuExercise = exerciseTask.getTikuExercise();
        if (tikuExercise == null) {
            return;
        }
        // Answer status 0 opens the sheet picker with skipNavigation false. The callback copies
        // the returned task's TikuExercise into this task's info so later opens see the updated
        // exercise, and the dialog itself opens the returned task.
        if (tikuExercise.getAnswerStatus() == 0) {
            new SubSectionDialog(context, false, t -> {
                applyTikuExercise(exerciseTask, t);
            }, tikuExercise.getId(), task.getUserPrimeLectureId()).show();
            return;
        }
        // Exercise type 1 goes straight to the question browser and never loads the Exercise from
        // the server.
        if (tikuExercise.getExerciseType() == 1) {
            openBrowseQuestion(context, tikuExercise);
            return;
        }
        // Every other case fetches the Exercise first, because the chosen route depends on its
        // submitted state and sheet type.
        fetchAndOpenExercise(context, task.getTitle(), tikuExercise, tikuExercisePr);
    }


    /**
     * Chooses between the online and offline task-set path from the lecture cache. The three path
     * segments are lecture id, task id and task type, e.g. lecture 12, task 34 and type 5 give
     * /jingpinban/taskSet/12/34/5 when the lecture is online.
     */
    public static void openTaskSet(Context context, Task task, long primeLectureId) {
        if (PrimeLectureCache.isOnlineLecture(primeLectureId)) {
            Router.getInstance()
                  .openPath(context, String.format("/jingpinban/taskSet/%s/%s/%s", primeLectureId, task.getId(), task.getTaskType()));
        } else {
            Router.getInstance()
                  .openPath(context, String.format("/offline/jingpinban/taskSet/%s/%s/%s", primeLectureId, task.getId(), task.getTaskType()));
        }

    }

    /**
     * Delegates to OpenTaskUtils.openTask; view may be null.
     */
    public static void openTaskWithView(Context context, long primeLectureId, Task task, @Nullable View view) {
        OpenTaskUtils.openTask(context, primeLectureId, task, view);
    }

    /**
     * The path holds the tiku prefix and exercise id, and request code 1997 lets the caller
     * recognise the result of this screen.
     */
    public static void openBrowseQuestion(Context context, Task.TikuExercise tiKuExercise) {
        ApiRequest.Builder urlBuilder = new ApiRequest.Builder().setUrl(String.format("/jingpinban/browseQuestion/%s/%s", tiKuExercise
                .getTikuPrefix(), tiKuExercise.getId()))
                                                                .setRequestCode(1997);
        Router.getInstance()
              .open(context, urlBuilder.build());

    }


    /**
     * On show, asks the server for the sub-sections of exerciseId and lists their sheets in a
     * two-column grid. A tap stores the sheet id in the view model, which toggles the submit
     * button. Submit sends that id, hands the returned task to onTaskSelected, and opens it unless
     * skipNavigation is true.
     */
    public static class SubSectionDialog extends BaseDialog {

        public Context hostContext;
        public Boolean skipNavigation;
        public Consumer<Task> onTaskSelected;
        public SubSectionViewModel viewModel;
        public long exerciseId;
        public long primeLectureId;
        /**
         * Static, so it is shared by every dialog instance and keeps its last value after a dialog
         * closes; onSelectionChanged writes it and onConfirmClick sends it, with -1 meaning no
         * selection.
         */
        public static long selectedSubSectionId = -1L;

        @ViewBinding
        public JpbTaskSelectSubsectionDialogBinding binding;

        public SubSectionDialog(@NonNull Context context,
                                Boolean skipNavigation,
                                Consumer<Task> onTaskSelected,
                                long exerciseId,
                                long primeLectureId) {
            // The dialog manager is taken from the context only when it is an FbActivity; any
            // other context gets null.
            super(context, context instanceof FbActivity ? ((FbActivity) context).getDialogManager3() : null, null);
            this.hostContext = context;
            this.skipNavigation = skipNavigation;
            this.onTaskSelected = onTaskSelected;
            this.exerciseId = exerciseId;
            this.primeLectureId = primeLectureId;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The view model is created here rather than in the constructor, so it exists only
            // after onCreate has run.
            viewModel = new SubSectionViewModel();
        }

        @Override
        public void show() {
            // super.show() runs first; everything below uses binding and viewModel, which must
            // already be set by the time it returns.
            super.show();
            // The sub-section request fires on each show, and the list gets a new adapter when
            // data arrives, so the grid starts with no highlighted sheet.
            ShareUrls.getShareConfig()
                     .getTaskSubsections(exerciseId)
                     .subscribe(new ApiObserver<BaseRsp<PrimeLectureSubSection>>() {
                         @Override
                         public void onData(BaseRsp<PrimeLectureSubSection> ret) {
                             // The response data is used without a null check, so the response
                             // must carry a PrimeLectureSubSection.
                             PrimeLectureSubSection subSection = ret.getData();
                             binding.titleTip.setText(subSection.getBrief());
                             RecyclerView view = binding.subsectionList;
                             SheetAdapter sheetAdapter = new SheetAdapter(subSection.getSheets(), viewModel);
                             view.setAdapter(sheetAdapter);
                             // Layout manager and spacing are applied after the adapter is set;
                             // see setupGridLayout.
                             sheetAdapter.setupGridLayout(view);
                         }
                     });

            // The observer is bound to the host activity's lifecycle, not the dialog's, so it
            // stays registered after dismiss. The host context must resolve to an activity that is
            // a LifecycleOwner, or the cast fails.
            viewModel.getSelectedId()
                     .observe((LifecycleOwner) ActivityUtils.getActivity(hostContext), this::onSelectionChanged);
            // Submit and close both dismiss the dialog, and setCancelable(true) also lets a back
            // press close it without sending a request.
            binding.submit.setOnClickListener(this::onConfirmClick);
            binding.close.setOnClickListener(this::onCancelClick);
            setCancelable(true);
        }

        @SensorsDataInstrumented
        private void onConfirmClick(View view) {
            // Sends the stored sheet id, exercise id and lecture id. The dialog is dismissed at
            // once without waiting for the reply, and the reply handler still runs afterwards
            // using hostContext.
            ShareUrls.getShareConfig()
                     .selectSubsection(selectedSubSectionId, exerciseId, primeLectureId)
                     .subscribe(new ApiObserverNew<BaseRsp<Task>>() {
                         @Override
                         public void onData(@NonNull BaseRsp<Task> ret) {
                             // The caller's callback gets the returned task before any navigation,
                             // and it is still called when navigation is skipped.
                             onTaskSelected.accept(ret.getData());
                             if (skipNavigation) {
                                 return;
                             }
                             // OpenTaskUtils picks an opener for the returned task, with no view,
                             // and opens it on the host context.
                             OpenTaskUtils.resolveOpener(ret.getData(), primeLectureId, null)
                                          .open(hostContext, ret.getData());
                         }

                         @Override
                         public void handleError(Throwable e) {
                             // Errors only get the observer's default handling; onTaskSelected is
                             // not called.
                             super.handleError(e);
                         }
                     });
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onCancelClick(View view) {
            // Closing sends no request and leaves selectedSubSectionId unchanged.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Any positive id enables submit by marking it selected, and 0 or -1 disables it; the id
         * is also copied to the static field that onConfirmClick sends.
         */
        private void onSelectionChanged(Long aLong) {
            if (aLong > 0) {
                binding.submit.setSelected(true);
            } else {
                binding.submit.setSelected(false);
            }
            SubSectionDialog.selectedSubSectionId = aLong;
        }

        /**
         * Tracks one highlighted row in selectedPosition, with -1 for none, and pushes the
         * matching sheet id into the shared view model on each tap.
         */
        public static class SheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            public List<PrimeLectureSheet> sheets;
            public int selectedPosition = -1;
            public SubSectionViewModel viewModel;

            public SheetAdapter(List<PrimeLectureSheet> sheets, SubSectionViewModel viewModel) {
                this.sheets = sheets;
                this.viewModel = viewModel;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                                                                 .inflate(R.layout.jpb_sub_section_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // With no sheets nothing is bound; getItemCount returns 0 in that case as well.
                if (CollectionUtils3.isEmpty(sheets)) {
                    return;
                }
                PrimeLectureSheet sheet = sheets.get(position);
                // The item layout's root must be a TextView, since itemView is cast directly.
                TextView horizontalTextView = (TextView) holder.itemView;
                horizontalTextView.setText(sheet.getTitle());
                // position is captured at bind time. notifyDataSetChanged after each tap rebinds
                // every row, so the captured values stay current while the list itself does not
                // change.
                horizontalTextView.setOnClickListener(v -> onSheetClicked(position, sheet, v));
                if (position == selectedPosition) {
                    horizontalTextView.setSelected(true);
                } else {
                    horizontalTextView.setSelected(false);
                }
            }

            /**
             * Example: with row 2 selected, tapping row 2 sets the view model to -1 and clears the
             * highlight; tapping row 0 instead sends sheet 0's id and highlights row 0.
             */
            @SensorsDataInstrumented
            private void onSheetClicked(int position, PrimeLectureSheet sheet, View v) {
                // Clicking the selected sheet again clears the selection
                if (selectedPosition == position) {
                    viewModel.setSelectedId(-1L);
                    selectedPosition = -1;
                } else {
                    viewModel.setSelectedId(sheet.getId());
                    selectedPosition = position;
                }
                // A full refresh is used so the old row loses its highlight and the new one gains
                // it in the same pass.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @Override
            public int getItemCount() {
                return !CollectionUtils3.isEmpty(sheets) ? sheets.size() : 0;
            }

            /**
             * Two columns. The spacing decoration is added only when the list has none, so calling
             * this on every show does not stack spacing.
             */
            public void setupGridLayout(RecyclerView view) {
                GridLayoutManager navigatorLayoutManager = new GridLayoutManager(view.getContext(), 2);
                if (view.getItemDecorationCount() <= 0) {
                    view.addItemDecoration(SpacingItemDecoration.builderFromContext(view.getContext())
                                                                .setTopInset(DensityUtils.dp(15.0F))
                                                                .setHorizontalSpace(DensityUtils.dp(30.0F)).setVerticalSpace(DensityUtils.dp(0.0F))
                                                                .build());
                }
                view.setLayoutManager(navigatorLayoutManager);
            }
        }

    }

    /**
     * Holds the chosen sheet id for the dialog; it starts with no value, so observers are not
     * called until the first tap.
     */
    public static class SubSectionViewModel extends ViewModel {
        public MutableLiveData<Long> selectedSubSectionId = new MutableLiveData<>();

        public MutableLiveData<Long> getSelectedId() {
            return selectedSubSectionId;
        }

        /**
         * setValue must be called on the main thread, which is where the adapter's click handling
         * runs.
         */
        public void setSelectedId(long id) {
            selectedSubSectionId.setValue(id);
        }
    }

    /**
     * A null tiKuExercise returns at once. tikuExercisePr or a submitted exercise leads to a
     * report, and otherwise the exercise itself is opened.
     */
    public static void openExerciseOrReport(Context context, String title, Task.TikuExercise tiKuExercise, boolean tikuExercisePr, Exercise exercise) {
        if (tiKuExercise == null) {
            return;
        }

        LotteryResultAdapter instance = LotteryResultAdapter.getInstance();

        // Report branch: sheet types 125 and 128 use the shenlun report and type 201 the objective
        // report; all others go to a registered reporter or to the generic /prefix/report path.
        if (tikuExercisePr || (exercise != null && exercise.isSubmitted())) {
            ApiRequest.Builder urlBuilder = new ApiRequest.Builder();
            if (exercise != null && isShenlunSheet(exercise)) {
                urlBuilder.setUrl(String.format(Locale.CHINESE, "/jingpinban/shenlun/report/%d", tiKuExercise.getTikuExerciseId()));
            } else if (exercise != null && exercise.getSheet() != null && exercise.getSheet().getType() == 201) {
                urlBuilder.setUrl(String.format(Locale.CHINA, "/report/objective/%s/exercise/%d", tiKuExercise.getTikuPrefix(),
                        tiKuExercise.getTikuExerciseId()));
            } else {
                // A registered reporter takes over and returns early, so the courseId and
                // exerciseId parameters are not added for it.
                LotteryResultAdapter.Reporter reporter = instance.getReporter();
                if (reporter != null) {
                    reporter.open(context, tiKuExercise.getTikuPrefix(), tiKuExercise.getTikuExerciseId());
                    return;
                }
                urlBuilder.setUrl(String.format("/%s/report", tiKuExercise.getTikuPrefix()));
            }
            // These two parameters go on every report route built here, including the shenlun and
            // objective ones.
            urlBuilder.putParam("courseId", tiKuExercise.getTikuCourseId())
                      .putParam("exerciseId", tiKuExercise.getTikuExerciseId());
            Router.getInstance()
                  .open(context, urlBuilder.build());
        } else {
            // Exercise branch: smart-pen exercises open the smart-pen entry with title and book
            // description, ahead of any registered opener.
            if (tiKuExercise.supportSmartPen) {
                ApiRequest.Builder urlBuilder = new ApiRequest.Builder().setUrl(String.format("/smartpen/exercise/%s/%s/entry", tiKuExercise
                        .getTikuPrefix(), tiKuExercise.getTikuExerciseId()))
                                                                        .putParam("title", title)
                                                                        .putParam("bookInfo", tiKuExercise.getBookDesc())
                                                                        .setRequestCode(526);
                Router.getInstance()
                      .open(context, urlBuilder.build());

            } else {
                // Without smart pen, a registered opener replaces the default route entirely.
                LotteryResultAdapter.Opener opener = instance.getOpener();
                if (opener != null) {
                    opener.open(context, tiKuExercise.getTikuPrefix(), tiKuExercise.getTikuExerciseId());
                } else {
                    // Default route, e.g. prefix "p" and exercise id 9 give /p/exercise/9, with
                    // supportMultipleMaterials true and request code 526, the same code as the
                    // smart-pen route.
                    ApiRequest.Builder urlBuilder = new ApiRequest.Builder().setUrl(String.format(Locale.CHINESE, "/%s/exercise/%d", tiKuExercise
                            .getTikuPrefix(), tiKuExercise.getTikuExerciseId()))
                                                                            .setRequestCode(526)
                                                                            .putParam("supportMultipleMaterials", true);
                    // notLegacy is added only when the exercise, its sheet and the sheet's
                    // features are all present and singleTime is above 0.
                    if (exercise != null) {
                        Sheet sheet = exercise.sheet;
                        if (sheet != null) {
                            Sheet.Feature features = sheet.features;
                            if (features != null && features.singleTime > 0) {
                                urlBuilder.putParam("notLegacy", true);
                            }
                        }
                    }
                    Router.getInstance()
                          .open(context, urlBuilder.build());
                }
            }
        }
    }

    /**
     * Shows a loading dialog when the context is a BaseActivity, loads the exercise on an IO
     * thread from the service built for the tiku prefix, and handles the result on the main
     * thread.
     */
    public static void fetchAndOpenExercise(Context context, String title, Task.TikuExercise tiKuExercise, boolean tikuExercisePr) {
        boolean tryOpen = context instanceof BaseActivity;


        if (tryOpen) {
            ((BaseActivity) context).getDialogManager3()
                                    .show2((Activity) context, "正在打开");
        }
        ServiceProvider.getDefault()
                       .getService(ApiPaths.buildAndroidPath(tiKuExercise.getTikuPrefix()), ExerciseApi4.class)
                       .getExercise(tiKuExercise.getTikuExerciseId())
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new ApiObserver<Exercise>(tryOpen ? (BaseActivity) context : null) {

                           @Override
                           public void onFinish() {
                               super.onFinish();
                               if (context instanceof BaseActivity) {
                                   ((BaseActivity) context).getDialogManager3()
                                                           .dismissCurrent();
                               }
                           }

                           @Override
                           public void onData(Exercise exercise) {
                               // The loaded exercise's submitted flag is passed as tikuExercisePr,
                               // so the server state decides between report and exercise.
                               openExercise(context, title, tiKuExercise, exercise.isSubmitted(), exercise);
                           }
                       });
    }

    /**
     * Thin wrapper over openExerciseOrReport with the same arguments.
     */
    public static void openExercise(Context context, String title, Task.TikuExercise tiKuExercise, boolean tikuExercisePr, Exercise exercise) {
        openExerciseOrReport(context, title, tiKuExercise, tikuExercisePr, exercise);
    }

    /**
     * Same as fetchAndOpenExercise with an empty title, which only shows up on the smart-pen
     * route, where title is a parameter.
     */
    public static void openExerciseWithoutTitle(Context context, Task.TikuExercise tiKuExercise, boolean tikuExercisePr) {
        fetchAndOpenExercise(context, "", tiKuExercise, tikuExercisePr);
    }


}
