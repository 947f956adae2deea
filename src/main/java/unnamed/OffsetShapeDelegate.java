/*
 * Shape treatment that forwards both the forced flag and drawing to a wrapped treatment, shifting
 * only one argument.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 委托给另一个实例绘制，第二个参数减去偏移量
 */
public final class OffsetShapeDelegate extends ShapeTreatment {
    public final ShapeTreatment delegate;
    public final float offset;

    public OffsetShapeDelegate(@NonNull ShapeTreatment delegate, float offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public boolean isForced() {
        return delegate.isForced();
    }

    @Override
    public void drawOffset(float minElevation, float maxElevation, float range, @NonNull ShadowBuilder shadowBuilder) {
        // Example: with offset 2 and maxElevation 10, the delegate receives 8. A negative offset
        // raises the value instead.
        delegate.drawOffset(minElevation, maxElevation - offset, range, shadowBuilder);
    }
}
