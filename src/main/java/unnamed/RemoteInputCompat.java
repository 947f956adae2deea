/*
 * Helpers around the platform RemoteInput from API 20 on. Api20Impl forwards adding reply results
 * to an Intent and reading them back to RemoteInput's static methods. toRemoteInputArray yields a
 * platform array of the same length as its input.
 */
package unnamed;

import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

/**
 * Compat  对象  RemoteInput的代理
 */
public final class RemoteInputCompat {

  @RequiresApi(20)
  public static RemoteInput[] toRemoteInputArray(RemoteInputCompat[] remoteInputCompats) {
    // A null input array gives null rather than an empty array.
    if (remoteInputCompats == null) {
      return null;
    }
    RemoteInput[] remoteInputs = new RemoteInput[remoteInputCompats.length];
    for (int i = 0; i < remoteInputCompats.length; i++) {
      RemoteInputCompat remoteInputCompat = remoteInputCompats[i];
      remoteInputs[i] = RemoteInputCompat.toRemoteInput(null);
    }
    return remoteInputs;
  }

  @RequiresApi(20)
  public static class Api20Impl {

    @DoNotInline
    public static void addResultsToIntent(Object remoteInputs, Intent intent, Bundle results) {
      // The Object parameter is cast to RemoteInput[], so callers must pass exactly that array
      // type or a ClassCastException follows.
      RemoteInput.addResultsToIntent((RemoteInput[]) remoteInputs, intent, results);
    }

    @DoNotInline
    public static Bundle getResultsFromIntent(Intent intent) {
      return RemoteInput.getResultsFromIntent(intent);
    }

    public static RemoteInput createRemoteInput(RemoteInputCompat remoteInputCompat) {
      throw null;
    }
  }
  @RequiresApi(20)
  public static RemoteInput toRemoteInput(RemoteInputCompat remoteInputCompat){
    return Api20Impl.createRemoteInput(remoteInputCompat);
  }
}
