/*
 * Shows short toasts that use a custom dark layout centered on screen. makeToast inflates that
 * layout with the application context and cancels the toast it made last. It then stores the new
 * toast in a static field, so a quick series of messages replaces one another instead of queuing.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.kaoyan.wordbase.R;

public class ToastUtils2 {
    public static void show8(CharSequence message) {
        Toast toast = OpacityToast.makeToast(message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /** The view only marks where the failure happened; the message goes out as show8 does. */
    public static void show(View view, CharSequence message) {
        show8(message);
    }

    public static class OpacityToast extends Toast {
        /**
         * Holds only the most recently made toast, which is the one the next makeToast call
         * cancels.
         */
        public static Toast currentToast;

        public OpacityToast() {
            super(AppRuntime.getInstance().getApplication());
        }

        public static Toast makeToast(CharSequence text, int duration) {
            LayoutInflater inflater = (LayoutInflater) AppRuntime.getInstance().getApplication()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View toastView = inflater.inflate(R.layout.kaoyan_wordbase_toast_opacity_black, null);
            TextView textView = toastView.findViewById(R.id.dialog_message);
            textView.setText(text);
            // Null only before the first toast is made.
            if (currentToast != null) {
                currentToast.cancel();
            }
            currentToast = new OpacityToast();
            currentToast.setView(toastView);
            currentToast.setDuration(duration);
            // Centering replaces the default toast position.
            currentToast.setGravity(Gravity.CENTER, 0, 0);
            return currentToast;
        }
    }
}
