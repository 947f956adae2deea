package unnamed;

import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.q;

import java.util.concurrent.Executor;

/**
 * Config option for the executor used for background work.
 */
@RequiresApi(21)
public interface CameraExecutorConfig extends q {
    /**
     * Options are identified by this id string, so it must stay unchanged.
     */
    Config.Option<Executor> backgroundExecutor =
            Config.Option.create("camerax.core.thread.backgroundExecutor", Executor.class);
}
