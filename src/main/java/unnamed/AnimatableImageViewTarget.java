package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A base Target that shows resources in an {@link ImageView} and starts {@link Animatable} ones.
 */
public abstract class AnimatableImageViewTarget<Z> extends ViewTarget<ImageView, Z>
        implements Transition.ViewAdapter {
    @Nullable
    public Animatable animatable;

    public AnimatableImageViewTarget(ImageView view) {
        super(view);
    }

    /**
     * With no transition, or one that declines, the resource is set directly. Otherwise the
     * transition has already shown it, so only its animation is started.
     */
    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        if (transition == null || !transition.transition(resource, this)) {
            updateResource(resource);
        } else {
            startAnimatable(resource);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // Clearing the resource also drops the animatable reference. The error drawable is set
        // afterwards so it is what remains shown.
        updateResource(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholderDrawable) {
        // The previous animation is stopped first so it does not keep running behind the
        // placeholder.
        super.onLoadStarted(placeholderDrawable);
        if (animatable != null) {
            animatable.stop();
        }
        updateResource(null);
        setDrawable(placeholderDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        if (animatable != null) {
            animatable.stop();
        }
        updateResource(null);
        setDrawable(placeholder);
    }

    public final void updateResource(@Nullable Z resource) {
        setResource(resource);
        startAnimatable(resource);
    }

    /**
     * A non-animatable resource clears the reference, so onStart and onStop never touch an
     * animation that is no longer displayed.
     */
    public final void startAnimatable(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    /**
     * Animation follows the lifecycle: restarted on start and stopped on stop, only while an
     * animatable is held.
     */
    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Nullable
    @Override
    public Drawable getCurrentDrawable() {
        return this.view.getDrawable();
    }

    /**
     * Subclasses can override this to handle any custom drawables.
     *
     * <p>The default implementation uses a {@link ImageView#setImageDrawable(Drawable)} call.
     *
     * @param drawable The {@link android.graphics.drawable.Drawable} to display.
     */
    public void setDrawable(Drawable drawable) {
        this.view.setImageDrawable(drawable);
    }

    /**
     * Subclasses should override this method to set the loaded resource into the view.
     *
     * @param resource The resource that was loaded for this target.
     */
    public abstract void setResource(@Nullable Z resource);
}
