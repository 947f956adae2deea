/*
 * Drives the camp sign-up form from route to post. The test types the name and id, answers the
 * school and address pickers through the shadow activity's started-for-result intents, and
 * confirms in the dialog. Only posts to the camp info path are recorded, each as its URL followed
 * by its body text, and the assertions read them once the form is finishing.
 */
package com.vallenix.android.yingyu.product;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The cet camp's sign-up form, opened by its route for a product: the name and id typed in, the school and the
 * address handed back by the pages the form opens for them, are posted for that product once the user confirms, and
 * the form closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CampCetInfoRouteTest {
    private final List<String> posted = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            if (request.url().encodedPath().endsWith("/camp/userCampCetInfo")) {
                Buffer buffer = new Buffer();
                try {
                    request.body().writeTo(buffer);
                } catch (java.io.IOException e) {
                    // A body that cannot be written fails the test at once rather than being
                    // recorded as an empty post.
                    throw new AssertionError(e);
                }
                posted.add(request.url() + " " + buffer.readUtf8());
                return "{\"code\":1,\"msg\":\"\",\"data\":true}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void filledFormIsPostedForTheProduct() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/camp/cet/info/5", "");
        assertTrue(String.valueOf(shown), shown instanceof CampCetInfoActivity);
        View root = shown.getWindow().getDecorView();
        ((EditText) LiveTestSupport.findByIdName(root, "name_et")).setText("Li Lei");
        ((EditText) LiveTestSupport.findByIdName(root, "id_et")).setText("110101200001010011");
        ShadowActivity activity = shadowOf(shown);

        LiveTestSupport.findByIdName(root, "school_et").performClick();
        Intent schoolPage = activity.getNextStartedActivityForResult().intent;
        // The school click must start a page for result; the reply's collegeId of 31 is what the
        // post later has to carry as school 31.
        activity.receiveResult(schoolPage, Activity.RESULT_OK, new Intent().putExtra("collegeId", 31).putExtra("name", "Test University"));

        // The Address is built from a parcel written in the order Address.CREATOR reads it back:
        // the first int, 8, is the id the post must carry as addressId, followed by the rest of
        // the fields.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(8);
        parcel.writeInt(0);
        for (String s : new String[] {"Li Lei", "13800000000", "Beijing", "Beijing", "Haidian", "1 Road", "Beijing Haidian 1 Road"}) {
            parcel.writeString(s);
        }
        parcel.writeByte((byte) 0);
        parcel.writeByte((byte) 0);
        // Rewinding to position 0 is needed, or CREATOR would start reading after the data just
        // written.
        parcel.setDataPosition(0);
        Address address = Address.CREATOR.createFromParcel(parcel);
        LiveTestSupport.findByIdName(root, "address_et").performClick();
        Intent addressPage = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(addressPage, Activity.RESULT_OK, new Intent().putExtra("address", address));

        LiveTestSupport.findByIdName(root, "commit_btn").performClick();
        // Idling the main looper lets the commit click's dialog appear before ShadowDialog is
        // asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LiveTestSupport.findByIdName(dialog.getWindow().getDecorView(), "dialog_positive_btn").performClick();
        // Polls up to 50 times at 100 ms, about five seconds, idling the looper each time so the
        // post's reply can be handled and the form can close.
        for (int i = 0; i < 50 && !shown.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String sent = String.join("\n", posted);
        // product_id=5 may appear in either the URL or the body, because each record joins both;
        // the JSON fields are matched within the body text.
        assertTrue(sent, sent.contains("product_id=5") && sent.contains("\"name\":\"Li Lei\"")
                && sent.contains("\"idNumber\":\"110101200001010011\"") && sent.contains("\"school\":31")
                && sent.contains("\"addressId\":8") && shown.isFinishing());
    }
}
