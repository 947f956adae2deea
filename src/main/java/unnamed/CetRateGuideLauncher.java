/*
 * Shows a CetRateGuideFragment over the activity's content view with the view_in_alpha animation,
 * then runs a non-null callback right after showFragment returns rather than when the guide
 * closes.
 */
package unnamed;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.yingyu.rate.CetRateGuideFragment;
import com.zenletia.galtabex.R;

public class CetRateGuideLauncher implements GuideLauncher {
    @Override
    public void launch(FbActivity activity, Runnable callback) {
        FragmentUtils.showFragment(activity.getSupportFragmentManager(), new CetRateGuideFragment(), android.R.id.content, R.anim.view_in_alpha, false);
        if (callback != null) {
            callback.run();
        }
    }
}
