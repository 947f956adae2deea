package unnamed;

import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.q;

import java.util.concurrent.Executor;

/**
 * Configuration containing traits to configure the IO executor.
 *
 */
@RequiresApi(21)
public interface IoExecutorConfig extends q {
    /** Option for the executor used for IO. */
    Config.Option<Executor> ioExecutorOption =
            Config.Option.create("camerax.core.io.ioExecutor", Executor.class);
}
