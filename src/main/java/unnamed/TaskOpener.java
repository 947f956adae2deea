package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.vallenix.android.module.jingpinban.common.Task;

/**
 * Opens one kind of prime lecture task. An opener with a result callback opens its page through
 * the host activity's result launcher so the callback hears the result.
 */
public abstract class TaskOpener {

    private ActivityResultCallback<ActivityResult> callback;

    public ActivityResultCallback<ActivityResult> getCallback() {
        return callback;
    }

    public abstract void open(Context context, Task task);
}
