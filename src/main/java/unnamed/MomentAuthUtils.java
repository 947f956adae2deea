/*
 * Decides whether a user's moment profile shows authentication badges, and opens the
 * authentication web page. The check and the badge binding are both gated by the same
 * VipFeatureFlags switch. With it off, badges are hidden and hasVipAuth reports false.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.AuthType;
import com.vallenix.android.business.moment.bean.UserInfo;

public class MomentAuthUtils {

    /**
     * Returns true only when the flag is on and the user carries an auth type whose code is 6. A
     * null user, a null array or null entries count as none.
     */
    public static boolean hasVipAuth(UserInfo user) {
        boolean featureEnabled = VipFeatureFlags.isDarkModeEnabled();
        if (!featureEnabled) {
            return false;
        }
        if (user == null) {
            return false;
        }
        AuthType[] authTypes = user.getAuthTypes();
        for (int i = 0; authTypes != null && i < authTypes.length; i++) {
            if (authTypes[i] != null && authTypes[i].getAuthType() == 6) {
                return true;
            }
        }
        return false;
    }

    public static void bindAuthTypes(UserInfo user, RecyclerView recyclerView) {
        boolean featureEnabled = VipFeatureFlags.isDarkModeEnabled();
        if (!featureEnabled) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // The list shows if the user is marked to show VIP or has at least one auth type.
        // Otherwise, and for a null user, it is hidden.
        if (user != null && (user.isShowVip() || !CollectionUtils2.isEmpty(user.getAuthTypes()))) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            // A new horizontal adapter is built on every bind, holding the user's member info and
            // auth types.
            AuthIconAdapter adapter = new AuthIconAdapter(user.getMemberInfo(), user.getAuthTypes());
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public static void openAuthPage(Context context) {
        // The event is recorded before opening. The page then loads through the browser route with
        // no title bar, a floating bar and light mode.
        AnalyticsTracker.trackById(30040516L);
        String url = ApiHosts.depotHost + "/acme-auth/index.html";

        ApiRequest apiRequest = new ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("hasTitleBar", false)
                .putParam("isFloatBar", true)
                .putParam("isLightMode", true)
                .putParam("url", url)
                .build();

        Router.getInstance().open(context, apiRequest);
    }
}
