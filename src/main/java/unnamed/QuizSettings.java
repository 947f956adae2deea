package unnamed;

import com.vallenix.android.business.common.model.Quiz;

/**
 * The exam (quiz) the user prepares for, kept in SpCache. init reads the stored one at start; the
 * getters give its id, 0 while none is chosen.
 */
public class QuizSettings {

    private static final String TABLE = "business.tiku.pref";
    private static final String KEY = "current.quiz";

    private static volatile QuizSettings instance;

    private Quiz quiz;

    public static QuizSettings getInstance() {
        if (instance == null) {
            synchronized (QuizSettings.class) {
                if (instance == null) {
                    instance = new QuizSettings();
                }
            }
        }
        return instance;
    }

    public void init() {
        quiz = SpCache.getJson(TABLE, KEY, Quiz.class);
    }

    /** Makes quiz the current one and stores it; null clears it. */
    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
        SpCache.put(TABLE, KEY, quiz);
    }

    public int getQuizId() {
        return quiz == null ? 0 : quiz.getId();
    }

    public int getQuiz() {
        return getQuizId();
    }

    public int getCurrentQuizId() {
        return getQuizId();
    }

    public int getCurrentValue() {
        return getQuizId();
    }

    public int getCquizValue() {
        return getQuizId();
    }
}
