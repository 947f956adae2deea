/*
 * Supplies a width and height fixed at construction as the target's size instead of measuring
 * anything.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

/**
 * 按构造时给定的宽高提供尺寸的目标。
 *
 * @param <Z> 要加载的资源的类型。
 */
@Deprecated
public abstract class SizedTarget<Z> extends BaseTarget<Z> {

    public final int width;
    public final int height;

    /**
     * Integer.MIN_VALUE passes isValidDimensions, so getSize reports it rather than throwing.
     */
    public SizedTarget() {
        // Integer.MIN_VALUE 表示使用原始尺寸
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * There is nothing to remove, because getSize calls the callback before it returns and never
     * keeps it.
     */
    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
        // Do nothing.
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        // A width or height of zero, or a negative value other than Integer.MIN_VALUE, fails here.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                    + " but given width: " + width + " and height: " + height
                    + ", either provide dimensions in the constructor or call override()");
        }

        cb.onSizeReady(width, height);
    }
}
