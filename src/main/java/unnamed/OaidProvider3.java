/*
 * Queries a content provider URI once for an OAID value and, when a row is found, stores the value
 * in OaidCache under the VIVO and oaid keys.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class OaidProvider3 {

    public boolean loaded = false;
    public String cachedOaid = null;
    public Context context;

    public OaidProvider3(Context context) {
        super();
        this.context = context;
    }

    public String getOaid() {
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        // Stays the empty string when the query returns no cursor or no rows, and that is what is
        // returned.
        String oaid ="";
        if (cursor != null) {
            try {
                if(cursor.moveToNext()){
                    oaid = cursor.getString(cursor.getColumnIndex("value"));//value其实就是id
                    OaidCache.put(context, "VIVO", "oaid", oaid);
                }
            } finally {
                // The finally block closes the cursor even if reading the column or caching
                // throws.
                cursor.close();
            }
        }
        return oaid;
    }
}
