/*
 * Serves one stored address for every request, opens the address list route, and polls until the
 * list's adapter has rows. It then builds and binds the first row by hand and reads its name and
 * detail text views.
 */
package com.vallenix.android.module.address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.address.activity.AddressListActivity;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The address list of the address route table: the user's stored address, as the server gives it, shows as a row. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AddressListRouteTest {

    /**
     * A single address, id 7, not the default one. Its name and fullyAddress are the values the
     * row must show.
     */
    private static final String ADDRESSES = "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":7,\"name\":\"张三\","
            + "\"phone\":\"13800000000\",\"fullyAddress\":\"北京市海淀区一路1号\",\"defaultAddress\":false}]}";

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    /**
     * The stub is installed inside the test, before the screen is started, so the first load
     * already sees it.
     */
    @Test
    public void storedAddressShowsInTheList() throws Exception {
        // The server answers every call with the one stored address.
        MainAppSupport.serve(url -> ADDRESSES);

        AddressListActivity shown = (AddressListActivity) MainAppSupport.start("/user/address/list?mode=1", "");
        RecyclerView list = shown.findViewById(R.id.list);
        // Up to about five seconds: sleep, then idle the main looper, until the served address
        // reaches the adapter.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // The list is never laid out here, so the row is made directly from the adapter with view
        // type 0 and bound to position 0.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("张三", ((TextView) row.itemView.findViewById(R.id.address_name)).getText().toString());
        assertEquals("北京市海淀区一路1号", ((TextView) row.itemView.findViewById(R.id.address_detail)).getText().toString());
    }
}
