package unnamed;

import com.vallenix.android.question.common.ExerciseFeature;

import com.vallenix.android.common.activity.FbActivity;

/**
 * Read-only access to the host page's index, activity and identifiers.
 */
public abstract interface ExerciseHost
{
    public abstract int getPageIndex();
    
    public abstract FbActivity getFbActivity();
    
    public abstract String getExerciseId();
    
    public abstract String getSheetId();

    /** The exercise's kind: BaseInputFragment's OCR upload names the business by it. */
    public abstract ExerciseFeature getExerciseFeature();

    /** The id of the exercise (or, for JAM and FORCAST businesses, of the jam) being answered. */
    public abstract long getBusinessId();
}
