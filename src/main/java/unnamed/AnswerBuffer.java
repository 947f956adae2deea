/*
 * Buffers exercise answers in three maps taken from an AnswerState3: saved (accepted by the
 * uploader), pending (cached since the last upload) and flushing (in the upload under way).
 * cacheAnswers writes to pending. flush moves pending into flushing, uploads a copy and merges it
 * into saved on success. submit flushes first and then fetches a final result from resultSupplier.
 * The maps are guarded by lock, while flush and submit also synchronize on the buffer itself, so
 * only one upload runs at a time.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 作答数据缓冲
 */
public class AnswerBuffer implements UserAnswerStore2 {

    public final androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>> uploader;
    public final Provider4<BaseRsp<Boolean>> resultSupplier;
    public final Map<Long, UserAnswer> savedAnswers;
    public final Map<Long, UserAnswer> pendingAnswers;
    public final Map<Long, UserAnswer> flushingAnswers;
    /**
     * Guards the three maps. It is separate from this object's monitor, so reads and caching never
     * wait for an upload that holds the monitor.
     */
    public final Object lock = new Object();

    public AnswerBuffer(AnswerState3 state,
                        androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>> uploader,
                        Provider4<BaseRsp<Boolean>> resultSupplier) {
        this.uploader = uploader;
        this.resultSupplier = resultSupplier;
        // The maps are held as the state returns them, without copying here.
        savedAnswers = state.getSyncedAnswers();
        pendingAnswers = state.getDirtyAnswers();
        flushingAnswers = state.getFlushingAnswers();
    }

    /**
     * Seeds a fresh state whose synced map holds the exercise's existing answers, keyed by
     * question id. A null exercise, or one with no answers, gives an empty state.
     */
    @NonNull
    @VisibleForTesting
    public static AnswerState3 bufferFromExercise(Exercise exercise) {
        AnswerState3 answerState = new AnswerState3();
        if (exercise != null && !CollectionUtils.isEmpty(exercise.getUserAnswers())) {
            for (UserAnswer answer : exercise.getUserAnswers().values()) {
                answerState.getSyncedAnswers().put(answer.questionId, answer);
            }
        }
        return answerState;
    }

    @Override
    public synchronized BaseRsp<Boolean> submit() {
        BaseRsp<Boolean> result = flush();
        // Only a successful flush whose data is true leads to the final fetch. An empty pending
        // map also counts, because flush then reports success without uploading.
        if (result.isSuccess() && result.getData()) {
            return resultSupplier.get();
        }
        return result;
    }

    @Override
    public UserAnswer getAnswer(long questionId) {
        // Index 0 selects the newest-copy lookup.
        return getAnswerByIndex(questionId, 0);
    }

    @Override
    public UserAnswer getAnswerByIndex(long questionId, int forceFlushIndex) {
        synchronized (lock) {
            // 1: only saved answers, 2: only pending answers, otherwise newest available
            if (forceFlushIndex == 1) {
                return savedAnswers.get(questionId);
            }

            UserAnswer answer = pendingAnswers.get(questionId);
            if (forceFlushIndex == 2) {
                return answer;
            }

            // The default lookup prefers the newest copy: pending, then flushing, then saved. For
            // example, if question 7 is being uploaded and has not been cached again, its flushing
            // copy is returned.
            if (answer != null) {
                return answer;
            }

            answer = flushingAnswers.get(questionId);
            if (answer != null) {
                return answer;
            }

            return savedAnswers.get(questionId);
        }
    }

    @Override
    public void cacheAnswers(@NonNull Collection<UserAnswer> userAnswers) {
        synchronized (lock) {
            for (UserAnswer answer : userAnswers) {
                // A later answer for the same question replaces the earlier pending one.
                pendingAnswers.put(answer.getQuestionId(), answer);
            }
        }
    }

    public final void restorePending(Map<Long, UserAnswer> newPendingAnswers) {
        synchronized (lock) {
            for (Long key : newPendingAnswers.keySet()) {
                // Keys cached again during a failed upload keep their newer answer, and only
                // missing ones are restored. For example, pending {5:A} is flushed, 5:B is cached
                // meanwhile and the upload fails: pending keeps 5:B.
                if (!pendingAnswers.containsKey(key)) {
                    pendingAnswers.put(key, newPendingAnswers.get(key));
                }
            }
        }
    }

    @Override
    public synchronized BaseRsp<Boolean> flush() {
        // When nothing is pending, this reply with code 1 and data true is returned untouched.
        BaseRsp<Boolean> rsp = new BaseRsp<>();
        rsp.setCode(1);
        rsp.setData(true);

        Map<Long, UserAnswer> newPendingAnswers = new HashMap<>();
        synchronized (lock) {
            if (pendingAnswers.isEmpty()) {
                // do nothing if nothing to flush
                return rsp;
            } else {
                // The snapshot is kept so a failed upload can put back exactly these answers.
                // Pending is cleared so answers cached during the upload form the next batch.
                newPendingAnswers.putAll(pendingAnswers);
                flushingAnswers.putAll(newPendingAnswers);
                pendingAnswers.clear();
            }
        }

        try {
            // The upload runs outside lock and on a copy, so getAnswer and cacheAnswers are not
            // blocked and the uploader never sees the map change.
            rsp = uploader.apply(new HashMap<>(flushingAnswers));
            if (rsp.isSuccess() && rsp.getData()) {
                synchronized (lock) {
                    savedAnswers.putAll(flushingAnswers);
                    flushingAnswers.clear();
                }
            } else {
                // 上传失败, 重新添加到 pendingAnswers
                restorePending(newPendingAnswers);
            }

        } catch (Exception e) {
            // 上传失败, 重新添加到 pendingAnswers
            restorePending(newPendingAnswers);
            // The exception reaches the caller only after the answers are restored.
            throw e;
        } finally {
            synchronized (lock) {
                // Flushing is emptied on every exit path, so lookups stop returning in-flight
                // copies; on success those answers are already in saved.
                flushingAnswers.clear();
            }
        }

        return rsp;
    }

}
