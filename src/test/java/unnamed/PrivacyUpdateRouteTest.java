package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

/**
 * The privacy-update route, opened from a shown screen as the home popups open it: the served rule's
 * update text is put before the user, one line a change, in a dialog that asks for an answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrivacyUpdateRouteTest {
    @Before
    public void serve() {
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void updateTextIsAsked() throws Exception {
        Activity shown = MainAppSupport.start("/order/gift/express?userOrderId=1", "");
        String data = "{\"ruleId\":3,\"updateText\":[\"We now keep your notes.\",\"We share less.\"]}";
        Router.getInstance().open(shown, "/privacy/update?privacyData=" + URLEncoder.encode(data, "UTF-8"));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog != null && dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(String.valueOf(message.getText()), "We now keep your notes.\nWe share less.".equals(message.getText().toString()));
    }
}
