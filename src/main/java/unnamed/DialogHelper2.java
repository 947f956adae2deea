/*
 * Keeps one dialog at a time through a shared AtomicReference. showDialogOnce reuses the held
 * dialog if it is of the requested type. Otherwise it dismisses the held one, builds a new one
 * through the factory with a listener, shows it and stores it. On dismiss or cancel the listener
 * clears the reference. The get and set calls are separate steps, not one atomic swap.
 */
package unnamed;

import android.app.Dialog;

import com.vallenix.android.app.ui.dialog.AlertDialog2;

import java.util.concurrent.atomic.AtomicReference;

public class DialogHelper2 {

  public static <T extends Dialog> T showDialogOnce(
      AtomicReference<Dialog> dialogRef,
      Class<T> type,
      java.util.function.Function<AlertDialog2.AlertListener, T> factory) {
    // The unchecked cast holds because isDialogOfType has just confirmed the held dialog is
    // assignable to type.
    T t = isDialogOfType(dialogRef, type) ? (T) dialogRef.get() : null;
    if (t == null) {
      if (dialogRef.get() != null) {
        // A held dialog of another type is dismissed before it is replaced.
        dialogRef.get().dismiss();
      }
      t =
          factory.apply(
              new AlertDialog2.AlertListener() {
                @Override
                public void onNegative() {
                  DialogCallbackHelper.onNegative(this);
                }

                @Override
                public void onNeutral() {
                  DialogCallbackHelper.onNeutral(this);
                }

                @Override
                public void onDismiss() {
                  // The test is by class, not identity, so any dialog of type T held at this
                  // moment is cleared.
                  if (DialogHelper2.matchesDialogType(dialogRef, type)) {
                    dialogRef.set(null);
                  }
                }

                @Override
                public void onCancel() {
                  // Cancel goes through the same clearing path as dismiss.
                  onDismiss();
                }

                @Override
                public void onPositive() {
                  DialogCallbackHelper.onPositive(this);
                }
              });
      t.show();
      // The reference is updated only after show has returned.
      dialogRef.set(t);
    }
    return t;
  }

  public static boolean matchesDialogType(AtomicReference atomicReference, Class cls) {
    return isDialogOfType(atomicReference, cls);
  }

  public static <T extends Dialog> boolean isDialogOfType(
      AtomicReference<Dialog> dialogRef, Class<T> type) {
    // isAssignableFrom makes subclasses of type count as matches, and an empty reference gives
    // false.
    return dialogRef.get() != null && type.isAssignableFrom(dialogRef.get().getClass());
  }
}
