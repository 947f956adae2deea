/*
 * Callback contract that receives a named event together with a non-null Bundle of parameters.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface EventListener2 {

    void onEvent(@NonNull String event, @NonNull Bundle params);
}
