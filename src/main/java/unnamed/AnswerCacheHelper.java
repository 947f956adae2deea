/*
 * Keeps a user's unsubmitted writing answers for an exercise in preferences as JSON, so they can
 * be offered back later. saveCachedAnswers writes the AnswerSync's pending answers under a key
 * built from the user id and the exercise id. loadCachedAnswers reads that entry back.
 * showRestoreDialog shows a dialog when a cache exists; whichever button is chosen,
 * clearCachedAnswers removes the entry.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import android.content.Intent;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.cet.exercise.ExerciseViewModel;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.question.common.logic.AnswerSync;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AnswerCacheHelper {

    // 存在本地缓存的作答时，弹窗询问是否继续编辑
    public static void showRestoreDialog(FbActivity activity, final long exerciseId, final ExerciseViewModel viewModel) {

        // loadCachedAnswers returns null when nothing is stored, so the dialog appears only when
        // loading produced answers.
        final Map<Long, UserAnswer> cached = loadCachedAnswers(exerciseId);
        if (CollectionUtils.isEmpty(cached)) {
            return;
        }
        new CommonDialog.Builder(activity)
                .setMessage("有未提交的作答内容，\n是否继续编辑？")
                .setPositiveButton("是，继续编辑")
                .setNegativeButton("否，重新作答")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // The entry is removed before restoring, so the same answers are not
                        // offered again on the next start unless they are saved again.
                        clearCachedAnswers(exerciseId);
                        // The answers are put into the option cache and also queued on the answer
                        // sync as a set; then an "input.confirm" broadcast is sent through the app
                        // runtime.
                        Set<UserAnswer> setBackup = new HashSet<>();
                        setBackup.addAll(cached.values());
                        viewModel.getOptionCache().loadAnswers(cached);
                        viewModel.getAnswerSync().addAnswers(setBackup);
                        AppRuntime.getInstance().sendBroadcast(new Intent("input.confirm"));
                    }
                    @Override
                    public void onNegative() {
                        clearCachedAnswers(exerciseId);
                    }
                }).build().show();
    }

    public static String cacheKey(long exerciseId){
        // The user id keeps caches apart per user on one device; for example, user 7 and exercise
        // 42 give "answercache_7_42".
        return String.format("answercache_%d_%d", UserSession.getInstance().getUserId(), exerciseId);
    }

    // 加载本地缓存的输入
    // exerciseId: 根据试卷ID缓存对应的作答
    public static Map<Long, UserAnswer> loadCachedAnswers(long exerciseId) {
        String cacheKey = cacheKey(exerciseId);
        // A missing key yields the "" default, and in that case the method returns null rather
        // than an empty map.
        String cached = PreferenceStore.getValue("module.cet_exercise.pref", cacheKey, "");
        return CollectionUtils.isNotEmpty(cached) ?
                JsonUtil2.fromJsonType(cached, new TypeToken<Map<Long, UserAnswer>>() {}.getType()) : null;
    }

    // 根据带确认的对象来判断，缓存什么内容，如果不是写作，不缓存
    public static void saveCachedAnswers(long exerciseId, AnswerSync answerSync) {
        Map<Long, UserAnswer> pendings = answerSync.getPendingAnswers();
        if (CollectionUtils.isEmpty(pendings)) {
            return;
        }
        // If any pending answer is not a WritingAnswer, nothing is saved at all, so a mixed set of
        // answers is never cached.
        for (UserAnswer cache : pendings.values()) {
            if(!(cache.answer instanceof WritingAnswer)){
                return;
            }
        }
        final String cacheKey = cacheKey(exerciseId);
        PreferenceStore.putValue("module.cet_exercise.pref", cacheKey, JsonUtil2.toJsonString(answerSync.getPendingAnswers()));
    }

    public static void clearCachedAnswers(long exerciseId) {
        final String cacheKey = cacheKey(exerciseId);
        PreferenceStore.removeValue("module.cet_exercise.pref", cacheKey);
    }
}
