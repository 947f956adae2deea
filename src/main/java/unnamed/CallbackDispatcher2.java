/*
 * Passes the URL from an image source to the callback's onSuccess, after Kotlin's null check
 * rejects a missing callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CallbackDispatcher2 {
    public static void dispatchResult(ImageMessage.ImageSource2 imageSource2, @NotNull ResultCallback8 resultCallback8) {
        Intrinsics.checkNotNullParameter(resultCallback8, "callback");
        resultCallback8.onSuccess(imageSource2.getUrl());
    }
}
