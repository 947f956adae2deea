/*
 * Screen where the user types a writing answer and submits it. On open it fills the input from
 * inputContent, sizes the input to the scroll area once layout is done, and starts a keyboard
 * listener. That listener pads the bottom and scrolls so the touched spot stays above the
 * keyboard. Submitting runs one chain: create an exercise for sheetId, upload the answer for
 * questionId with the seconds spent, and submit the exercise. The chain then opens the solution
 * page for the resulting id, or shows a retry toast when it yields 0 or less.
 */
package com.vallenix.android.cet.exercise.write.input;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.cet.exercise.databinding.CetExerciseNewWriteInputBinding;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.ui.keyboard.KeyboardDetector;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.AndroidApi;
import unnamed.ExerciseApi;
import unnamed.ServiceProvider;
import unnamed.ExerciseRouter;
import unnamed.JsonUtil2;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import unnamed.StatusBarUtils;
import unnamed.ViewUtils3;
import unnamed.ViewUtils5;

@Route("/{tiCourse}/new/write/input")
public class InputActivity extends CetActivity {
    @ViewBinding
    public CetExerciseNewWriteInputBinding binding;

    @RequestParam
    public long sheetId;
    @RequestParam
    public long questionId;
    @RequestParam
    public String inputContent;

    /**
     * Set when the activity object is built. submitAnswer subtracts it to report whole seconds
     * spent, so time counts from creation, not from the first keystroke.
     */
    public long startTime = SystemClock.uptimeMillis();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyLightStyle(getWindow());

        // Posted because the scroll view has no height until its first layout pass.
        ViewUtils3.postRunnable(binding.nestedScrollView, this::adjustInputMinHeight);
        setupKeyboardDetector();

        binding.inputView.setText(inputContent);
        binding.bottomBar.setSubmitOnClickListener(v -> {
            String content = binding.inputView.getText().toString();
            // Empty text is stopped here with a toast, so the click path only calls submit with
            // content.
            if (CollectionUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            submit(content);
        });
    }

    public final void setupKeyboardDetector() {
        // The 95dp top margin feeds the covered-touch test and the 80dp bottom margin feeds the
        // scroll distance. Both are converted to pixels once and captured by the listener.
        int topMargin = DensityUtils.dpToPx(95.0F);
        int bottomMargin = DensityUtils.dpToPx(80.0F);
        KeyboardDetector keyboardDetector = new KeyboardDetector(getSelf(), this);
        keyboardDetector.setListener(keyboardHeight -> updateKeyboardPadding(topMargin, bottomMargin, keyboardHeight)).start();
    }

    /**
     * 键盘高度变化回调
     */
    private void updateKeyboardPadding(int topMargin, int bottomMargin, int keyboardHeight) {
        // Heights under 100 px are treated as a closed keyboard, and the extra padding is cleared.
        if (keyboardHeight < 100) {
            ViewUtils5.setPaddingBottom(binding.bottomSpace, 0);
            return;
        }
        // Bottom padding grows to the keyboard height minus 60dp, which gives the scroll view room
        // to move the input above the keyboard.
        ViewUtils5.setPaddingBottom(binding.bottomSpace, keyboardHeight - DensityUtils.dpToPx(60.0F));

        // This is the shared record of the last press inside inputParent. The delayed scroll reads
        // the same instance again when it runs.
        EventData eventData = binding.inputParent.getTouchEvent();
        int maxY = binding.nestedScrollView.getHeight();
        // 触摸点被键盘遮挡时, 延迟滚动输入区域
        if (eventData.rawY - topMargin > maxY - keyboardHeight) {
            // Example: a 1600 px scroll view, an 800 px keyboard and the 95dp margin at 285 px. A
            // press at rawY 1400 gives 1115, which is beyond the 800 px left visible, so a scroll
            // is queued. The 30 ms delay lets the new padding be laid out first, because scrollBy
            // cannot go past the current scroll range.
            ViewUtils3.postDelayedTask(binding.nestedScrollView, () -> scrollInputView(keyboardHeight, maxY, eventData, bottomMargin), 30L);
        }
    }

    /**
     * 按滚动区域高度设置输入框最小高度
     */
    private void adjustInputMinHeight() {
        // The minimum height is the scroll area height less 58dp, so the input fills most of the
        // visible area even with little text.
        binding.inputView.setMinHeight(binding.nestedScrollView.getHeight() - DensityUtils.dpToPx(58.0F));
    }

    /**
     * Shows a progress dialog that only the success callback here dismisses. It then chains three
     * requests on the io scheduler, and each step passes an exercise id on, or 0 once a step has
     * failed.
     */
    public void submit(@NonNull String content) {
        getDialogManager().show2(this, "");
        Map<String, String> params = new HashMap<>();
        params.put("sheetId", String.valueOf(sheetId));
        params.put("type", "29");
        // A failed create is replaced by a new, empty Exercise instead of ending the stream, and
        // that Exercise's id goes on to the upload step.
        AndroidApi.fetchService(tiCourse).createExercise(params).subscribeOn(Schedulers.io()).onErrorReturn((Throwable throwable) -> new Exercise())
                .flatMap(exercise -> submitAnswer(content, exercise))
                .flatMap(this::fetchSubmitResult)
                .subscribe(new BaseApiObserver<Long>(getSelf()) {
                    @Override
                    public void onApiData(@NonNull Long data) {
                        getDialogManager().dismissCurrent();
                        // The value is 0 when the upload or the final submit failed. Example: if
                        // the upload fails, submitAnswer emits 0. fetchSubmitResult still calls
                        // submitExercise with 0 and maps either outcome to 0, so this toast shows.
                        if (data <= 0) {
                            ToastUtils.showShort("提交失败, 请重试");
                        } else {
                            ExerciseRouter.openSolution(getSelf(), tiCourse, data);
                            finish();
                        }
                    }
                });
    }

    /**
     * Builds a one-entry answer map keyed by questionId at index 0, serializes only its values as
     * JSON, and uploads them to the created exercise. It emits the exercise id when the HTTP
     * response is successful, and 0 otherwise.
     */
    private ObservableSource<Long> submitAnswer(@NonNull String content, @NonNull Exercise exercise) throws Exception {
        Map<Long, UserAnswer> map = new HashMap<>();
        long id = exercise.getId();
        UserAnswer userAnswer = new UserAnswer();
        userAnswer.setQuestionId(questionId);
        userAnswer.setQuestionIndex(0L);
        userAnswer.setAnswer(new WritingAnswer(content));
        // Elapsed milliseconds since startTime, truncated to whole seconds; 2500 ms becomes 2.
        userAnswer.setTime((int) ((SystemClock.uptimeMillis() - startTime) / 1000));
        map.put(questionId, userAnswer);

        String json = JsonUtil2.toJsonString(map.values());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json);
        // An empty body skips the upload and reports failure as 0.
        if (body.contentLength() == 0) {
            return Observable.just(0L);
        }
        // Network errors become a synthetic 500 response, so they reach the map as an unsuccessful
        // reply rather than as an error signal.
        return ServiceProvider.getDefault().getService(AndroidApi.buildUrl(tiCourse), ExerciseApi.class).incrExerciseForce(id, body)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(throwable -> Response.error(500, ResponseBody.create(null, "")))
                .map(rsp -> rsp.isSuccessful() ? id : 0L);
    }

    // 查询提交结果
    private ObservableSource<Long> fetchSubmitResult(Long exerciseId) throws Exception {
        // Submits the exercise whose id arrives from the upload step, using 0 for null. The id is
        // passed on only when the response is successful; network errors are turned into a 500
        // response in the same way as the upload.
        return ServiceProvider.getDefault().getService(AndroidApi.buildUrl(tiCourse), ExerciseApi.class)
                .submitExercise(exerciseId == null ? 0L : exerciseId, 1)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(throwable -> Response.error(500, ResponseBody.create(null, "")))
                .map(rsp -> rsp.isSuccessful() ? exerciseId : 0L);
    }

    /**
     * 显示键盘时, 根据触摸位置滚动输入区域
     */
    private void scrollInputView(int keyboard, int rootHeight, EventData eventData, int margin) {
        // The scroll distance is the keyboard height minus the space left below the press,
        // measured with rawY reduced by the 80dp margin. Example: keyboard 800, scroll height
        // 1600, rawY 1400 and margin 240 px give 800 - (1600 - 1160) = 360 px.
        binding.nestedScrollView.scrollBy(0, (int) (keyboard - (rootHeight - (eventData.rawY - margin))));
    }

}
