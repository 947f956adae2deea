/*
 * Adapts a GifDrawable as a drawable resource. The frame count and draw preparation come from the
 * drawable and its first frame, and recycle stops the animation before releasing the drawable.
 */
package unnamed;

/**
 * 代理 {@link GifDrawable} 的资源。
 */
public class GifDrawableResource extends DrawableResourceBase<GifDrawable> {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getFrameCount() {
        return drawable.getFrameCount();
    }

    @Override
    public void prepareDraw() {
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.recycle();
    }
}
