/*
 * Provides a sliding answer input panel for one question, plus static helpers that gather answers
 * from OCR, page picking and a smart pen. The fragment reads the course name and question id from
 * its arguments. It waits until the host exercise is available, shows any cached written or
 * rich-text answer, and saves a new WritingAnswer on each text change, trimmed to the configured
 * limit. Speech and camera OCR text are appended to the same editor, and closing slides the panel
 * out, hides the keyboard and removes the fragment. InputController runs its flows through the
 * router, each with an activity result listener that unregisters itself, while SmartpenStateView
 * and SmartpenTipDialog gate smart pen actions on pairing state and a stored tip flag.
 */
package com.vallenix.android.split.question.common.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.RichTextAnswer;
import com.vallenix.android.business.split.question.data.answer.SmartpenAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.business.split.question.ocr.ShenlunRecognitionResult;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.image.crop.CropData;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.smartpen.data.Book;
import com.vallenix.android.smartpen.pair.PenConnStatePresenter;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.databinding.SplitQuestionSmartpenAnswerTipDialogBinding;
import com.vallenix.android.split.question.common.view.speech.SpeechInputView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ApiRequest;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.ExerciseActivity;
import unnamed.ExerciseQuestionHost;
import unnamed.FeatureServiceProvider;
import unnamed.FragmentUtils;
import unnamed.JsonUtil2;
import unnamed.LogMarkers;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.PermissionRequest;
import unnamed.ResourceStatus;
import unnamed.Router;
import unnamed.InputFocusRunnableWrapper;
import unnamed.RunnableTipListener;
import unnamed.SheetTypes2;
import unnamed.SpCache;
import unnamed.StringUtils5;
import unnamed.WindowStyleUtils;

@Deprecated
public class BaseInputFragment extends FbFragment {
    /**
     * Filled in onActivityCreated from the arguments, or from the saved state when there are none;
     * they build the OCR route path and key the cached and saved answer.
     */
    public String courseName;
    public long questionId;

    @BindView(R.id.input_camera)
    public View cameraView;
    @BindView(R.id.input_edit)
    public EditText editView;
    @BindView(R.id.input_confirm)
    public View confirmView;
    @BindView(R.id.input_status)
    public TextView statusView;
    @BindView(R.id.input_close)
    public ImageView closeView;
    @BindView(R.id.input_len)
    public TextView lenView;
    @BindView(R.id.input_speech)
    public ImageView speechView;
    /**
     * Panel that slides in and out; its visibility changes inside scenceRoot are what the Slide
     * transitions animate.
     */
    @BindView(R.id.content)
    public View senceView;
    @BindView(R.id.content_container)
    public ViewGroup scenceRoot;

    /**
     * Recording is stopped whenever the panel pauses, closes, switches to keyboard mode or sees
     * the keyboard open, so it never keeps listening in the background.
     */
    @BindView(R.id.input_speech_input)
    public SpeechInputView speechInputView;

    /**
     * Zero or less means no limit: the length label is hidden and neither text watcher callback
     * trims input.
     */
    public int editMaxCount = 0;

    /**
     * Stored as a Serializable argument under this class's name; a null config shows both speech
     * and camera buttons and sets no length limit.
     */
    public static class InputConfig implements Serializable {
        public boolean enableSpeechInput;
        public boolean enableOrcInput;
        public int editMaxCount; // 输入框字数限制
    }

    /**
     * One-time tip shown before a smart pen action; it persists a flag only when the user picks
     * the never-show button.
     */
    public static class SmartpenTipDialog extends BaseDialog {
        public SplitQuestionSmartpenAnswerTipDialogBinding binding;

        public interface TipDialogListener extends Listener {
            void onDismissed();
        }

        public SmartpenTipDialog(@NonNull Context context, DialogManager dialogManager, TipDialogListener listener) {
            super(context, dialogManager, listener);
        }

        /**
         * Defaults to false, so the tip is shown until setSmartpenTipShown(true) has been stored
         * under the same two keys.
         */
        public static boolean isSmartpenTipShown() {
            return SpCache.getValue("question.common", "exercise.smartpen.tip", false);
        }

        public static void setSmartpenTipShown(boolean smartpenTipShown) {
            SpCache.put2("question.common", "exercise.smartpen.tip", smartpenTipShown);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            binding = SplitQuestionSmartpenAnswerTipDialogBinding.inflate(LayoutInflater.from(getContext()));
            setContentView(binding.getRoot());

            // The outer view cancels, the content view only records the click, and the two buttons
            // close through dismissWithCallback so the listener is told.
            binding.dialogView.setOnClickListener(this::onCancelClick);
            binding.dialogContent.setOnClickListener(SmartpenTipDialog::onBlankClick);
            binding.confirm.setOnClickListener(this::onOkClick);
            binding.forbidden.setOnClickListener(this::onNeverShowClick);
        }

        @SensorsDataInstrumented
        private void onCancelClick(View v) {
            cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        public static void onBlankClick(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onOkClick(View v) {
            // Closes with the callback but leaves the stored flag unset, so the tip appears again
            // on the next check.
            dismissWithCallback();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onNeverShowClick(View v) {
            // Setting the flag before closing makes later isSmartpenTipShown checks return true,
            // so checkSmartpenTipThen skips the dialog from then on.
            SmartpenTipDialog.setSmartpenTipShown(true);
            dismissWithCallback();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * The listener is called before the dialog is dismissed; the cast assumes the listener
         * given to the constructor is a TipDialogListener, as the constructor's parameter type
         * requires.
         */
        public final void dismissWithCallback() {
            if (listener != null) {
                ((TipDialogListener) listener).onDismissed();
            }
            dismiss();
        }
    }

    /**
     * Static entry points with no instance state; each flow keeps its only shared state in the
     * AtomicReference that lets its result listener find and remove itself.
     */
    public static class InputController {

        public static void pickShenlunPage(FbActivity activity,
                                           String courseName,
                                           long questionId,
                                           Consumer<String> resultConsumer) {
            // A lambda cannot refer to the variable it is being assigned to, so the reference
            // holder is created first and filled in afterwards, letting onCropResult remove this
            // exact listener.
            AtomicReference<FbActivity.ActivityResultListener> activityResultListenerRef;
            activityResultListenerRef = new AtomicReference<>();

            // 点击活页，选择页码
            FbActivity.ActivityResultListener listener =
                    (requestCode, resultCode, data) -> onCropResult(activity,
                            activityResultListenerRef,
                            courseName,
                            questionId,
                            resultConsumer,
                            requestCode,
                            resultCode,
                            data);
            activityResultListenerRef.set(listener);
            // Registered before the route opens so the result of request 832 cannot arrive before
            // a listener is in place.
            activity.addActivityResultListener(listener);

            ApiRequest.Builder builder = new ApiRequest.Builder()
                    .setUrl("/smartpen/page/pick")
                    .putParam("bookType", Book.TYPE.TYPE_SHENLUN_ANSWER_CARD.type)
                    .setRequestCode(832);
            Router.getInstance().open(activity, builder.build());
        }

        /**
         * Returns false for any request code other than 832, and true for 832 whether or not the
         * user confirmed, recognizing images only on RESULT_OK.
         */
        public static boolean onCropResult(FbActivity activity,
                                           AtomicReference<FbActivity.ActivityResultListener> listenerRef,
                                           String courseName,
                                           long questionId,
                                           Consumer<String> resultConsumer,
                                           int requestCode,
                                           int resultCode,
                                           Intent data) {
            // Removal happens before the request code check, so the listener is unregistered on
            // the first result it sees, whatever its code.
            activity.removeActivityResultListener(listenerRef.get());
            if (832 != requestCode) {
                return false;
            }

            if (Activity.RESULT_OK != resultCode) {
                return true;
            }

            // 裁切图片结果
            List<CropData> cropDataList = data.getParcelableArrayListExtra("crop.data");
            List<String> imagePathList = new ArrayList<>();
            for (CropData cropData : cropDataList) {
                imagePathList.add(cropData.filePath);
            }
            recognizeShenlun(activity, courseName, questionId, imagePathList, resultConsumer);
            return true;
        }

        public static void recognizeShenlun(FbActivity activity,
                                            String courseName,
                                            long questionId,
                                            List<String> imagePathList,
                                            Consumer<String> resultConsumer) {
            // A progress dialog is shown first and dismissed in onFinish, after every upload has
            // ended or the stream has failed.
            activity.getDialogManager3().show2(activity, "");
            // flatMap starts one upload per image path, and subscribeOn moves the bitmap decoding
            // and compression onto the io scheduler; results come back on the main thread in
            // completion order, which need not match the list order.
            Observable.fromIterable(imagePathList)
                    .flatMap(imagePath -> uploadOcrImage(activity, courseName, questionId, imagePath))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ShenlunRecognitionResult>() {

                        @Override
                        public void onData(@NonNull ShenlunRecognitionResult shenlunRecognitionResult) {
                            if (null != resultConsumer) {
                                resultConsumer.accept(shenlunRecognitionResult.getText());
                            }
                        }

                        @Override
                        public void onFinish() {
                            activity.getDialogManager3().dismissCurrent();
                        }
                    });
        }

        /**
         * Decodes the image, shrinks its JPEG encoding toward 1 MB, and posts it as a multipart
         * "file" part together with the course, question and exercise ids.
         */
        public static Observable<ShenlunRecognitionResult> uploadOcrImage(FbActivity activity,
                                                                            String courseName,
                                                                            long questionId,
                                                                            String imagePath) throws Exception {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // 逐步降低质量，直到图片小于 1MB 或质量降到 50
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            while (bos.toByteArray().length > 1024 * 1024 && quality > 50) {
                bos.reset();
                quality -= 5;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            }
            byte[] data = bos.toByteArray();
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), data);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", "file", requestFile);
            // Both ids stay 0 outside an ExerciseActivity; inside one, JAM and FORCAST business
            // types send the exercise id as extraJamId and every other type sends it as
            // extraExerciseId.
            long extraExerciseId = 0;
            long extraJamId = 0;
            if (activity instanceof ExerciseActivity) {
                ExerciseActivity exerciseActivity = (ExerciseActivity) activity;
                if (ExerciseFeature.BusinessType.JAM == exerciseActivity.getExerciseFeature().businessType
                        || ExerciseFeature.BusinessType.FORCAST == exerciseActivity.getExerciseFeature().businessType) {
                    extraJamId = exerciseActivity.getExerciseId();
                } else {
                    extraExerciseId = exerciseActivity.getExerciseId();
                }
            }
            return FeatureServiceProvider.getService().uploadImage(part, courseName, questionId, extraExerciseId, extraJamId);
        }

        /**
         * The listener is built here but registered only in startOcrCamera, after the camera
         * permission request has invoked the callback.
         */
        public static void openOcrCamera(FbActivity activity,
                                         String courseName,
                                         long questionId,
                                         Consumer<String> resultConsumer) {
            AtomicReference<FbActivity.ActivityResultListener> activityResultListenerRef;
            activityResultListenerRef = new AtomicReference<>();

            FbActivity.ActivityResultListener listener =
                    (requestCode, resultCode, data) -> onOcrResult(activity,
                            activityResultListenerRef,
                            resultConsumer,
                            requestCode,
                            resultCode,
                            data);
            activityResultListenerRef.set(listener);

            // The route is opened only from the permission callback, so the OCR screen never
            // starts without that step running first.
            Runnable callback = () -> startOcrCamera(activity, activityResultListenerRef, courseName, questionId);
            PermissionRequest.with(activity).addPermissions(Manifest.permission.CAMERA)
                    .start(new InputFocusRunnableWrapper(callback));
        }

        /**
         * Chooses extraExerciseId or extraJamId by the same business-type rule as uploadOcrImage,
         * registers the result listener, then opens the OCR route for this course and question
         * with request code 831.
         */
        public static void startOcrCamera(FbActivity activity,
                                          AtomicReference<FbActivity.ActivityResultListener> listenerRef,
                                          String courseName,
                                          long questionId) {
            long extraExerciseId = 0;
            long extraJamId = 0;
            if (activity instanceof ExerciseActivity) {
                ExerciseActivity exerciseActivity = (ExerciseActivity) activity;
                if (ExerciseFeature.BusinessType.JAM == exerciseActivity.getExerciseFeature().businessType
                        || ExerciseFeature.BusinessType.FORCAST == exerciseActivity.getExerciseFeature().businessType) {
                    extraJamId = exerciseActivity.getExerciseId();
                } else {
                    extraExerciseId = exerciseActivity.getExerciseId();
                }
            }

            activity.addActivityResultListener(listenerRef.get());
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/ocr/question/%s", courseName, questionId))
                    .putParam("extraExerciseId", extraExerciseId)
                    .putParam("extraJamId", extraJamId)
                    .setRequestCode(831)
                    .build();
            Router.getInstance().open(activity, request);
        }

        /**
         * Returns false both for request codes other than 831 and for any result other than
         * RESULT_OK; only a confirmed 831 result reaches the consumer.
         */
        public static boolean onOcrResult(FbActivity activity,
                                          AtomicReference<FbActivity.ActivityResultListener> listenerRef,
                                          Consumer<String> resultConsumer,
                                          int requestCode,
                                          int resultCode,
                                          Intent data) {
            // As in onCropResult, the listener removes itself before checking the code, so it runs
            // at most once.
            activity.removeActivityResultListener(listenerRef.get());
            if (831 != requestCode) {
                return false;
            }
            if (Activity.RESULT_OK != resultCode) {
                return false;
            }
            // A missing Intent is passed on as a null result instead of raising an exception, so
            // consumers must accept null.
            String result = null == data ? null : data.getStringExtra("recognition_result");
            if (null != resultConsumer) {
                resultConsumer.accept(result);
            }
            return true;
        }

        /**
         * Same page-pick route as pickShenlunPage, but with onlyPoint set and request code 2010,
         * whose result is turned into a SmartpenAnswer instead of OCR text.
         */
        public static void pickSmartpen(FbActivity activity, Consumer<SmartpenAnswer> resultConsumer) {
            AtomicReference<FbActivity.ActivityResultListener> activityResultListenerRef;
            activityResultListenerRef = new AtomicReference<>();

            // 点击活页，选择页码
            FbActivity.ActivityResultListener listener =
                    (requestCode, resultCode, data) -> onSmartpenPickResult(resultConsumer,
                            activity,
                            activityResultListenerRef,
                            requestCode,
                            resultCode,
                            data);
            activityResultListenerRef.set(listener);
            activity.addActivityResultListener(listener);

            ApiRequest.Builder builder = new ApiRequest.Builder()
                    .setUrl("/smartpen/page/pick")
                    .putParam("bookType", Book.TYPE.TYPE_SHENLUN_ANSWER_CARD.type)
                    .putParam("onlyPoint", true)
                    .setRequestCode(2010);
            Router.getInstance().open(activity, builder.build());
        }

        /**
         * Unlike the other result handlers, this one removes its listener only after the code
         * matched 2010, and it returns true even when the user cancelled.
         */
        public static boolean onSmartpenPickResult(Consumer<SmartpenAnswer> resultConsumer,
                                                   FbActivity activity,
                                                   AtomicReference<FbActivity.ActivityResultListener> activityResultListenerRef,
                                                   int requestCode,
                                                   int resultCode,
                                                   Intent data) {
            if (2010 != requestCode) {
                return false;
            }

            if (Activity.RESULT_OK == resultCode) {
                // The crop list and the page index list are read as parallel lists: entry i of
                // each describes the same page.
                List<CropData> cropDataList = data.getParcelableArrayListExtra("crop.data");

                long bookId = data.getLongExtra("smartpen.pick.page.bookId", 0);
                List<Integer> pageIndexList = data.getIntegerArrayListExtra("smartpen.pick.page.pageIndex");

                // The answer object is created here on the main thread and filled in by
                // buildSmartpenAnswer on the io scheduler before being delivered back on the main
                // thread.
                SmartpenAnswer smartpenAnswer = new SmartpenAnswer();
                Observable.just(cropDataList)
                        .map(pickedCropData -> buildSmartpenAnswer(bookId, pageIndexList, smartpenAnswer, pickedCropData))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(Throwable::printStackTrace)
                        .subscribe(new BaseObserver<SmartpenAnswer>() {
                            @Override
                            public void onData(@NonNull SmartpenAnswer smartpenAnswerBuilt) {
                                if (null != resultConsumer) {
                                    resultConsumer.accept(smartpenAnswerBuilt);
                                }
                            }
                        });
            }
            activity.removeActivityResultListener(activityResultListenerRef.get());
            return true;
        }

        /**
         * Fills smartpenInfoList with normalized crop bounds for each page, then stacks the
         * cropped images into one white bitmap 1080 pixels wide; pageIndexList must have at least
         * as many entries as cropDataList.
         */
        public static SmartpenAnswer buildSmartpenAnswer(long bookId,
                                                         List<Integer> pageIndexList,
                                                         SmartpenAnswer smartpenAnswer,
                                                         List<CropData> cropDataList) throws Exception {

            List<SmartpenAnswer.SmartpenInfo> smartpenInfoList = new ArrayList<>();
            for (int i = 0; i < cropDataList.size(); i++) {
                SmartpenAnswer.SmartpenInfo smartpenInfo = new SmartpenAnswer.SmartpenInfo();
                smartpenInfo.bookId = bookId;
                smartpenInfo.pageIndex = pageIndexList.get(i);

                CropData cropData = cropDataList.get(i);
                // Bounds are fractions of the original page size. Example: originRect 2000x3000
                // and clipRect (200, 300, 1800, 1500) give startX 0.1, startY 0.1, endX 0.9 and
                // endY 0.5.
                smartpenInfo.startX = cropData.clipRect.left * 1.0 / cropData.originRect.width();
                smartpenInfo.startY = cropData.clipRect.top * 1.0 / cropData.originRect.height();
                smartpenInfo.endX = cropData.clipRect.right * 1.0 / cropData.originRect.width();
                smartpenInfo.endY = cropData.clipRect.bottom * 1.0 / cropData.originRect.height();
                smartpenInfoList.add(smartpenInfo);
            }
            smartpenAnswer.smartpenInfoList = smartpenInfoList;

            // 生成拼接的图像
            List<Rect> targetRectList = new ArrayList<>();
            int height = 0;
            for (CropData cropData : cropDataList) {
                // 统一页宽度为1080，计算出按照该宽度计算出的目标展示高度和当前裁切的目标图像高度
                int originWidth = cropData.originRect.width();
                int originHeight = cropData.originRect.height();
                float clipLeft = cropData.clipRect.left * 1.0f / originWidth * 1080f;
                float clipWidth = cropData.clipRect.width() * 1.0f / originWidth * 1080f;
                float displayHeight = 1.0f * 1080f / (1.0f * originWidth / originHeight);
                float clipHeight = cropData.clipRect.height() * 1.0f / originHeight * displayHeight;

                targetRectList.add(new Rect((int) clipLeft, height, (int) (clipLeft + clipWidth), (int) (height + clipHeight)));
                // The compound assignment narrows to int, dropping the fraction of each
                // clipHeight, so the next crop starts on a whole-pixel row.
                height += clipHeight;
            }

            // The canvas height is the sum of all target heights; RGB_565 has no alpha channel, so
            // the white rectangle below gives the uncovered margins a solid background.
            Bitmap mergedBitmap = Bitmap.createBitmap(1080, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(mergedBitmap);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            canvas.drawRect(new Rect(0, 0, 1080, height), paint);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            for (int i = 0; i < cropDataList.size(); i++) {
                CropData cropData = cropDataList.get(i);
                Bitmap cropBitmap = BitmapFactory.decodeFile(cropData.filePath, options);
                // Each decoded crop is scaled from its own full size into its target rect; its
                // file is deleted right after drawing, so the crop files cannot be reused once
                // this method has run.
                canvas.drawBitmap(cropBitmap, new Rect(0, 0, cropBitmap.getWidth(), cropBitmap.getHeight()), targetRectList.get(i), paint);
                new File(cropData.filePath).delete();
            }
            smartpenAnswer.bitmap = mergedBitmap;
            return smartpenAnswer;
        }

        /**
         * Runs the callback only when the permission was granted; otherwise it shows a toast
         * asking the user to enable the camera in settings.
         */
        public static void checkCameraPermission(Runnable callback, boolean isCameraGranted) {
            if (isCameraGranted) {
                callback.run();
            } else {
                ToastUtils.showShort("请在设置中开启拍照权限");
            }
        }

        /**
         * Runs the action directly when there is no saved answer, and otherwise may first ask for
         * confirmation; the action runs only from the dialog's positive button, so cancelling
         * skips it.
         */
        public static void checkOverwriteAnswer(FbActivity mainActivity,
                                                UserAnswer userAnswer,
                                                EditMode mode,
                                                Runnable runnable) {
            if (userAnswer != null && userAnswer.answer != null) {
                // In SMARTPEN mode a confirmation is needed only when the saved answer has type
                // 204, is done, and is not itself a smart pen WritingAnswer; replacing an earlier
                // smart pen answer runs straight away.
                if (EditMode.SMARTPEN == mode) {
                    if (204 == userAnswer.answer.getType() && userAnswer.answer.isDone()
                            && !(userAnswer.answer instanceof WritingAnswer && ((WritingAnswer) userAnswer.answer).isSmartpenAnswer())) {
                        new AlertDialog2.AlertDialogBuilder(mainActivity)
                                .setManager(mainActivity.getDialogManager3())
                                .setTitle("你已经保存过这道题的答案")
                                .setMessage("提交智慧笔答案后将覆盖原答案，是否确认继续？")
                                .setListener(new AlertDialog2.AlertListener() {
                                    @Override
                                    public void onPositive() {
                                        runnable.run();
                                    }
                                })
                                .build()
                                .show();
                    } else {
                        runnable.run();
                    }
                } else {
                    // In other modes a confirmation is needed when the saved answer has type 222
                    // or is a smart pen WritingAnswer; every other saved answer is replaced
                    // without asking.
                    boolean oldUserManualAnswer = userAnswer.answer.getType() == 222;
                    boolean oldUserSmartPenAnswer = userAnswer.answer instanceof WritingAnswer && ((WritingAnswer) userAnswer.answer).isSmartpenAnswer();
                    // This branch only logs the mismatch; the check below still decides the
                    // outcome from the type and the instanceof tests.
                    if (userAnswer.answer.getType() == 204 && !(userAnswer.answer instanceof WritingAnswer)) {
                        Logs.logger.debug(LogMarkers.defaultMarker, String.format("Answer type is 204 but object is not WritingAnswer. %s", JsonUtil2.toJsonString(userAnswer)));
                    }
                    if (oldUserManualAnswer || oldUserSmartPenAnswer) {
                        new AlertDialog2.AlertDialogBuilder(mainActivity)
                                .setManager(mainActivity.getDialogManager3())
                                .setTitle("你已经保存过这道题的手写答案")
                                .setMessage("切换答题方式将覆盖原答案，是否确认继续？")
                                .setListener(new AlertDialog2.AlertListener() {
                                    @Override
                                    public void onPositive() {
                                        runnable.run();
                                    }
                                })
                                .build()
                                .show();
                    } else {
                        runnable.run();
                    }
                }
            } else {
                runnable.run();
            }
        }
    }

    /**
     * Both handlers are kept in fields so onDestroy can unregister the ones that were registered.
     */
    public KeyboardUtils.OnSoftInputChangedListener keyboardListener;
    public FbActivity.BackPressHandler backPressListener;
    public ExerciseQuestionHost controller;

    /**
     * Only checkOverwriteAnswer reads this, and it tells only SMARTPEN apart from the other
     * values.
     */
    public enum EditMode {
        IDLE, TEXT, SMARTPEN
    }

    /**
     * Argument keys here must match the ones read back in onActivityCreated.
     */
    public static BaseInputFragment newInstance(String courseName, long questionId, InputConfig launchConfig) {
        BaseInputFragment instance = new BaseInputFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key.ti.course", courseName);
        bundle.putLong("key.question.id", questionId);
        bundle.putSerializable(InputConfig.class.getName(), launchConfig);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Needs the views bound and controller set, since it reads the cached answer and attaches
     * listeners; it runs once the exercise is known to be available.
     */
    public final void bindConfig(InputConfig launchConfig) {
        // 手动输入 0 :无限制
        editMaxCount = null != launchConfig ? launchConfig.editMaxCount : 0;
        // A null config leaves both buttons visible; a config hides a button only when its flag is
        // false, using INVISIBLE so the bar layout keeps its spacing.
        speechView.setVisibility(null != launchConfig && !launchConfig.enableSpeechInput ? View.INVISIBLE : View.VISIBLE);
        cameraView.setVisibility(null == launchConfig || launchConfig.enableOrcInput ? View.VISIBLE : View.INVISIBLE);
        // 呈现已有答案
        Answer answer = controller.getOptionCache().getAnswer(questionId);
        // Only written and rich-text answers fill the editor; any other cached type sets empty
        // text, and a missing answer leaves the editor untouched.
        if (null != answer) {
            String answerText;
            if (answer instanceof WritingAnswer) {
                answerText = ((WritingAnswer) answer).getAnswer();
            } else if (answer instanceof RichTextAnswer) {
                answerText = ((RichTextAnswer) answer).getAnswer();
            } else {
                answerText = "";
            }
            editView.setText(answerText);
            if (CollectionUtils.isNotEmpty(answerText)) {
                // Puts the cursor after the restored text so typing continues at the end.
                editView.setSelection(answerText.length());
            }
        }
        // 响应手动输入
        confirmView.setOnClickListener(this::onConfirmClick);
        closeView.setOnClickListener(this::onCloseClick);

        // 手动输入长度限制
        if (editMaxCount > 0) {
            lenView.setVisibility(View.VISIBLE);
            updateLengthLabel();
        } else {
            lenView.setVisibility(View.GONE);
        }

        // 监听手动输入
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guards against text changes before a controller exists, so no answer is saved
                // without one.
                if (null == controller || null == s) {
                    return;
                }
                String text = s.toString();
                // 保存答案
                if (editMaxCount > 0 && text.length() > editMaxCount) {
                    text = text.substring(0, editMaxCount);
                }
                if (StringUtils5.isEmpty(text)) {
                    text = "";
                }
                // Every keystroke stores a new WritingAnswer through the controller, so closing
                // the panel needs no separate save step.
                controller.saveAnswer(questionId, new WritingAnswer(text));
                // 更新长度文案
                if (editMaxCount > 0) {
                    updateLengthLabel();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calling setText here triggers this watcher again, but the text is then exactly
                // editMaxCount long, so the condition fails and it does not loop. Example: with a
                // limit of 500, pasting to 520 characters cuts the text to 500, moves the cursor
                // to 500 and shows a toast.
                if (editMaxCount > 0 && s.length() > editMaxCount) {
                    editView.setText(s.subSequence(0, editMaxCount));
                    editView.setSelection(editMaxCount);
                    ToastUtils.showShort(R.string.input_max_lenght_limit);
                }
            }
        });

        // 拍照扫描
        cameraView.setOnClickListener(this::onCameraClick);

        // 语音输入
        speechView.setOnClickListener(this::onSpeechClick);
        // Recognized speech is appended at the end of the current text, which then goes through
        // the same limit and save path as typing.
        speechInputView.setSpeechListener(this::onSpeechResult);

        // Kept in a field so onDestroy knows a keyboard listener was registered and should be
        // removed.
        keyboardListener = this::onKeyboardHeightChanged;
        if (null != getActivity()) {
            KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), keyboardListener);
        }
        // The keyboard is requested only after the slide-in transition has ended.
        playSlideTransition(this::showKeyboard);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WindowStyleUtils.applyStyle(getActivity().getWindow());

        backPressListener = this::onBackPressed;
        presenter.addBackPressHandler(backPressListener);

        Bundle bundle = getArguments();
        // 没有参数时使用保存的状态
        if (null == bundle) {
            // Falls back to the saved state only when no arguments were set; the config below is
            // still read from getArguments().
            bundle = savedInstanceState;
        }

        if (null != bundle) {
            courseName = bundle.getString("key.ti.course");
            questionId = bundle.getLong("key.question.id");
        }

        statusView.setVisibility(View.GONE);
        lenView.setVisibility(View.VISIBLE);

        InputConfig launchConfig = (InputConfig) getArguments().getSerializable(InputConfig.class.getName());
        // The controller is the exercise host found by BaseQuestionFragment.findExerciseContext
        // for this fragment.
        controller = getController();

        if (controller.getExercise() != null) {
            bindConfig(launchConfig);
        } else {
            // The fragment is the lifecycle owner, so the observer stops when the fragment is
            // destroyed.
            controller.getAnswersLiveData().observe(this, resourceStatus -> onControllerReady(launchConfig, resourceStatus));
        }
    }

    /**
     * Non-success statuses are ignored and the observer stays active, so binding happens on the
     * first success that arrives.
     */
    private void onControllerReady(InputConfig launchConfig, ResourceStatus resourceStatus) {
        if (resourceStatus.isSuccess()) {
            bindConfig(launchConfig);
        }
    }

    private void onSpeechResult(String result) {
        editView.append(result);
    }

    @SensorsDataInstrumented
    private void onCameraClick(View v) {
        KeyboardUtils.hideSoftInput(editView);
        Router.getInstance().open(this, new ApiRequest.Builder().setUrl(String.format("/%s/ocr/question/%s", courseName, questionId)).setRequestCode(201).build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed 201 result with non-empty text changes the editor; the appended text
        // then goes through the watcher's limit and save path.
        if (resultCode == Activity.RESULT_OK && requestCode == 201) {
            String result = data.getStringExtra("recognition_result");
            if (!CollectionUtils.isEmpty(result)) {
                editView.append(result);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != backPressListener) {
            presenter.removeBackPressHandler(backPressListener);
        }
        if (null != getActivity() && null != keyboardListener) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != speechInputView) {
            speechInputView.stopRecording();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.split_question_input_fragment, parent, false);
    }

    /**
     * Stops speech, slides the panel out, and only after the transition ends hides the keyboard
     * and removes the fragment.
     */
    public final void switchToEditMode() {
        if (null != speechInputView) {
            speechInputView.stopRecording();
        }
        playSlideOutTransition(this::hideKeyboardAndBack);
    }

    private void onKeyboardHeightChanged(int keyboardHeight) {
        // Heights above 100 pixels are treated as the keyboard being open, which hides the speech
        // panel and makes the speech button open speech mode again.
        if (keyboardHeight > 100) {
            // 键盘弹出时关闭语音输入
            if (null != speechInputView) {
                speechInputView.stopRecording();
                speechInputView.setVisibility(View.GONE);
                speechView.setImageResource(R.drawable.question_input_bar_speech);
                speechView.setOnClickListener(this::onSpeechRestartClick);
            }
        }
    }

    /**
     * Example: with a limit of 500 and 120 characters typed, the label reads "120/500"; longer
     * text is shown as the limit.
     */
    public final void updateLengthLabel() {
        if (editMaxCount <= 0) {
            return;
        }
        // 更新当前长度
        int curLen = editView.getEditableText().toString().length();
        if (curLen > editMaxCount) {
            curLen = editMaxCount;
        }
        lenView.setText(String.format("%s/%s", curLen, editMaxCount));
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        switchToEditMode();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        switchToEditMode();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSpeechClick(View v) {
        showSpeechMode();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returning true tells the host the back press was handled, so the panel closes with its
     * animation.
     */
    private boolean onBackPressed() {
        switchToEditMode();
        return true;
    }

    @SensorsDataInstrumented
    private void onKeyboardIconClick(View v) {
        showKeyboardMode();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSpeechRestartClick(View v) {
        showSpeechMode();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSpeechSwitchClick(View v) {
        showSpeechMode();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hides the speech panel and opens the keyboard, then points the speech button back to speech
     * mode.
     */
    public final void showKeyboardMode() {
        speechInputView.stopRecording();
        speechInputView.setVisibility(View.GONE);
        speechView.setImageResource(R.drawable.question_input_bar_speech);
        editView.requestFocus();
        KeyboardUtils.showSoftInput(editView);
        speechView.setOnClickListener(this::onSpeechSwitchClick);
    }

    /**
     * Clears focus and hides an open keyboard before showing the speech panel; the button then
     * switches back to keyboard mode.
     */
    public final void showSpeechMode() {
        editView.clearFocus();
        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
            KeyboardUtils.hideSoftInput(editView);
        }
        speechInputView.setVisibility(View.VISIBLE);
        speechView.setImageResource(R.drawable.question_input_bar_keyboard);
        speechView.setOnClickListener(this::onKeyboardIconClick);
    }

    /**
     * Opens the keyboard only when it is not already showing and the fragment is still attached.
     */
    private void showKeyboard() {
        editView.requestFocus();
        if (null != getActivity()) {
            if (!KeyboardUtils.isSoftInputVisible(getActivity())) {
                KeyboardUtils.showSoftInput(editView);
            }
        }
    }

    /**
     * Runs as the end callback of the slide-out, so the fragment is removed only after the
     * animation.
     */
    private void hideKeyboardAndBack() {
        if (null != getActivity()) {
            if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                KeyboardUtils.hideSoftInput(getActivity());
            }
        }
        FragmentUtils.removeFragment(this, 0);
    }

    /**
     * Runs the callback when the slide-in ends; posting to senceView starts the transition only
     * after the view has been laid out.
     */
    public final void playSlideTransition(Runnable callback) {
        Slide slide = new Slide();
        slide.setDuration(250);

        slide.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                callback.run();
            }
        });

        senceView.post(() -> showSceneTransition(slide));
    }

    /**
     * The delayed transition is started before hiding senceView, so the change to GONE is animated
     * instead of applied at once.
     */
    public final void playSlideOutTransition(Runnable callback) {
        Slide slide = new Slide();
        slide.setDuration(250);

        slide.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                callback.run();
            }
        });
        TransitionManager.beginDelayedTransition(scenceRoot, slide);
        senceView.setVisibility(View.GONE);
    }

    private void showSceneTransition(Transition transition) {
        TransitionManager.beginDelayedTransition(scenceRoot, transition);
        senceView.setVisibility(View.VISIBLE);
    }

    /**
     * Called once in onActivityCreated, and the result is kept in controller.
     */
    public ExerciseQuestionHost getController() {
        return BaseQuestionFragment.findExerciseContext(this);
    }

    /**
     * Shows the smart pen connection state on an icon and forwards taps to the given listener,
     * pairing first when no pen is paired.
     */
    public static class SmartpenStateView {

        public FbActivity activity;
        public ImageView stateIcon;
        public View.OnClickListener clickListener;

        public SmartpenStateView(FbActivity activity, ImageView stateIcon, boolean enableSmartpen, View.OnClickListener clickListener) {
            this.activity = activity;
            this.stateIcon = stateIcon;
            this.clickListener = clickListener;

            // With smart pen disabled the icon is hidden and no presenter or click handler is set
            // up.
            if (!enableSmartpen) {
                stateIcon.setVisibility(View.GONE);
                return;
            }
            PenConnStatePresenter smartpenConnectionPresenter = new PenConnStatePresenter(activity, true);
            // Each connection state callback swaps the icon drawable; the presenter is created
            // with the activity and true.
            smartpenConnectionPresenter.setStateListener(new PenConnStatePresenter.StateListener() {
                @Override
                public void onConnected() {
                    stateIcon.setImageResource(R.drawable.smartpen_state_pen_pair);
                }

                @Override
                public void onPaired() {
                    stateIcon.setImageResource(R.drawable.smartpen_state_pen_connected);
                }

                @Override
                public void onNotPaired() {
                    stateIcon.setImageResource(R.drawable.smartpen_state_pen_unpair);
                }
            });

            Runnable runnable = () -> onStateViewClick(stateIcon);
            stateIcon.setOnClickListener(v -> onStateClick(smartpenConnectionPresenter, activity, runnable, v));
            stateIcon.setVisibility(View.VISIBLE);
        }

        /**
         * With no pen paired, the tap starts pairing and the click listener runs only if pairing
         * reports true; in any other state it runs at once.
         */
        @SensorsDataInstrumented
        public static void onStateClick(PenConnStatePresenter smartpenConnectionPresenter,
                                        FbActivity activity,
                                        Runnable runnable,
                                        View v) {
            if (PenConnStatePresenter.PennConnState.NOT_PAIR == smartpenConnectionPresenter.getConnState()) {
                smartpenConnectionPresenter.startPairing(activity, aBoolean -> runIfTrue(runnable, aBoolean));
            } else {
                runnable.run();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void onStateViewClick(ImageView stateIcon) {
            clickListener.onClick(stateIcon);
        }

        /**
         * Runs the runnable right away on the calling thread.
         */
        public static void runOnReady(Runnable runnable) {
            runTask(runnable);
        }

        /**
         * Shows the tip first only when the exercise does not support the old smart pen design and
         * the tip flag is still unset; otherwise the type-based choice runs immediately.
         */
        public static void checkSmartpenTipThen(FbActivity activity,
                                                Exercise exercise,
                                                Runnable runnable,
                                                Runnable fallback) {
            // With this argument order, practice and oral sheets run fallback and every other
            // sheet type runs runnable.
            Runnable noTipRunnable = () -> runByExerciseType(exercise, fallback, runnable);
            if (!exercise.isSupportOldSmartpenDesign() && !SmartpenTipDialog.isSmartpenTipShown()) {
                new SmartpenTipDialog(activity, activity.getDialogManager3(), new RunnableTipListener(noTipRunnable)).show();
            } else {
                noTipRunnable.run();
            }
        }

        /**
         * Practice and oral sheet types run the first runnable and every other type runs the
         * second.
         */
        public static void runByExerciseType(Exercise exercise, Runnable runnable, Runnable fallback) {
            int sheetType = exercise.sheet.type;
            if (SheetTypes2.isPracticeType(sheetType) || SheetTypes2.isOralType(sheetType)) {
                runnable.run();
            } else {
                fallback.run();
            }
        }

        public static void runTask(Runnable runnable) {
            runnable.run();
        }

        /**
         * Runs the runnable only when the result is true; a false result does nothing.
         */
        public static void runIfTrue(Runnable runnable, Boolean aBoolean) {
            if (aBoolean) {
                runnable.run();
            }
        }

    }
}
