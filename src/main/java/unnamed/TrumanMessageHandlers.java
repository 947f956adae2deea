package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.truman.common.data.Message;

/**
 * Two static hooks, one for entering with a TrumanContext and one for a non-null Message; both
 * bodies are empty.
 */
public final class TrumanMessageHandlers {

    public static void onEnter(TrumanContext context) {
    }

    public static void onMessage(TrumanContext context, @NonNull Message message) {
    }

}
