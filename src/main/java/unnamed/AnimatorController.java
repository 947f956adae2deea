/*
 * Base for animation drivers over Animator subclasses: subclasses implement the lifecycle calls
 * and push values into DrawingOptions, using per-slice buffers sized in the constructor and an
 * optional listener.
 */
package unnamed;

import android.animation.Animator;

import androidx.annotation.NonNull;

/**
 * 指定动画执行的相关方法
 */
public abstract class AnimatorController<T extends Animator> {

    public final float[] positions;

    public final int[] indices;
    public ControllerListener listener;


    public AnimatorController(int numSlices) {
        // Two floats per slice, so 3 slices give 6 positions and 3 indices.
        this.positions = new float[2 * numSlices];
        this.indices = new int[numSlices];

    }

    /**
     * 重置数据
     */
    public abstract void reset();

    public abstract void start();

    public abstract void applyValues(@NonNull final DrawingOptions options);

    /**
     * 百分比，极其简单的
     */
    public float computeFraction(int index, int partStart, int partEnd) {
        // Divides the offset from partStart by partEnd itself, not by the span; for example, index
        // 5, partStart 2 and partEnd 10 give 0.3, and a partEnd of 0 gives infinity or NaN under
        // float division.
        return (float) (index - partStart) / partEnd;
    }


    public void setListener(@NonNull ControllerListener listener) {
        this.listener = listener;
    }

    public abstract void cancel();


    public abstract void pause();

    public abstract void resume();
}
