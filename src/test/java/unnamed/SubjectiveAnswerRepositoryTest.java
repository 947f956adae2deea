/*
 * Drives SubjectiveAnswerRepository over a real UserAnswerStateImpl whose store is an in-memory
 * AnswerSyncer, and sets the exercise status to 1 to mark it submitted. The first test saves an
 * answer while the exercise is open and expects it back with no toast. After status 1 it expects
 * the next save to miss the store and show the submitted toast. The second test expects submitAll
 * to report false once and never call flush.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.split.exercise.sujective.UserAnswerStateImpl;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The subjective answer state that guards against answering twice: while the exercise is open an
 * answer goes through to the answer state's store; once it is submitted the answer is dropped with
 * the "already submitted" toast, and a submit answers false without sending anything.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SubjectiveAnswerRepositoryTest {

    /** The answer sheet's store, kept in memory. */
    static class MemoryAnswers implements AnswerSyncer {
        /**
         * Keyed by question id, so a later answer to the same question replaces the earlier one.
         */
        final Map<Long, UserAnswer> saved = new HashMap<>();
        /**
         * Counts flush calls; load also goes through flush, so loading raises this count too.
         */
        int flushes;

        @Override
        public UserAnswer get(long questionId) {
            return saved.get(questionId);
        }

        @Override
        public UserAnswer getUserAnswer(long questionId, int index) {
            // The index is ignored, so this returns the single answer kept for that question id.
            return saved.get(questionId);
        }

        @Override
        public void save(@NonNull Collection<UserAnswer> answers) {
            for (UserAnswer answer : answers) {
                saved.put(answer.getQuestionId(), answer);
            }
        }

        @Override
        public BaseRsp<Boolean> flush() {
            flushes++;
            BaseRsp<Boolean> rsp = new BaseRsp<>();
            rsp.setCode(1);
            rsp.setData(true);
            return rsp;
        }

        @Override
        public BaseRsp<Boolean> load() {
            return flush();
        }
    }

    private MemoryAnswers store;
    private Exercise exercise;
    private SubjectiveAnswerRepository repository;

    @Before
    public void setUp() {
        // Cleared first so that toasts() sees only the toasts shown during the current test.
        ShadowToast.reset();
        store = new MemoryAnswers();
        exercise = new Exercise();
        // The state's error callback does nothing, so failures show up only through the
        // assertions.
        repository = new SubjectiveAnswerRepository(exercise,
                new UserAnswerStateImpl(new UserAnswerRepository3(store), new ElapsedTimer(), (code, error, state) -> { }));
    }

    @Test
    public void answerIsSavedOnlyWhileTheExerciseIsOpen() {
        UserAnswer first = new UserAnswer(0, 7L, 0);
        repository.saveAnswer(7L, first, false);
        // assertSame shows that the repository hands back the very instance that was saved.
        assertSame(first, repository.getAnswer(7L));
        // Any toast posted to the main looper is shown once the looper is drained; the empty
        // string then proves that none appeared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", toasts());

        exercise.setStatus(1);
        repository.saveAnswer(8L, new UserAnswer(0, 8L, 1), false);
        // The store is read directly rather than through the repository, so the check shows that
        // the refused answer never reached its destination.
        assertNull(store.get(8L));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toasts(), toasts().contains("练习已经提交，不能继续作答"));
    }

    /**
     * Concatenates the view tree of every shown toast, and gives an empty string when none was
     * shown.
     */
    private static String toasts() {
        StringBuilder shown = new StringBuilder();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            shown.append(LiveTestSupport.tree(toast.getView()));
        }
        return shown.toString();
    }

    @Test
    public void submitAfterSubmissionAnswersFalseWithoutSending() {
        exercise.setStatus(1);
        List<Boolean> results = new ArrayList<>();
        repository.submitAll(new BaseRspObserver<Boolean>() {
            @Override
            public void onRspData(@NonNull Boolean data) {
                results.add(data);
            }
        });
        // One result together with zero flushes shows that the observer was answered without the
        // store being reached.
        assertEquals(1, results.size());
        assertFalse(results.get(0));
        assertEquals(0, store.flushes);
    }
}
