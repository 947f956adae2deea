package unnamed;

/**
 * The user's exercise settings kept on the device: how many questions a practice set of the
 * mistake report holds (15 until the user picks another count).
 */
public class ExerciseSettingStore {

    public static final ExerciseSettingStore instance = new ExerciseSettingStore();
    private static final String KEY = "exercise.practice.question.count";

    public int getPracticeQuestionCount() {
        return SpCache.getValue("ti", YingyuGuideHelper.buildPrefKey(KEY), 15);
    }

    public void setPracticeQuestionCount(int count) {
        SpCache.put("ti", YingyuGuideHelper.buildPrefKey(KEY), count);
    }
}
