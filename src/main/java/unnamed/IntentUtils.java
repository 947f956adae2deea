package unnamed;

import android.app.Fragment;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IntentUtils {

  /**
   * Merges two intents.
   *
   * @param intent    An intent in which  another intent will be put in as extra.
   * @param subIntent An intent that will be put in {@code intent} as extra.
   * @return The {@code intent} that has the {@code subIntent} within it, or {@code null} if they are
   * both null.
   */
  public static Intent mergeIntents(@Nullable Intent intent,
                                    @Nullable Intent subIntent) {
    // When both are null, this check fails and the next one returns null.
    if (intent == null && subIntent != null) {
      return subIntent;
    }
    if (subIntent == null) {
      return intent;
    }

    // The new intent goes under the deepest nested intent. Merging C into A, which already holds
    // B, gives A → B → C.
    Intent innermostIntent = getInnermostIntent(intent);
    // Mutates the existing chain in place and returns the same outer object.
    innermostIntent.putExtra(SUB_INTENT_KEY, subIntent);
    return intent;
  }

  public static Intent getInnermostIntent(@NonNull Intent intent) {
    Intent subIntent = getSubIntent(intent);
    return subIntent != null ? getInnermostIntent(subIntent) : intent;
  }

  public static Intent getSubIntent(@NonNull Intent intent) {
    // Uses the typed getter on newer platforms and the untyped one below it. Both read the same
    // key.
    return VersionUtils.isAtLeastT()
        ? intent.getParcelableExtra(SUB_INTENT_KEY, Intent.class)
        : intent.getParcelableExtra(SUB_INTENT_KEY);
  }

  /**
   * Tries to start the {@code intent}; if fails, recursively until the sub-intent is null.
   *
   * @return true if the intent is started successfully, false otherwise.
   */
  public static boolean startWithFallback(
      @NonNull IntentStarter starter,
      @NonNull Intent intent,
      int requestCode) {
    // Any exception moves on to the next nested intent. Intents are tried from outermost to
    // innermost, one recursion level per intent, until one starts or the chain ends.
    try {
      starter.start(intent, requestCode);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      Intent subIntent = getSubIntent(intent);
      return subIntent != null && startWithFallback(starter, subIntent, requestCode);
    }
  }

  public static boolean startFragmentWithFallback(
      @NonNull Fragment fragment,
      @NonNull Intent intent,
      int requestCode) {
    return startWithFallback(new FragmentStarter(fragment), intent, requestCode);
  }

  public interface IntentStarter {
    void start(@NonNull Intent intent, int requestCode);
  }

  public static class FragmentStarter implements IntentStarter {
    public final Fragment fragment;

    public FragmentStarter(@NonNull Fragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void start(@NonNull Intent intent, int requestCode) {
      fragment.startActivityForResult(intent, requestCode);
    }
  }

  private static final String SUB_INTENT_KEY = "sub_intent_key";
}
