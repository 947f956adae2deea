/*
 * Opens the position-select route under a caller-given prefix through Router, carrying six
 * parameters and a request code. The shorter overload passes null for lastPositionInfo.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.split.gwy.mkds.data.JamEnrollPositionMeta;

import java.util.ArrayList;

public class JamPositionRouter {

    public static void openPositionSelect(Context context, String prefix, int jamId, String subject, int status, int enrollMode, ArrayList<JamEnrollPositionMeta> lastPositionInfo, int type, int requestCode) {
        // e.g. prefix "abc" gives "/abc/mkds/position/select", and a null prefix gives
        // "/null/mkds/position/select".
        String url = String.format("/%s/mkds/position/select", prefix);
        ApiRequest.Builder builder = new ApiRequest.Builder().setUrl(url)
                .putParam("jamId", jamId)
                .putParam("subject", subject)
                .putParam("status", status)
                .putParam("enrollMode", enrollMode)
                .putParam("lastPositionInfo", lastPositionInfo)
                .putParam("type",type)
                .setRequestCode(requestCode);
        // The request code set above travels with the built request to Router.
        Router.getInstance().open(context, builder.build());
    }

    public static void openPositionSelect(Context context, String prefix, int jamId, String subject, int status, int enrollMode,int type,int requestCode) {
        // A null lastPositionInfo is passed to putParam unchanged.
        openPositionSelect(context, prefix, jamId, subject, status, enrollMode,null,type,requestCode);
    }
}
