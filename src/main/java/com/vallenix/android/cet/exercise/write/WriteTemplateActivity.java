/*
 * Loads the writing template for one question and shows it, letting the user save it as an image
 * to the gallery or share it. onCreate starts loadSolution, which fetches pure solutions on an I/O
 * thread and, on the main thread, renders the first one's template and wires the save and share
 * buttons. It also sends a getSample request whose result and errors are dropped. Both buttons
 * first request write-storage permission. They then fill an offscreen capture layout with the
 * template and a second accessory, lay it out to at least screen height and capture it as a
 * bitmap. Save writes the bitmap to the gallery; share writes a JPEG into the public Downloads
 * folder and passes its path to a registered dialog listener.
 */
package com.vallenix.android.cet.exercise.write;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.databinding.CetExerciseWriteTemplateActivityBinding;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.question.common.data.PureSolution;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.List;

import unnamed.AndroidApi;
import unnamed.AndroidApiFactory;
import unnamed.AnalyticsTracker;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DialogListenerHolder;
import unnamed.DimenUtils2;
import unnamed.ImageUtils3;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PermissionRequest;
import unnamed.QuestionLabels;
import unnamed.ScreenUtils;
import unnamed.SearchWordSourceFactory;
import unnamed.UbbUtils;
import unnamed.ViewScreenshot;
import io.reactivex.schedulers.Schedulers;

@Route("/{tiCourse}/new/write/template")
public class WriteTemplateActivity extends CetActivity {
    /**
     * 该类是一个用于显示写作模板的活动
     * 功能有：
     * 1. 加载写作模板
     * 2. 显示写作模板
     * 3. 保存写作模板
     * 4. 分享写作模板
     */
    @RequestParam
    public long questionId;

    @ViewBinding
    public CetExerciseWriteTemplateActivityBinding binding;

    /**
     * The file is named by the current time in milliseconds with a .jpg suffix, so each share
     * writes a new file.
     */
    public static String createCaptureFilePath() {
        StringBuilder builder = new StringBuilder();
        builder.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        builder.append(File.separator).append(System.currentTimeMillis()).append(".jpg");
        String path = builder.toString();
        return path;
    }

    @SensorsDataInstrumented
    private void onSaveClick(PureSolution solution, View view) {
        // Both buttons capture the same offscreen layout; only the final save-or-share step
        // differs.
        View captureView = findViewById(R.id.template_capture_layout);
        captureForSave(captureView, solution);
        AnalyticsTracker.trackById(50011061L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onShareClick(PureSolution solution, View view) {
        View captureView = findViewById(R.id.template_capture_layout);
        captureForShare(captureView, solution);
        AnalyticsTracker.trackById(50011062L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The action runs only when permission was granted; a denial shows a toast and drops it. A
     * null runnable with permission granted does nothing.
     */
    public static void runIfGranted(Runnable runnable, boolean granted) {
        if (granted) {
            if (runnable != null) {
                runnable.run();
            }
        } else {
            DimenUtils2.toast("请允许权限申请");
        }
    }

    private void saveToAlbum(View captureView, PureSolution solution) {
        fillCaptureLayout(captureView, solution);
        // fillCaptureLayout must run first, because it sets the content and lays the view out so
        // the capture has a size.
        Bitmap bitmap = ViewScreenshot.captureView(captureView);
        ImageUtils3.saveToGallery(this, bitmap);
    }

    private void shareCapture(View captureView, PureSolution solution) {
        fillCaptureLayout(captureView, solution);
        Bitmap bitmap = ViewScreenshot.captureView(captureView);
        File file = new File(createCaptureFilePath());
        // A blank returned path counts as a failed save and is reported by toast instead of
        // shared.
        String imagePath = ViewScreenshot.saveBitmap(bitmap, file);
        if (CollectionUtils.isNotBlank(imagePath)) {
            shareImage(imagePath);
        } else {
            DimenUtils2.toast("图片保存失败");
        }
    }


    /**
     * Turns any getSample error into an empty string, so the stream ends normally and nothing is
     * reported.
     */
    public static Object emptyOnError(Throwable it) throws Exception {
        return "";
    }

    /**
     * Static bridge that the API observer uses to render on the activity.
     */
    public static void bindSolution(WriteTemplateActivity activity, PureSolution solution) {
        activity.renderTemplate(solution);
    }


    public final void renderTemplate(PureSolution solution) {
        // The template text is the "write_template" entry of solutionAccessories;
        // fillCaptureLayout reads the same key again for the image.
        String value = QuestionLabels.getAccessoryContent(solution.solutionAccessories, "write_template");
        UbbUtils.loadUbb(SearchWordSourceFactory.createSearchWordSource(tiCourse), binding.writingTemplateUbb, value);
        // The buttons are wired only here, so they do nothing until a solution has loaded.
        binding.leftBtn.setOnClickListener(it -> this.onSaveClick(solution, it));
        binding.rightBtn.setOnClickListener(it -> this.onShareClick(solution, it));
    }

    public final void captureForSave(View captureView, PureSolution solution) {
        // The capture runs inside the permission callback, that is, only after write permission
        // has been granted.
        requestStoragePermission(() -> saveToAlbum(captureView, solution));
    }

    public final void captureForShare(View captureView, PureSolution solution) {
        requestStoragePermission(() -> shareCapture(captureView, solution));
    }

    public final void requestStoragePermission(Runnable runnable) {
        PermissionRequest.with(this)
                .addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .start(granted -> runIfGranted(runnable, granted));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSolution();
        recordTemplateView();
        AnalyticsTracker.trackById(50011060L);
    }

    /**
     * 加载题目的解析
     */
    public final void loadSolution() {
        this.getDialogManager().show2(this, null);
        // Fetched by the question id as a string; subscribed on the I/O scheduler and observed on
        // the main thread, so the callbacks can touch views and dialogs.
        AndroidApi.fetchService(this.tiCourse)
                .getPureSolutions(String.valueOf(this.questionId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<List<PureSolution>>(this) {

                    @Override
                    public void onHttpError(int errorCode, Throwable t) {
                        super.onHttpError(errorCode, t);
                        // On a failed request the page closes after the loading dialog is removed.
                        WriteTemplateActivity.this.getDialogManager().dismissCurrent();
                        WriteTemplateActivity.this.finish();
                    }

                    @Override
                    public void onApiData(@NonNull List<PureSolution> list) {
                        WriteTemplateActivity.this.getDialogManager().dismissCurrent();
                        // An empty list also closes the page; otherwise only the first solution is
                        // rendered.
                        if (CollectionUtils.isEmpty(list)) {
                            WriteTemplateActivity.this.finish();
                        } else {
                            bindSolution(WriteTemplateActivity.this, list.get(0));
                        }
                    }
                });
    }

    /**
     * 记录用户查看范文示例的行为
     */
    public final void recordTemplateView() {
        // The result is ignored: onErrorReturn turns failures into a value and onData does
        // nothing, so only the request itself matters here.
        AndroidApiFactory.createApi(tiCourse)
                .getSample(questionId)
                .compose(CollectionConverter.transformer())
                .onErrorReturn(WriteTemplateActivity::emptyOnError)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onData(@NonNull Object o) {

                    }
                });
    }

    public final void fillCaptureLayout(View captureLayout, PureSolution solution) {
        //capture需要Layout出来的
        UbbView ubbView = captureLayout.findViewById(R.id.template_ubb);
        UbbView ubbViewHighScore = captureLayout.findViewById(R.id.high_score_ubb);
        View captureContentLayout = captureLayout.findViewById(R.id.template_capture_content_layout);
        ubbView.setUbb(QuestionLabels.getAccessoryContent(solution.solutionAccessories, "write_template"));
        ubbViewHighScore.setUbb(QuestionLabels.getAccessoryContent(solution.solutionAccessories, "jcjs"));

        // The first pass measures at exactly screen width with spec 0, which is UNSPECIFIED
        // height, so the children report their natural heights.
        captureLayout.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.EXACTLY), 0);

        // Space left for the content between the top and bottom images; for example, a 2000px
        // screen with 300px and 200px images leaves 1500px.
        int availableHeight = ScreenUtils.getScreenHeight() -
                captureLayout.findViewById(R.id.top_img).getMeasuredHeight() -
                captureLayout.findViewById(R.id.bottom_img).getMeasuredHeight();

        // Short content is stretched to fill that space, so the image is at least one screen tall;
        // longer content keeps its own height.
        if (captureContentLayout.getMeasuredHeight() < availableHeight) {
            captureContentLayout.getLayoutParams().height = availableHeight;
        }

        // The second measure picks up the new height, and layout then gives the views their final
        // bounds for the capture.
        captureLayout.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.EXACTLY), 0);
        captureLayout.layout(0, 0, captureLayout.getMeasuredWidth(), captureLayout.getMeasuredHeight());
    }

    public void shareImage(String imagePath) {
        //分享应用设置提供者 将图片分享出去
        DialogListenerHolder.DialogListener dialogListener = DialogListenerHolder.getInstance().getListener();
        // With no listener registered the share stops quietly, and the written file stays in
        // Downloads.
        if (dialogListener == null) {
            return;
        }
        dialogListener.showDialog(this.getSelf(), this.getDialogManager(), imagePath);
    }

}
