/*
 * Static bodies for the click, exposure and display of a group tips element. Each one only checks
 * that the element is non-null, which throws on null, and does nothing with listenerRegistry.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TimGroupTipsCallbacks {
    public static void onTipsElemClicked(ListenerRegistry listenerRegistry, @NotNull GroupTipsInfo timGroupTipsElem) {
        Intrinsics.checkNotNullParameter(timGroupTipsElem, "timGroupTipsElem");
    }

    public static void onTipsElemExposed(ListenerRegistry listenerRegistry, @NotNull GroupTipsInfo timGroupTipsElem) {
        Intrinsics.checkNotNullParameter(timGroupTipsElem, "timGroupTipsElem");
    }

    public static void onTipsElemShown(ListenerRegistry listenerRegistry, @NotNull GroupTipsInfo timGroupTipsElem) {
        Intrinsics.checkNotNullParameter(timGroupTipsElem, "timGroupTipsElem");
    }
}
