/*
 * Handles errors that report an exercise as locked or in conflict by showing a dialog with
 * continue and give-up choices. Continuing after a conflict runs success at once. Otherwise the
 * pending answers are uploaded with a lock request, the exercise is fetched again and its answers
 * go into the host's option cache. A static map marks each activity that has this dialog open, and
 * further lock errors for that activity are dropped until an unlock helper clears the mark.
 */
package com.vallenix.android.cet.exercise.utils;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import unnamed.ApiFactory4;
import retrofit2.Response;
import unnamed.CollectionConverter;
import unnamed.ValueConsumer;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import unnamed.ExerciseApi;
import unnamed.ExerciseQuestionHost;
import unnamed.HttpErrors;
import unnamed.JsonUtil2;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ServiceProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;

public class ExerciseLockUtils {
    /**
     * Keys are "" + activity, which is the activity's toString. Values are only ever true, because
     * setLocked removes the key rather than storing false. The map is static, so a mark lasts
     * until some path clears it.
     */
    public static final HashMap<String, Boolean> lockedActivities = new HashMap<>();

    public static void handleExerciseError(FbActivity activity, ExerciseQuestionHost host, String tiCourse, long exerciseId, Throwable throwable, Runnable success, Runnable fail, Runnable cancel) {
        // Any other error goes to the shared handler, and no dialog is shown.
        if (!HttpErrors.isLockedOrConflict(throwable)) {
            CollectionConverter.handleError(throwable);
            return;
        }
        // A lock dialog is already up for this activity, so this error is dropped rather than
        // opening a second dialog.
        if (isLocked(activity)) {
            return;
        }

        // Read once and used for both the message and the retry branch, so the two always agree.
        boolean isConflict = HttpErrors.isConflict(throwable);

        showLockDialog(activity, isConflict,
                () -> {
                    retryLock(isConflict, success, activity, host, tiCourse, exerciseId, fail, cancel);
                },
                () -> unlockAndRunCancel(activity, cancel));
    }

    public static boolean isLocked(FbActivity activity) {
        Boolean locked = lockedActivities.get("" + activity);
        return locked == null ? false : locked;
    }

    public static void setLocked(FbActivity activity, boolean locked) {
        String key = "" + activity;
        if (locked) {
            lockedActivities.put(key, true);
        } else {
            lockedActivities.remove(key);
        }
    }

    /**
     * Clears the mark before running, so a lock error raised by the runnable can open a new
     * dialog. A null runnable is skipped.
     */
    public static void unlockAndRun(FbActivity activity, Runnable runnable) {
        setLocked(activity, false);
        if (runnable != null) {
            runnable.run();
        }
    }

    public static void unlockAndRunCancel(FbActivity activity, Runnable runnable) {
        setLocked(activity, false);
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Clearing first is required: handleExerciseError returns early for a marked activity, so
     * without it the retry would show nothing.
     */
    public static void unlockAndRetry(FbActivity activity, ExerciseQuestionHost host, String tiCourse, long exerciseId, Runnable success, Runnable fail, Runnable cancel, Throwable throwable) {
        setLocked(activity, false);
        handleExerciseError(activity, host, tiCourse, exerciseId, throwable, success, fail, cancel);
    }

    /**
     * The mark is set only after show. The neutral, cancel and dismiss handlers pass to shared
     * helpers and never touch the mark.
     */
    public static AlertDialog2 showLockDialog(FbActivity activity, boolean isConflict, Runnable continueTry, Runnable giveUp) {
        int msgRes = isConflict ? R.string.cet_exercise_locked_dialog_title_submitted : R.string.cet_exercise_locked_dialog_title_locked;
        String msg = activity.getResources().getString(msgRes);
        AlertDialog2 alertDialog2 = AlertDialog2.AlertFactory.create(activity, activity.getDialogManager3(), msg,
                "",
                "\u7ee7\u7eed\u4f5c\u7b54",
                "\u653e\u5f03\u4f5c\u7b54",
                false, new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        if (continueTry != null) {
                            continueTry.run();
                        }
                    }

                    @Override
                    public void onNegative() {
                        if (giveUp != null) {
                            giveUp.run();
                        }
                    }

                    @Override
                    public void onNeutral() {
                        DialogCallbackHelper.onNeutral(this);
                    }

                    @Override
                    public void onCancel() {
                        DialogCallbacks.onCancel(this);
                    }

                    @Override
                    public void onDismiss() {
                        DialogCallbacks.onDismiss(this);
                    }
                });
        alertDialog2.show();

        setLocked(activity, true);
        return alertDialog2;
    }

    public static void retryLock(boolean isConflict, Runnable success, FbActivity activity, ExerciseQuestionHost host, String tiCourse, long exerciseId, Runnable fail, Runnable cancel) {
        // A conflict needs no sync: the mark is cleared and success runs at once.
        if (isConflict) {
            setLocked(activity, false);
            if (success != null) {
                success.run();
            }
        } else {
            // Both sync callbacks clear the mark, and an HTTP error goes through
            // handleExerciseError again, which can reopen the dialog. If host is null or
            // exerciseId is not positive, neither callback runs and the mark stays set.
            syncAnswersAndLock(activity, host, tiCourse,
                    exerciseId, () -> unlockAndRun(activity, fail),
                    e -> unlockAndRetry(activity, host, tiCourse, exerciseId,
                            success, fail, cancel, e));
        }
    }

    /**
     * Returns without calling either callback when host is null or exerciseId is not positive. It
     * sends the answers not yet saved as one JSON array.
     */
    public static void syncAnswersAndLock(LifecycleOwner lifecycleProvider,
                                          ExerciseQuestionHost host,
                                          String tiCourse, long exerciseId,
                                          Runnable success, ValueConsumer<Throwable> fail) {
        if (host == null || exerciseId <= 0) {
            return;
        }
        Map<Long, UserAnswer> answers = host.getAnswerSync().getPendingAnswers();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtil2.toJsonString(answers.values()));

        ExerciseApi api = ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class);
        // The request runs on the io scheduler and results arrive on the main thread. flatMap
        // replaces the lock response with a fresh getExercise call only when checkLockResponse
        // passes; any exception it throws ends the stream as an error.
        api.lockExercise(exerciseId, requestBody)
                .flatMap(res -> checkLockResponse(api, exerciseId, res))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Exercise>(lifecycleProvider) {
                    @Override
                    public void onApiData(@NonNull Exercise ex) {
                        // Server answers are re-keyed by questionId, whatever keys getUserAnswers
                        // uses, before they go into the option cache.
                        Map<Long, UserAnswer> map = new HashMap<>();
                        for (UserAnswer answer : ex.getUserAnswers().values()) {
                            map.put(answer.questionId, answer);
                        }
                        host.getOptionCache().loadAnswers(map);
                        if (success != null) {
                            success.run();
                        }
                    }

                    // The base handling runs first, and fail is called only from this HTTP-error
                    // hook.
                    @Override
                    public void onHttpError(int code, Throwable e) {
                        super.onHttpError(code, e);
                        if (fail != null) {
                            fail.accept(e);
                        }
                    }
                });
    }

    /**
     * A non-200 code throws HttpException. A 200 whose body is null or false throws
     * ApiRspContentException with code 0. Only a 200 with body true returns the getExercise
     * observable.
     */
    public static ObservableSource checkLockResponse(ExerciseApi api, long exerciseId, Response res) throws Exception {
        if (res.code() != 200) {
            throw new HttpException(res);
        }
        Boolean data = (Boolean) res.body();
        if (data == null || !data) {
            throw new ApiRspContentException(0, "require exercise lock fail");
        }
        return api.getExercise(exerciseId);
    }
}
