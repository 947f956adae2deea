/*
 * Receives an image load's result: it reports its size through a SizeCallback and stores the
 * current Task4 request. It is told when a load starts, when it delivers an R, when it fails and
 * when it is cleared.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageTarget<R> extends LifecycleCallbacks {
    void getSize(@NonNull SizeCallback cb);

    void onResourceReady(@NonNull R resource, @Nullable Transition2<? super R> transition);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    @Nullable
    Task4 getRequest();

    void onLoadCleared(@Nullable Drawable placeholder);

    void setRequest(@Nullable Task4 request);

    void removeCallback(@NonNull SizeCallback cb);

    void onLoadStarted(@Nullable Drawable placeholder);
}
