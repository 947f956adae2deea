package unnamed;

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
}
