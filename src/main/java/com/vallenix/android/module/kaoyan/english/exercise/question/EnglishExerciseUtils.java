/*
 * Static helpers for English exercise screens: choosing and downloading an exercise or paper PDF,
 * option labels, a module description popup, a question category check, and handling another
 * device holding the same exercise. showOccupiedDialog and forceExercise form a loop. Continuing
 * runs MultiOccupiedLogic.handleOccupied, and its callback uploads pending answers, forces the
 * exercise, refetches it and loads its answers into the host's option cache. A 423 response opens
 * the dialog again, while 409 hands control to onAgainCallback. Giving up finishes the activity.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.kaoyan.common.multioccupied.MultiOccupiedLogic;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.split.question.common.pdf.PdfDownloader;
import com.vallenix.android.split.question.common.pdf.PdfInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import unnamed.ApiFactory4;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.DimenUtils2;
import unnamed.ExerciseApi;
import unnamed.ExerciseQuestionHost;
import unnamed.JsonUtil2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.QuestionLabels;
import io.reactivex.schedulers.Schedulers;
import unnamed.ScreenUtils;

public class EnglishExerciseUtils {
    public static void openPdf(FbActivity activity, String
            tiCourse, long exerciseId, ExerciseQuestionHost host) {
        // Without an exercise or its sheet, nothing is downloaded.
        if (host.getExercise() == null || host.getExercise().sheet == null) {
            return;
        }

        Exercise exercise = host.getExercise();
        PdfInfo pdfInfo;
        // 类型 163 或没有试卷时按练习生成 PDF
        if (exercise.sheet.getType() == 163 ||
                exercise.sheet.getPaperId() <= 0) {
            pdfInfo = PdfInfo.ExercisePdfInfo.createQuestion(tiCourse, exerciseId, exercise.sheet.name);
        } else {
            pdfInfo = PdfInfo.PaperPdfInfo.create(tiCourse, exercise.sheet.getPaperId(), exercise.sheet.name);
        }

        PdfDownloader.download(activity, pdfInfo);
    }

    /**
     * Returns the dialog after showing it, so callers can keep a reference to it. Both callbacks
     * are passed through unchanged to forceExercise.
     */
    public static BaseDialog showOccupiedDialog(final FbActivity activity, final String
            tiCourse, final long exerciseId, final Throwable throwable, final ExerciseQuestionHost host,
                                                final Consumer<Void> onAgainCallback,
                                                final Consumer<Boolean> forceCallback) {
        BaseDialog dialog = AlertDialog2.AlertFactory.create(activity, activity.getDialogManager3(), "当前有另外一台设备正在答题，如果选择继续答题，则保存当前作答和另一设备的其它作答内容；如果选择放弃作答，则退出当前答题，仅保存另一设备的作答进度", "", "继续作答",
                "放弃作答", false, new AlertDialog2.AlertListener() {
            @Override
            public void onPositive() {
                // Forcing starts only once handleOccupied invokes this consumer with the original
                // error.
                MultiOccupiedLogic.handleOccupied(activity, throwable, new Consumer<Void>() {
                    @Override
                    public void accept(Void ignored) {
                        forceExercise(host, tiCourse, exerciseId, forceCallback, activity, onAgainCallback, ignored);
                    }
                });
            }

            @Override
            public void onNegative() {
                activity.finish();
            }
        });

        dialog.show();

        return dialog;
    }

    private static void forceExercise(final ExerciseQuestionHost host, final String
            tiCourse, final long exerciseId, final Consumer<Boolean> forceCallback, final FbActivity
                                              activity, final Consumer<Void> onAgainCallback, final Void ignored) {
        // The answers not yet uploaded are sent as a JSON array of UserAnswer values when forcing the
        // exercise.
        Map<Long, UserAnswer> userAnswers = host.getAnswerSync().getPendingAnswers();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                JsonUtil2
                        .toJsonString(userAnswers.values()));

        final ExerciseApi exerciseApi = ApiFactory4.getApi(tiCourse);
        // A non-200 force response is turned into an HttpException, so it skips getExercise and
        // reaches handleError. Network work runs on io, and the callbacks run on the main thread.
        exerciseApi.incrExerciseForce(exerciseId, body)
                .flatMap(result -> {
                    if (result.code() != 200) {
                        throw new HttpException(result);
                    }
                    return exerciseApi.getExercise(exerciseId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<Exercise>() {
                    @Override
                    public void onData(Exercise newExercise) {
                        // Answers are re-keyed by each answer's questionId, whatever keys
                        // getUserAnswers uses.
                        Map<Long, UserAnswer> answerMap = new HashMap<Long, UserAnswer>();
                        for (UserAnswer answer : newExercise.getUserAnswers().values()) {
                            answerMap.put(answer.questionId, answer);
                        }
                        host.getOptionCache().loadAnswers(answerMap);
                        if (forceCallback != null) {
                            forceCallback.accept(true);
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // forceCallback reports false before any error handling. Errors that are
                        // not HttpException go to the default handler, and status codes other than
                        // 409 and 423 get no further action.
                        if (forceCallback != null) {
                            forceCallback.accept(false);
                        }
                        if (!(e instanceof HttpException)) {
                            super.handleError(e);
                            return;
                        }

                        switch (((HttpException) e).code()) {
                            case 409:
                                onAgainCallback.accept(null);
                                break;
                            case 423:
                                // 仍被其他设备占用，再次询问
                                showOccupiedDialog(activity, tiCourse, exerciseId, e, host,
                                        onAgainCallback,
                                        forceCallback);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Any category other than 1 gives a letter from the index, so index 2 gives "C". Category 1
     * returns realQuestionType unchanged.
     */
    public static String getOptionLabel(Question question, int index, String realQuestionType) {
        int questionCategory = QuestionLabels.getQuestionCategory(question);
        if (questionCategory != 1) {
            return String.valueOf((char) ('A' + index));
        }
        return realQuestionType;
    }

    public static void showDescPopup(Context context, String desc, View anchorView) {
        TextView textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.kaoyan_english_exercise_module_desc_bg);
        textView.setTextSize(14);
        textView.setTextColor(context.getResources().getColor(R.color.fb_black));
        textView.setText(desc);
        textView.setLineSpacing(DimenUtils2.dp2px(5), 1.0f);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        int padding = DensityUtils.dp2px(10);

        // The popup spans the screen width minus 10dp on each side.
        PopupWindow popupWindow = new PopupWindow(textView, ScreenUtils.getScreenWidth() - padding * 2, ViewGroup
                .LayoutParams
                .WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        // The x offset cancels the anchor's screen x and adds the padding. With the anchor at
        // x=300 and padding 30, the offset is -270, so the popup's left edge sits 30 pixels from
        // the screen edge.
        popupWindow.showAsDropDown(anchorView, 0 - location[0] + padding, 0);
    }

    public static boolean isSpecialType(Question question) {
        int questionCategory = QuestionLabels.getQuestionCategory(question);
        // True only for categories 3, 4 and 5.
        return questionCategory == 3 || questionCategory == 4 || questionCategory == 5;
    }
}
