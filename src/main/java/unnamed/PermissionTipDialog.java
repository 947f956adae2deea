/*
 * Builds, on the first show, a panel with a title and a description in a dialog pinned to the top
 * of the window; later calls only update the two texts. The dialog is created once per instance
 * and reused, so titleView and descriptionView exist only after the first show that passes the
 * checks. The window takes no focus, does not dim the screen, and passes touches outside itself
 * on, so the system's permission dialog underneath stays usable.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The note at the top of the screen that says why a permission is asked for, shown while the
 * system asks. It lets touches through to the system dialog.
 */
public class PermissionTipDialog {

    public final Activity activity;
    public Dialog dialog;
    public TextView titleView;
    public TextView descriptionView;

    public PermissionTipDialog(Activity activity) {
        this.activity = activity;
    }

    /** Shows the title and description; a group without tip text shows nothing. */
    public void show(String title, String description) {
        // Empty tip text hides a tip still showing from an earlier group instead of showing a
        // blank panel.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(description)) {
            dismiss();
            return;
        }
        // A missing or finishing activity shows nothing and leaves any existing dialog as it is.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            float density = activity.getResources().getDisplayMetrics().density;
            // Converts 16 dp to pixels: a density of 3.0 gives 48 px on every side.
            int padding = (int) (16 * density);
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(padding, padding, padding, padding);
            content.setBackgroundColor(Color.WHITE);
            titleView = new TextView(activity);
            titleView.setTextSize(16);
            titleView.setTextColor(Color.BLACK);
            descriptionView = new TextView(activity);
            descriptionView.setTextSize(14);
            descriptionView.setTextColor(Color.DKGRAY);
            content.addView(titleView);
            content.addView(descriptionView);
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the white panel visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.TOP);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // NOT_TOUCH_MODAL passes touches outside the panel to the windows behind it;
                // NOT_FOCUSABLE leaves key focus with them too.
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
        titleView.setText(title);
        descriptionView.setText(description);
        // A call while the dialog is already showing only changes the texts.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        // Does nothing before the first show, or once the activity is finishing.
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
