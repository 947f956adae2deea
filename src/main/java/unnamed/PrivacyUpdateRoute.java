/*
 * Router interceptor for /privacy/update that shows the privacy update prompt from the injected
 * privacyData.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.privacy.PrivacyData;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

@Route(value = "/privacy/update")
public class PrivacyUpdateRoute implements ActionInterceptor {

    @RequestParam
    public PrivacyData privacyData;

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest request, Bundle extras, RouterCallback callback) {
        // Fields are filled from extras first. The method returns false when there is no data or
        // no update text, or when the context is not a BaseActivity that can host the prompt.
        Router.getInstance().injectParams(extras, this);
        if (privacyData == null || CollectionUtils.isEmpty(privacyData.getUpdateText())) {
            return false;
        }
        if (context instanceof BaseActivity) {
            PrivacyUpdatePrompt.show(privacyData, (BaseActivity) context);
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatch(Context context, ApiRequest request, RouterCallback callback) {
        return RouteHandlerKt.defaultDispatch(this, context, request, callback);
    }
}
