/*
 * Sets up a three-stage picture pipeline and turns picture requests into matching camera and
 * processing requests. The constructor chains CaptureNode into BundlingNode into ProcessingNode.
 * The input it builds there, nodeConfig, is shared state: its surface, format, size, capture
 * callback and request consumer are all read by later methods. Each method marked @MainThread
 * calls ThreadChecks.checkMainThread first. createRequestPair selects one bundle and builds both
 * requests from it, deliver feeds processing requests into the input, and release shuts the three
 * nodes down.
 */
package unnamed;

import androidx.core.util.Pair;

import android.util.Size;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.j;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

@RequiresApi(api = 21)
public class CameraPreviewSession {
    /**
     * Shared by every instance and consulted only when building capture configs for format 256.
     */
    public static final CameraFormatChecker FORMAT_CHECKER = new CameraFormatChecker();

    // 不变的配置
    @NonNull
    public final j config;
    @NonNull
    public final CaptureNode captureNode;
    @NonNull
    public final BundlingNode processor;
    @NonNull
    public final ProcessingNode processorQueue;
    @NonNull
    public final CaptureNode.Input nodeConfig;
    /**
     * Built once from config in the constructor; its g() and d() values are copied into every
     * capture config that createCaptureConfigs builds.
     */
    @NonNull
    public final androidx.camera.core.impl.f templateConfig;

    @MainThread
    public CameraPreviewSession(@NonNull j config, @NonNull Size size) {
        ThreadChecks.checkMainThread();
        this.config = config;
        androidx.camera.core.impl.f.a builder = androidx.camera.core.impl.f.a.j(config);
        templateConfig = builder.h();
        captureNode = new CaptureNode();
        processor = new BundlingNode();
        // If config.O returns null, requireNonNull makes construction fail with
        // NullPointerException after captureNode and processor already exist but before the
        // processing node is made.
        Executor executor = config.O(CameraExecutors.defaultExecutor());
        processorQueue = new ProcessingNode(Objects.requireNonNull(executor));
        nodeConfig = CaptureNode.Input.create(size, config.j());
        // Order matters: the capture node's output goes to the bundling node, whose output goes to
        // the processing node, so data flows capture, bundling, processing.
        processorQueue.transform(processor.transform(captureNode.transform(nodeConfig)));
    }

    @MainThread
    public int getPendingCount() {
        ThreadChecks.checkMainThread();
        return captureNode.getPendingCount();
    }

    @MainThread
    public void deliver(@NonNull ProcessingRequest processingRequest) {
        ThreadChecks.checkMainThread();
        // Processing requests enter through the input's request consumer rather than by calling a
        // node directly.
        nodeConfig.getRequestConsumer().accept(processingRequest);
    }

    @MainThread
    @NonNull
    public Pair<CameraRequest, ProcessingRequest> createRequestPair(
            @NonNull PictureRequest settings,
            @NonNull PictureCallback callback) {
        ThreadChecks.checkMainThread();
        // One bundle feeds both halves of the pair, so the camera request and the processing
        // request refer to the same CaptureBundle.
        CaptureBundle cameraConfig = selectCameraConfig();
        return new Pair<>(createCaptureConfigs(cameraConfig, settings, callback),
                createProcessingRequest(cameraConfig, settings, callback));
    }

    @MainThread
    public void submitRequest(@NonNull androidx.camera.core.h.a request) {
        ThreadChecks.checkMainThread();
        captureNode.submit(request);
    }

    @MainThread
    public void release() {
        ThreadChecks.checkMainThread();
        // Released in the same order the pipeline was chained.
        captureNode.release();
        processor.release();
        processorQueue.release();
    }

    public final CameraRequest createCaptureConfigs(
            @NonNull CaptureBundle inputConfig,
            @NonNull PictureRequest settings,
            @NonNull PictureCallback callbacks) {
        List<androidx.camera.core.impl.f> captureConfigs = new ArrayList<>();
        // The key is the bundle's hash code as a string, and every capture config from one bundle
        // is tagged under it with its own entry's id.
        String str = String.valueOf(inputConfig.hashCode());
        List<androidx.camera.core.impl.g> cameras = inputConfig.getConfigs();
        Objects.requireNonNull(cameras);
        // One capture config is built per bundle entry; an empty list yields a CameraRequest with
        // no configs.
        for (androidx.camera.core.impl.g camera : cameras) {
            androidx.camera.core.impl.f.a builder = new androidx.camera.core.impl.f.a();
            builder.p(templateConfig.g());
            builder.e(templateConfig.d());
            builder.a(settings.getCaptureCallbacks());
            builder.f(nodeConfig.getSurface());
            // Rotation and quality options are added only when the input format is 256, and the
            // rotation option also needs FORMAT_CHECKER.isCameraXEnabled() to be true.
            if (nodeConfig.getFormat() == 256) {
                if (FORMAT_CHECKER.isCameraXEnabled()) {
                    builder.d(androidx.camera.core.impl.f.h, settings.getRotationDegrees());
                }
                builder.d(androidx.camera.core.impl.f.i, getJpegQuality(settings));
            }
            builder.e(camera.a().d());
            builder.g(str, camera.getId());
            builder.c(nodeConfig.getCaptureCallback());
            captureConfigs.add(builder.h());
        }
        return new CameraRequest(captureConfigs, callbacks);
    }

    @NonNull
    public final ProcessingRequest createProcessingRequest(
            @NonNull CaptureBundle inputConfig,
            @NonNull PictureRequest settings,
            @NonNull PictureCallback callbacks
    ) {
        return new ProcessingRequest(
                inputConfig,
                settings.getOutputOptions(),
                settings.getCropRect(),
                settings.getRotationDegrees(),
                settings.getJpegQuality(),
                settings.getTransform(),
                callbacks);
    }

    @NonNull
    public final CaptureBundle selectCameraConfig() {
        return Objects.requireNonNull(this.config.I(CaptureBundles.defaultBundle()));
    }

    // 有 exif 且需要裁剪时，按拍摄模式使用固定的 JPEG 质量
    public int getJpegQuality(@NonNull PictureRequest settings) {
        boolean hasExif = settings.getExif() != null;
        // Cropping is judged by the crop rect against nodeConfig's size. Example: exif present and
        // cropped gives 100 in capture mode 0 and 95 in mode 1; without exif the request's own
        // quality is returned.
        boolean hasCropping = CameraTransformUtil.isCropped(settings.getCropRect(), nodeConfig.getSize());
        if (hasExif && hasCropping) {
            return settings.getCaptureMode() == 0 ? 100 : 95;
        }
        return settings.getJpegQuality();
    }

    @NonNull
    public SessionConfig.b createSessionConfig() {
        // Returns the builder unbuilt, with only the input surface added on top of config, so
        // callers can add more before building.
        SessionConfig.b builder = SessionConfig.b.o(config);
        builder.h(nodeConfig.getSurface());
        return builder;
    }
}
