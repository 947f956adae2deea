package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.base.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The share sheet: once the dialog is attached it finds its root (R.id.container), lists the five
 * default channels and moves the cancel button onto the parent bottom (the shown state).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShareDialogTest {

    public static class Host extends BaseActivity {
    }

    @Test
    public void sheetOpensWithChannels() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ShareDialog dialog = new ShareDialog(host, host.getDialogManager3(), type -> null);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, dialog.binding.shareAppContent.getAdapter().getItemCount());
        ConstraintLayout.LayoutParams cancel = (ConstraintLayout.LayoutParams) dialog.binding.shareCancel.getLayoutParams();
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, cancel.bottomToBottom);
    }
}
