/*
 * Returns the background executor from the camera config, or the given executor, which may be
 * null, when the config does not hold one.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class ExecutorResolver {

    @Nullable
    public static Executor resolveExecutor(CameraExecutorConfig config, @Nullable Executor executor) {
        return config.getOrDefault(CameraExecutorConfig.backgroundExecutor, executor);
    }
}
