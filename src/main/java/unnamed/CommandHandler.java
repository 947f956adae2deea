/*
 * Contract for a handler that takes command bytes through onCommand and serves requests through
 * onRequest.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface CommandHandler {

    void onCommand(ParsableByteArray data);

    void onRequest(TimestampAdjuster timestampAdjuster, Controller2 controller, b7i.d idGenerator);

}
