/*
 * Reads an OAID string from the first row of a device content provider. It returns null when the
 * context is null, the query returns no cursor, or there are no rows.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class NubiaOaidHelper implements OaidProvider {

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String oaid = null;

        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    int index = cursor.getColumnIndex("device_ids_grndid");
                    oaid = cursor.getString(index);
                }
            } finally {
                // The cursor is closed in finally, so it is released even if reading the column
                // throws.
                cursor.close();
            }
        }

        return oaid;
    }

}
