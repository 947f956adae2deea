/*
 * Wraps the image held by a ProcessedImage in an OverriddenSizeImageProxy that carries the input
 * resolution and new capture info, built from two values of the image's Z() result plus the input
 * format and sensor-to-buffer transform. The input crop rect is passed to the wrapper's z() before
 * the wrapper is returned.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.m;

/**
 * Wraps a processed image with its resolution, image info and crop rect.
 */
@RequiresApi(api = 21)
public class ImageCaptureProcessor implements ProcessingStep<ProcessedImage<m>,
        m> {

    @NonNull
    @Override
    public m apply(
            @NonNull ProcessedImage<m> input)
            throws ImageCaptureException {
         m processedImage = input.getImage();
        CapturedImageInfo imageInfo = ImageCaptureInfo.create(
                processedImage.Z().b(),
                processedImage.Z().d(),
                input.getFormat(),
                input.getSensorToBufferTransform());

        m outputImage = new OverriddenSizeImageProxy(
                processedImage,
                input.getResolution(),
                imageInfo);
        outputImage.z(input.getCropRect());
        return outputImage;
    }
}
