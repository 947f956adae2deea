/*
 * Static helpers that turn an exercise and its course prefix (tiCourse) into routes for the PDF
 * export flow and the exercise report pages. exportPdf chooses one of three outcomes from
 * PdfDownloader checks. Only when the server reports remaining quota does it ask the user to
 * confirm, and then it hands the PdfInfo to the caller's callback. Report routing splits on
 * hasExerciseKey: exercises with a non-empty key get a URL from getReportUrl, and the rest fall
 * back to the request from buildLegacyReportRequest. buildExerciseRoute and openReport both follow
 * that split, and buildExerciseRoute also adds a numeric "from" parameter derived from the sheet
 * type.
 */
package com.vallenix.android.gwy.question.exercise;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.split.question.common.data.UserDownload;
import com.vallenix.android.question.common.pdf.PdfDownloader;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.ApiPaths;
import unnamed.Router;
import unnamed.SheetTypeInfo;
import unnamed.SheetTypes2;
import unnamed.ApiRequest;

public class ExerciseHelper {
    public static void exportPdf(FbActivity activity, String tiCourse, Exercise exercise, Consumer<PdfInfo> callback) {
        // The info is built first because every branch below, including the confirm dialog's
        // callback, uses this same object; it reads exercise.sheet.name, so exercise.sheet must be
        // non-null here.
        PdfInfo info = PdfInfo.KeypointPdfInfo.createKeypointInfo(tiCourse, exercise.getId(), exercise.sheet.name);
        // When isValidUrl holds, the router opens "/<info path>/download/pdf" with type 2 and no
        // quota check is made; otherwise a true isFileReady only shows a short in-progress toast,
        // and only the last branch contacts the server.
        if (PdfDownloader.isValidUrl(info)) {
            Router.getInstance().open(activity,
                    new ApiRequest.Builder()
                            .setUrl(String.format("/%s/download/pdf", info.getPath()))
                            .putParam("type", 2)
                            .build());
        } else if (PdfDownloader.isFileReady(info)) {
            ToastUtils.showShort("正在下载中");
        } else {
            ApiPaths.createService(tiCourse).getUserDownload(exercise.getId(), exercise.sheet.type)
                    .subscribe(new BaseRspObserver<UserDownload>(activity) {
                        @Override
                        public void onRspData(@NonNull UserDownload data) {
                            // With quota left, the message shows the remaining and daily counts
                            // with the menu icon scaled to 70% inline; the callback runs only when
                            // the user taps the positive button, so dismissing the dialog exports
                            // nothing.
                            if (data.canDownload) {
                                Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.home_more_menu);
                                icon = ImageUtils.scale(icon, 0.7f, 0.7f);

                                SpanUtils spanUtils = new SpanUtils()
                                        .append(String.format("练习还可导出%d次（每天%d次），相同练习重复下载记1次，点击对应题库【练习】页面右上角",
                                                data.leftCount, data.totalCount))
                                        .appendSpace(DensityUtils.dp2px(2.0f)).appendImage(icon, 3)
                                        .append("【资料缓存】中查看即可");
                                new AlertDialog2.AlertDialogBuilder(activity)
                                        .setManager(activity.getDialogManager3())
                                        .setTitle("下载提示")
                                        .setMessage(spanUtils.create())
                                        .setPositiveText("去下载")
                                        .setNegativeText(null)
                                        .setListener(new AlertDialog2.AlertListener() {
                                            @Override
                                            public void onPositive() {
                                                callback.accept(info);
                                            }
                                        }).build().show();
                            } else {
                                // Without quota the dialog has a single confirm button and no
                                // listener, so the callback is never called on this path.
                                new AlertDialog2.AlertDialogBuilder(activity)
                                        .setManager(activity.getDialogManager3())
                                        .setMessage("今日导出次数达上限\n明天再来吧")
                                        .setPositiveText("确定")
                                        .setNegativeText(null)
                                        .build().show();
                            }
                        }
                    });
        }
    }

    /**
     * Branch order decides the URL: a null sheet goes straight to the generic keyed report, and
     * the camp checks run before the oral-type and examine checks, so a camp sheet gets the camp
     * URL. isCampExercise reads exercise.sheet.type directly, which is why it is reached only
     * after the null check.
     */
    public static String getReportUrl(String tiCourse, Exercise exercise) {
        String url;
        Sheet sheet = exercise.sheet;
        if (sheet == null) {
            url = String.format("/report/exercise/%s/%s", tiCourse, exercise.getKey());
        } else if (isCampExercise(exercise)) {
            url = String.format("/camp/report/exercise/%s/%s", tiCourse, exercise.getKey());
        } else {
            Sheet.Feature feature = sheet.features;
            if (feature != null && feature.isCamp()) {
                url = String.format("/camp/report/exercise/%s/%s", tiCourse, exercise.getKey());
            } else if (SheetTypes2.isOralType(sheet.getType())) {
                url = String.format("/prime_manual/report/exercise/%s/%s", tiCourse, exercise.getKey());
            } else {
                Sheet.Feature examineFeature = sheet.features;
                // The examine and type-204 routes are built from getId(), while every other route
                // uses getKey(); for example tiCourse "xy", id 42 and type 204, with no camp
                // category, camp feature, oral type or examine feature, gives
                // "/xy/zjbarrier/report/42".
                if (examineFeature != null && examineFeature.isExamineExercise()) {
                    url = String.format("/%s/exercise/examine/%s/report", tiCourse, exercise.getId());
                } else if (sheet.type == 204) {
                    // zjbarrier sheet
                    url = String.format("/%s/zjbarrier/report/%s", tiCourse, exercise.getId());
                } else {
                    url = String.format("/report/exercise/%s/%s", tiCourse, exercise.getKey());
                }
            }
        }
        return url;
    }

    public static ApiRequest.Builder buildLegacyReportRequest(String tiCourse, long exerciseId, Sheet sheet) {
        return new ApiRequest.Builder()
                .setUrl(String.format("/legacy/report/%s/%s", tiCourse, exerciseId))
                .putParam("sheet", sheet);
    }

    public static ApiRequest buildExerciseRoute(String tiCourse, Exercise exercise) {
        // report source passed as the "from" param
        int from;
        // The sheet type maps to the "from" value: 1 gives 14, 2 gives 13, 23 gives 18, 25 gives
        // 20, and any other type gives 6; the same value is attached on both the keyed and the
        // legacy route.
        switch (SheetTypes2.getSheetType(exercise)) {
            case 1:
                from = 14;
                break;
            case 2:
                from = 13;
                break;
            case 23:
                from = 18;
                break;
            case 25:
                from = 20;
                break;
            default:
                from = 6;
                break;
        }
        if (hasExerciseKey(exercise)) {
            return new ApiRequest.Builder()
                    .setUrl(getReportUrl(tiCourse, exercise))
                    .putParam("tiCourse", tiCourse)
                    .putParam("from", from)
                    .build();
        } else {
            return buildLegacyReportRequest(tiCourse, exercise.getId(), exercise.getSheet())
                    .putParam("from", from)
                    .build();
        }
    }

    /**
     * True only when the type's category string equals "camp"; TextUtils.equals also yields false
     * if getCategory returns null.
     */
    public static boolean isCampExercise(Exercise exercise) {
        return TextUtils.equals("camp", SheetTypeInfo.Companion.fromType(exercise.sheet.type).getCategory());
    }

    @Deprecated
    // legacy exercise report
    public static boolean openLegacyReport(Context context, String tiCourse, long exerciseId, Sheet sheet) {
        return Router.getInstance().open(context, buildLegacyReportRequest(tiCourse, exerciseId, sheet).build());
    }

    /**
     * Unlike buildExerciseRoute, the keyed route opened here carries no tiCourse or from
     * parameters, and the legacy fallback goes through the deprecated openLegacyReport.
     */
    public static boolean openReport(Context context, String tiCourse, Exercise exercise) {
        if (hasExerciseKey(exercise)) {
            return Router.getInstance().open(context, new ApiRequest.Builder().setUrl(getReportUrl(tiCourse, exercise)).build());
        } else {
            return openLegacyReport(context, tiCourse, exercise.getId(), exercise.getSheet());
        }
    }

    public static String getExerciseUrl(String tiCourse, long exerciseId) {
        return String.format("/%s/exercise/%s", tiCourse, exerciseId);
    }

    /**
     * A null or empty key counts as missing, which sends callers to the legacy report path.
     */
    public static boolean hasExerciseKey(Exercise exercise) {
        return !TextUtils.isEmpty(exercise.getKey());
    }
}
