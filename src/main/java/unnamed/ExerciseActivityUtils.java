package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.split.question.common.data.Note;

public abstract class ExerciseActivityUtils {

    public static ViewPagerAttacher selectReviewProvider(final Exercise exercise, final Provider4<SubjectiveInputBinder> subjectiveInputBinderProvider, final Provider4<ExerciseService> exerciseServiceProvider) {
        final Sheet.Feature features = exercise.features;
        if (features != null && features.isManualReviewAndAnswerWithImage()) {
            return exerciseServiceProvider.get();
        }
        return subjectiveInputBinderProvider.get();
    }

    public static void finishWithResult(final Exercise exercise, final BaseActivity activity, final int originResultCode, final int realOriginResultCode) {
        final Intent intent = new Intent();
        intent.putExtra("realResultCode", realOriginResultCode);
        intent.putExtra("exercise_id", exercise.getId());
        final String paperId = activity.getIntent().getStringExtra("paperId");
        //noinspection ConstantConditions
        if (!TextUtils.isEmpty(paperId) && TextUtils.isDigitsOnly(paperId)) {
            intent.putExtra("paper_id", Long.parseLong(paperId));
        }
        final String questionId = activity.getIntent().getStringExtra("questionId");
        //noinspection ConstantConditions
        if (!TextUtils.isEmpty(questionId) && TextUtils.isDigitsOnly(questionId)) {
            intent.putExtra("question_id", Long.parseLong(questionId));
        }
        intent.putExtra("sheet_id", exercise.getSheet().getId());
        intent.putExtra("exercise_submitted", realOriginResultCode == -1);
        activity.setResult(originResultCode, intent);
        activity.finish();
    }

    public static DownloadHelper newExerciseSession(final String tag, final Exercise exercise, final BaseActivity activity) {
        return new ExerciseSession(tag, exercise, null, activity);
    }

    public static ActivityResultCallback2 createResultCallback(final Exercise exercise, final BaseActivity activity) {
        return (originResultCode, realOriginResultCode) -> finishWithResult(exercise, activity, originResultCode, realOriginResultCode);
    }

    public static DataMap<Long, Note> getNoteStore() {
        return LiveDataLoaders.createEmptyLoader();
    }
}
