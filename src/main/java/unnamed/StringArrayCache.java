/*
 * Loads two string-array resources into static fields once; later init calls return early because
 * trunkNames is already set, so the arrays keep their first values.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.ui.R;

public final class StringArrayCache {
    public static String[] trunkNames;
    public static String[] branchNames;

    public static void init(Context context) {
        if(trunkNames!=null){
            return;
        }
        trunkNames = context.getResources().getStringArray(R.array.trunk_string_array);
        branchNames = context.getResources().getStringArray(R.array.branch_string_array);
    }
}
