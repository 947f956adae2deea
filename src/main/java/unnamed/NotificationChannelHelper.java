/*
 * Creates a notification channel from string resources for a given id and importance, doing
 * nothing below Android 8.0, where channels do not exist.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.StringRes;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

@SuppressLint("InlinedApi")
@UnstableApi
public final class NotificationChannelHelper {

  public static void createChannel(
          Context context,
          String channelId,
          @StringRes int channelNameId,
          @StringRes int channelDescriptionId,
          int channelImportance) {
    if (Util.SDK_INT < Build.VERSION_CODES.O) {
      return;
    }

    // Assertions.checkNotNull guards against a missing NotificationManager before it is used.
    NotificationManager notificationManager =
            Assertions.checkNotNull(
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    NotificationChannel channel =
            new NotificationChannel(
                    channelId, context.getString(channelNameId), channelImportance);
    // A description id of 0 means no description, since 0 is never a valid resource id.
    if (channelDescriptionId != 0) {
      channel.setDescription(context.getString(channelDescriptionId));
    }
    // Registering an id that already exists does not add a second channel.
    notificationManager.createNotificationChannel(channel);
  }
}
