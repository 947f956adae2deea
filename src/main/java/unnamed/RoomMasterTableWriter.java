/*
 * Returns SQL that writes the given identity hash, quoted as given, into room_master_table row id
 * 42.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class RoomMasterTableWriter {

  public static String insertIdentityHash(String newIdentityHash) {
    return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + newIdentityHash + "')";
  }

}
