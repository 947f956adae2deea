/*
 * Provides static helpers for exporting an exercise as a PDF and for opening its report page.
 * exportPdf first checks for a local file, then whether the downloader already holds the PdfInfo.
 * Only otherwise does it ask the API for the user's remaining download quota. The last step is a
 * dialog whose positive button hands the PdfInfo to the caller's onDownload; the helper never
 * starts the download itself. openReport builds a route with buildReportPath and passes it to the
 * Router.
 */
package com.vallenix.android.split.gwy.question.exercise;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.data.UserDownload;
import com.vallenix.android.split.question.common.pdf.PdfDownloader;
import com.vallenix.android.split.question.common.pdf.PdfInfo;

import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.Router;
import unnamed.ApiFactory4;
import unnamed.ApiRequest;
import unnamed.SheetTypes2;

public class ExerciseHelper {
    public static void exportPdf(FbActivity activity, String prefix, Exercise exercise, Consumer<PdfInfo> onDownload) {
        PdfInfo info = ((PdfInfo.KeypointPdfInfo) null).create(prefix, exercise.getId(), exercise.sheet.name);
        // A file already on disk skips the quota request and opens the PDF download page directly,
        // with type 2.
        if (PdfDownloader.hasLocalFile(info)) {
            Router.getInstance().navigate(activity, new ApiRequest.Builder().setUrl(String.format("/%s/download/pdf", info.getPrefix())).putParam("type", 2).build());
            return;
        }
        // While the downloader already holds this PdfInfo, only a short toast is shown and no
        // request is made.
        if (PdfDownloader.isCached(info)) {
            ToastUtils.showShort("正在下载中");
            return;
        }
        // The quota request uses the exercise id and sheet type, through the API chosen by prefix.
        ApiFactory4.getApi(prefix)
                .getUserDownload(exercise.getId(), exercise.sheet.type)
                .subscribe(new BaseRspObserver<UserDownload>(activity) {

                    @Override
                    public void onRspData(@NonNull UserDownload userDownload) {
                        // When the user cannot download, only a dialog with a single confirm
                        // button is shown, and onDownload is never called.
                        if (!userDownload.canDownload) {
                            new AlertDialog2.AlertDialogBuilder(activity)
                                    .setManager(activity.getDialogManager3())
                                    .setMessage("今日导出次数达上限\n明天再来吧")
                                    .setPositiveText("确定")
                                    .setNegativeText(null)
                                    .build().show();
                            return;
                        }
                        // The menu icon is decoded and scaled to 70% on both axes so it fits
                        // inline in the message. There it points the user to the menu where cached
                        // files are listed.
                        Bitmap icon = ImageUtils.scale(BitmapFactory.decodeResource(activity.getResources(), R.drawable.home_more_menu), 0.7f, 0.7f);
                        // The text fills in leftCount and totalCount from the response (for
                        // example 3 and 5), followed by a 2dp gap and the icon.
                        SpannableStringBuilder text = new SpanUtils()
                                .append(String.format("练习还可导出%d次（每天%d次），相同练习重复下载记1次，点击对应题库【练习】页面右上角", userDownload.leftCount, userDownload.totalCount))
                                .appendSpace(DensityUtils.dpToPx(2.0f))
                                .appendImage(icon, 3)
                                .append("【资料缓存】中查看即可")
                                .create();

                        new AlertDialog2.AlertDialogBuilder(activity)
                                .setManager(activity.getDialogManager3())
                                .setTitle("下载提示")
                                .setMessage(text)
                                .setPositiveText("去下载")
                                .setNegativeText(null)
                                .setListener(new AlertDialog2.AlertListener() {
                                    @Override
                                    public void onPositive() {
                                        // onDownload receives the same PdfInfo that was used for
                                        // the local-file and cache checks.
                                        onDownload.accept(info);
                                    }
                                })
                                .build().show();
                    }

                });
    }

    /**
     * Rules are tried in priority order: camp feature, then oral sheet type, then examine feature,
     * then specific sheet types. Anything unmatched keeps the default exercise report route.
     */
    public static String buildReportPath(String prefix, long exerciseId, Sheet sheet) {
        String url = String.format("/%s/exercise/%s/report", prefix, exerciseId);
        // features may be null, so both feature checks guard against it; the oral and type checks
        // do not depend on it.
        Sheet.Feature feature = sheet.features;
        if (feature != null && feature.isCamp()) {
            url = String.format("/%s/camp/subject/exercise/%s/report", prefix, exerciseId);
        } else if (SheetTypes2.isOralType(sheet.getType())) {
            url = String.format("/%s/prime_manual/%s/report", prefix, exerciseId);
        } else if (feature != null && feature.isExamineExercise()) {
            url = String.format("/%s/exercise/examine/%s/report", prefix, exerciseId);
        } else {
            // For example, prefix "p", id 42, type 26 and no features gives
            // "/p/exercise/42/report/writing". Type 30 matches no case and keeps
            // "/p/exercise/42/report".
            switch (sheet.getType()) {
                case 25:
                    url = String.format("/%s/report/minimkds?exerciseId=%s", prefix, exerciseId);
                    break;
                case 26:
                    url = String.format("/%s/exercise/%s/report/writing", prefix, exerciseId);
                    break;
                case 125:
                case 128:
                case 201:
                    // These three types ignore prefix and use the fixed shenlun path.
                    url = String.format("/jingpinban/shenlun/report/%s", exerciseId);
                    break;
                case 204:
                    url = String.format("/%s/zjbarrier/report/%s", prefix, exerciseId);
                    break;
                case 202:
                    url = String.format("/%s/articleTraining/exercise/%s/report", prefix, exerciseId);
                    break;
            }
        }
        return url;
    }

    public static boolean openReport(Context context, String prefix, long exerciseId, Sheet sheet) {
        // The boolean is the Router's navigate result, passed through unchanged.
        String url = buildReportPath(prefix, exerciseId, sheet);
        return Router.getInstance().navigate(context, new ApiRequest.Builder().setUrl(url).build());
    }
}
