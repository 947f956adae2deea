package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(21)
public interface CameraConfigProvider {

    /**
     * Returns the configured camera parameters, may be {@code null}.
     */
    @Nullable
    List<androidx.camera.core.impl.g> getConfigs();
}
