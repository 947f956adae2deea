/*
 * Adapts an AnimatedFrameDrawable to a drawable resource: getSize reports the drawable's own size,
 * prepare calls prepareToDraw on its first frame, and recycle stops the animation before recycling
 * the drawable.
 */
package unnamed;

import androidx.annotation.NonNull;

public class AnimatedImageTarget extends BaseDrawableResource<AnimatedFrameDrawable> {
    @Override
    public void recycle() {
        resource.stop();
        resource.recycle();
    }

    public AnimatedImageTarget(AnimatedFrameDrawable resource) {
        super(resource);
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void prepare() {
        resource.getFirstFrame().prepareToDraw();
    }

    @NonNull
    @Override
    public Class<AnimatedFrameDrawable> getDataClass() {
        return AnimatedFrameDrawable.class;
    }
}
