package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.router.RouterException;
import com.vallenix.android.router.annotation.Route;

/**
 * Written for the yingyu route table, which names only this class and the four member-rights
 * paths: it opens the vip module's member rights page with the route's extras (its path variables
 * and parameters), the page being named by class so this module needs no build link to the vip
 * module. Registered with value 1, it is found before the vip table's own entries for these paths.
 */
@Route(value = {"/member/rights", "/{coursePrefix}/member/center", "/{coursePrefix2}/member", "/member/center"}, priority = 1)
public class MemberRightsRouter implements ActionInterceptor {

    public static final String MEMBER_RIGHTS_ACTIVITY = "com.vallenix.android.module.vip.rights.MemberRightsActivity";

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest request, Bundle extras, RouterCallback callback) {
        Intent intent = new Intent().setClassName(context, MEMBER_RIGHTS_ACTIVITY);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The request's launch flags, as the router adds them for an activity route.
        intent.addFlags(request.getIntentFlags());
        try {
            launcher.launch(intent, request.getRequestCode(),
                    request.getCallback() != null ? request.getCallback().toBundle() : null);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(new RouterException(-1, e.toString()));
            }
            return false;
        }
        if (callback != null) {
            callback.onSuccess();
        }
        return true;
    }
}
