/*
 * Grants one runtime permission through Robolectric's application shadow and opens the permission
 * page through the app's route table. It then reads the status text of the first two list rows by
 * binding them directly from the list's adapter.
 */
package com.vallenix.android.setting.base.permission;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.setting.base.R;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The permission page of the setting_base route table: each row says whether its permission is granted. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PermissionManageRouteTest {

    @Test
    public void rowsShowWhichPermissionsAreGranted() throws Exception {
        // The grant has to happen before the route starts, so the page sees it when it binds rows.
        // Row 0's permission is then granted and row 1's is not, which gives the two different
        // status texts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionManageActivity shown = (PermissionManageActivity) MainAppSupport.start("/setting/permission", "");
        RecyclerView list = shown.findViewById(R.id.permission_list);
        assertEquals("已开启", statusOfRow(list, 0));
        assertEquals("去设置", statusOfRow(list, 1));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String statusOfRow(RecyclerView list, int position) {
        // A fresh holder of view type 0 is created and bound through the adapter, so a row can be
        // read without any laid-out children. Raw types are needed because the adapter's holder
        // type is not known here.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(R.id.grant_status)).getText().toString();
    }
}
