package unnamed;

import androidx.annotation.Nullable;

/**
 * Receives answer-sync failures of a split exercise together with the answer state that failed,
 * so the handler can resolve conflicts against it.
 */
public interface Logger4 {
    void log(int code, @Nullable Throwable error, UserAnswerRepository2 userAnswerState);
}
