package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.m;

/**
 * Camera control contract, split into session setup, camera operations and state queries.
 * getCurrentCamera may return null, so callers must check the result.
 */
public interface CameraController {

    // region UseCase Operate

    /**
     * 设置当前使用的配置
     *
     * @param config 配置
     */
    void setSessionConfig(@NonNull SessionConfig.b config);

    // endregion


    // region Camera Operate

    /**
     * 是否正在录制
     */
    boolean isRecording();

    /**
     * 是否开启闪光灯
     */
    void setTorchEnabled(boolean enable);

    /**
     * 是否开启分析
     */
    void setEnabled(boolean enable);

    // endregion


    // region Query State

    /**
     * 当前使用的摄像头
     */
    @Nullable
    m getCurrentCamera();

    /**
     * 摄像头是否支持
     */
    boolean isCameraSupported(@NonNull m camera);

    /**
     * 相机当前是否开启
     */
    boolean isActive();

    // endregion
}
