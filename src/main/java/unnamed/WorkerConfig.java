package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

@RequiresApi(api = 21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class WorkerConfig {
    @NonNull
    public Executor executor;
    @Nullable
    public TaskListener listener;
    public int threadCount;

    @NonNull
    public Executor getExecutor() {
        return executor;
    }

    @Nullable
    public TaskListener getListener() {
        return listener;
    }

    public int getThreadCount() {
        return threadCount;
    }
}
