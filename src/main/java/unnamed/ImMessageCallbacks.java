/*
 * Holds static, empty bodies matching the seven ImMessageListener callbacks: sending, error,
 * update, recall, receipts, located and read. Each takes the listener as its first argument. Each
 * ignores every argument it receives and returns at once, so calling one has no effect.
 */
package unnamed;

import com.vallenix.android.module.im.common.message.FbIMMessage;
import com.vallenix.android.module.im.common.message.data.FbIMMessageLocator;

import java.util.List;

/**
 * No-op default implementations of the {@link ImMessageListener} callbacks.
 */
public final class ImMessageCallbacks {
    public static void onMessageSending(ImMessageListener listener, @NonNullValue FbIMMessage message) {
    }

    public static void onMessageError(ImMessageListener listener, @NonNullValue FbIMMessage target, int reason, @NullableValue String errorMessage) {
    }

    public static void onMessageUpdated(ImMessageListener listener, @NonNullValue FbIMMessage target, @NonNullValue FbIMMessage updatedMessage) {
    }

    public static void onMessageRecalled(ImMessageListener listener, @NonNullValue FbIMMessage message) {
    }

    /**
     * receiptList is a raw List, so the element type is not checked at compile time.
     */
    public static void onReceiptsReceived(ImMessageListener listener, @NonNullValue List receiptList) {
    }

    public static void onMessageLocated(ImMessageListener listener, @NonNullValue FbIMMessageLocator messageLocator) {
    }

    public static void onMessageRead(ImMessageListener listener, @NonNullValue FbIMMessage message) {
    }
}
