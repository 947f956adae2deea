/*
 * Shrinks image dimensions to fit inside a bounding box while keeping the aspect ratio, never
 * enlarging them.
 */
package unnamed;

public class ImageScaleUtils {


    /**
     * 按照最大边界尺寸缩放图片
     */
    public static ImageSize2 scaleSize(int srcWidth, int srcHeight, int maxWidth, int maxHeight){
        FloatSize floatSize = fitSize(srcWidth, srcHeight, maxWidth, maxHeight);
        // The float sizes are truncated toward zero, so 33.3 becomes 33.
        return new ImageSize2((int) floatSize.getWidth(), (int) floatSize.getHeight());
    }

    public static FloatSize fitSize(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
        float scaledWidth = srcWidth;
        float scaledHeight = srcHeight;
        float srcRatioW_H = (srcWidth * 1.f / srcHeight);
        float destRatioW_H = (1.f *  maxWidth / maxHeight);
        // decides whether we'll scale based on width or height or not
        if (srcRatioW_H >= destRatioW_H) {
            if (srcWidth > maxWidth) {
                scaledWidth = maxWidth;
                scaledHeight = (maxWidth / srcRatioW_H);
            }
        } else {
            if (srcHeight > maxHeight) {
                scaledWidth = (maxHeight * srcRatioW_H);
                scaledHeight = maxHeight;
            }
        }

        return new FloatSize(scaledWidth, scaledHeight);
    }


}
