/*
 * Buffers a split exercise's answers in three maps taken from an AnswerState2: saved ones the
 * server has, pending ones not yet sent, and flushing ones being uploaded. save adds to pending;
 * flush moves pending to flushing, uploads it, and on success merges it into saved or on failure
 * puts the batch back as pending. The map contents are guarded by lock, while flush and load also
 * hold the object's monitor, so only one upload runs at a time and readers are not held up during
 * the upload.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The split exercise's answer buffer (split twin of AnswerBuffer): saved answers wait as pending
 * until flush uploads them; load flushes and then hands the whole sheet in.
 */
public class BaseSubmitter implements AnswerSyncer {
    /**
     * Uploads one batch of answers keyed by question id, and reports success as a true data value
     * in a successful response.
     */
    public final androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>> uploader;
    /**
     * Called by load after a successful flush to hand in the whole sheet.
     */
    public final Provider4<BaseRsp<Boolean>> resultSupplier;
    public final Map<Long, UserAnswer> savedAnswers;
    public final Map<Long, UserAnswer> pendingAnswers;
    public final Map<Long, UserAnswer> flushingAnswers;
    /**
     * Guards the three maps; flush holds it only while moving entries, never during the upload.
     */
    public final Object lock = new Object();

    public BaseSubmitter(AnswerState2 state,
                         androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>> uploader,
                         Provider4<BaseRsp<Boolean>> resultSupplier) {
        this.uploader = uploader;
        this.resultSupplier = resultSupplier;
        savedAnswers = state.getSyncedAnswers();
        pendingAnswers = state.getDirtyAnswers();
        flushingAnswers = state.getFlushingAnswers();
    }

    /**
     * A new answer card holding the exercise's answers as already saved.
     */
    @NonNull
    @VisibleForTesting
    public static AnswerState2 create(Exercise exercise) {
        AnswerState2 answerState = new AnswerState2();
        // A null exercise or one with no answers gives an empty card.
        if (exercise != null && !CollectionUtils.isEmpty(exercise.userAnswers)) {
            for (UserAnswer answer : exercise.userAnswers.values()) {
                answerState.getSyncedAnswers().put(answer.getQuestionId(), answer);
            }
        }
        return answerState;
    }

    @Override
    public synchronized BaseRsp<Boolean> load() {
        BaseRsp<Boolean> result = flush();
        // The sheet is handed in only when flush succeeds and reports true; otherwise flush's
        // result is returned and nothing is handed in.
        if (result.isSuccess() && result.getData()) {
            return resultSupplier.get();
        }
        return result;
    }

    @Override
    public UserAnswer get(long questionId) {
        return getUserAnswer(questionId, 0);
    }

    @Override
    public UserAnswer getUserAnswer(long questionId, int index) {
        synchronized (lock) {
            // 1: only saved answers, 2: only pending answers, otherwise newest available
            if (index == 1) {
                return savedAnswers.get(questionId);
            }
            UserAnswer answer = pendingAnswers.get(questionId);
            if (index == 2) {
                return answer;
            }
            // Pending answers come before answers being uploaded, and those come before saved
            // ones, so the newest answer is returned even during an upload.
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
    public void save(@NonNull Collection<UserAnswer> answers) {
        synchronized (lock) {
            for (UserAnswer answer : answers) {
                // A later save for the same question replaces the earlier pending answer.
                pendingAnswers.put(answer.getQuestionId(), answer);
            }
        }
    }

    /**
     * Only keys not already pending are restored, so an answer saved during a failed upload keeps
     * priority over the failed batch.
     */
    public final void restorePending(Map<Long, UserAnswer> newPendingAnswers) {
        synchronized (lock) {
            for (Long key : newPendingAnswers.keySet()) {
                if (!pendingAnswers.containsKey(key)) {
                    pendingAnswers.put(key, newPendingAnswers.get(key));
                }
            }
        }
    }

    @Override
    public synchronized BaseRsp<Boolean> flush() {
        BaseRsp<Boolean> rsp = new BaseRsp<>();
        // With nothing pending, flush returns this success response at once, without calling the
        // uploader.
        rsp.setCode(1);
        rsp.setData(true);
        Map<Long, UserAnswer> newPendingAnswers;
        synchronized (lock) {
            if (pendingAnswers.isEmpty()) {
                return rsp;
            }
            // The batch is copied before pending is cleared, so it can be put back if the upload
            // fails.
            newPendingAnswers = new HashMap<>(pendingAnswers);
            flushingAnswers.putAll(newPendingAnswers);
            pendingAnswers.clear();
        }
        try {
            // The uploader gets a copy, so it never touches the shared map while readers are
            // locked out of it.
            rsp = uploader.apply(new HashMap<>(flushingAnswers));
            if (rsp.isSuccess() && rsp.getData()) {
                synchronized (lock) {
                    // On success the batch becomes the saved answers, overwriting older saved
                    // answers for the same questions.
                    savedAnswers.putAll(flushingAnswers);
                    flushingAnswers.clear();
                }
            } else {
                restorePending(newPendingAnswers);
            }
        } catch (RuntimeException e) {
            // On an exception the batch is put back as pending before the exception is passed on.
            restorePending(newPendingAnswers);
            throw e;
        } finally {
            synchronized (lock) {
                // Runs on every path, so after any flush the flushing map is empty and the batch
                // is found either in saved or in pending.
                flushingAnswers.clear();
            }
        }
        return rsp;
    }
}
