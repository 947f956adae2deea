/*
 * Content observer that asks its client to refresh the id for its type and key whenever the
 * observed content changes.
 */
package unnamed;

import android.database.ContentObserver;
import android.util.Log;

public class IdentifierObserver extends ContentObserver {
    public IdentifierIdClient client;
    public int idType;
    public String key;
    public IdentifierObserver(IdentifierIdClient client, int idType, String key) {
        super(null);
        this.client = client;
        this.idType = idType;
        this.key = key;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Without a client, the change is only logged as an error.
        if(client != null){
            client.refreshId(idType, key);
        }else{
            Log.e("VMS_IDLG_SDK_Observer","mIdentifierIdClient is null");
        }
    }
}
