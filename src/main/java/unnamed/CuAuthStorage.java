/*
 * Reads and writes strings in the private "cu_auth" SharedPreferences file; each method prints and
 * swallows any exception.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class CuAuthStorage {

	public static void putAuthValue(Context context, String key, String str) {
		try {
			SharedPreferences.Editor editor = context.getSharedPreferences("cu_auth",
					Context.MODE_PRIVATE).edit();
			editor.putString(key, str);
			// commit writes synchronously, and its boolean result is not checked.
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getAuthValue(Context context, String key) {
		String str = "";
		try {
			SharedPreferences sharedPreferences = context
					.getSharedPreferences("cu_auth", Context.MODE_PRIVATE);
			// An absent key or a failed read returns the empty string.
			str = sharedPreferences.getString(key, str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

}
